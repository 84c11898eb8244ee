/*
 * Migrates an older database into the empty main one and checks what arrives: organisation tables,
 * accounts, the latest inventory's details with their geometries, and the global parameters. The
 * old database is enlarged with 998 extra details before migrating and restored afterwards, so the
 * migration handles more than a thousand rows. Results are checked through raw SQL, through the
 * JPA controllers and through a VersionCurrentMessage to the server.
 */
package tpms2010.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.sql.ResultSet;
import java.util.List;

import org.junit.Test;

import tpms2010.share.data.parameter.global.GlobalParameters;
import tpms2010.share.data.parameter.maintenance.MaintenanceConditionParameter;
import tpms2010.share.data.parameter.maintenance.MaintenanceStandardParameters;
import tpms2010.share.data.road.DivisionJpaController;
import tpms2010.share.data.road.RoadInventoryDtl;
import tpms2010.share.data.road.RoadInventoryDtlConditionAsphalt;
import tpms2010.share.data.road.RoadInventoryDtlJpaController;
import tpms2010.share.data.user.Account;
import tpms2010.share.data.user.AccountDistrict;
import tpms2010.share.data.user.AccountDivision;
import tpms2010.share.data.user.AccountJpaController;
import tpms2010.share.data.version.Version;
import tpms2010.share.message.VersionCurrentMessage;
import tpms2010.share.util.DatabaseUtil;
import tpms2010.share.util.EntityUtil;

public class MigrationTest {

