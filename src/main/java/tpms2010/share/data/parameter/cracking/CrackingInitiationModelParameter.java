/*
 * Holds one row of cracking initiation coefficients. The row is keyed by a pavement type code, a
 * pavement base code and a flag for whether hsold is above zero. The values a0 to a4, crm and
 * crtmax are plain doubles read and written through getters and setters.
 */
package tpms2010.share.data.parameter.cracking;

/**
 * Cracking initiation model coefficients for one pavement type, base and old-surface flag.
 */
public class CrackingInitiationModelParameter {

	private String pavementTypeCode;
	private String pavementBaseCode;
	/**
	 * Being a primitive boolean, an unset flag reads as false and so selects the row for hsold not
	 * above zero.
	 */
	private boolean hsoldGreaterThanZero;
	/**
	 * All coefficients default to 0.0 when the source never sets them.
	 */
	private double a0;
	private double a1;
	private double a2;
	private double a3;
	private double a4;
	private double crm;
	private double crtmax;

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

	public double getA2() {
		return a2;
	}

	public void setA2(double a2) {
		this.a2 = a2;
	}

	public double getA3() {
		return a3;
	}

	public void setA3(double a3) {
		this.a3 = a3;
	}

	public double getA4() {
		return a4;
	}

	public void setA4(double a4) {
		this.a4 = a4;
	}

	public double getCrm() {
		return crm;
	}

	public void setCrm(double crm) {
		this.crm = crm;
	}

	public double getCrtmax() {
		return crtmax;
	}

	public void setCrtmax(double crtmax) {
		this.crtmax = crtmax;
	}
}
