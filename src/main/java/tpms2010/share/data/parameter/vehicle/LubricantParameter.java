package tpms2010.share.data.parameter.vehicle;

/**
 * The percentage fields are in PCT units, meaning 0-100 rather than fractions; confirm that scale
 * before using them in a formula.
 */
public class LubricantParameter {
	/** Lubricant cost USD/litter ()*/
	private double lubricantCost;
	/** Percentage oil content in exhaust gas (PCT) */
	private double oilcont;
	/** Percentage oil consumed through normal engine operation (PCT)*/
	private double oiloper;
	/** Engine oil energy content (KWH/litter) */
	private double oec;
	public double getLubricantCost() {
		return lubricantCost;
	}
	public void setLubricantCost(double lubricantCost) {
		this.lubricantCost = lubricantCost;
	}
	public double getOec() {
		return oec;
	}
	public void setOec(double oec) {
		this.oec = oec;
	}
	public double getOilcont() {
		return oilcont;
	}
	public void setOilcont(double oilcont) {
		this.oilcont = oilcont;
	}
	public double getOiloper() {
		return oiloper;
	}
	public void setOiloper(double oiloper) {
		this.oiloper = oiloper;
	}
}
