/*
 * Tests importing road sections from a separate PostgreSQL database into the migrated one, both
 * through CRDBMessage sent to the server and by calling CRDBUtil directly. Each test migrates
 * afresh, so no test sees another's imports. The current version therefore always starts as the
 * migrated one, whose inventory has year 2552. Results are read back through the JPA controllers.
 */
package tpms2010.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

import com.vividsolutions.jts.geom.LineString;
import com.vividsolutions.jts.io.WKTReader;

import tpms2010.share.data.parameter.global.CRDBParameter;
import tpms2010.share.data.road.RoadInventory;
import tpms2010.share.data.road.RoadInventoryDtl;
import tpms2010.share.data.road.RoadInventoryDtlAADT;
import tpms2010.share.data.road.RoadInventoryDtlConditionAsphalt;
import tpms2010.share.data.road.RoadInventoryDtlConditionConcrete;
import tpms2010.share.data.road.RoadInventoryDtlGeometry;
import tpms2010.share.data.road.RoadInventoryDtlJpaController;
import tpms2010.share.data.road.RoadInventoryJpaController;
import tpms2010.share.data.version.Version;
import tpms2010.share.message.CRDBMessage;
import tpms2010.share.message.VersionCurrentMessage;
import tpms2010.share.util.CRDBUtil;
import tpms2010.share.util.EntityUtil;

/**
 * Imports from the stand-in of the central road database (stubs/crdb.sql) into a migrated database.
 */
public class CRDBTest {

    /**
     * Source of the EntityManagerFactory the tests use to read results back and to create
     * inventories.
     */
    private EntityUtil entityUtil = new EntityUtil();

    @Before
    public void migrate() throws Exception {
        TestServer.migrate();
    }

    /**
     * Keys details by section code; a repeated code would keep only the last, so the size checks
     * count distinct codes.
     */
    private Map<String, RoadInventoryDtl> details(RoadInventory inventory) {
        Map<String, RoadInventoryDtl> details = new HashMap<String, RoadInventoryDtl>();
        for (RoadInventoryDtl dtl : new RoadInventoryDtlJpaController(entityUtil.getEMF()).findRoadInventoryDtlEntitiesByInventory(inventory)) {
            details.put(dtl.getSectionCode(), dtl);
        }
        return details;
    }

    /**
     * Connection settings for a PostgreSQL database on the local default port; tests vary only the
     * database name.
     */
    private static CRDBParameter crdb(String dbName) {
        CRDBParameter crdb = new CRDBParameter();
        crdb.setHostName("localhost");
        crdb.setPort("5432");
        crdb.setDbName(dbName);
        crdb.setUserName("tpms2010");
        crdb.setPassword("tpms2010");
        return crdb;
    }

    @Test
    public void importsTheCurrentAsphaltSectionsAsTheLatestVersion() throws Exception {
        CRDBParameter crdb = crdb("tpms2010_crdb");
        // The import runs on the server and must leave a new current version behind.
        TestServer.send(new CRDBMessage(crdb, 2553));

        Version version = TestServer.send(new VersionCurrentMessage()).getVersion(VersionCurrentMessage.VERSION);
        // The new version's inventory carries the year from the message, and its parameters carry
        // the connection settings that were used.
        assertEquals(2553, version.getInventory().getYear());
        assertEquals(crdb, version.getGlobalParameters().getCrdb());
        Map<String, RoadInventoryDtl> details = details(version.getInventory());
        // Four sections are expected from the source database; they are looked up by section code
        // below.
        assertEquals(4, details.size());

        RoadInventoryDtl first = details.get("0001-0101-L");
        RoadInventoryDtlConditionAsphalt asphalt = (RoadInventoryDtlConditionAsphalt) first.getCondition();
        assertEquals("Bang Khen - Rangsit", first.getDescription());
        assertEquals("A.C.", first.getPavementType().getPavementTypeCode());
        assertEquals("SB", first.getPavementBase().getPavementBaseName());
        assertEquals(1, first.getNumOfLanes());
        assertEquals(5.0, asphalt.getPaveWidth(), 1e-4);
        // Survey years come from the source rows, so they differ from the import year of 2553.
        assertEquals(2552, first.getSurveyYear());
        assertEquals(2552, first.getAadt().getSurveyYear());
        assertEquals(1200, first.getAadt().getVeh1());
        assertEquals(4.5, asphalt.getGrowth(), 0);
        assertEquals(10, asphalt.getDesignLife(), 0);
        assertEquals(2548, asphalt.getLastOverlayYear());
        assertEquals(4.5, asphalt.getRutLane(), 1e-4);
        assertEquals(50, asphalt.getHsnew(), 1e-4);
        assertNotNull(first.getGeometry().getTheGeom());

        RoadInventoryDtl perDirection = details.get("0002-0102-R");
        assertEquals(2, perDirection.getNumOfLanes());
        // The expected width is written as the sum 7.0 + 2.5, that is 9.5, and the lane count
        // differs from the first section's.
        assertEquals(7.0 + 2.5, ((RoadInventoryDtlConditionAsphalt) perDirection.getCondition()).getPaveWidth(), 1e-4);
        assertEquals(2552, perDirection.getSurveyYear());
        // A zero curve value must come through as 0.
        assertEquals(0, perDirection.getHorCurve(), 0);
        assertEquals("01", perDirection.getDivision().getDivisionCode());

        RoadInventoryDtl rough = details.get("0002-0301-L");
        assertEquals(8, ((RoadInventoryDtlConditionAsphalt) rough.getCondition()).getIriAvg(), 0);
        // Pavement type follows each source row, so sections of one import can differ in type.
        assertEquals("ST.", details.get("0011-0201-L").getPavementType().getPavementTypeCode());
    }

