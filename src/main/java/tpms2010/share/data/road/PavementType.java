/*
 * JPA entity for a pavement type, keyed by its code string, with a description and String
 * constants for known codes.
 */
package tpms2010.share.data.road;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
public class PavementType implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * The code is the primary key; the constants below include dots and spaces, such as "Un.
	 * Std.P.M.", so a stored code matches one only when written exactly the same way.
	 */
	@Id
	private String pavementTypeCode;
	private String description;
	
	public static final String ST = "ST.";
	public static final String DST = "DST.";
	public static final String PM = "P.M.";
	public static final String COLD_MIX = "Cold Mix";
	public static final String AC = "A.C.";
	public static final String SA = "S.A.";
	public static final String CONC = "Conc.";
	public static final String UN_STD_PM ="Un. Std.P.M.";
	
	public static final String SLURRY_SEAL ="Slurry Seal";
	public static final String CAPE_SEAL ="Cape Seal";
	
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getPavementTypeCode() {
		return pavementTypeCode;
	}
	public void setPavementTypeCode(String pavementTypeCode) {
		this.pavementTypeCode = pavementTypeCode;
	}

}