    @Test
    public void migratesTheOldDatabaseIntoAnEmptyOne() throws Exception {
        DatabaseUtil old = TestServer.database("tpms2010_old");
        old.connect();
        // 998 more details of the latest inventory, each with its geometry
        old.update("INSERT INTO road_inventory_dtl SELECT (jsonb_populate_record(d, jsonb_build_object('id', 100 + i, 'section_code', 'X' || i))).*"
                + " FROM road_inventory_dtl d, generate_series(1, 998) i WHERE d.id = 3;"
                + " INSERT INTO road_inventory_dtl_geometry (road_inventory_id, section_code, the_geom)"
                + " SELECT road_inventory_id, 'X' || i, the_geom FROM road_inventory_dtl_geometry, generate_series(1, 998) i WHERE id = 3");
        // Each copy of detail 3 gets id 100 + i, so 101 to 1098, and a section code from X1 to
        // X998; jsonb_populate_record overwrites just those two fields and keeps the rest of the
        // row, and the geometry copies share the X codes.
        try {
            TestServer.migrate();
        } finally {
            // Ids above 100 and codes starting with X select the inserted copies; the finally
            // block removes them even when the migration throws.
            old.update("DELETE FROM road_inventory_dtl WHERE id > 100; DELETE FROM road_inventory_dtl_geometry WHERE section_code LIKE 'X%'");
            old.close();
        }
        EntityUtil entityUtil = new EntityUtil();

        DatabaseUtil db = TestServer.database("tpms2010");
        db.connect();
        // A single row of five counts, read in one query.
        ResultSet rs = db.query("SELECT (SELECT count(*) FROM part), (SELECT count(*) FROM division),"
                + " (SELECT count(*) FROM district), (SELECT count(*) FROM pavementtype), (SELECT count(*) FROM roadinventory)");
        rs.next();
        assertEquals(2, rs.getInt(1));
        assertEquals(3, rs.getInt(2));
        assertEquals(4, rs.getInt(3));
        assertEquals(6, rs.getInt(4));
        // Only one inventory is migrated.
        assertEquals(1, rs.getInt(5));
        db.close();
        // Division 01 must be linked to its part after the migration.
        assertEquals("NORTH", new DivisionJpaController(entityUtil.getEMF()).findDivision("01").getPart().getPartCode());

        AccountJpaController accounts = new AccountJpaController(entityUtil.getEMF());
        // Four accounts arrive, and the district and division accounts are tied to their district
        // or division by code.
        assertEquals(4, accounts.findAccountEntities().size());
        assertEquals("0101", ((AccountDistrict) accounts.findAccountByUsername("bangkhen")).getDistrict().getDistrictCode());
        assertEquals("01", ((AccountDivision) accounts.findAccountByUsername("division1")).getDivision().getDivisionCode());
        Account admin = accounts.findAccountByUsername("admin");
        // The admin password arrives unchanged and the account is active.
        assertEquals("secret1", admin.getPassword());
        assertTrue(admin.isActive());

        Version version = TestServer.send(new VersionCurrentMessage()).getVersion(VersionCurrentMessage.VERSION);
        assertEquals(2552, version.getInventory().getYear());
        List<RoadInventoryDtl> dtls = new RoadInventoryDtlJpaController(entityUtil.getEMF())
                .findRoadInventoryDtlEntitiesByInventory(version.getInventory());
        // 1001 is the 998 copies plus the 3 details the latest inventory already had.
        assertEquals(1001, dtls.size());
        // Every detail, the copies included, must carry an AADT, a geometry and an asphalt
        // condition.
        for (RoadInventoryDtl dtl : dtls) {
            assertNotNull(dtl.getAadt());
            assertNotNull(dtl.getGeometry().getTheGeom());
            RoadInventoryDtlConditionAsphalt asphalt = (RoadInventoryDtlConditionAsphalt) dtl.getCondition();
            // One section is checked field by field for its district, base, rut, pothole and
            // traffic values.
            if (dtl.getSectionCode().equals("0002-0102-R")) {
                assertEquals("0102", dtl.getDistrict().getDistrictCode());
                assertEquals("GB", dtl.getPavementBase().getPavementBaseName());
                assertEquals(6.0, asphalt.getRutLane(), 0);
                assertEquals(0, asphalt.getPholeNum(), 0);
                assertEquals(4760, dtl.getAadt().getVeh2to12());
            }
        }

        GlobalParameters global = version.getGlobalParameters();
        // Spot checks of the migrated parameters, each addressed by the key its map uses: an
        // integer for vehicles, and pavement type, base and a flag for cracking models.
        assertEquals(301.46, global.getVehicleMap().get(2).getLabor().getA2(), 0);
        assertEquals(0.02, global.getVehicleMap().get(2).getResidual().getA4(), 0);
        assertEquals("Diesel", global.getVehicleMap().get(2).getFuelName());
        assertEquals(13.2, global.getCracking().getInitiationModel("A.C.", "SB", true).getA0(), 0);
        assertEquals(0.45, global.getCracking().getProgressionModel("A.C.", "GB", false).getA1(), 0);
        assertEquals(1.11, global.getRutting().getStructuralMap().get("true").getA4(), 0);
        MaintenanceStandardParameters maintenance = global.getMaintenanceStandardParameters();
        // Maintenance cost keys join a method code and a district or part code with ';'.
        assertEquals(130, maintenance.getCostDistrictMap().get("SS02;0201").getCost(), 0);
        assertEquals(6, maintenance.getCostPartMap().size());
        assertEquals("NORTHEAST", maintenance.getCostPartMap().get("OL05;NORTHEAST").getPartCode());
        assertEquals(3, maintenance.getCostCentralMap().size());
        MaintenanceConditionParameter condition = maintenance.getConditionMap().get("SS02");
        assertEquals(2, condition.getCriterions().size());
        // Of the two criteria for SS02, the first accepts 5 and the second rejects it.
        assertTrue(condition.getCriterions().get(0).getCondition().isSatisfied(5));
        assertTrue(!condition.getCriterions().get(1).getCondition().isSatisfied(5));
        assertEquals(10, global.getMiscParameter().get("DEFAULT_DESIGN_LIFE"), 0);
        assertEquals(3.5, global.getTrafficMap().get("0301").getGrowth(), 0);
        assertEquals(8, global.getRoughness2List().size());
    }
}
