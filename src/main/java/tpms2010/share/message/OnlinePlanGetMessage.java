/*
 * Gathers the online plan results for a list of districts from the entity store and returns them
 * together under the RESULTS key. setDistricts must be called before exec, because exec runs one
 * lookup per district and appends the rows into a single list.
 */
package tpms2010.share.message;

import java.util.ArrayList;
import java.util.List;

import tpms2010.share.data.config.ServerConfiguration;
import tpms2010.share.data.online.OnlinePlanResult;
import tpms2010.share.data.online.OnlinePlanResultJpaController;
import tpms2010.share.data.road.District;
import tpms2010.share.util.EntityUtil;
import tpms2010.share.util.ShapeUtil;

public class OnlinePlanGetMessage implements RequestMessage {

    private List<District> districts;

    //////
    ////// Response Key ////////////
    public static final String RESULTS = "RESULTS";

    @Override
    public ResponseMessage exec(EntityUtil entityUtil, ShapeUtil shapeUtil, ServerConfiguration configuration) throws Exception {
        OnlinePlanResultJpaController onlinePlanController = new OnlinePlanResultJpaController(entityUtil.getEMF());

        List<OnlinePlanResult> results = new ArrayList<OnlinePlanResult>();
        // Results keep the order of the district list. A district that appears twice in the list
        // adds its rows twice. A null list makes the loop throw before any response is built.
        for (District district : districts) {
            List<OnlinePlanResult> resultsTemp = onlinePlanController.findOnlinePlanResultEntitiesByDistrict(district.getDistrictCode());
            results.addAll(resultsTemp);
        }

        ResponseMessage response = new ResponseMessage();
        response.set(RESULTS, results);

        return response;
    }

    public void setDistricts(List<District> districts) {
        this.districts = districts;
    }
}
