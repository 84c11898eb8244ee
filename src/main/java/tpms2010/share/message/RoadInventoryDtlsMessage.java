/*
 * Returns the road inventory details of one inventory, narrowed by district or division when these
 * are given. The detail rows go back under ROADINVENTORY_DTLS with their geometry cleared.
 */
package tpms2010.share.message;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManagerFactory;

import tpms2010.share.data.config.ServerConfiguration;
import tpms2010.share.data.road.District;
import tpms2010.share.data.road.Division;
import tpms2010.share.data.road.RoadInventory;
import tpms2010.share.data.road.RoadInventoryDtl;
import tpms2010.share.data.road.RoadInventoryDtlJpaController;
import tpms2010.share.util.EntityUtil;
import tpms2010.share.util.ShapeUtil;

public class RoadInventoryDtlsMessage implements RequestMessage {

    private RoadInventory roadInventory;
    private Division division;
    private District district;
    
    //////
    ////// Response Key ////////////
    public static final String ROADINVENTORY_DTLS = "ROADINVENTORY_DTLS";

    public RoadInventoryDtlsMessage(RoadInventory roadInventory, Division division, District district) {
        this.roadInventory = roadInventory; this.division = division; this.district = district;
    }

    public ResponseMessage exec(EntityUtil entityUtil, ShapeUtil shapeUtil, ServerConfiguration configuration) {
        EntityManagerFactory emf = entityUtil.getEMF();
        RoadInventoryDtlJpaController roadDtlController = new RoadInventoryDtlJpaController(emf);
        // The filter is chosen in this order. A non-null district wins even when a division is
        // also set. The division is used only when the district is null. When both are null, every
        // detail of the inventory is returned.
        List<RoadInventoryDtl> roadDtls = new ArrayList<RoadInventoryDtl>();

        //get all DTL data
        if (district == null && division != null) {
            //query by Division
            roadDtls = roadDtlController.findRoadInventoryDtlEntitiesByInventoryAndDivision(roadInventory, division);
        } else if (district != null) {
            //query by District
            roadDtls = roadDtlController.findRoadInventoryDtlEntitiesByInventoryAndDistrict(roadInventory, district);
        } else {
            //query by RoadInventory
            roadDtls = roadDtlController.findRoadInventoryDtlEntitiesByInventory(roadInventory);
        }

        // Geometry is removed from every row before the list is put into the response.
        for (RoadInventoryDtl roadDtl : roadDtls) {
            roadDtl.setGeometry(null);
        }

        ResponseMessage response = new ResponseMessage();
        response.set(ROADINVENTORY_DTLS, roadDtls);

        return response;
    }

}
