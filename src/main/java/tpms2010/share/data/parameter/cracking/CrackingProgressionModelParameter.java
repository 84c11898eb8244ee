/*
 * Holds one row of cracking progression coefficients, a0 and a1. The row is keyed the same way as
 * the initiation row: pavement type code, pavement base code and whether hsold is above zero.
 */
package tpms2010.share.data.parameter.cracking;

/**
 * Cracking progression model coefficients for one pavement type, base and old-surface flag.
 */
public class CrackingProgressionModelParameter {

	private String pavementTypeCode;
	private String pavementBaseCode;
	/**
	 * An unset flag reads as false.
	 */
	private boolean hsoldGreaterThanZero;
	private double a0;
	private double a1;

	public String getPavementTypeCode() {
		return pavementTypeCode;
	}

	public void setPavementTypeCode(String pavementTypeCode) {
		this.pavementTypeCode = pavementTypeCode;
	}

	public String getPavementBaseCode() {
		return pavementBaseCode;
	}

	public void setPavementBaseCode(String pavementBaseCode) {
		this.pavementBaseCode = pavementBaseCode;
	}

	public boolean isHsoldGreaterThanZero() {
		return hsoldGreaterThanZero;
	}

	public void setHsoldGreaterThanZero(boolean hsoldGreaterThanZero) {
		this.hsoldGreaterThanZero = hsoldGreaterThanZero;
	}

	public double getA0() {
		return a0;
	}

	public void setA0(double a0) {
		this.a0 = a0;
	}

	public double getA1() {
		return a1;
	}

	public void setA1(double a1) {
		this.a1 = a1;
	}
}
