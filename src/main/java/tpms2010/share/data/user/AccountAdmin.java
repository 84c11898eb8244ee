/*
 * Account entity subtype whose getType returns a fixed label for this kind.
 */
package tpms2010.share.data.user;

import javax.persistence.Entity;

@Entity
public class AccountAdmin extends Account {

    private static final long serialVersionUID = 1L;

    @Override
    public String getType() {
        return "ผู้ดูแลระบบ";
    }
}
