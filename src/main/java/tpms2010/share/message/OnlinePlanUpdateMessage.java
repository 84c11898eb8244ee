/*
 * Replaces the stored plan rows of one district and base year with the given plan results. exec
 * reads the connection settings the same way OnlinePlanRetrieveMessage does. It then takes the
 * current highest gid, deletes the matching rows, and sends all the new rows as one string of
 * INSERT statements, numbering their gids onward from that maximum. planResults, districtString
 * and byear must be set before exec. The response carries no data.
 */
package tpms2010.share.message;

import java.io.IOException;
import java.io.InputStream;
import java.sql.ResultSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xml.sax.SAXException;

import tpms2010.share.data.config.ServerConfiguration;
import tpms2010.share.data.online.OnlinePlanResult;
import tpms2010.share.util.DatabaseUtil;
import tpms2010.share.util.EntityUtil;
import tpms2010.share.util.HibernateHandler;
import tpms2010.share.util.ShapeUtil;
import tpms2010.share.util.XMLUtil;

public class OnlinePlanUpdateMessage implements RequestMessage {

    private List<OnlinePlanResult> planResults;
    private String districtString;
    private String byear;

    @Override
    public ResponseMessage exec(EntityUtil entityUtil, ShapeUtil shapeUtil, ServerConfiguration configuration) throws Exception {
        //connect to server
        //Retrieve parameter
        Map<String, String> parameterMap = getParameter();
        String db = parameterMap.get("db");
        String username = parameterMap.get("username");
        String password = parameterMap.get("password");
        String host = parameterMap.get("host");
        String port = parameterMap.get("port");

        DatabaseUtil dbUtil = new DatabaseUtil(host, port, db, username, password);
        dbUtil.connect();
        try {

        //query
        //get max(id)
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT MAX(gid) FROM tpms;");
        // The aggregate has no alias, so the value is read by the label max and depends on the
        // name the database gives an unnamed MAX column. On an empty table MAX yields SQL NULL,
        // which getInt reads as 0, so the first new gid is 1.
        ResultSet rs = dbUtil.query(builder.toString());
        int max = 0;
        if (rs.next()) {
           max = rs.getInt("max");
        }

        builder = new StringBuilder();
        // The maximum is read before this delete, so new gids start above every earlier id,
        // including the ones being deleted. The delete uses the districtString field, but each
        // insert uses its own plan result's district string, so the two must agree for the
        // replacement to cover the same rows.
        builder.append("DELETE FROM tpms WHERE district_code = '"+escapeSql(districtString)+"' and byear = '"+escapeSql(byear)+"'");
        dbUtil.update(builder.toString());

        builder = new StringBuilder();

        // Every INSERT ends with a semicolon and is appended to the same builder, so all rows go
        // to the database in the single update call after the loop.
        for (OnlinePlanResult planResult : planResults) {
            builder.append("INSERT INTO tpms(gid, district_code, byear, route_id, cs_id, subcs_id, cs_name, km_start, km_end, length, direction, ma_method, work_qty, budget, bc, addt, crack_bf, rut_bf, iri_bf, iri_after, is_inplan)");
            builder.append("VALUES (");
            // Gids are handed out in list order. With a maximum of 40, the first plan gets 41 and
            // the second gets 42.
            max = (max + 1);
            builder.append(max);
            builder.append(", ");
            builder.append("\'");
            builder.append(escapeSql(planResult.getDistrictString()));
            builder.append("\', ");
            builder.append("\'");
            builder.append(escapeSql(byear));
            builder.append("\', ");
            builder.append("\'");
            builder.append(escapeSql(planResult.getRouteId()));
            builder.append("\', ");
            builder.append("\'");
            builder.append(escapeSql(planResult.getCsId()));
            builder.append("\', ");
            // subcs_id and cs_name are always written as empty strings.
            builder.append("\'");
            builder.append("");
            builder.append("\', ");
            builder.append("\'");
            builder.append("");
            builder.append("\', ");
            builder.append("\'");
            builder.append(escapeSql(planResult.getKmStart()));
            builder.append("\', ");
            builder.append("\'");
            builder.append(escapeSql(planResult.getKmEnd()));
            builder.append("\', ");
            // Numeric values are appended with their default string form and no escaping, but they
            // still go inside quotes. For example, a length of 1.5 is written as '1.5'.
            builder.append("\'");
            builder.append(planResult.getLen());
            builder.append("\', ");
            builder.append("\'");
            builder.append(escapeSql(planResult.getDirection()));
            builder.append("\', ");
            // ma_method is the only value written without quotes.
            builder.append(planResult.getMaintenanceInteger());
            builder.append(", ");
            builder.append("\'");
            builder.append(planResult.getAmount());
            builder.append("\', ");
            builder.append("\'");
            builder.append(planResult.getC());
            builder.append("\', ");
            builder.append("\'");
            builder.append(planResult.getBc());
            builder.append("\', ");
            builder.append("\'");
            builder.append(planResult.getAadt());
            builder.append("\', ");
            // crack_bf and rut_bf are always written as 0.00.
            builder.append("\'");
            builder.append("0.00");
            builder.append("\', ");
            builder.append("\'");
            builder.append("0.00");
            builder.append("\', ");
            builder.append("\'");
            builder.append(planResult.getIriBefore());
            builder.append("\', ");
            builder.append("\'");
            builder.append(planResult.getIriAfter());
            builder.append("\', ");
            builder.append("\'");
            // is_inplan is always written as 0 for new rows.
            builder.append("0");
            builder.append("\');");
        }

        dbUtil.update(builder.toString());
        } finally {
            dbUtil.close();
        }

        // The response is built after the finally block, so the connection is already closed when
        // it returns.
        ResponseMessage response = new ResponseMessage();

        return response;
    }

