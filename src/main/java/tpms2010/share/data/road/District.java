/*
 * JPA entity for a district, keyed by its code string, with a many-to-one link to its Division.
 */
package tpms2010.share.data.road;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

/**
 * A district of a division.
 */
@Entity
public class District implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	private String districtCode;

	private String districtName;

	/**
	 * Eager fetching means a loaded district always carries its division, so the division can
	 * still be read after the EntityManager closes, as the controllers do. Division in turn loads
	 * its part and districts eagerly.
	 */
	@ManyToOne(fetch=FetchType.EAGER)
	private Division division;

	public String getDistrictCode() {
		return districtCode;
	}
	public void setDistrictCode(String districtCode) {
		this.districtCode = districtCode;
	}
	public String getDistrictName() {
		return districtName;
	}
	public void setDistrictName(String districtName) {
		this.districtName = districtName;
	}
	public Division getDivision() {
		return division;
	}
	public void setDivision(Division division) {
		this.division = division;
	}
}
