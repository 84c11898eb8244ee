/*
 * Checks which road inventory details the test server answers, against a freshly migrated
 * database, for three kinds of request: an area request, a list of road headers and a budget
 * analysis start request. The class setup migrates once, then reads the current version's
 * inventory and looks up district 0301 and division 01 through the JPA controllers. Each test
 * sends messages built from these and compares counts, or sorted section codes, with the three
 * migrated details. The sections helper sorts the codes so the server's answer order does not
 * matter, and byArea also checks the rule that area answers carry no geometry.
 */
package tpms2010.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import tpms2010.share.data.plan.UnlimitedBudgetAnalysisInput;
import tpms2010.share.data.road.District;
import tpms2010.share.data.road.DistrictJpaController;
import tpms2010.share.data.road.Division;
import tpms2010.share.data.road.DivisionJpaController;
import tpms2010.share.data.road.RoadInventory;
import tpms2010.share.data.road.RoadInventoryDtl;
import tpms2010.share.data.road.RoadInventoryDtlJpaController;
import tpms2010.share.data.version.Version;
import tpms2010.share.message.BudgetAnalysisStartRequestMessage;
import tpms2010.share.message.ResponseMessage;
import tpms2010.share.message.RoadInventoryDtlsListMessage;
import tpms2010.share.message.RoadInventoryDtlsMessage;
import tpms2010.share.message.VersionCurrentMessage;
import tpms2010.share.message.data.RoadInventoryDtlsHeader;
import tpms2010.share.util.EntityUtil;

/**
 * The migrated inventory holds details in districts 0101 and 0102 of division 01 and 0301 of
 * division 03.
 */
public class RoadInventoryMessagesTest {

    /**
     * Inventory of the current version after migration; every request in this class is made
     * against it, and its id ties the direct JPA query to the message answers.
     */
    private static RoadInventory inventory;
    private static District district0301;
    private static Division division01;

    @BeforeClass
    public static void migrate() throws Exception {
        // Migration must come first: it empties and refills the tables that the inventory,
        // district and division read below come from.
        TestServer.migrate();
        inventory = TestServer.send(new VersionCurrentMessage()).getVersion(VersionCurrentMessage.VERSION).getInventory();
        // Read from the database so the request carries the persisted district; the test takes the
        // division argument from district0301.getDivision().
        district0301 = new DistrictJpaController(new EntityUtil().getEMF()).findDistrict("0301");
        division01 = new DivisionJpaController(new EntityUtil().getEMF()).findDivision("01");
    }

    private static List<String> sections(List<RoadInventoryDtl> dtls) {
        List<String> sections = new ArrayList<String>();
        for (RoadInventoryDtl dtl : dtls) {
            sections.add(dtl.getSectionCode());
        }
        // Sorting makes the comparison independent of answer order, so details answered as
        // 0002-0102-R, 0001-0101-L still equal the ascending expected list.
        Collections.sort(sections);
        return sections;
    }

    private static List<RoadInventoryDtl> byArea(Division division, District district) throws Exception {
        List<RoadInventoryDtl> dtls = TestServer.send(new RoadInventoryDtlsMessage(inventory, division, district))
                .getListRoadInventoryDtl(RoadInventoryDtlsMessage.ROADINVENTORY_DTLS);
        for (RoadInventoryDtl dtl : dtls) {
            // Area answers must leave geometry out, whereas the budget analysis answer is expected
            // to include it.
            assertNull(dtl.getGeometry());
        }
        return dtls;
    }

    @Test
    public void detailsByDistrictElseDivisionElseAll() throws Exception {
        // A district narrows the answer to its own detail, division 01 alone covers districts 0101
        // and 0102, and with neither all three details come back.
        assertEquals(Arrays.asList("0002-0301-L"), sections(byArea(district0301.getDivision(), district0301)));
        assertEquals(Arrays.asList("0001-0101-L", "0002-0102-R"), sections(byArea(division01, null)));
        assertEquals(3, byArea(null, null).size());
        // The JPA query by inventory id and district code must agree with the single-detail
        // message answer for 0301.
        assertEquals(1, new RoadInventoryDtlJpaController(new EntityUtil().getEMF())
                .findRoadInventoryDtlEntitiesByInventoryIdAndDistrictCode(inventory.getId(), "0301").size());
    }

    @Test
    public void detailsCoveringEachRoadHeader() throws Exception {
        RoadInventoryDtlsListMessage message = new RoadInventoryDtlsListMessage();
        // Each road gets two headers, one of them with the non-numeric start value x; the answer
        // still holds one detail per road, two in all, so repeated headers add no duplicates.
        message.setRoadHeaders(Arrays.asList(
                new RoadInventoryDtlsHeader("01", "0101", "0001", "0101", "11000", "14000"),
                new RoadInventoryDtlsHeader("01", "0101", "0001", "0101", "9000", "14000"),
                new RoadInventoryDtlsHeader("01", "0102", "0002", "0102", "x", "13000"),
                new RoadInventoryDtlsHeader("01", "0102", "0002", "0102", "19000", "13000")));
        List<RoadInventoryDtl> roads = TestServer.send(message).getListRoadInventoryDtl(RoadInventoryDtlsListMessage.ROADS);
        assertEquals(Arrays.asList("0001-0101-L", "0002-0102-R"), sections(roads));
    }

    /**
     * Level, division code and district code pass into the input as given, with null for the codes
     * a level does not use.
     */
    private static ResponseMessage budget(int level, String divisionCode, String districtCode) throws Exception {
        UnlimitedBudgetAnalysisInput input = new UnlimitedBudgetAnalysisInput();
        input.setLevel(level);
        input.setDivisionCode(divisionCode);
        input.setDistrictCode(districtCode);
        return TestServer.send(new BudgetAnalysisStartRequestMessage(input));
    }

    @Test
    public void budgetAnalysisDataOfEachLevel() throws Exception {
        // Level 1 with no codes takes the whole inventory: all three details with geometry loaded,
        // plus a version whose inventory is the current one.
        ResponseMessage whole = budget(1, null, null);
        List<RoadInventoryDtl> dtls = whole.getListRoadInventoryDtl(BudgetAnalysisStartRequestMessage.INVENTORY_DTLS);
        assertEquals(3, dtls.size());
        assertNotNull(dtls.get(0).getGeometry().getTheGeom());
        Version version = whole.getVersion(BudgetAnalysisStartRequestMessage.VERSION);
        assertEquals(inventory.getId(), version.getInventory().getId());
        // Level 2 with division 01 gives that division's two details, and level 3 with district
        // 0301 its single one.
        assertEquals(2, budget(2, "01", null).getListRoadInventoryDtl(BudgetAnalysisStartRequestMessage.INVENTORY_DTLS).size());
        assertEquals(Arrays.asList("0002-0301-L"), sections(budget(3, null, "0301")
                .getListRoadInventoryDtl(BudgetAnalysisStartRequestMessage.INVENTORY_DTLS)));
    }
}
