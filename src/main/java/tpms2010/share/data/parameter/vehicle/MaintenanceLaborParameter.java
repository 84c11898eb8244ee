/*
 * Holds a vehicle's maintenance labour cost together with the coefficients a2, a3 and klh. All are
 * plain doubles that default to 0.0.
 */
package tpms2010.share.data.parameter.vehicle;

/**
 * Maintenance labour model of a vehicle: labour cost and its coefficients.
 */
public class MaintenanceLaborParameter {

	private double cost;
	private double a2;
	private double a3;
	private double klh;

	public double getCost() {
		return cost;
	}

	public void setCost(double cost) {
		this.cost = cost;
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

	public double getKlh() {
		return klh;
	}

	public void setKlh(double klh) {
		this.klh = klh;
	}
}
