/*
 * Holds cracking initiation and progression model parameters in two maps. Both maps use the same
 * composite key, built from pavement type code, base code and a boolean flag. Callers fetch a
 * model with the get*Model methods.
 */
package tpms2010.share.data.parameter.cracking;

import java.util.HashMap;
import java.util.Map;

public class CrackingParameters {

	private Map<String, CrackingInitiationModelParameter> initiationMap = new HashMap<String, CrackingInitiationModelParameter>();
	private Map<String, CrackingProgressionModelParameter> progressionMap = new HashMap<String, CrackingProgressionModelParameter>();

	public Map<String, CrackingInitiationModelParameter> getInitiationMap() {
		return initiationMap;
	}

	public void setInitiationMap(Map<String, CrackingInitiationModelParameter> initiationMap) {
		this.initiationMap = initiationMap;
	}

	public Map<String, CrackingProgressionModelParameter> getProgressionMap() {
		return progressionMap;
	}

	public void setProgressionMap(Map<String, CrackingProgressionModelParameter> progressionMap) {
		this.progressionMap = progressionMap;
	}

	/**
	 * Builds the key by joining the three values with semicolons, so type "A", base "B" and false
	 * give "A;B;false". The map must use that exact spelling. A key that is not present returns
	 * null.
	 */
	public CrackingInitiationModelParameter getInitiationModel(String pavementTypeCode, String pavementBaseCode, boolean hsoldGreaterThanZero) {
		return initiationMap.get(pavementTypeCode + ";" + pavementBaseCode + ";" + hsoldGreaterThanZero);
	}

	/**
	 * Uses the same key format as getInitiationModel, but looks it up in the progression map.
	 */
	public CrackingProgressionModelParameter getProgressionModel(String pavementTypeCode, String pavementBaseCode, boolean hsoldGreaterThanZero) {
		return progressionMap.get(pavementTypeCode + ";" + pavementBaseCode + ";" + hsoldGreaterThanZero);
	}

}
