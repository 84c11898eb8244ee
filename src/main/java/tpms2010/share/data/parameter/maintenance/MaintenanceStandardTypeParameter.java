/*
 * Pairs a maintenance standard type code with its description, and names the type codes as
 * constants; nothing here checks that the stored code is one of them.
 */
package tpms2010.share.data.parameter.maintenance;

public class MaintenanceStandardTypeParameter {
	private String maintenanceStandardTypeCode;
	private String description;

	public static final String OL = "OL";
	public static final String RB = "RB";
	public static final String RM = "RM";
	public static final String SS = "SS";
	public static final String RC = "RC";
	public static final String FD = "FD";
	public static final String PD = "PD";
	public static final String JS = "JS";
	public static final String RCL = "RCL";

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getMaintenanceStandardTypeCode() {
		return maintenanceStandardTypeCode;
	}

	public void setMaintenanceStandardTypeCode(String maintenanceStandardTypeCode) {
		this.maintenanceStandardTypeCode = maintenanceStandardTypeCode;
	}
}
