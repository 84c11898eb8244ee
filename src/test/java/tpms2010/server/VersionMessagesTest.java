/*
 * Tests the version messages against a freshly migrated database: the current version, editing the
 * global parameters into a new version, and listing versions. Migration runs once for the class,
 * and all tests share one server and database, so a version added by one test stays visible to the
 * others. For that reason the list test counts against a before value rather than a fixed number.
 */
package tpms2010.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import tpms2010.share.data.parameter.global.GlobalParameters;
import tpms2010.share.data.version.Version;
import tpms2010.share.message.ResponseMessage;
import tpms2010.share.message.VersionCurrentMessage;
import tpms2010.share.message.VersionEditGlobalMessage;
import tpms2010.share.message.VersionListMessage;

public class VersionMessagesTest {

    @BeforeClass
    public static void migrate() throws Exception {
        TestServer.migrate();
    }

    @Test
    public void currentAnswersTheLatestVersionAndTheBuddhistYear() throws Exception {
        ResponseMessage response = TestServer.send(new VersionCurrentMessage());
        Version version = response.getVersion(VersionCurrentMessage.VERSION);
        // 2552 is the year of the migrated inventory, and details are not sent with the version,
        // so its detail list is empty.
        assertEquals(2552, version.getInventory().getYear());
        assertTrue(version.getInventory().getRoadInventoryDtls().isEmpty());
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // The based year is the calendar year of the machine running the test plus 543.
        assertEquals(Integer.valueOf(year + 543), response.getInteger(VersionCurrentMessage.BASED_YEAR));
        assertTrue(response.getDate(VersionCurrentMessage.DATE).getTime() <= new Date().getTime());
    }

    @Test
    public void editedParametersBecomeTheLatestVersion() throws Exception {
        Version current = TestServer.send(new VersionCurrentMessage()).getVersion(VersionCurrentMessage.VERSION);
        GlobalParameters global = current.getGlobalParameters();
        global.getMiscParameter().getParameters().put("DEFAULT_DESIGN_LIFE", 15.0);
        current.setGlobalParameters(global);
        // The inventory is removed before sending, yet the latest version must still report the
        // 2552 inventory, so the edit does not depend on the inventory carried in the message.
        current.setInventory(null);
        TestServer.send(new VersionEditGlobalMessage(current));

        Version latest = TestServer.send(new VersionCurrentMessage()).getVersion(VersionCurrentMessage.VERSION);
        // A higher id and a later created date show that the edit stored a new version rather than
        // changing the current one.
        assertTrue(latest.getId() > current.getId());
        assertEquals(15.0, latest.getGlobalParameters().getMiscParameter().get("DEFAULT_DESIGN_LIFE"), 0);
        assertEquals(2552, latest.getInventory().getYear());
        assertTrue(latest.getCreatedDate().after(current.getCreatedDate()));
    }

    @Test
    public void listAnswersEveryVersionWithoutDetails() throws Exception {
        int before = TestServer.send(new VersionListMessage()).getVersions(VersionListMessage.VERSIONS).size();
        Version current = TestServer.send(new VersionCurrentMessage()).getVersion(VersionCurrentMessage.VERSION);
        // Sent unchanged, the edit still adds exactly one version, which the before + 1 count
        // relies on.
        TestServer.send(new VersionEditGlobalMessage(current));
        List<Version> versions = TestServer.send(new VersionListMessage()).getVersions(VersionListMessage.VERSIONS);
        assertEquals(before + 1, versions.size());
        for (Version version : versions) {
            assertTrue(version.getInventory().getRoadInventoryDtls().isEmpty());
        }
    }
}
