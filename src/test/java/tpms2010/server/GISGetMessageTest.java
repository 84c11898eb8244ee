/*
 * Checks that a GIS export built from chosen road detail ids yields one set of shapefile parts per
 * id list, holding just those roads. The test saves two details with line geometries and asks for
 * them by id. It then reads the shapefile headers byte by byte. Finally it asks again under
 * another inventory id and expects no answer.
 */
package tpms2010.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.EOFException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import com.vividsolutions.jts.geom.LineString;
import com.vividsolutions.jts.io.WKTReader;

import tpms2010.share.data.road.RoadInventory;
import tpms2010.share.data.road.RoadInventoryDtl;
import tpms2010.share.data.road.RoadInventoryDtlAADT;
import tpms2010.share.data.road.RoadInventoryDtlConditionAsphalt;
import tpms2010.share.data.road.RoadInventoryDtlGeometry;
import tpms2010.share.data.road.RoadInventoryDtlGeometryJpaController;
import tpms2010.share.message.GISGetMessage;
import tpms2010.share.util.CRDBUtil;
import tpms2010.share.util.EntityUtil;

public class GISGetMessageTest {

    /**
     * SRID 4326 is WGS 84, which the exported .prj is checked against below.
     */
    private static RoadInventoryDtlGeometry geometry(String wkt) throws Exception {
        RoadInventoryDtlGeometry geometry = new RoadInventoryDtlGeometry();
        LineString line = (LineString) new WKTReader().read(wkt);
        line.setSRID(4326);
        geometry.setTheGeom(line);
        return geometry;
    }

    @Test
    public void shapeFileHoldsExactlyTheSelectedRoads() throws Exception {
        TestServer.migrate();
        EntityUtil entityUtil = new EntityUtil();
        // one geometry more than details, so that the geometry ids differ from the detail ids
        new RoadInventoryDtlGeometryJpaController(entityUtil.getEMF()).create(geometry("LINESTRING(0 0, 1 1)"));

        RoadInventory inventory = new RoadInventory();
        inventory.setRoadInventoryDtls(new ArrayList<RoadInventoryDtl>());
        for (String wkt : Arrays.asList("LINESTRING(100 13, 100.1 13.1)", "LINESTRING(101 14, 101.2 14.1, 101.3 14.3)")) {
            RoadInventoryDtl dtl = new RoadInventoryDtl();
            dtl.setRoadInventory(inventory);
            dtl.setAadt(new RoadInventoryDtlAADT());
            dtl.setCondition(new RoadInventoryDtlConditionAsphalt());
            dtl.setGeometry(geometry(wkt));
            inventory.getRoadInventoryDtls().add(dtl);
        }
        new CRDBUtil().save(inventory, entityUtil);
        // Ids exist only after save, so they are collected afterwards.
        List<Long> ids = new ArrayList<Long>();
        for (RoadInventoryDtl dtl : inventory.getRoadInventoryDtls()) {
            ids.add(dtl.getId());
        }

        GISGetMessage message = new GISGetMessage();
        message.setInventoryId(inventory.getId());
        // Two id lists give two shape sets; the second list is empty, so every part of the second
        // set must come back as an empty byte array.
        message.setRoadIdLists(Arrays.asList(ids, Collections.<Long>emptyList()));
        List<Map<String, byte[]>> shapes = TestServer.send(message).getShapes(GISGetMessage.SHAPES);

        assertEquals(2, shapes.size());
        Map<String, byte[]> shape = shapes.get(0);
        // 100 header bytes and 8 bytes a record in the index
        assertEquals(2, (shape.get(".shx").length - 100) / 8);
        ByteBuffer shp = ByteBuffer.wrap(shape.get(".shp"));
        // Bytes 24 to 27 hold the file length in 16-bit words, big-endian, so doubling it gives
        // the length in bytes.
        assertEquals(shape.get(".shp").length, shp.getInt(24) * 2);
        // The rest of the header is little-endian.
        shp.order(java.nio.ByteOrder.LITTLE_ENDIAN);
        // Shape type 3 is PolyLine, which the line strings must produce.
        assertEquals(3, shp.getInt(32));
        // Offset 36 is the bounding box's minimum x, the 100 of the first road, and offset 52 its
        // maximum x, the 101.3 of the second; the extra geometry at 0 0 would have pulled the
        // minimum down to 0.
        assertEquals(100.0, shp.getDouble(36), 0);
        assertEquals(101.3, shp.getDouble(52), 1e-9);
        assertEquals(true, shape.get(".dbf").length > 0);
        assertEquals(true, new String(shape.get(".prj")).contains("WGS"));
        for (String ext : GISGetMessage.EXTS) {
            assertEquals(0, shapes.get(1).get(ext).length);
        }

        // none of these roads is in the next inventory, so the export finds nothing to write
        message.setInventoryId(inventory.getId() + 1);
        try {
            // EOFException is the server closing the stream without a reply.
            TestServer.send(message);
            fail("a failed export was answered");
        } catch (EOFException noAnswer) {
        }
    }
}
