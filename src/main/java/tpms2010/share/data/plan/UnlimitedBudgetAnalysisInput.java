package tpms2010.share.data.plan;

/**
 * Settings for one unlimited budget run: the level, and the division or district it covers.
 */
public class UnlimitedBudgetAnalysisInput implements Input {

	private static final long serialVersionUID = 1L;

	/**
	 * Primitive, so it reads 0 until set; the division and district codes stay null unless given.
	 */
	private int level;
	private String divisionCode;
	private String districtCode;

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public String getDivisionCode() {
		return divisionCode;
	}

	public void setDivisionCode(String divisionCode) {
		this.divisionCode = divisionCode;
	}

	public String getDistrictCode() {
		return districtCode;
	}

	public void setDistrictCode(String districtCode) {
		this.districtCode = districtCode;
	}
}
