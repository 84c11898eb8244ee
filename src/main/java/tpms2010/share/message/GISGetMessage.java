/*
 * Turns groups of road inventory detail ids into shapefile contents. The database login, host and
 * name are read from the Hibernate settings in persistence.xml. For each id group, the details are
 * loaded and ShapeUtil builds a query for them and the chosen inventory, then exports a shapefile
 * to a temporary path. The resulting part files are read into byte arrays and deleted. The
 * response holds one map per group, in the same order as roadIdLists, keyed by file extension.
 */
package tpms2010.share.message;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xml.sax.SAXException;

import tpms2010.share.data.config.ServerConfiguration;
import tpms2010.share.data.road.RoadInventoryDtl;
import tpms2010.share.data.road.RoadInventoryDtlJpaController;
import tpms2010.share.util.EntityUtil;
import tpms2010.share.util.HibernateHandler;
import tpms2010.share.util.IOUtil;
import tpms2010.share.util.ShapeUtil;
import tpms2010.share.util.XMLUtil;

/**
 * This class used to connect to GIS database and retrieve shape files.
 *
 */
public class GISGetMessage implements RequestMessage {

    public static final String SHAPES = "SHAPES";
    /**
     * Each inner list yields one entry in the SHAPES result; an empty inner list gives zero-length
     * arrays for all four extensions.
     */
    private List<List<Long>> roadIdLists = new ArrayList<List<Long>>();
    /**
     * Stays -1 until set and is passed unchanged to generateQueryString.
     */
    private long inventoryId = -1;

    public long getInventoryId() {
        return inventoryId;
    }

    public void setInventoryId(long inventoryId) {
        this.inventoryId = inventoryId;
    }

    public List<List<Long>> getRoadIdLists() {
        return roadIdLists;
    }

    public void setRoadIdLists(List<List<Long>> roadIdLists) {
        this.roadIdLists = roadIdLists;
    }
    /**
     * Extensions of the shape file parts put into each result map.
     */
    public static final String[] EXTS = new String[]{".shp", ".shx", ".dbf", ".prj"};

    /**
     * Read hibernate parameter from persistence.xml file
     *
     * @return map with username, password, host and db
     * @throws IOException
     * @throws SAXException
     */
    public Map<String, String> getParameter() throws IOException, SAXException {
        // read db config
        InputStream is = getClass().getResourceAsStream("/META-INF/persistence.xml");
        HashMap<String, String> parameterMap = new HashMap<String, String>();
        XMLUtil.parser(new HibernateHandler(parameterMap), is);
        is.close();
        String username = parameterMap.get("hibernate.connection.username");
        String password = parameterMap.get("hibernate.connection.password");
        String url = parameterMap.get("hibernate.connection.url");
        String[] urlParts = url.split("//");
        String authorityAndPath = urlParts[1];
        String[] pathParts = authorityAndPath.split("/");
        String authority = pathParts[0];
        String[] hostAndPort = authority.split(":");
        String host = hostAndPort[0];
        String db = pathParts[1];
        Map<String, String> result = new HashMap<String, String>();
        result.put("username", username);
        result.put("password", password);
        result.put("host", host);
        result.put("db", db);
        return result;
    }

    @Override
    public ResponseMessage exec(EntityUtil entityUtil, ShapeUtil shapeUtil, ServerConfiguration configuration) throws Exception {

        // Connection settings are read once per execution and reused for every id group.
        Map<String, String> parameterMap = getParameter();
        String db = parameterMap.get("db");
        String username = parameterMap.get("username");
        String password = parameterMap.get("password");
        String host = parameterMap.get("host");

        RoadInventoryDtlJpaController roadController = new RoadInventoryDtlJpaController(entityUtil.getEMF());

        List<Map<String, byte[]>> shapesMap = new ArrayList<Map<String, byte[]>>();

        for (List<Long> roadIdList : roadIdLists) {
            Map<String, byte[]> shapeMap = new HashMap<String, byte[]>();
            if (!roadIdList.isEmpty()) {
                List<RoadInventoryDtl> roads = new ArrayList<RoadInventoryDtl>();

                // retrieve road dtl from database by id.
                for (Long roadId : roadIdList) {
                    // Each lookup opens its own EntityManager; an id with no row adds null to
                    // roads.
                    RoadInventoryDtl road = roadController.findRoadInventoryDtl(roadId);
                    roads.add(road);
                }

                String query = shapeUtil.generateQueryString(roads, inventoryId);

                // The current time in milliseconds names the base file under the temp path, and
                // each extension in EXTS is appended to it to find the exported parts.
                File target = new File(shapeUtil.getTempPath() + "/" + new Date().getTime());
                shapeUtil.saveShapeFile(target, query, host, username, password, db);

                for (String ext : EXTS) {
                    ByteArrayOutputStream os = new ByteArrayOutputStream();
                    File shapeFile = new File(target.getAbsolutePath() + ext);
                    // Parts that were not produced are left out of the map, so a non-empty group
                    // may lack some extension keys, whereas an empty group always has all four.
                    if (shapeFile.exists()) {
                        FileInputStream is = new FileInputStream(shapeFile);

                        IOUtil.copy(is, os);

                        shapeMap.put(ext, os.toByteArray());

                        // Each part file is removed once its bytes are copied, so exported files
                        // do not build up in the temp path.
                        shapeFile.delete();
                    }
                }
            } else {
                // it's empty
                // not create shape file.
                for (String ext : EXTS) {
                    shapeMap.put(ext, new byte[0]);
                }
            }
            shapesMap.add(shapeMap);
        }


        ResponseMessage response = new ResponseMessage();
        response.set(SHAPES, shapesMap);
        return response;
    }
}
