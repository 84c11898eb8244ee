/*
 * Holds emission coefficients whose sets differ by pollutant: hc has A and R, nox has A and FR, pb
 * has probPb and A, pm has A and B, and co, so2 and co2 have only A. All accessors store or return
 * values unchanged.
 */
package tpms2010.share.data.parameter.vehicle;

public class EmissionEOEParameter {
	private double hcA;// [kg/kwh]
	private double hcR;// [kg/km]

	private double noxA;
	private double noxFR;

	private double coA;

	private double so2A;
	private double probPb;
	private double pbA;

	private double pmA;
	private double pmB;

	private double co2A;

	public double getCo2A() {
		return co2A;
	}
	/**
	 * The parameter is named co2a, differing from the field only in case, so the assignment needs
	 * no this; renaming the parameter to co2A would shadow the field and turn the assignment into
	 * a self-assignment.
	 */
	public void setCo2A(double co2a) {
		co2A = co2a;
	}
	public double getCoA() {
		return coA;
	}
	public void setCoA(double coA) {
		this.coA = coA;
	}
	public double getHcA() {
		return hcA;
	}
	public void setHcA(double hcA) {
		this.hcA = hcA;
	}
	public double getHcR() {
		return hcR;
	}
	public void setHcR(double hcR) {
		this.hcR = hcR;
	}
	public double getNoxA() {
		return noxA;
	}
	public void setNoxA(double noxA) {
		this.noxA = noxA;
	}
	public double getNoxFR() {
		return noxFR;
	}
	public void setNoxFR(double noxFR) {
		this.noxFR = noxFR;
	}
	public double getPbA() {
		return pbA;
	}
	public void setPbA(double pbA) {
		this.pbA = pbA;
	}
	public double getPmA() {
		return pmA;
	}
	public void setPmA(double pmA) {
		this.pmA = pmA;
	}
	public double getPmB() {
		return pmB;
	}
	public void setPmB(double pmB) {
		this.pmB = pmB;
	}
	public double getProbPb() {
		return probPb;
	}
	public void setProbPb(double probPb) {
		this.probPb = probPb;
	}
	public double getSo2A() {
		return so2A;
	}
	public void setSo2A(double so2A) {
		this.so2A = so2A;
	}
}
