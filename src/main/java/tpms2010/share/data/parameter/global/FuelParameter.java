/*
 * Holds one fuel's cost and consumption values. It also keeps two rcl values that are mirrored
 * into class-wide static fields.
 */
package tpms2010.share.data.parameter.global;

public class FuelParameter {
	private String name;
	private double cost;
	private double fec;
	private double fp;
	private double massFuel;

	private double rcl5cm;
	private double rcl10cm;

	/**
	 * These static defaults are shared by every instance. Any call to setRcl5cm or setRcl10cm on
	 * any instance overwrites them, so the last call wins.
	 */
	public static double RCL5CM = 0.35;
	public static double RCL10CM = 0.5;

	public double getCost() {
		return cost;
	}

	public void setCost(double cost) {
		this.cost = cost;
	}

	public double getFec() {
		return fec;
	}

	public void setFec(double fec) {
		this.fec = fec;
	}

	public double getFp() {
		return fp;
	}

	public void setFp(double fp) {
		this.fp = fp;
	}

	public double getMassFuel() {
		return massFuel;
	}

	public void setMassFuel(double massFuel) {
		this.massFuel = massFuel;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Returns the instance field, which stays 0.0 until setRcl5cm is called, even though the
	 * static RCL5CM starts at 0.35.
	 */
	public double getrcl5cm() {
		return rcl5cm;
	}

	public void setRcl5cm(double rcl5cm) {
		FuelParameter.RCL5CM = rcl5cm;
		this.rcl5cm = rcl5cm;
	}

	public double getrcl10cm() {
		return rcl10cm;
	}

	public void setRcl10cm(double rcl10cm) {
		FuelParameter.RCL10CM = rcl10cm;
		this.rcl10cm = rcl10cm;
	}

}
