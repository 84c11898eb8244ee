/*
 * Holds the rutting structural deformation coefficients a0 to a4. There is one row for the case
 * with cracking and one for the case without.
 */
package tpms2010.share.data.parameter.rutting;

/**
 * Rutting structural deformation model coefficients, with or without cracking.
 */
public class RuttingStructuralDeformationParameter {

	/**
	 * Chooses which of the two coefficient sets this row is. An unset value reads as false.
	 */
	private boolean cracking;
	private double a0;
	private double a1;
	private double a2;
	private double a3;
	private double a4;

	public boolean isCracking() {
		return cracking;
	}

	public void setCracking(boolean cracking) {
		this.cracking = cracking;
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
}
