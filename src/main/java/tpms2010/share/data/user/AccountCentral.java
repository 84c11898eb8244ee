/*
 * Account entity subtype whose getType returns its own fixed label string.
 */
package tpms2010.share.data.user;

import javax.persistence.Entity;

@Entity
public class AccountCentral extends Account {

    private static final long serialVersionUID = 1L;

    @Override
    public String getType() {
        return "ผู้ใช้ส่วนกลาง";
    }
}
