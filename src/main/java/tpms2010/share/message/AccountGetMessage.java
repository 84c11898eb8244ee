/*
 * Request message that looks up an Account by username through AccountJpaController and returns
 * the result in a ResponseMessage under the ACCOUNT key. The receiver reads it back with that same
 * constant.
 */
package tpms2010.share.message;

import tpms2010.share.data.config.ServerConfiguration;
import tpms2010.share.data.user.Account;
import tpms2010.share.data.user.AccountJpaController;
import tpms2010.share.util.EntityUtil;
import tpms2010.share.util.ShapeUtil;

public class AccountGetMessage implements RequestMessage {

    /**
     * Login name to look up; it is the only state this message carries.
     */
    private String username;
    /**
     * Object is {@link Account}
     */
    public static final String ACCOUNT = "ACCOUNT";

    public AccountGetMessage(String username) {
        this.username = username;
    }

    @Override
    public ResponseMessage exec(EntityUtil entityUtil, ShapeUtil shapeUtil, ServerConfiguration configuration) throws Exception {

        AccountJpaController controller = new AccountJpaController(entityUtil.getEMF());

        Account account = controller.findAccountByUsername(username);


        ResponseMessage res = new ResponseMessage();
        res.set(ACCOUNT, account);
        return res;
    }
}
