/*
 * Holds the three residual value coefficients of a vehicle, a2 to a4. Each defaults to 0.0 when
 * unset.
 */
package tpms2010.share.data.parameter.vehicle;

/**
 * Residual value model coefficients of a vehicle.
 */
public class ResidualParameter {

	private double a2;
	private double a3;
	private double a4;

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
