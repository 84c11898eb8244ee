/*
 * Gathers the global model parameters into one container: speed-volume, SNC, vehicle, fuel,
 * meteorology, roughness, cracking, rutting, CRDB, maintenance, misc and traffic growth.
 * List-backed parameters are chosen by scanning for the entry whose Conditions accept a traffic or
 * width value, or whose part code matches. Collections start empty. The single-object members stay
 * null until their setters run. Getters hand back the live collections, so changes made by callers
 * are seen here.
 */
package tpms2010.share.data.parameter.global;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tpms2010.share.data.parameter.cracking.CrackingParameters;
import tpms2010.share.data.parameter.maintenance.MaintenanceConditionParameter;
import tpms2010.share.data.parameter.maintenance.MaintenanceStandardParameters;
import tpms2010.share.data.parameter.roughness.Roughness2Parameter;
import tpms2010.share.data.parameter.roughness.RoughnessParameter;
import tpms2010.share.data.parameter.rutting.RuttingParameters;
import tpms2010.share.data.parameter.vehicle.VehicleParameter;

public class GlobalParameters {

	private List<SpeedVolumnModelParameter> speedList = new ArrayList<SpeedVolumnModelParameter>();
	private List<SNCParameter> sncList = new ArrayList<SNCParameter>();

	private Map<Integer, VehicleParameter> vehicleMap = new HashMap<Integer, VehicleParameter>();
	private Map<String, FuelParameter> fuelMap = new HashMap<String, FuelParameter>();
	private Map<String, MeteorologyParameter> meteorologyMap = new HashMap<String, MeteorologyParameter>();

	private List<RoughnessParameter> roughnessList = new ArrayList<RoughnessParameter>();
	private List<Roughness2Parameter> roughness2List = new ArrayList<Roughness2Parameter>();
	private CrackingParameters cracking;
	private RuttingParameters rutting;
	private CRDBParameter crdb;

	private MaintenanceStandardParameters maintenanceStandardParameters;
	private MiscParameter miscParameter;

	private Map<String, TrafficGrowthParameter> trafficMap = new HashMap<String, TrafficGrowthParameter>();

	/**
	 * Scans the whole list without stopping and keeps the last entry whose traffic conditions
	 * accept aadt, so later entries override earlier ones. Returns null if none match or the list
	 * is empty.
	 */
	public SNCParameter getSNCParameter(int aadt) {
		SNCParameter tmp = null;
		for (SNCParameter snc : sncList) {
			if (snc.getTrafficConditions().isSatisfied(aadt)) {
				tmp = snc;
			}
		}
		return tmp;
	}

	/**
	 * Lists only the maintenance standard conditions, one "code : criteria" line each. It needs
	 * maintenanceStandardParameters to be set first, or the call on it throws a
	 * NullPointerException.
	 */
	public String toText() {
		StringBuilder builder = new StringBuilder();

		builder.append("== MaintenanceStandardCondition ==\n");
		List<MaintenanceConditionParameter> conditions = maintenanceStandardParameters.getConditionList();
		for (MaintenanceConditionParameter condition : conditions) {

			builder.append(condition.getMaintenanceStandardCode());
			builder.append(" : ");
			builder.append(condition.getCriterionsString());
			builder.append("\n");

		}

		return builder.toString();
	}

	/**
	 * Unlike getSNCParameter, this returns the first entry whose width conditions accept the
	 * width, so list order decides overlaps. Returns null when nothing matches.
	 */
	public SpeedVolumnModelParameter getSpeedVolumnModelParameter(double width) {
		for (SpeedVolumnModelParameter svmParameter : speedList) {
			if (svmParameter.getWidthConditions().isSatisfied(width)) {
				return svmParameter;
			}
		}
		return null;
	}

	/**
	 * Returns the first entry whose part code equals partCode. Each entry's part code must be
	 * non-null, since equals is called on it. A null argument never matches.
	 */
	public RoughnessParameter getRoughnessParameter(String partCode) {
		for (RoughnessParameter roughness : roughnessList) {
			if (roughness.getPartCode().equals(partCode)) {
				return roughness;
			}
		}
		return null;
	}

	/**
	 * Both the part code and the traffic range must match, and the first such entry in list order
	 * is returned. Returns null otherwise.
	 */
	public Roughness2Parameter getRoughness2Parameter(String partCode, int aadt) {
		for (Roughness2Parameter roughness2 : roughness2List) {
			if (roughness2.getPartCode().equals(partCode) && roughness2.getTrafficConditions().isSatisfied(aadt)) {
				return roughness2;
			}
		}
		return null;
	}

	public Map<String, TrafficGrowthParameter> getTrafficMap() {
		return trafficMap;
	}

	public void setTrafficMap(Map<String, TrafficGrowthParameter> trafficMap) {
		this.trafficMap = trafficMap;
	}

	public MiscParameter getMiscParameter() {
		return miscParameter;
	}

	public void setMiscParameter(MiscParameter miscParameter) {
		this.miscParameter = miscParameter;
	}

	public CrackingParameters getCracking() {
		return cracking;
	}

	public void setCracking(CrackingParameters cracking) {
		this.cracking = cracking;
	}

	public MaintenanceStandardParameters getMaintenanceStandardParameters() {
		return maintenanceStandardParameters;
	}

	public void setMaintenanceStandardParameters(MaintenanceStandardParameters maintenanceStandardParameters) {
		this.maintenanceStandardParameters = maintenanceStandardParameters;
	}

	public List<Roughness2Parameter> getRoughness2List() {
		return roughness2List;
	}

	public void setRoughness2List(List<Roughness2Parameter> roughness2List) {
		this.roughness2List = roughness2List;
	}

	public List<RoughnessParameter> getRoughnessList() {
		return roughnessList;
	}

	public void setRoughnessList(List<RoughnessParameter> roughnessList) {
		this.roughnessList = roughnessList;
	}

	public Map<String, MeteorologyParameter> getMeteorologyMap() {
		return meteorologyMap;
	}

	public void setMeteorologyMap(Map<String, MeteorologyParameter> meteorologyMap) {
		this.meteorologyMap = meteorologyMap;
	}

	public CRDBParameter getCrdb() {
		return crdb;
	}

	public void setCrdb(CRDBParameter crdb) {
		this.crdb = crdb;
	}

	public Map<String, FuelParameter> getFuelMap() {
		return fuelMap;
	}

	public void setFuelMap(Map<String, FuelParameter> fuelMap) {
		this.fuelMap = fuelMap;
	}

	public RuttingParameters getRutting() {
		return rutting;
	}

	public void setRutting(RuttingParameters rutting) {
		this.rutting = rutting;
	}

	public List<SNCParameter> getSncList() {
		return sncList;
	}

	public void setSncList(List<SNCParameter> sncList) {
		this.sncList = sncList;
	}

	public List<SpeedVolumnModelParameter> getSpeedList() {
		return speedList;
	}

	public void setSpeedList(List<SpeedVolumnModelParameter> speedList) {
		this.speedList = speedList;
	}

	public Map<Integer, VehicleParameter> getVehicleMap() {
		return vehicleMap;
	}

	public void setVehicleMap(Map<Integer, VehicleParameter> vehicleMap) {
		this.vehicleMap = vehicleMap;
	}

}
