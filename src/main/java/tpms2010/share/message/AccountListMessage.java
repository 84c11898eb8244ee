/*
 * Stateless request message that loads all Account entities through AccountJpaController and
 * returns them as a List under the ACCOUNTS key. Unlike the other account messages, its exec
 * declares no checked exception.
 */
package tpms2010.share.message;

import java.util.List;

import tpms2010.share.data.config.ServerConfiguration;
import tpms2010.share.data.user.Account;
import tpms2010.share.data.user.AccountJpaController;
import tpms2010.share.util.EntityUtil;
import tpms2010.share.util.ShapeUtil;

public class AccountListMessage implements RequestMessage {

    //Type is List
    public static final String ACCOUNTS = "ACCOUNTS";

    @Override
    public ResponseMessage exec(EntityUtil entityUtil, ShapeUtil shapeUtil, ServerConfiguration configuration) {
        AccountJpaController controller = new AccountJpaController(entityUtil.getEMF());
        List<Account> accounts = controller.findAccountEntities();

        ResponseMessage resMessage = new ResponseMessage();
        resMessage.set(ACCOUNTS, accounts);
        return resMessage;
    }
}
