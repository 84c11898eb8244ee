package tpms2010.share.message;

import java.util.List;

import tpms2010.share.data.config.ServerConfiguration;
import tpms2010.share.data.online.OnlinePlanResult;
import tpms2010.share.data.online.OnlinePlanResultJpaController;
import tpms2010.share.util.EntityUtil;
import tpms2010.share.util.ShapeUtil;

/**
 * Class for adding result from online maintenance plan.
 *
 */
public class OnlinePlanAddMessage implements RequestMessage {

    public static final String ID = "ID";
    private List<OnlinePlanResult> planResults;
    private String districtString;

    /**
     * Replaces the stored results for districtString. Every existing row for it is destroyed
     * first, then each entry of planResults is created, so the district ends up holding only the
     * new list. An empty planResults leaves it with no rows; a null planResults throws
     * NullPointerException after the deletes have run.
     */
    @Override
    public ResponseMessage exec(EntityUtil entityUtil, ShapeUtil shapeUtil, ServerConfiguration configuration) throws Exception {
        OnlinePlanResultJpaController planResultController = new OnlinePlanResultJpaController(entityUtil.getEMF());
        List<OnlinePlanResult> planResultsTemp = planResultController.findOnlinePlanResultEntitiesByDistrict(districtString);
        for (OnlinePlanResult planResult : planResultsTemp) {
            // delete old result
            planResultController.destroy(planResult.getId());
        }
        // create new result
        for (OnlinePlanResult planResult : planResults) {
            planResultController.create(planResult);
        }
        ResponseMessage resMsg = new ResponseMessage();
        return resMsg;
    }

    /**
     * Return district string that contains result plans
     *
     * @return District
     */
    public String getDistrictString() {
        return districtString;
    }

    public void setDistrictString(String districtString) {
        this.districtString = districtString;
    }

    /**
     * Return list of results from maintenance plan
     *
     * @return List of {@link OnlinePlanResult}
     */
    public List<OnlinePlanResult> getPlanResults() {
        return planResults;
    }

    /**
     * Sets result plans.
     *
     * @param planResults a list of result plans
     */
    public void setPlanResults(List<OnlinePlanResult> planResults) {
        this.planResults = planResults;
    }
}
