/*
 * Pairs a district code with a traffic growth value, kept in GlobalParameters' traffic map.
 */
package tpms2010.share.data.parameter.global;

public class TrafficGrowthParameter {

	private String districtCode;
	private double growth;

	public String getDistrictCode() {
		return districtCode;
	}

	public void setDistrictCode(String districtCode) {
		this.districtCode = districtCode;
	}

	public double getGrowth() {
		return growth;
	}

	public void setGrowth(double growth) {
		this.growth = growth;
	}

}
