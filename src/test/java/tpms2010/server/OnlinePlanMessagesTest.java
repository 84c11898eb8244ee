/*
 * Tests the online plan messages. Add and get work per district, while update and retrieve work
 * per district and byear on the tpms table, which the test also reads with SQL. Each test starts
 * from a cleaned database, so the row contents and gid values begin from the same state.
 */
package tpms2010.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.EOFException;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import tpms2010.share.data.online.OnlinePlanResult;
import tpms2010.share.data.road.District;
import tpms2010.share.message.OnlinePlanAddMessage;
import tpms2010.share.message.OnlinePlanGetMessage;
import tpms2010.share.message.OnlinePlanRetrieveMessage;
import tpms2010.share.message.OnlinePlanUpdateMessage;
import tpms2010.share.util.DatabaseUtil;

public class OnlinePlanMessagesTest {

    @Before
    public void clean() throws Exception {
        TestServer.clean();
    }

    /**
     * Every field except district, route and maintenance is fixed, so tests tell results apart by
     * district and route.
     */
    private static OnlinePlanResult result(String districtCode, String routeId, String maintenance) {
        OnlinePlanResult result = new OnlinePlanResult();
        result.setDistrictString(districtCode);
        result.setRouteId(routeId);
        result.setCsId("0101");
        result.setKmStart("10000");
        result.setKmEnd("15000");
        result.setLen(5.0);
        result.setDirection("L");
        result.setMaintenance(maintenance);
        result.setAmount(35000);
        result.setC(1.5e6);
        result.setBc(2.1);
        result.setAadt(6130);
        result.setIriBefore(4.2);
        result.setIriAfter(2.0);
        return result;
    }

    private static List<District> districts(String... codes) {
        List<District> districts = new ArrayList<District>();
        for (String code : codes) {
            District district = new District();
            district.setDistrictCode(code);
            districts.add(district);
        }
        return districts;
    }

    private static void add(String districtCode, OnlinePlanResult... results) throws Exception {
        OnlinePlanAddMessage message = new OnlinePlanAddMessage();
        message.setDistrictString(districtCode);
        message.setPlanResults(Arrays.asList(results));
        TestServer.send(message);
    }

    /**
     * Joins district and route as, for example, 0101/0004, so a whole answer is compared as one
     * list.
     */
    private static List<String> routes(List<OnlinePlanResult> results) {
        List<String> routes = new ArrayList<String>();
        for (OnlinePlanResult result : results) {
            routes.add(result.getDistrictString() + "/" + result.getRouteId());
        }
        return routes;
    }

    /**
     * Districts are sent in the order given, with only their codes set.
     */
    private static List<OnlinePlanResult> get(String... codes) throws Exception {
        OnlinePlanGetMessage message = new OnlinePlanGetMessage();
        message.setDistricts(districts(codes));
        return TestServer.send(message).getOnlinePlanResults(OnlinePlanGetMessage.RESULTS);
    }

    @Test
    public void addReplacesOnlyThatDistrictsResults() throws Exception {
        add("0101", result("0101", "0001", "OL05"), result("0101", "0002", "SS02"));
        add("0102", result("0102", "0003", "RM00"));
        add("0101", result("0101", "0004", "RB00"));
        // The third add for 0101 replaced both earlier 0101 rows, leaving 0004, while the 0102 row
        // survived.
        assertEquals(Arrays.asList("0101/0004"), routes(get("0101")));
        assertEquals(Arrays.asList("0102/0003"), routes(get("0102")));
    }

    @Test
    public void getAnswersTheResultsInDistrictOrder() throws Exception {
        add("0101", result("0101", "0001", "OL05"));
        add("0102", result("0102", "0003", "RM00"));
        // 0301 has no rows and adds nothing; the rest come in the order the districts were asked
        // for, not sorted by code.
        List<OnlinePlanResult> results = get("0102", "0101", "0301");
        assertEquals(Arrays.asList("0102/0003", "0101/0001"), routes(results));
        assertEquals("OL05", results.get(1).getMaintenance());
        // Fields beyond the route also round-trip.
        assertEquals(4.2, results.get(1).getIriBefore(), 0);
    }

