/*
 * Reads plan rows straight from the tpms table for one base year and a set of districts, and
 * returns them under RESULTS. exec first calls getParameter to turn the JDBC settings in the
 * persistence.xml file on the classpath into host, port, database and credentials. It then opens a
 * DatabaseUtil connection and builds one SELECT statement. Each result row is mapped onto a new
 * OnlinePlanResult. setDistricts and setByear must both be called before exec, and the connection
 * is closed in the finally block even when the query or the mapping throws.
 */
package tpms2010.share.message;

import java.io.IOException;
import java.io.InputStream;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xml.sax.SAXException;

import tpms2010.share.data.config.ServerConfiguration;
import tpms2010.share.data.online.OnlinePlanResult;
import tpms2010.share.data.road.District;
import tpms2010.share.util.DatabaseUtil;
import tpms2010.share.util.EntityUtil;
import tpms2010.share.util.HibernateHandler;
import tpms2010.share.util.ShapeUtil;
import tpms2010.share.util.XMLUtil;

public class OnlinePlanRetrieveMessage implements RequestMessage {

    private List<District> districts;
    private String byear;

    //////
    ////// Response Key ////////////
    public static final String RESULTS = "RESULTS";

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
        StringBuilder builder = new StringBuilder();
        // The district terms are wrapped in parentheses so the year filter applies to every one of
        // them. For example, districts A and B with year y give: byear='y' AND (district_code =
        // 'A'  OR district_code = 'B' ).
        builder.append("SELECT * FROM tpms WHERE byear='"+escapeSql(byear)+"' AND (");
        for (int i = 0; i < districts.size(); i++) {
            // OR goes only between terms, so the first district has no leading separator.
            if (i != 0) {
                builder.append(" OR ");
            }
            District district = districts.get(i);
            builder.append("district_code = '" + escapeSql(district.getDistrictCode()) + "' ");
        }
        builder.append(")");

        System.out.println(builder.toString());

        List<OnlinePlanResult> plans = new ArrayList<OnlinePlanResult>();
        ResultSet rs = dbUtil.query(builder.toString());
        // Columns map to fields by name as written: length goes to len, budget to C, addt to aadt,
        // and iri_bf to iriBefore. Only district_code is read into the district string; no
        // District entity is attached.
        while(rs.next()) {
            OnlinePlanResult plan = new OnlinePlanResult();
            plan.setDistrictString(rs.getString("district_code"));
            plan.setRouteId(rs.getString("route_id"));
            plan.setCsId(rs.getString("cs_id"));
            plan.setKmStart(rs.getString("km_start"));
            plan.setKmEnd(rs.getString("km_end"));
            plan.setLen(rs.getDouble("length"));
            plan.setDirection(rs.getString("direction"));
            plan.setMaintenanceInteger(rs.getInt("ma_method"));
            plan.setAmount(rs.getDouble("work_qty"));
            plan.setC(rs.getDouble("budget"));
            plan.setBc(rs.getDouble("bc"));
            plan.setAadt(rs.getDouble("addt"));
            plan.setIriAfter(rs.getDouble("iri_after"));
            plan.setIriBefore(rs.getDouble("iri_bf"));

            plans.add(plan);
        }

        ResponseMessage response = new ResponseMessage();
        response.set(RESULTS, plans);

        return response;
        } finally {
            dbUtil.close();
        }
    }

    // doubles single quotes so the value stays inside its SQL string literal
    private static String escapeSql(Object value) {
        // String.valueOf turns a null value into the text null, so a null field is compared as the
        // literal 'null', not as SQL NULL. For example, O'Neil becomes O''Neil.
        return String.valueOf(value).replace("'", "''");
    }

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

    public void setDistricts(List<District> districts) {
        this.districts = districts;
    }

    public void setByear(String byear) {
        this.byear = byear;
    }
}
