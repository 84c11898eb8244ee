/*
 * Returns the latest version, the current year and the current server time under VERSION,
 * BASED_YEAR and DATE. Before it is returned, the version's inventory detail list is replaced with
 * an empty list.
 */
package tpms2010.share.message;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.persistence.EntityManagerFactory;

import tpms2010.share.data.config.ServerConfiguration;
import tpms2010.share.data.version.Version;
import tpms2010.share.data.version.VersionJpaController;
import tpms2010.share.util.EntityUtil;
import tpms2010.share.util.ShapeUtil;

public class VersionCurrentMessage implements RequestMessage {

    public static final String VERSION = "VERSION";
    public static final String BASED_YEAR = "BASED_YEAR";
    public static final String DATE = "DATE";

    public VersionCurrentMessage() {
    }

    public ResponseMessage exec(EntityUtil entityUtil, ShapeUtil shapeUtil, ServerConfiguration configuration) {

        EntityManagerFactory emf = entityUtil.getEMF();

        VersionJpaController versionController = new VersionJpaController(emf);
        Version version = versionController.findLastestVersionEntities();
        // The inventory's detail rows are swapped for an empty list, so the response carries the
        // version without all of its detail rows.
        version.getInventory().setRoadInventoryDtls(new ArrayList<>());
        // With the th_TH locale, Java's Calendar.getInstance returns the Buddhist calendar, so
        // BASED_YEAR is 543 more than the Gregorian year.
        Calendar calendar = Calendar.getInstance(new Locale("th", "TH"));

        ResponseMessage response = new ResponseMessage();
        response.set(VERSION, version);
        // The year is autoboxed to an Integer, so it is read back with getInteger.
        response.set(BASED_YEAR, calendar.get(Calendar.YEAR));
        response.set(DATE, new Date());

        return response;
    }
}
