/*
 * Holds nine double coefficients with plain accessors, covering curve, roughness, power and
 * desired-speed terms; nothing here combines them.
 */
package tpms2010.share.data.parameter.vehicle;

public class SpeedParameter {
	private double vcurveA0;
	private double vcurveA1;
	private double arvmax;
	private double vroughA0;
	private double usedDrivingPower;
	private double usedBreakingPower;
	private double crA1;
	private double crA2;
	private double vdesA3;
	/**
	 * Getters return the stored value unchanged and setters accept any double, so unset fields
	 * read as 0.0 and range checks must happen where the values are used.
	 */
	public double getArvmax() {
		return arvmax;
	}
	public void setArvmax(double arvmax) {
		this.arvmax = arvmax;
	}
	public double getCrA1() {
		return crA1;
	}
	public void setCrA1(double crA1) {
		this.crA1 = crA1;
	}
	public double getCrA2() {
		return crA2;
	}
	public void setCrA2(double crA2) {
		this.crA2 = crA2;
	}
	public double getUsedBreakingPower() {
		return usedBreakingPower;
	}
	public void setUsedBreakingPower(double usedBreakingPower) {
		this.usedBreakingPower = usedBreakingPower;
	}
	public double getUsedDrivingPower() {
		return usedDrivingPower;
	}
	public void setUsedDrivingPower(double usedDrivingPower) {
		this.usedDrivingPower = usedDrivingPower;
	}
	public double getVcurveA0() {
		return vcurveA0;
	}
	public void setVcurveA0(double vcurveA0) {
		this.vcurveA0 = vcurveA0;
	}
	public double getVcurveA1() {
		return vcurveA1;
	}
	public void setVcurveA1(double vcurveA1) {
		this.vcurveA1 = vcurveA1;
	}
	public double getVdesA3() {
		return vdesA3;
	}
	public void setVdesA3(double vdesA3) {
		this.vdesA3 = vdesA3;
	}
	public double getVroughA0() {
		return vroughA0;
	}
	public void setVroughA0(double vroughA0) {
		this.vroughA0 = vroughA0;
	}
}
