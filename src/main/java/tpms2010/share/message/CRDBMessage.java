/*
 * Imports a year's road inventory from an external database described by a CRDBParameter and
 * records it in a new Version. If the parameters differ from those in the latest version's global
 * parameters, a version carrying the new parameters is saved first. CRDBUtil then builds the
 * inventory over a DatabaseUtil connection. The version is then saved again as another new row
 * holding that inventory.
 */
package tpms2010.share.message;

import tpms2010.share.data.config.ServerConfiguration;
import tpms2010.share.data.parameter.global.CRDBParameter;
import tpms2010.share.data.parameter.global.GlobalParameters;
import tpms2010.share.data.road.RoadInventory;
import tpms2010.share.data.version.Version;
import tpms2010.share.data.version.VersionJpaController;
import tpms2010.share.util.CRDBUtil;
import tpms2010.share.util.DatabaseUtil;
import tpms2010.share.util.EntityUtil;
import tpms2010.share.util.ShapeUtil;

public class CRDBMessage implements RequestMessage {

    private CRDBParameter crdb;
    private int year;

    public CRDBMessage(CRDBParameter crdb, int year) {
        this.crdb = crdb;
        this.year = year;
    }

    public CRDBParameter getCrdb() {
        return crdb;
    }

    public void setCrdb(CRDBParameter crdb) {
        this.crdb = crdb;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    @Override
    public ResponseMessage exec(EntityUtil entityUtil, ShapeUtil shapeUtil, ServerConfiguration configuration) throws Exception {

        VersionJpaController versionController = new VersionJpaController(entityUtil.getEMF());
        Version version = versionController.findLastestVersionEntities();
        GlobalParameters global = version.getGlobalParameters();

        CRDBParameter crdbTemp = global.getCrdb();
        // Equality decides whether the stored parameters change; with equal parameters, no extra
        // version is written.
        if (!crdb.equals(crdbTemp)) {
            global.setCrdb(crdb);
            version.setGlobalParameters(global);
            // Clearing the id makes create insert a new row rather than target the loaded one, so
            // earlier versions stay as they were.
            version.setId(null);
            //Create new version because global parameters changed.
            versionController.create(version);
        }

        CRDBUtil crdbUtil = new CRDBUtil();

        // connect to the given crdb
        DatabaseUtil dbUtil = new DatabaseUtil(crdb.getHostName(), crdb.getPort(), crdb.getDbName(), crdb.getUserName(), crdb.getPassword());

        RoadInventory roadInventory = null;
        try {
            roadInventory = crdbUtil.exec(global, year, dbUtil, entityUtil);
            // Cleared again so that this save is a fresh insert whether or not the
            // parameter-change save ran just before.
            version.setId(null);
            version.setInventory(roadInventory);
            versionController.create(version);

            versionController.findLastestVersionEntities();
        } catch (Exception e) {
            // The stack trace is printed and the same exception rethrown, so the caller still sees
            // the failure and no inventory version is created.
            e.printStackTrace();
            throw e;
        }


        ResponseMessage resMessage = new ResponseMessage();
        return resMessage;
    }
}
