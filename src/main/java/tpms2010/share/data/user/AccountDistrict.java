/*
 * Account bound to one District through a many-to-one link; JPA loads this link eagerly by
 * default.
 */
package tpms2010.share.data.user;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;

import tpms2010.share.data.road.District;

@Entity
public class AccountDistrict extends Account {

    private static final long serialVersionUID = 1L;

    @ManyToOne
    private District district;

    public District getDistrict() {
        return district;
    }

    public void setDistrict(District district) {
        this.district = district;
    }

    /**
     * Returns a fixed literal, distinct from the one in AccountDivision.
     */
    @Override
    public String getType() {
        return "ผู้ใช้แขวงทางหลวง";
    }
}
