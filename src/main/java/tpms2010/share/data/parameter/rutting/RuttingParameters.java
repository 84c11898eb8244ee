/*
 * Holds three string-keyed maps of rutting model parameters, one each for initial densification,
 * plastic deformation and structural deformation. Each map starts as an empty HashMap, the getters
 * return the live map, and the setters replace it with the caller's map without copying.
 */
package tpms2010.share.data.parameter.rutting;

import java.util.HashMap;
import java.util.Map;

public class RuttingParameters {
	/**
	 * Because the maps start empty, a fresh instance can be filled through the getters; after a
	 * setter call the instance shares its map with the caller.
	 */
	private Map<String, RuttingInitialDensificationModelParameter> initialMap
			= new HashMap<String, RuttingInitialDensificationModelParameter>();
	private Map<String, RuttingPlasticDeformationModelParameter> plasticMap
			= new HashMap<String, RuttingPlasticDeformationModelParameter>();
	private Map<String, RuttingStructuralDeformationParameter> structuralMap
			= new HashMap<String, RuttingStructuralDeformationParameter>();
	/**
	 * @return the initialMap
	 */
	public Map<String, RuttingInitialDensificationModelParameter> getInitialMap() {
		return initialMap;
	}
	/**
	 * @param initialMap the initialMap to set
	 */
	public void setInitialMap(Map<String, RuttingInitialDensificationModelParameter> initialMap) {
		// Passing null here makes getInitialMap return null; nothing guards against it.
		this.initialMap = initialMap;
	}
	/**
	 * @return the plasticMap
	 */
	public Map<String, RuttingPlasticDeformationModelParameter> getPlasticMap() {
		return plasticMap;
	}
	/**
	 * @param plasticMap the plasticMap to set
	 */
	public void setPlasticMap(Map<String, RuttingPlasticDeformationModelParameter> plasticMap) {
		this.plasticMap = plasticMap;
	}
	/**
	 * @return the structuralMap
	 */
	public Map<String, RuttingStructuralDeformationParameter> getStructuralMap() {
		return structuralMap;
	}
	/**
	 * @param structuralMap the structuralMap to set
	 */
	public void setStructuralMap(Map<String, RuttingStructuralDeformationParameter> structuralMap) {
		this.structuralMap = structuralMap;
	}
}
