/*
 * Holds the inputs for an IRI budget analysis: scope by version, road inventory and level, a year
 * count, a discount rate and IRI values.
 */
package tpms2010.share.data.plan;

import java.util.ArrayList;
import java.util.List;

public class IRIBudgetAnalysisInput {
	
	public static final int CENTRAL_LEVEL = 1;
	public static final int DIVISION_LEVEL= 2;
	public static final int DISTRICT_LEVEL = 3;
	
	private int versionId;
	private int roadInventoryId;
	private int level;
	private String divisionCode;
	private String districtCode;
	private int numYears;
	private double discountRate;
	private List<Double> irisList = new ArrayList<Double>();

}