    // doubles single quotes so the value stays inside its SQL string literal
    private static String escapeSql(Object value) {
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * Same URL parsing as in OnlinePlanRetrieveMessage. The URL must have the
     * scheme//host:port/database shape, or an array index throws.
     */
    public Map<String,String> getParameter() throws IOException, SAXException {
        InputStream is = getClass().getResourceAsStream("/META-INF/persistence.xml");
        HashMap<String,String> parameterMap = new HashMap<String,String>();
        XMLUtil.parser(new HibernateHandler(parameterMap),is);
        is.close();

        String username = parameterMap.get("hibernate.connection.username");
        String password = parameterMap.get("hibernate.connection.password");

        String url = parameterMap.get("hibernate.connection.url");
        String[] urlSchemeSplit = url.split("//");
        String urlAfterScheme = urlSchemeSplit[1];

        String[] urlPathSplit = urlAfterScheme.split("/");
        String urlHostPort = urlPathSplit[0];
        String[] urlHostPortSplit = urlHostPort.split(":");

        String host = urlHostPortSplit[0];
        String port = urlHostPortSplit[1];
        String db = urlPathSplit[1];

        Map<String,String> connectionParams = new HashMap<String, String>();
        connectionParams.put("username", username);
        connectionParams.put("password", password);
        connectionParams.put("port", port);
        connectionParams.put("host", host);
        connectionParams.put("db", db);

        return connectionParams;
    }

    /**
     * @return the planResults
     */
    public List<OnlinePlanResult> getPlanResults() {
        return planResults;
    }

    /**
     * @param planResults the planResults to set
     */
    public void setPlanResults(List<OnlinePlanResult> planResults) {
        this.planResults = planResults;
    }

    /**
     * @return the districtString
     */
    public String getDistrictString() {
        return districtString;
    }

    /**
     * @param districtString the districtString to set
     */
    public void setDistrictString(String districtString) {
        this.districtString = districtString;
    }

    /**
     * @return the byear
     */
    public String getByear() {
        return byear;
    }

    /**
     * @param byear the byear to set
     */
    public void setByear(String byear) {
        this.byear = byear;
    }
}