    @Test
    public void aDatabaseThatCannotBeReadGetsNoAnswer() throws Exception {
        // Counts open connections to the main database first; the same count afterwards shows the
        // failed import left none open.
        int connections = TestServer.connections("tpms2010", Integer.MAX_VALUE);
        try {
            TestServer.send(new CRDBMessage(crdb("tpms2010_missing"), 2553));
            // An EOFException means the server closed the stream without answering; any reply
            // fails the test.
            fail("the import of a missing database was answered");
        } catch (EOFException noAnswer) {
        }
        assertEquals(connections, TestServer.connections("tpms2010", connections));
        // The current version still has year 2552, so a failed import creates no version.
        assertEquals(2552, TestServer.send(new VersionCurrentMessage()).getVersion(VersionCurrentMessage.VERSION).getInventory().getYear());
    }

    @Test
    public void importsTheConcreteSectionsIntoAnInventory() throws Exception {
        // Unlike the first test, this calls CRDBUtil directly on an inventory created here,
        // passing the current version's parameters and a DatabaseUtil for the source database.
        Version version = TestServer.send(new VersionCurrentMessage()).getVersion(VersionCurrentMessage.VERSION);
        RoadInventory inventory = new RoadInventory();
        inventory.setYear(2553);
        new RoadInventoryJpaController(entityUtil.getEMF()).create(inventory);
        new CRDBUtil().execConcrete(version.getGlobalParameters(), 2553, TestServer.database("tpms2010_crdb"), entityUtil, inventory);

        List<RoadInventoryDtl> dtls = new RoadInventoryDtlJpaController(entityUtil.getEMF()).findRoadInventoryDtlEntitiesByInventory(inventory);
        // Two concrete sections are expected; the loop tells them apart by district code rather
        // than by position.
        assertEquals(2, dtls.size());
        for (RoadInventoryDtl dtl : dtls) {
            RoadInventoryDtlConditionConcrete concrete = (RoadInventoryDtlConditionConcrete) dtl.getCondition();
            assertEquals("Conc.", dtl.getPavementType().getPavementTypeCode());
            assertEquals(2552, dtl.getSurveyYear());
            if (dtl.getDistrict().getDistrictCode().equals("0101")) {
                assertEquals(12345, dtl.getKmStart());
                assertEquals(13000, dtl.getKmEnd());
                assertEquals("SB", dtl.getPavementBase().getPavementBaseName());
                assertEquals(8, concrete.getIri(), 0);
                assertEquals(4800, dtl.getAadt().getVeh2to12());
            } else {
                assertEquals(42000, dtl.getKmStart());
                assertEquals("GB", dtl.getPavementBase().getPavementBaseName());
                assertEquals(true, concrete.isEq());
                assertNotNull(dtl.getGeometry().getTheGeom());
            }
        }
    }

    @Test
    public void savesAnInventoryWithItsDetails() throws Exception {
        // Details A and B each get an AADT, an asphalt condition and a geometry, and each points
        // back at the inventory, so save must store the whole graph.
        RoadInventory inventory = new RoadInventory();
        inventory.setYear(2554);
        inventory.setCreatedDate(new Date());
        inventory.setRoadInventoryDtls(new ArrayList<RoadInventoryDtl>());
        for (String section : Arrays.asList("A", "B")) {
            RoadInventoryDtl dtl = new RoadInventoryDtl();
            dtl.setSectionCode(section);
            dtl.setRoadInventory(inventory);
            RoadInventoryDtlAADT aadt = new RoadInventoryDtlAADT();
            aadt.setVeh5(55);
            dtl.setAadt(aadt);
            RoadInventoryDtlConditionAsphalt asphalt = new RoadInventoryDtlConditionAsphalt();
            asphalt.setIriAvg(3.3);
            dtl.setCondition(asphalt);
            RoadInventoryDtlGeometry geometry = new RoadInventoryDtlGeometry();
            geometry.setTheGeom((LineString) new WKTReader().read("LINESTRING(100 13, 100.1 13.1)"));
            dtl.setGeometry(geometry);
            inventory.getRoadInventoryDtls().add(dtl);
        }
        // save is the step under test; the details are then read back by inventory rather than
        // taken from these objects.
        new CRDBUtil().save(inventory, entityUtil);

        Map<String, RoadInventoryDtl> details = details(inventory);
        assertEquals(2, details.size());
        RoadInventoryDtl b = details.get("B");
        assertEquals(55, b.getAadt().getVeh5());
        assertEquals(3.3, ((RoadInventoryDtlConditionAsphalt) b.getCondition()).getIriAvg(), 0);
        // 100.1 is the x of the line's second point, so the geometry survives the round trip.
        assertEquals(100.1, b.getGeometry().getTheGeom().getEndPoint().getX(), 0);
    }
}