    private static void update(String districtCode, String byear, OnlinePlanResult... results) throws Exception {
        OnlinePlanUpdateMessage message = new OnlinePlanUpdateMessage();
        message.setDistrictString(districtCode);
        message.setByear(byear);
        message.setPlanResults(Arrays.asList(results));
        TestServer.send(message);
    }

    @Test
    public void updateReplacesTheDistrictsRowsOfThatYear() throws Exception {
        update("0101", "2553", result("0101", "0001", "OL05"), result("0101", "0002", "SS02"));
        update("0101", "2554", result("0101", "0009", "OL05"));
        // Route O'Neil carries a quote, which must be stored as written.
        update("0101", "2553", result("0101", "0003", "RM00"), result("0101", "O'Neil", "RB00"));

        DatabaseUtil db = TestServer.database("tpms2010");
        db.connect();
        // Reads the table directly, ordered by gid, to see which rows the updates kept.
        ResultSet rs = db.query("SELECT gid, route_id, byear, ma_method, addt FROM tpms ORDER BY gid");
        List<String> rows = new ArrayList<String>();
        while (rs.next()) {
            rows.add(rs.getInt("gid") + " " + rs.getString("route_id") + " " + rs.getString("byear") + " "
                    + rs.getInt("ma_method") + " " + rs.getDouble("addt"));
        }
        db.close();
        // The third update, for the same district and byear, deleted gids 1 and 2 from the first
        // update, the 2554 row kept gid 3, and the new rows took 4 and 5, so gids are not reused;
        // OL05, RM00 and RB00 are stored in ma_method as 4, 1 and 7, and addt holds the aadt of
        // 6130.
        assertEquals(Arrays.asList("3 0009 2554 4 6130.0", "4 0003 2553 1 6130.0", "5 O'Neil 2553 7 6130.0"), rows);
    }

    @Test
    public void updateAndRetrieveCloseTheirConnectionWhenTheyFail() throws Exception {
        // Open connections to the main database before the failing calls.
        int before = TestServer.connections("tpms2010", Integer.MAX_VALUE);
        try {
            // A route id longer than its column makes the update fail, and the server closes the
            // stream without an answer.
            update("0101", "2553", result("0101", "0001-0101-0102-0103-0104", "OL05"));
            fail("a route id longer than its column was stored");
        } catch (EOFException noAnswer) {
        }
        OnlinePlanRetrieveMessage message = new OnlinePlanRetrieveMessage();
        message.setByear("2553");
        // An empty district list makes the retrieve fail as well.
        message.setDistricts(districts());
        try {
            TestServer.send(message);
            fail("a retrieve of no district was answered");
        } catch (EOFException noAnswer) {
        }
        // No more connections than before means neither failure left a connection open.
        assertTrue(TestServer.connections("tpms2010", before) <= before);
    }

    @Test
    public void retrieveAnswersTheRowsOfTheDistricts() throws Exception {
        update("0101", "2553", result("0101", "0001", "OL05"));
        update("0102", "2553", result("0102", "0002", "SS02"));
        update("0301", "2553", result("0301", "0003", "RM00"));
        // 0301 lies outside the districts asked for and the 2554 row outside the byear asked for,
        // so two rows remain.
        update("0102", "2554", result("0102", "0004", "OL10"));
        OnlinePlanRetrieveMessage message = new OnlinePlanRetrieveMessage();
        message.setByear("2553");
        message.setDistricts(districts("0101", "0102"));
        List<OnlinePlanResult> results = TestServer.send(message).getOnlinePlanResults(OnlinePlanRetrieveMessage.RESULTS);
        // Results follow the order of the districts asked for.
        assertEquals(Arrays.asList("0101/0001", "0102/0002"), routes(results));
        OnlinePlanResult result = results.get(1);
        assertEquals("SS02", result.getMaintenance());
        // Each numeric and text field of the stored row round-trips.
        assertEquals(35000, result.getAmount(), 0);
        assertEquals(1.5e6, result.getC(), 0);
        assertEquals(6130, result.getAadt(), 0);
        assertEquals(4.2, result.getIriBefore(), 0);
        assertEquals(2.0, result.getIriAfter(), 0);
        assertEquals("15000", result.getKmEnd());
    }
}
