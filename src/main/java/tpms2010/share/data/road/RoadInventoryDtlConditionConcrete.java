package tpms2010.share.data.road;

import java.io.Serializable;

import javax.persistence.Entity;

/**
 * JPA entity holding the concrete-pavement condition details. It extends RoadInventoryDtlCondition
 * and adds only flat value fields: primitives and Strings, with no relations.
 */
@Entity
public class RoadInventoryDtlConditionConcrete extends
		RoadInventoryDtlCondition implements Serializable {

	/**
	 * This serialized form is tied to the field list. Adding, removing or retyping a field changes
	 * what older serialized instances can be read into.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Every field is reached only through its getter and setter. A new field needs a matching pair
	 * and a line in clone(), or copies of this record will silently leave it at its default.
	 */
	@SuppressWarnings("unused")
	private double longitudinalJointGap;
	@SuppressWarnings("unused")
	private double transverseJointGap;
	@SuppressWarnings("unused")
	private double cbrBase;
	/**
	 * Type codes are plain ints with no range check here. An unset value reads as 0, the same as
	 * an explicitly stored 0.
	 */
	@SuppressWarnings("unused")
	private int subbaseType;
	@SuppressWarnings("unused")
	private double subbaseThickness;
	@SuppressWarnings("unused")
	private double cbrSubbase;
	@SuppressWarnings("unused")
	private int subgradeType;
	@SuppressWarnings("unused")
	private double subgradeThickness;
	@SuppressWarnings("unused")
	private double cbrSubgrade;
	@SuppressWarnings("unused")
	private double slabThickness;
	@SuppressWarnings("unused")
	private double fc;
	@SuppressWarnings("unused")
	private double ec0;
	@SuppressWarnings("unused")
	private double ec1;
	@SuppressWarnings("unused")
	private double alpha;
	@SuppressWarnings("unused")
	private double gamma;
	@SuppressWarnings("unused")
	private double dowel;
	@SuppressWarnings("unused")
	private double dowelSpacing;
	@SuppressWarnings("unused")
	private double esDowel;
	@SuppressWarnings("unused")
	private boolean dwlcor;
	@SuppressWarnings("unused")
	private double kd;
	@SuppressWarnings("unused")
	private double lt;
	@SuppressWarnings("unused")
	private double jointGapAverage;
	@SuppressWarnings("unused")
	private boolean prefseal;
	@SuppressWarnings("unused")
	private double diameterLongitudinalSteel;
	@SuppressWarnings("unused")
	private double yieldReinforcedSteel;
	@SuppressWarnings("unused")
	private double esReinforcedSteel;
	@SuppressWarnings("unused")
	private double cd;
	@SuppressWarnings("unused")
	private double precip;
	@SuppressWarnings("unused")
	private double fi;
	@SuppressWarnings("unused")
	private double mi;
	@SuppressWarnings("unused")
	private double p;
	@SuppressWarnings("unused")
	private double esa;
	@SuppressWarnings("unused")
	private double trafficGrowth;
	@SuppressWarnings("unused")
	private double spalling;
	@SuppressWarnings("unused")
	private double cracking;
	@SuppressWarnings("unused")
	private double faulting;
	@SuppressWarnings("unused")
	private double iri;
	@SuppressWarnings("unused")
	private boolean eq;
	@SuppressWarnings("unused")
	private double laneWidth;
	@SuppressWarnings("unused")
	private double paveWidth;
	@SuppressWarnings("unused")
	private double longSteelSpacing;
	@SuppressWarnings("unused")
	private double diameterTransverseSteel;
	@SuppressWarnings("unused")
	private double transverseSteelSpacing;
	@SuppressWarnings("unused")
	private double trange;
	@SuppressWarnings("unused")
	private int widened;
	@SuppressWarnings("unused")
	private double designLife;
	@SuppressWarnings("unused")
	private double u;
	@SuppressWarnings("unused")
	private double jtspace;
	@SuppressWarnings("unused")
	private int lastRepairYear;
	@SuppressWarnings("unused")
	private String lastyearRehab;
	@SuppressWarnings("unused")
	private String lastyearRehabKms;
	@SuppressWarnings("unused")
	private String lastyearRehabKme;
	@SuppressWarnings("unused")
	private String lastyearJointrepair;
	@SuppressWarnings("unused")
	private String lastyearJointrepairKms;
	@SuppressWarnings("unused")
	private String lastyearJointrepairKme;
	@SuppressWarnings("unused")
	private String lastRehabRepair;
	@SuppressWarnings("unused")
	private String lastCrackRepair;
	@SuppressWarnings("unused")
	private String lastSpallingRepair;
	@SuppressWarnings("unused")
	private String lastFaultingRepair;

	@SuppressWarnings("unused")
	private double psteel;

	@SuppressWarnings("unused")
	private double transverseCrack;

	@SuppressWarnings("unused")
	private double cornerBreaks;
	@SuppressWarnings("unused")
	private double jointSealDamage;

	@SuppressWarnings("unused")
	private double patch;
	@SuppressWarnings("unused")
	private double mpd;
	@SuppressWarnings("unused")
	private double shoulderDeterioration;
	@SuppressWarnings("unused")
	private double voids;

	@SuppressWarnings("unused")
	private int baseType;
	@SuppressWarnings("unused")
	private double bstress;
	@SuppressWarnings("unused")
	private double beta;

	@SuppressWarnings("unused")
	private String lastyearSurfacerepair;
	@SuppressWarnings("unused")
	private String lastyearSurfacerepairKms;
	@SuppressWarnings("unused")
	private String lastyearSurfacerepairKme;
	@SuppressWarnings("unused")
	private int repairYear;
	@SuppressWarnings("unused")
	private double diagLongCracks;

	@SuppressWarnings("unused")
	private int aadt;
	@SuppressWarnings("unused")
	private double exteriorShoulderWidth;
	@SuppressWarnings("unused")
	private double interiorShoulderWidth;
	@SuppressWarnings("unused")
	private int exteriorShoulderPaveType;
	@SuppressWarnings("unused")
	private int interiorShoulderPaveType;
	@SuppressWarnings("unused")
	private double lowCracking;
	@SuppressWarnings("unused")
	private double hiCracking;
	@SuppressWarnings("unused")
	private double numOfFaulting;
	@SuppressWarnings("unused")
	private int jointSealAge;

	/**
	 * The accessor names follow the JavaBeans get/set/is pattern. Property-based mapping and
	 * binding depend on these exact names matching the field names.
	 */
	public double getHiCracking() {
		return hiCracking;
	}

	public void setHiCracking(double hiCracking) {
		this.hiCracking = hiCracking;
	}

	public int getJointSealAge() {
		return jointSealAge;
	}

	public void setJointSealAge(int jointSealAge) {
		this.jointSealAge = jointSealAge;
	}

	public double getLowCracking() {
		return lowCracking;
	}

	public void setLowCracking(double lowCracking) {
		this.lowCracking = lowCracking;
	}

	public double getNumOfFaulting() {
		return numOfFaulting;
	}

	public void setNumOfFaulting(double numOfFaulting) {
		this.numOfFaulting = numOfFaulting;
	}

	/**
	 * @return the exteriorShoulderPaveType
	 */
	public int getExteriorShoulderPaveType() {
		return exteriorShoulderPaveType;
	}

	/**
	 * @param exteriorShoulderPaveType
	 *            the exteriorShoulderPaveType to set
	 */
	public void setExteriorShoulderPaveType(int exteriorShoulderPaveType) {
		this.exteriorShoulderPaveType = exteriorShoulderPaveType;
	}

	/**
	 * @return the exteriorShoulderWidth
	 */
	public double getExteriorShoulderWidth() {
		return exteriorShoulderWidth;
	}

	/**
	 * @param exteriorShoulderWidth
	 *            the exteriorShoulderWidth to set
	 */
	public void setExteriorShoulderWidth(double exteriorShoulderWidth) {
		this.exteriorShoulderWidth = exteriorShoulderWidth;
	}

	/**
	 * @return the interiorShoulderPaveType
	 */
	public int getInteriorShoulderPaveType() {
		return interiorShoulderPaveType;
	}

	/**
	 * @param interiorShoulderPaveType
	 *            the interiorShoulderPaveType to set
	 */
	public void setInteriorShoulderPaveType(int interiorShoulderPaveType) {
		this.interiorShoulderPaveType = interiorShoulderPaveType;
	}

	/**
	 * @return the interiorShoulderWidth
	 */
	public double getInteriorShoulderWidth() {
		return interiorShoulderWidth;
	}

	/**
	 * @param interiorShoulderWidth
	 *            the interiorShoulderWidth to set
	 */
	public void setInteriorShoulderWidth(double interiorShoulderWidth) {
		this.interiorShoulderWidth = interiorShoulderWidth;
	}

	/**
	 * @return the aadt
	 */
	public int getAadt() {
		return aadt;
	}

	/**
	 * @param aadt
	 *            the aadt to set
	 */
	public void setAadt(int aadt) {
		this.aadt = aadt;
	}

	/**
	 * @return the diagLongCracks
	 */
	public double getDiagLongCracks() {
		return diagLongCracks;
	}

	/**
	 * @param diagLongCracks
	 *            the diagLongCracks to set
	 */
	public void setDiagLongCracks(double diagLongCracks) {
		this.diagLongCracks = diagLongCracks;
	}

	/**
	 * @return the repairYear
	 */
	public int getRepairYear() {
		return repairYear;
	}

	/**
	 * @param repairYear
	 *            the repairYear to set
	 */
	public void setRepairYear(int repairYear) {
		this.repairYear = repairYear;
	}

	/**
	 * @return the baseType
	 */
	public int getBaseType() {
		return baseType;
	}

	/**
	 * @param baseType
	 *            the baseType to set
	 */
	public void setBaseType(int baseType) {
		this.baseType = baseType;
	}

	/**
	 * @return the beta
	 */
	public double getBeta() {
		return beta;
	}

	/**
	 * @param beta
	 *            the beta to set
	 */
	public void setBeta(double beta) {
		this.beta = beta;
	}

	/**
	 * @return the bstress
	 */
	public double getBstress() {
		return bstress;
	}

	/**
	 * @param bstress
	 *            the bstress to set
	 */
	public void setBstress(double bstress) {
		this.bstress = bstress;
	}

	/**
	 * @return the cornerBreaks
	 */
	public double getCornerBreaks() {
		return cornerBreaks;
	}

	/**
	 * @param cornerBreaks
	 *            the cornerBreaks to set
	 */
	public void setCornerBreaks(double cornerBreaks) {
		this.cornerBreaks = cornerBreaks;
	}

	/**
	 * @return the fi
	 */
	public double getFi() {
		return fi;
	}

	/**
	 * @param fi
	 *            the fi to set
	 */
	public void setFi(double fi) {
		this.fi = fi;
	}

	/**
	 * @return the jointSealDamage
	 */
	public double getJointSealDamage() {
		return jointSealDamage;
	}

	/**
	 * @param jointSealDamage
	 *            the jointSealDamage to set
	 */
	public void setJointSealDamage(double jointSealDamage) {
		this.jointSealDamage = jointSealDamage;
	}

	/**
	 * @return the lastRepairYear
	 */
	public int getLastRepairYear() {
		return lastRepairYear;
	}

	/**
	 * @param lastRepairYear
	 *            the lastRepairYear to set
	 */
	public void setLastRepairYear(int lastRepairYear) {
		this.lastRepairYear = lastRepairYear;
	}

	/**
	 * @return the lastyearSurfacerepair
	 */
	public String getLastyearSurfacerepair() {
		return lastyearSurfacerepair;
	}

	/**
	 * @param lastyearSurfacerepair
	 *            the lastyearSurfacerepair to set
	 */
	public void setLastyearSurfacerepair(String lastyearSurfacerepair) {
		this.lastyearSurfacerepair = lastyearSurfacerepair;
	}

	/**
	 * @return the lastyearSurfacerepairKme
	 */
	public String getLastyearSurfacerepairKme() {
		return lastyearSurfacerepairKme;
	}

	/**
	 * @param lastyearSurfacerepairKme
	 *            the lastyearSurfacerepairKme to set
	 */
	public void setLastyearSurfacerepairKme(String lastyearSurfacerepairKme) {
		this.lastyearSurfacerepairKme = lastyearSurfacerepairKme;
	}

	/**
	 * @return the lastyearSurfacerepairKms
	 */
	public String getLastyearSurfacerepairKms() {
		return lastyearSurfacerepairKms;
	}

	/**
	 * @param lastyearSurfacerepairKms
	 *            the lastyearSurfacerepairKms to set
	 */
	public void setLastyearSurfacerepairKms(String lastyearSurfacerepairKms) {
		this.lastyearSurfacerepairKms = lastyearSurfacerepairKms;
	}

	/**
	 * @return the mi
	 */
	public double getMi() {
		return mi;
	}

	/**
	 * @param mi
	 *            the mi to set
	 */
	public void setMi(double mi) {
		this.mi = mi;
	}

	/**
	 * @return the mpd
	 */
	public double getMpd() {
		return mpd;
	}

	/**
	 * @param mpd
	 *            the mpd to set
	 */
	public void setMpd(double mpd) {
		this.mpd = mpd;
	}

	/**
	 * @return the patch
	 */
	public double getPatch() {
		return patch;
	}

	/**
	 * @param patch
	 *            the patch to set
	 */
	public void setPatch(double patch) {
		this.patch = patch;
	}

	/**
	 * @return the precip
	 */
	public double getPrecip() {
		return precip;
	}

	/**
	 * @param precip
	 *            the precip to set
	 */
	public void setPrecip(double precip) {
		this.precip = precip;
	}

	/**
	 * @return the shoulderDeterioration
	 */
	public double getShoulderDeterioration() {
		return shoulderDeterioration;
	}

	/**
	 * @param shoulderDeterioration
	 *            the shoulderDeterioration to set
	 */
	public void setShoulderDeterioration(double shoulderDeterioration) {
		this.shoulderDeterioration = shoulderDeterioration;
	}

	/**
	 * @return the transverseCrack
	 */
	public double getTransverseCrack() {
		return transverseCrack;
	}

	/**
	 * @param transverseCrack
	 *            the transverseCrack to set
	 */
	public void setTransverseCrack(double transverseCrack) {
		this.transverseCrack = transverseCrack;
	}

	/**
	 * @return the voids
	 */
	public double getVoids() {
		return voids;
	}

	/**
	 * @param voids
	 *            the voids to set
	 */
	public void setVoids(double voids) {
		this.voids = voids;
	}

	/**
	 * @return the psteel
	 */
	public double getPsteel() {
		return psteel;
	}

	/**
	 * @param psteel
	 *            the psteel to set
	 */
	public void setPsteel(double psteel) {
		this.psteel = psteel;
	}

	/**
	 * @return the designLife
	 */
	public double getDesignLife() {
		return designLife;
	}

	/**
	 * @param designLife
	 *            the designLife to set
	 */
	public void setDesignLife(double designLife) {
		this.designLife = designLife;
	}

	/**
	 * @return the jtspace
	 */
	public double getJtspace() {
		return jtspace;
	}

	/**
	 * @param jtspace
	 *            the jtspace to set
	 */
	public void setJtspace(double jtspace) {
		this.jtspace = jtspace;
	}

	/**
	 * @return the trange
	 */
	public double getTrange() {
		return trange;
	}

	/**
	 * @param trange
	 *            the trange to set
	 */
	public void setTrange(double trange) {
		this.trange = trange;
	}

	/**
	 * @return the u
	 */
	public double getU() {
		return u;
	}

	/**
	 * @param u
	 *            the u to set
	 */
	public void setU(double u) {
		this.u = u;
	}

	/**
	 * @return the widened
	 */
	public int getWidened() {
		return widened;
	}

	/**
	 * @param widened
	 *            the widened to set
	 */
	public void setWidened(int widened) {
		this.widened = widened;
	}

	/**
	 * @return the eq
	 */
	public boolean isEq() {
		return eq;
	}

	/**
	 * @param eq
	 *            the eq to set
	 */
	public void setEq(boolean eq) {
		this.eq = eq;
	}

	/**
	 * @return the diameterTransverseSteel
	 */
	public double getDiameterTransverseSteel() {
		return diameterTransverseSteel;
	}

	/**
	 * @param diameterTransverseSteel
	 *            the diameterTransverseSteel to set
	 */
	public void setDiameterTransverseSteel(double diameterTransverseSteel) {
		this.diameterTransverseSteel = diameterTransverseSteel;
	}

	/**
	 * @return the longSteelSpacing
	 */
	public double getLongSteelSpacing() {
		return longSteelSpacing;
	}

	/**
	 * @param longSteelSpacing
	 *            the longSteelSpacing to set
	 */
	public void setLongSteelSpacing(double longSteelSpacing) {
		this.longSteelSpacing = longSteelSpacing;
	}

	/**
	 * @return the transverseSteelSpacing
	 */
	public double getTransverseSteelSpacing() {
		return transverseSteelSpacing;
	}

	/**
	 * @param transverseSteelSpacing
	 *            the transverseSteelSpacing to set
	 */
	public void setTransverseSteelSpacing(double transverseSteelSpacing) {
		this.transverseSteelSpacing = transverseSteelSpacing;
	}

	/**
	 * @return the laneWidth
	 */
	public double getLaneWidth() {
		return laneWidth;
	}

	/**
	 * @param laneWidth
	 *            the laneWidth to set
	 */
	public void setLaneWidth(double laneWidth) {
		this.laneWidth = laneWidth;
	}

	/**
	 * @return the paveWidth
	 */
	public double getPaveWidth() {
		return paveWidth;
	}

	/**
	 * @param paveWidth
	 *            the paveWidth to set
	 */
	public void setPaveWidth(double paveWidth) {
		this.paveWidth = paveWidth;
	}

	/**
	 * @return the cracking
	 */
	public double getCracking() {
		return cracking;
	}

	/**
	 * @param cracking
	 *            the cracking to set
	 */
	public void setCracking(double cracking) {
		this.cracking = cracking;
	}

	/**
	 * @return the faulting
	 */
	public double getFaulting() {
		return faulting;
	}

	/**
	 * @param faulting
	 *            the faulting to set
	 */
	public void setFaulting(double faulting) {
		this.faulting = faulting;
	}

	/**
	 * @return the iri
	 */
	public double getIri() {
		return iri;
	}

	/**
	 * @param iri
	 *            the iri to set
	 */
	public void setIri(double iri) {
		this.iri = iri;
	}

	/**
	 * @return the spalling
	 */
	public double getSpalling() {
		return spalling;
	}

	/**
	 * @param spalling
	 *            the spalling to set
	 */
	public void setSpalling(double spalling) {
		this.spalling = spalling;
	}

	/**
	 * @return the alpha
	 */
	public double getAlpha() {
		return alpha;
	}

	/**
	 * @param alpha
	 *            the alpha to set
	 */
	public void setAlpha(double alpha) {
		this.alpha = alpha;
	}

	/**
	 * @return the cbrBase
	 */
	public double getCbrBase() {
		return cbrBase;
	}

	/**
	 * @param cbrBase
	 *            the cbrBase to set
	 */
	public void setCbrBase(double cbrBase) {
		this.cbrBase = cbrBase;
	}

	/**
	 * @return the cbrSubbase
	 */
	public double getCbrSubbase() {
		return cbrSubbase;
	}

	/**
	 * @param cbrSubbase
	 *            the cbrSubbase to set
	 */
	public void setCbrSubbase(double cbrSubbase) {
		this.cbrSubbase = cbrSubbase;
	}

	/**
	 * @return the cbrSubgrade
	 */
	public double getCbrSubgrade() {
		return cbrSubgrade;
	}

	/**
	 * @param cbrSubgrade
	 *            the cbrSubgrade to set
	 */
	public void setCbrSubgrade(double cbrSubgrade) {
		this.cbrSubgrade = cbrSubgrade;
	}

	/**
	 * @return the cd
	 */
	public double getCd() {
		return cd;
	}

	/**
	 * @param cd
	 *            the cd to set
	 */
	public void setCd(double cd) {
		this.cd = cd;
	}

	/**
	 * @return the diameterLongitudinalSteel
	 */
	public double getDiameterLongitudinalSteel() {
		return diameterLongitudinalSteel;
	}

	/**
	 * @param diameterLongitudinalSteel
	 *            the diameterLongitudinalSteel to set
	 */
	public void setDiameterLongitudinalSteel(double diameterLongitudinalSteel) {
		this.diameterLongitudinalSteel = diameterLongitudinalSteel;
	}

	/**
	 * @return the dowel
	 */
	public double getDowel() {
		return dowel;
	}

	/**
	 * @param dowel
	 *            the dowel to set
	 */
	public void setDowel(double dowel) {
		this.dowel = dowel;
	}

	/**
	 * @return the dowelSpacing
	 */
	public double getDowelSpacing() {
		return dowelSpacing;
	}

	/**
	 * @param dowelSpacing
	 *            the dowelSpacing to set
	 */
	public void setDowelSpacing(double dowelSpacing) {
		this.dowelSpacing = dowelSpacing;
	}

	/**
	 * @return the dwlcor
	 */
	public boolean isDwlcor() {
		return dwlcor;
	}

	/**
	 * @param dwlcor
	 *            the dwlcor to set
	 */
	public void setDwlcor(boolean dwlcor) {
		this.dwlcor = dwlcor;
	}

	/**
	 * @return the ec0
	 */
	public double getEc0() {
		return ec0;
	}

	/**
	 * @param ec0
	 *            the ec0 to set
	 */
	public void setEc0(double ec0) {
		this.ec0 = ec0;
	}

	/**
	 * @return the ec1
	 */
	public double getEc1() {
		return ec1;
	}

	/**
	 * @param ec1
	 *            the ec1 to set
	 */
	public void setEc1(double ec1) {
		this.ec1 = ec1;
	}

	/**
	 * @return the esDowel
	 */
	public double getEsDowel() {
		return esDowel;
	}

	/**
	 * @param esDowel
	 *            the esDowel to set
	 */
	public void setEsDowel(double esDowel) {
		this.esDowel = esDowel;
	}

	/**
	 * @return the esReinforcedSteel
	 */
	public double getEsReinforcedSteel() {
		return esReinforcedSteel;
	}

	/**
	 * @param esReinforcedSteel
	 *            the esReinforcedSteel to set
	 */
	public void setEsReinforcedSteel(double esReinforcedSteel) {
		this.esReinforcedSteel = esReinforcedSteel;
	}

	/**
	 * @return the esa
	 */
	public double getEsa() {
		return esa;
	}

	/**
	 * @param esa
	 *            the esa to set
	 */
	public void setEsa(double esa) {
		this.esa = esa;
	}

	/**
	 * @return the fc
	 */
	public double getFc() {
		return fc;
	}

	/**
	 * @param fc
	 *            the fc to set
	 */
	public void setFc(double fc) {
		this.fc = fc;
	}

	/**
	 * @return the gamma
	 */
	public double getGamma() {
		return gamma;
	}

	/**
	 * @param gamma
	 *            the gamma to set
	 */
	public void setGamma(double gamma) {
		this.gamma = gamma;
	}

	/**
	 * @return the jointGapAverage
	 */
	public double getJointGapAverage() {
		return jointGapAverage;
	}

	/**
	 * @param jointGapAverage
	 *            the jointGapAverage to set
	 */
	public void setJointGapAverage(double jointGapAverage) {
		this.jointGapAverage = jointGapAverage;
	}

	/**
	 * @return the kd
	 */
	public double getKd() {
		return kd;
	}

	/**
	 * @param kd
	 *            the kd to set
	 */
	public void setKd(double kd) {
		this.kd = kd;
	}

	/**
	 * @return the lastCrackRepair
	 */
	public String getLastCrackRepair() {
		return lastCrackRepair;
	}

	/**
	 * @param lastCrackRepair
	 *            the lastCrackRepair to set
	 */
	public void setLastCrackRepair(String lastCrackRepair) {
		this.lastCrackRepair = lastCrackRepair;
	}

	/**
	 * @return the lastFaultingRepair
	 */
	public String getLastFaultingRepair() {
		return lastFaultingRepair;
	}

	/**
	 * @param lastFaultingRepair
	 *            the lastFaultingRepair to set
	 */
	public void setLastFaultingRepair(String lastFaultingRepair) {
		this.lastFaultingRepair = lastFaultingRepair;
	}

	/**
	 * @return the lastRehabRepair
	 */
	public String getLastRehabRepair() {
		return lastRehabRepair;
	}

	/**
	 * @param lastRehabRepair
	 *            the lastRehabRepair to set
	 */
	public void setLastRehabRepair(String lastRehabRepair) {
		this.lastRehabRepair = lastRehabRepair;
	}

	/**
	 * @return the lastSpallingRepair
	 */
	public String getLastSpallingRepair() {
		return lastSpallingRepair;
	}

	/**
	 * @param lastSpallingRepair
	 *            the lastSpallingRepair to set
	 */
	public void setLastSpallingRepair(String lastSpallingRepair) {
		this.lastSpallingRepair = lastSpallingRepair;
	}

	/**
	 * @return the lastyearJointrepair
	 */
	public String getLastyearJointrepair() {
		return lastyearJointrepair;
	}

	/**
	 * @param lastyearJointrepair
	 *            the lastyearJointrepair to set
	 */
	public void setLastyearJointrepair(String lastyearJointrepair) {
		this.lastyearJointrepair = lastyearJointrepair;
	}

	/**
	 * @return the lastyearJointrepairKme
	 */
	public String getLastyearJointrepairKme() {
		return lastyearJointrepairKme;
	}

	/**
	 * @param lastyearJointrepairKme
	 *            the lastyearJointrepairKme to set
	 */
	public void setLastyearJointrepairKme(String lastyearJointrepairKme) {
		this.lastyearJointrepairKme = lastyearJointrepairKme;
	}

	/**
	 * @return the lastyearJointrepairKms
	 */
	public String getLastyearJointrepairKms() {
		return lastyearJointrepairKms;
	}

	/**
	 * @param lastyearJointrepairKms
	 *            the lastyearJointrepairKms to set
	 */
	public void setLastyearJointrepairKms(String lastyearJointrepairKms) {
		this.lastyearJointrepairKms = lastyearJointrepairKms;
	}

	/**
	 * @return the lastyearRehab
	 */
	public String getLastyearRehab() {
		return lastyearRehab;
	}

	/**
	 * @param lastyearRehab
	 *            the lastyearRehab to set
	 */
	public void setLastyearRehab(String lastyearRehab) {
		this.lastyearRehab = lastyearRehab;
	}

	/**
	 * @return the lastyearRehabKme
	 */
	public String getLastyearRehabKme() {
		return lastyearRehabKme;
	}

	/**
	 * @param lastyearRehabKme
	 *            the lastyearRehabKme to set
	 */
	public void setLastyearRehabKme(String lastyearRehabKme) {
		this.lastyearRehabKme = lastyearRehabKme;
	}

	/**
	 * @return the lastyearRehabKms
	 */
	public String getLastyearRehabKms() {
		return lastyearRehabKms;
	}

	/**
	 * @param lastyearRehabKms
	 *            the lastyearRehabKms to set
	 */
	public void setLastyearRehabKms(String lastyearRehabKms) {
		this.lastyearRehabKms = lastyearRehabKms;
	}

	/**
	 * @return the longitudinalJointGap
	 */
	public double getLongitudinalJointGap() {
		return longitudinalJointGap;
	}

	/**
	 * @param longitudinalJointGap
	 *            the longitudinalJointGap to set
	 */
	public void setLongitudinalJointGap(double longitudinalJointGap) {
		this.longitudinalJointGap = longitudinalJointGap;
	}

	/**
	 * @return the lt
	 */
	public double getLt() {
		return lt;
	}

	/**
	 * @param lt
	 *            the lt to set
	 */
	public void setLt(double lt) {
		this.lt = lt;
	}

	/**
	 * @return the p
	 */
	public double getP() {
		return p;
	}

	/**
	 * @param p
	 *            the p to set
	 */
	public void setP(double p) {
		this.p = p;
	}

	/**
	 * @return the prefseal
	 */
	public boolean isPrefseal() {
		return prefseal;
	}

	/**
	 * @param prefseal
	 *            the prefseal to set
	 */
	public void setPrefseal(boolean prefseal) {
		this.prefseal = prefseal;
	}

	/**
	 * @return the slabThickness
	 */
	public double getSlabThickness() {
		return slabThickness;
	}

	/**
	 * @param slabThickness
	 *            the slabThickness to set
	 */
	public void setSlabThickness(double slabThickness) {
		this.slabThickness = slabThickness;
	}

	/**
	 * @return the subbaseThickness
	 */
	public double getSubbaseThickness() {
		return subbaseThickness;
	}

	/**
	 * @param subbaseThickness
	 *            the subbaseThickness to set
	 */
	public void setSubbaseThickness(double subbaseThickness) {
		this.subbaseThickness = subbaseThickness;
	}

	/**
	 * @return the subbaseType
	 */
	public int getSubbaseType() {
		return subbaseType;
	}

	/**
	 * @param subbaseType
	 *            the subbaseType to set
	 */
	public void setSubbaseType(int subbaseType) {
		this.subbaseType = subbaseType;
	}

	/**
	 * @return the subgradeThickness
	 */
	public double getSubgradeThickness() {
		return subgradeThickness;
	}

	/**
	 * @param subgradeThickness
	 *            the subgradeThickness to set
	 */
	public void setSubgradeThickness(double subgradeThickness) {
		this.subgradeThickness = subgradeThickness;
	}

	/**
	 * @return the subgradeType
	 */
	public int getSubgradeType() {
		return subgradeType;
	}

	/**
	 * @param subgradeType
	 *            the subgradeType to set
	 */
	public void setSubgradeType(int subgradeType) {
		this.subgradeType = subgradeType;
	}

	/**
	 * @return the trafficGrowth
	 */
	public double getTrafficGrowth() {
		return trafficGrowth;
	}

	/**
	 * @param trafficGrowth
	 *            the trafficGrowth to set
	 */
	public void setTrafficGrowth(double trafficGrowth) {
		this.trafficGrowth = trafficGrowth;
	}

	/**
	 * @return the transverseJointGap
	 */
	public double getTransverseJointGap() {
		return transverseJointGap;
	}

	/**
	 * @param transverseJointGap
	 *            the transverseJointGap to set
	 */
	public void setTransverseJointGap(double transverseJointGap) {
		this.transverseJointGap = transverseJointGap;
	}

	/**
	 * @return the yieldReinforcedSteel
	 */
	public double getYieldReinforcedSteel() {
		return yieldReinforcedSteel;
	}

	/**
	 * @param yieldReinforcedSteel
	 *            the yieldReinforcedSteel to set
	 */
	public void setYieldReinforcedSteel(double yieldReinforcedSteel) {
		this.yieldReinforcedSteel = yieldReinforcedSteel;
	}

	/**
	 * Overrides Object.clone with a covariant return type. It builds the copy through the
	 * no-argument constructor instead of super.clone(), so no CloneNotSupportedException can arise
	 * and Cloneable is not needed. The flip side is that only the values set explicitly below
	 * reach the copy. Anything not listed keeps the constructor's defaults (0, 0.0, false or
	 * null).
	 */
	@Override
	public RoadInventoryDtlConditionConcrete clone() {
		// The copy starts as a fresh transient instance. It is not attached to any persistence
		// context, even when this one was loaded from the database.
		RoadInventoryDtlConditionConcrete clone = new RoadInventoryDtlConditionConcrete();

		// Primitive values are copied by value, so later changes to either instance do not affect
		// the other.
		clone.setLongitudinalJointGap(this.longitudinalJointGap);
		clone.setTransverseJointGap(this.transverseJointGap);
		clone.setCbrBase(this.cbrBase);
		clone.setSubbaseType(this.subbaseType);
		clone.setSubbaseThickness(this.subbaseThickness);
		clone.setCbrSubbase(this.cbrSubbase);
		clone.setSubgradeType(this.subgradeType);
		clone.setSubgradeThickness(this.subgradeThickness);
		clone.setCbrSubgrade(this.cbrSubgrade);
		clone.setSlabThickness(this.slabThickness);
		clone.setFc(this.fc);
		clone.setEc0(this.ec0);
		clone.setEc1(this.ec1);
		clone.setAlpha(this.alpha);
		clone.setGamma(this.gamma);
		clone.setDowel(this.dowel);
		clone.setDowelSpacing(this.dowelSpacing);
		clone.setEsDowel(this.esDowel);
		// Booleans are copied through their setters. Read through isDwlcor() on the source, the
		// result would be the same.
		clone.setDwlcor(this.dwlcor);
		clone.setKd(this.kd);
		clone.setLt(this.lt);
		clone.setJointGapAverage(this.jointGapAverage);
		clone.setPrefseal(this.prefseal);

		clone.setDiameterLongitudinalSteel(this.diameterLongitudinalSteel);
		clone.setYieldReinforcedSteel(this.yieldReinforcedSteel);
		clone.setEsReinforcedSteel(this.esReinforcedSteel);
		clone.setCd(this.cd);
		clone.setPrecip(this.precip);

		clone.setFi(this.fi);
		clone.setMi(this.mi);
		clone.setP(this.p);
		clone.setEsa(this.esa);
		clone.setTrafficGrowth(this.trafficGrowth);

		clone.setSpalling(this.spalling);
		clone.setCracking(this.cracking);
		clone.setFaulting(this.faulting);

		clone.setEq(this.eq);
		clone.setLaneWidth(this.laneWidth);
		clone.setPaveWidth(this.paveWidth);

		clone.setLongSteelSpacing(this.longSteelSpacing);
		clone.setDiameterTransverseSteel(this.diameterTransverseSteel);
		clone.setTransverseSteelSpacing(this.transverseSteelSpacing);
		clone.setTrange(this.trange);
		clone.setWidened(this.widened);

		clone.setDesignLife(this.designLife);

		clone.setU(this.u);
		clone.setJtspace(this.jtspace);

		clone.setLastRepairYear(this.lastRepairYear);
		// String fields are shared by reference. This is harmless because String is immutable, and
		// a null value stays null in the copy.
		clone.setLastyearRehab(this.lastyearRehab);
		clone.setLastyearRehabKms(this.lastyearRehabKms);
		clone.setLastyearRehabKme(this.lastyearRehabKme);

		clone.setLastyearJointrepair(this.lastyearJointrepair);
		clone.setLastyearJointrepairKms(this.lastyearJointrepairKms);
		clone.setLastyearJointrepairKme(this.lastyearJointrepairKme);

		clone.setLastRehabRepair(this.lastRehabRepair);
		clone.setLastCrackRepair(this.lastCrackRepair);
		clone.setLastSpallingRepair(this.lastSpallingRepair);
		clone.setLastFaultingRepair(this.lastFaultingRepair);

		clone.setPsteel(this.psteel);

		clone.setTransverseCrack(this.transverseCrack);
		clone.setCornerBreaks(this.cornerBreaks);
		clone.setJointSealDamage(this.jointSealDamage);

		clone.setPatch(this.patch);
		clone.setMpd(this.mpd);
		clone.setShoulderDeterioration(this.shoulderDeterioration);
		clone.setVoids(this.voids);

		// Field order here does not matter. Each setter only assigns its own field, and none
		// depends on another value being set first.
		clone.setBaseType(this.baseType);
		clone.setBstress(this.bstress);
		clone.setBeta(this.beta);

		clone.setLastyearSurfacerepair(this.lastyearSurfacerepair);
		clone.setLastyearSurfacerepairKms(this.lastyearSurfacerepairKms);
		clone.setLastyearSurfacerepairKme(this.lastyearSurfacerepairKme);
		clone.setRepairYear(this.repairYear);
		clone.setDiagLongCracks(this.diagLongCracks);
		clone.setAadt(this.aadt);

		clone.setExteriorShoulderWidth(this.exteriorShoulderWidth);
		clone.setInteriorShoulderWidth(this.interiorShoulderWidth);
		clone.setExteriorShoulderPaveType(this.exteriorShoulderPaveType);
		clone.setInteriorShoulderPaveType(this.interiorShoulderPaveType);
		clone.setIri(this.iri);

		clone.setLowCracking(this.lowCracking);
		clone.setHiCracking(this.hiCracking);
		clone.setNumOfFaulting(this.numOfFaulting);
		clone.setJointSealAge(this.jointSealAge);
		// The returned object is a separate entity instance. Persisting it inserts a new row
		// rather than updating the source's row, provided its id is left unassigned.
		return clone;
	}

}
