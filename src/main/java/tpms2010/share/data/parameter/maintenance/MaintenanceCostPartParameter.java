/*
 * Extends MaintenanceCostParameter with a cost for one pair of maintenance standard code and part
 * code.
 */
package tpms2010.share.data.parameter.maintenance;

/**
 * Cost of one maintenance standard in one part.
 */
public class MaintenanceCostPartParameter extends MaintenanceCostParameter {

	private String maintenanceStandardCode;
	private String partCode;
	/**
	 * Defaults to 0.0 when it is never set.
	 */
	private double cost;

	public String getMaintenanceStandardCode() {
		return maintenanceStandardCode;
	}

	public void setMaintenanceStandardCode(String maintenanceStandardCode) {
		this.maintenanceStandardCode = maintenanceStandardCode;
	}

	public String getPartCode() {
		return partCode;
	}

	public void setPartCode(String partCode) {
		this.partCode = partCode;
	}

	public double getCost() {
		return cost;
	}

	public void setCost(double cost) {
		this.cost = cost;
	}
}
