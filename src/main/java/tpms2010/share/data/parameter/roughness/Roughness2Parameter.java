package tpms2010.share.data.parameter.roughness;

import tpms2010.share.data.parameter.condition.Conditions;

/**
 * Pairs traffic and age condition sets with a part code and the coefficient kgp. No validation is
 * done: every field starts as null or 0 until it is set.
 */
public class Roughness2Parameter {
	private Conditions trafficConditions;
	private Conditions ageConditions;
	private String partCode;
	private double kgp;

	/**
	 * @return the ageConditions
	 */
	public Conditions getAgeConditions() {
		return ageConditions;
	}
	/**
	 * @param ageConditions the ageConditions to set
	 */
	public void setAgeConditions(Conditions ageConditions) {
		this.ageConditions = ageConditions;
	}

	/**
	 * @return the trafficConditions
	 */
	public Conditions getTrafficConditions() {
		return trafficConditions;
	}
	/**
	 * @param trafficConditions the trafficConditions to set
	 */
	public void setTrafficConditions(Conditions trafficConditions) {
		this.trafficConditions = trafficConditions;
	}
	/**
	 * @return the kgp
	 */
	public double getKgp() {
		return kgp;
	}
	/**
	 * @param kgp the kgp to set
	 */
	public void setKgp(double kgp) {
		this.kgp = kgp;
	}
	/**
	 * @return the partCode
	 */
	public String getPartCode() {
		return partCode;
	}
	/**
	 * @param partCode the partCode to set
	 */
	public void setPartCode(String partCode) {
		this.partCode = partCode;
	}
}
