package tpms2010.share.data.parameter.roughness;

/**
 * Holds per-part roughness coefficients m and kgm alongside the part code. The doubles default to
 * 0 until they are set.
 */
public class RoughnessParameter {
	private String partCode;
	private double m;
	private double kgm;

	/**
	 * @return the kgm
	 */
	public double getKgm() {
		return kgm;
	}
	/**
	 * @param kgm the kgm to set
	 */
	public void setKgm(double kgm) {
		this.kgm = kgm;
	}
	/**
	 * @return the m
	 */
	public double getM() {
		return m;
	}
	/**
	 * @param m the m to set
	 */
	public void setM(double m) {
		this.m = m;
	}
	/**
	 * @return the partCode
	 */
	public String getPartCode() {
		return partCode;
	}
	/**
	 * @param partCode the partCode to set
	 */
	public void setPartCode(String partCode) {
		this.partCode = partCode;
	}

}
