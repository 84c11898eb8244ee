/*
 * Groups the maintenance parameter tables as string-keyed maps and answers lookups over them.
 * Standard codes are split into asphalt and concrete by the static pair of checks, and concrete is
 * simply every code that is not asphalt. The district and division queries scan every entry of
 * their map and collect the matches into a fresh list, while the central and condition queries
 * copy all values. Getters hand out the live maps and setters swap in the caller's map, so the
 * maps must be filled before the queries run.
 */
package tpms2010.share.data.parameter.maintenance;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MaintenanceStandardParameters {
	/**
	 * Every map starts empty rather than null, so a new instance can be filled through the getters
	 * without calling a setter first.
	 */
	private Map<String, MaintenanceStandardParameter> standardMap
			= new HashMap<String, MaintenanceStandardParameter>();
	private Map<String, MaintenanceCostDivisionParameter> costDivisionMap
			= new HashMap<String, MaintenanceCostDivisionParameter>();
	private Map<String, MaintenanceCostDistrictParameter> costDistrictMap
			= new HashMap<String, MaintenanceCostDistrictParameter>();
	private Map<String, MaintenanceCostPartParameter> costPartMap
			= new HashMap<String, MaintenanceCostPartParameter>();
	private Map<String, MaintenanceCostCentralParameter> costCentralMap
			= new HashMap<String, MaintenanceCostCentralParameter>();
	private Map<String, MaintenanceStandardTypeParameter> typeMap
			= new HashMap<String, MaintenanceStandardTypeParameter>();
	private Map<String, MaintenanceConditionParameter> conditionMap
			= new HashMap<String, MaintenanceConditionParameter>();

	/**
	 * Plain code strings; isAsphaltStandard compares against seven of these plus RHB10 from
	 * MaintenanceStandardParameter.
	 */
	public static final String RM00 = "RM00";
	public static final String SS02 = "SS02";
	public static final String OL05 = "OL05";
	public static final String OL10 = "OL10";
	public static final String RCL05 = "RCL05";
	public static final String RCL10 = "RCL10";
	public static final String RB00 = "RB00";
	public static final String RJ99 = "RJ99";
	public static final String PD99 = "PD99";
	public static final String FD99 = "FD99";
	public static final String SR99 = "SR99";
	public static final String SS99 = "SS99";
	public static final String RB99 = "RB99";
	public static final String GR99 = "GR99";
	public static final String RM99 = "RM99";

	/**
	 * Only the eight listed codes count as asphalt; the comparison is exact and case-sensitive. A
	 * null code throws NullPointerException, and any unlisted code, including every "99" code
	 * above, returns false.
	 */
	public static boolean isAsphaltStandard(String maintenanceStandardCode) {
		if (maintenanceStandardCode.equals(RM00)
				|| maintenanceStandardCode.equals(SS02)
				|| maintenanceStandardCode.equals(OL05)
				|| maintenanceStandardCode.equals(RCL05)
				|| maintenanceStandardCode.equals(OL10)
				|| maintenanceStandardCode.equals(RCL10)
				|| maintenanceStandardCode.equals(RB00)
				|| maintenanceStandardCode.equals(MaintenanceStandardParameter.RHB10)) {
			return true;
		}
		return false;
	}
	/**
	 * Any code outside the asphalt set counts as concrete, so unknown codes, misspelled codes and
	 * every "99" code return true here; a null code still throws through isAsphaltStandard.
	 */
	public static boolean isConcreteStandard(String maintenanceStandardCode) {
		return !isAsphaltStandard(maintenanceStandardCode);
	}

	/**
	 * Linear scan over all values, matching with equals on each parameter's district code. A
	 * parameter whose district code is null throws NullPointerException. No match gives an empty
	 * list, not null. Result order follows HashMap iteration, not insertion order.
	 */
	public List<MaintenanceCostDistrictParameter> getCostDistricts(String districtCode) {
		List<MaintenanceCostDistrictParameter> parameters
				= new ArrayList<MaintenanceCostDistrictParameter>();
		for (MaintenanceCostDistrictParameter parameter : costDistrictMap.values()) {
			if (parameter.getDistrictCode().equals(districtCode)) {
				parameters.add(parameter);
			}
		}
		return parameters;
	}

	/**
	 * Same scan as getCostDistricts but on the division map and division code, with the same null
	 * and ordering behaviour.
	 */
	public List<MaintenanceCostDivisionParameter> getCostDivisions(String divisionCode) {
		List<MaintenanceCostDivisionParameter> parameters
				= new ArrayList<MaintenanceCostDivisionParameter>();
		for (MaintenanceCostDivisionParameter parameter : costDivisionMap.values()) {
			if (parameter.getDivisionCode().equals(divisionCode)) {
				parameters.add(parameter);
			}
		}
		return parameters;
	}

	/**
	 * Returns a new list, so adding to or removing from it leaves the map untouched, but the
	 * elements are the same objects held in the map.
	 */
	public List<MaintenanceCostCentralParameter> getCostCentrals() {
		List<MaintenanceCostCentralParameter> parameters
				= new ArrayList<MaintenanceCostCentralParameter>();
		for (MaintenanceCostCentralParameter parameter : costCentralMap.values()) {
			parameters.add(parameter);
		}
		return parameters;
	}

	/**
	 * Returns null when no standard is stored under the code.
	 */
	public MaintenanceStandardParameter getMaintenanceStandard(String code) {
		return standardMap.get(code);
	}

	public List<MaintenanceConditionParameter> getConditionList() {
		List<MaintenanceConditionParameter> conditions = new ArrayList<MaintenanceConditionParameter>();
		conditions.addAll(conditionMap.values());
		return conditions;
	}

	/**
	 * Returns the live map, so entries put through it are seen by getConditionList and the other
	 * queries.
	 */
	public Map<String, MaintenanceConditionParameter> getConditionMap() {
		return conditionMap;
	}

/**
 * @param conditionMap the conditionMap to set
 */
	public void setConditionMap(Map<String, MaintenanceConditionParameter> conditionMap) {
		this.conditionMap = conditionMap;
	}

	public Map<String, MaintenanceCostCentralParameter> getCostCentralMap() {
		return costCentralMap;
	}

	/**
	 * Setters keep the caller's map itself rather than a copy, so later changes the caller makes
	 * show up here; passing null makes the matching query throw.
	 */
	public void setCostCentralMap(Map<String, MaintenanceCostCentralParameter> costCentralMap) {
		this.costCentralMap = costCentralMap;
	}

	public Map<String, MaintenanceCostDistrictParameter> getCostDistrictMap() {
		return costDistrictMap;
	}

	public void setCostDistrictMap(Map<String, MaintenanceCostDistrictParameter> costDistrictMap) {
		this.costDistrictMap = costDistrictMap;
	}

	public Map<String, MaintenanceCostDivisionParameter> getCostDivisionMap() {
		return costDivisionMap;
	}

	public void setCostDivisionMap(Map<String, MaintenanceCostDivisionParameter> costDivisionMap) {
		this.costDivisionMap = costDivisionMap;
	}

	/**
	 * No query method reads costPartMap or typeMap; they are reached only through their getters
	 * and setters.
	 */
	public Map<String, MaintenanceCostPartParameter> getCostPartMap() {
		return costPartMap;
	}

	public void setCostPartMap(Map<String, MaintenanceCostPartParameter> costPartMap) {
		this.costPartMap = costPartMap;
	}

	public Map<String, MaintenanceStandardParameter> getStandardMap() {
		return standardMap;
	}

	public void setStandardMap(Map<String, MaintenanceStandardParameter> standardMap) {
		this.standardMap = standardMap;
	}

	/**
	 * @return the typeMap
	 */
	public Map<String, MaintenanceStandardTypeParameter> getTypeMap() {
		return typeMap;
	}

	/**
	 * @param typeMap the typeMap to set
	 */
	public void setTypeMap(Map<String, MaintenanceStandardTypeParameter> typeMap) {
		this.typeMap = typeMap;
	}
}
