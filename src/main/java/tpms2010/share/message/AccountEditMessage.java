/*
 * Request message that writes the carried Account's field values over the stored row with
 * AccountJpaController.edit, then answers with an empty ResponseMessage. Failures from edit
 * propagate out of exec unchanged.
 */
package tpms2010.share.message;

import tpms2010.share.data.config.ServerConfiguration;
import tpms2010.share.data.user.Account;
import tpms2010.share.data.user.AccountJpaController;
import tpms2010.share.util.EntityUtil;
import tpms2010.share.util.ShapeUtil;

public class AccountEditMessage implements RequestMessage {

    private Account account;

    public AccountEditMessage(Account account) {
        this.account = account;
    }

    @Override
    public ResponseMessage exec(EntityUtil entityUtil, ShapeUtil shapeUtil, ServerConfiguration configuration) throws Exception {

        AccountJpaController controller = new AccountJpaController(entityUtil.getEMF());

        controller.edit(account);

        return new ResponseMessage();
    }
}
