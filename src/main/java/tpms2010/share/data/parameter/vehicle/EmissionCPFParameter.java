/*
 * Holds emission coefficients for six pollutants, each as three doubles named with the suffixes E,
 * B and R. Unit comments appear only on the hc fields; the other five groups follow the same
 * naming pattern. Every accessor stores or returns its field unchanged, with no validation or
 * derived value.
 */
package tpms2010.share.data.parameter.vehicle;

public class EmissionCPFParameter {
	/**
	 * Fields left unset keep the Java default of 0.0.
	 */
	private double hcE;// [kg/kwh]
	private double hcB;// [kg/kgfuel]
	private double hcR;// [kg/km]

	private double noxE;
	private double noxB;
	private double noxR;

	private double coE;
	private double coB;
	private double coR;

	private double so2E;
	private double so2B;
	private double so2R;

	private double pbE;
	private double pbB;
	private double pbR;

	private double particulatesE;
	private double particulatesB;
	private double particulatesR;

	/**
	 * Accessors are independent, so the order in which the setters are called does not matter.
	 */
	public double getCoB() {
		return coB;
	}
	public void setCoB(double coB) {
		this.coB = coB;
	}

	public double getCoE() {
		return coE;
	}

	public void setCoE(double coE) {
		this.coE = coE;
	}

	public double getCoR() {
		return coR;
	}

	public void setCoR(double coR) {
		this.coR = coR;
	}

	public double getHcB() {
		return hcB;
	}

	public void setHcB(double hcB) {
		this.hcB = hcB;
	}

	public double getHcE() {
		return hcE;
	}

	public void setHcE(double hcE) {
		this.hcE = hcE;
	}

	public double getHcR() {
		return hcR;
	}

	public void setHcR(double hcR) {
		this.hcR = hcR;
	}

	public double getNoxB() {
		return noxB;
	}

	public void setNoxB(double noxB) {
		this.noxB = noxB;
	}

	public double getNoxE() {
		return noxE;
	}

	public void setNoxE(double noxE) {
		this.noxE = noxE;
	}

	public double getNoxR() {
		return noxR;
	}

	public void setNoxR(double noxR) {
		this.noxR = noxR;
	}

	public double getParticulatesB() {
		return particulatesB;
	}

	public void setParticulatesB(double particulatesB) {
		this.particulatesB = particulatesB;
	}

	public double getParticulatesE() {
		return particulatesE;
	}

	public void setParticulatesE(double particulatesE) {
		this.particulatesE = particulatesE;
	}

	public double getParticulatesR() {
		return particulatesR;
	}

	public void setParticulatesR(double particulatesR) {
		this.particulatesR = particulatesR;
	}

	public double getPbB() {
		return pbB;
	}

	public void setPbB(double pbB) {
		this.pbB = pbB;
	}

	public double getPbE() {
		return pbE;
	}

	public void setPbE(double pbE) {
		this.pbE = pbE;
	}

	public double getPbR() {
		return pbR;
	}

	public void setPbR(double pbR) {
		this.pbR = pbR;
	}

	public double getSo2B() {
		return so2B;
	}

	public void setSo2B(double so2B) {
		this.so2B = so2B;
	}

	public double getSo2E() {
		return so2E;
	}

	public void setSo2E(double so2E) {
		this.so2E = so2E;
	}

	public double getSo2R() {
		return so2R;
	}

	public void setSo2R(double so2R) {
		this.so2R = so2R;
	}
}
