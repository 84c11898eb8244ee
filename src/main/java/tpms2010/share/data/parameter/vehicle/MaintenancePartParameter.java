/*
 * Holds seven double coefficients with plain accessors and no derived values; unset fields stay at
 * 0.0 and no setter checks range or sign.
 */
package tpms2010.share.data.parameter.vehicle;

public class MaintenancePartParameter {
	private double a0;
	private double a1;
	private double kp;
	private double iri0;
	private double cpcon;
	private double kpc;
	private double ckm;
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
	public double getCkm() {
		return ckm;
	}
	public void setCkm(double ckm) {
		this.ckm = ckm;
	}
	public double getCpcon() {
		return cpcon;
	}
	public void setCpcon(double cpcon) {
		this.cpcon = cpcon;
	}
	public double getIri0() {
		return iri0;
	}
	public void setIri0(double iri0) {
		this.iri0 = iri0;
	}
	public double getKp() {
		return kp;
	}
	public void setKp(double kp) {
		this.kp = kp;
	}
	public double getKpc() {
		return kpc;
	}
	public void setKpc(double kpc) {
		this.kpc = kpc;
	}
}
