/*
 * Collects the road inventory details a budget analysis should cover, taken from the inventory of
 * the latest Version. The level carried by an UnlimitedBudgetAnalysisInput picks the scope: the
 * whole inventory, one district or one division. A district or division is first loaded by its
 * code so the detail query can compare entities. The response carries the version under VERSION
 * and the detail list under INVENTORY_DTLS.
 */
package tpms2010.share.message;

import java.util.List;

import tpms2010.share.data.config.ServerConfiguration;
import tpms2010.share.data.plan.Input;
import tpms2010.share.data.plan.LimitedBudgetAnalysisInput;
import tpms2010.share.data.plan.UnlimitedBudgetAnalysisInput;
import tpms2010.share.data.road.District;
import tpms2010.share.data.road.DistrictJpaController;
import tpms2010.share.data.road.Division;
import tpms2010.share.data.road.DivisionJpaController;
import tpms2010.share.data.road.RoadInventory;
import tpms2010.share.data.road.RoadInventoryDtl;
import tpms2010.share.data.road.RoadInventoryDtlJpaController;
import tpms2010.share.data.version.Version;
import tpms2010.share.data.version.VersionJpaController;
import tpms2010.share.util.EntityUtil;
import tpms2010.share.util.ShapeUtil;

public class BudgetAnalysisStartRequestMessage implements RequestMessage {

    public static final String INVENTORY_DTLS = "INVENTORY_DTLS";
    public static final String VERSION = "VERSION";
    /**
     * Analysis settings; only the runtime type, and for the unlimited kind the level and the
     * district or division code, affect which details are loaded.
     */
    private Input input;

    public BudgetAnalysisStartRequestMessage(Input input) {
        this.input = input;
    }

    @Override
    public ResponseMessage exec(EntityUtil entityUtil, ShapeUtil shapeUtil, ServerConfiguration configuration) {

        VersionJpaController versionController = new VersionJpaController(entityUtil.getEMF());
        Version version = versionController.findLastestVersionEntities();
        List<RoadInventoryDtl> inventoryDtls = null;
        // A null latest version would throw here, so at least one version must exist before this
        // message runs.
        RoadInventory inventory = version.getInventory();

        // An input that is not an UnlimitedBudgetAnalysisInput, or a level matching none of the
        // three constants, leaves inventoryDtls null, and that null is what goes into the
        // response.
        if (input instanceof UnlimitedBudgetAnalysisInput) {
            UnlimitedBudgetAnalysisInput unlimitedInput = (UnlimitedBudgetAnalysisInput) input;
            int level = unlimitedInput.getLevel();

            RoadInventoryDtlJpaController inventoryDtlController = new RoadInventoryDtlJpaController(entityUtil.getEMF());

            // The level from the unlimited input is compared against constants declared on
            // LimitedBudgetAnalysisInput, so both kinds of input share one numbering of levels.
            if (level == LimitedBudgetAnalysisInput.CENTRAL_LEVEL) {// whole inventory
                inventoryDtls = inventoryDtlController.findRoadInventoryDtlEntitiesByInventory(inventory);
            } else if (level == LimitedBudgetAnalysisInput.DISTRICT_LEVEL) {
                // select district
                DistrictJpaController districtController = new DistrictJpaController(entityUtil.getEMF());

                // The detail query then requires a match on both the latest inventory and this
                // district.
                District district = districtController.findDistrict(unlimitedInput.getDistrictCode());
                inventoryDtls = inventoryDtlController.findRoadInventoryDtlEntitiesByInventoryAndDistrict(inventory, district);
            } else if (level == LimitedBudgetAnalysisInput.DIVISION_LEVEL) {
                // select division
                DivisionJpaController divisionController = new DivisionJpaController(entityUtil.getEMF());
                // Same lookup-then-filter as the district case, keyed on division code and the
                // division association.
                Division division = divisionController.findDivision(unlimitedInput.getDivisionCode());
                inventoryDtls = inventoryDtlController.findRoadInventoryDtlEntitiesByInventoryAndDivision(inventory, division);
            }

        }


        ResponseMessage resMessage = new ResponseMessage();
        resMessage.set(INVENTORY_DTLS, inventoryDtls);
        resMessage.set(VERSION, version);
        return resMessage;
    }
}
