/*
 * Account bound to one Division through a many-to-one link; JPA loads this link eagerly by
 * default.
 */
package tpms2010.share.data.user;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;

import tpms2010.share.data.road.Division;

@Entity
public class AccountDivision extends Account {

    private static final long serialVersionUID = 1L;

    @ManyToOne
    private Division division;

    public Division getDivision() {
        return division;
    }

    public void setDivision(Division division) {
        this.division = division;
    }

    /**
     * Returns a fixed literal, distinct from the one in AccountDistrict.
     */
    @Override
    public String getType() {
        return "ผู้ใช้สำนักทางหลวง";
    }
}
