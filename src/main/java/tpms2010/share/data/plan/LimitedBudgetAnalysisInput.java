/*
 * Holds the inputs for a limited-budget analysis, the same scope fields as the IRI variant.
 */
package tpms2010.share.data.plan;

import java.util.ArrayList;
import java.util.List;

public class LimitedBudgetAnalysisInput {
	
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
	/**
	 * Initialised empty, so it is never null.
	 */
	private List<List<Long>> budgetsList = new ArrayList<List<Long>>();

}
