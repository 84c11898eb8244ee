/*
 * Loads all Part, Division and District entities, each through its own JPA controller, and returns
 * the three lists in one ResponseMessage under PARTS, DIVISIONS and DISTRICTS. The message has no
 * fields, so every instance asks for the same full lists. The receiver reads each list back by its
 * key constant. The three lists are loaded one after another in separate controller calls.
 */
package tpms2010.share.message;

import java.util.List;

import tpms2010.share.data.config.ServerConfiguration;
import tpms2010.share.data.road.District;
import tpms2010.share.data.road.DistrictJpaController;
import tpms2010.share.data.road.Division;
import tpms2010.share.data.road.DivisionJpaController;
import tpms2010.share.data.road.Part;
import tpms2010.share.data.road.PartJpaController;
import tpms2010.share.util.EntityUtil;
import tpms2010.share.util.ShapeUtil;

public class DistrictDivisionPartListMessage implements RequestMessage {

    public static final String PARTS = "PARTS";
    public static final String DIVISIONS = "DIVISIONS";
    public static final String DISTRICTS = "DISTRICTS";

    @Override
    public ResponseMessage exec(EntityUtil entityUtil, ShapeUtil shapeUtil, ServerConfiguration configuration) throws Exception {
        PartJpaController partController = new PartJpaController(entityUtil.getEMF());
        List<Part> parts = partController.findPartEntities();

        DivisionJpaController divisionController = new DivisionJpaController(entityUtil.getEMF());
        List<Division> divisions = divisionController.findDivisionEntities();

        DistrictJpaController districtController = new DistrictJpaController(entityUtil.getEMF());
        List<District> districts = districtController.findDistrictEntities();

        ResponseMessage response = new ResponseMessage();
        response.set(PARTS, parts);
        response.set(DIVISIONS, divisions);
        response.set(DISTRICTS, districts);
        return response;
    }
}
