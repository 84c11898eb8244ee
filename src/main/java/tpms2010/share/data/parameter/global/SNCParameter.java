/*
 * Pairs an snc value with the traffic conditions under which GlobalParameters.getSNCParameter
 * selects it.
 */
package tpms2010.share.data.parameter.global;

import tpms2010.share.data.parameter.condition.Conditions;

public class SNCParameter {

	/**
	 * Tested against AADT. When ranges overlap, the last matching entry in the list wins.
	 */
	private Conditions trafficConditions;

	private double snc;

	public double getSnc() {
		return snc;
	}

	public void setSnc(double snc) {
		this.snc = snc;
	}

	public Conditions getTrafficConditions() {
		return trafficConditions;
	}

	public void setTrafficConditions(Conditions trafficConditions) {
		this.trafficConditions = trafficConditions;
	}

}
