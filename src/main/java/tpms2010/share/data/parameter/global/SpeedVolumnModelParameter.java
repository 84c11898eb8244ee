/*
 * Holds speed-volume coefficients q0, qNom, qUlt and sUlt for the road widths that its width
 * conditions accept.
 */
package tpms2010.share.data.parameter.global;

import tpms2010.share.data.parameter.condition.Conditions;

public class SpeedVolumnModelParameter {

	/**
	 * GlobalParameters.getSpeedVolumnModelParameter returns the first entry whose conditions
	 * accept the width, so overlapping ranges are settled by list order.
	 */
	private Conditions widthConditions;

	private double q0;
	private double qNom;
	private double qUlt;
	private double sUlt;

	public double getQ0() {
		return q0;
	}

	public void setQ0(double q0) {
		this.q0 = q0;
	}

	public double getqNom() {
		return qNom;
	}

	public void setqNom(double qNom) {
		this.qNom = qNom;
	}

	public double getqUlt() {
		return qUlt;
	}

	public void setqUlt(double qUlt) {
		this.qUlt = qUlt;
	}

	public double getsUlt() {
		return sUlt;
	}

	public void setsUlt(double sUlt) {
		this.sUlt = sUlt;
	}

	public Conditions getWidthConditions() {
		return widthConditions;
	}

	public void setWidthConditions(Conditions widthConditions) {
		this.widthConditions = widthConditions;
	}

}
