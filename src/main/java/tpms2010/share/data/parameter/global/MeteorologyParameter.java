/*
 * Links a part code to an amount of rainfall.
 */
package tpms2010.share.data.parameter.global;

public class MeteorologyParameter {
	private String partCode;
	private double amountOfRainfall;

	public double getAmountOfRainfall() {
		return amountOfRainfall;
	}

	public void setAmountOfRainfall(double amountOfRainfall) {
		this.amountOfRainfall = amountOfRainfall;
	}

	public String getPartCode() {
		return partCode;
	}

	public void setPartCode(String partCode) {
		this.partCode = partCode;
	}

}
