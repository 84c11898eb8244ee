/*
 * Unit-tests the ordering, homogeneity check and copying of road inventory details without a
 * database. The dtl helper sets only district, route, section, direction and start km, so each
 * test controls the fields it compares. The comparator test shuffles before sorting so the
 * expected order cannot come from the input order. The homogeneity test changes one field at a
 * time, and the clone test checks which parts are shared and which are copied.
 */
package tpms2010.share.data.road;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class RoadInventoryDtlTest {

    private static RoadInventoryDtl dtl(String districtCode, String routeId, String csId, String direction, int kmStart) {
        District district = new District();
        district.setDistrictCode(districtCode);
        RoadInventoryDtl dtl = new RoadInventoryDtl();
        dtl.setDistrict(district);
        dtl.setRouteId(routeId);
        dtl.setCsId(csId);
        dtl.setDirection(direction);
        dtl.setKmStart(kmStart);
        return dtl;
    }

    @Test
    public void comparatorOrdersByAreaRouteSectionDirectionThenKm() {
        RoadInventoryDtl a = dtl("0101", "0001", "0101", "L", 20);
        // The trailing space must not count: the expected order puts b before a, which only works
        // if both district codes compare equal and b's km 10 decides.
        RoadInventoryDtl b = dtl("0101 ", "0001", "0101", "L", 10);
        RoadInventoryDtl c = dtl("0101", "0001", "0101", "R", 10);
        RoadInventoryDtl d = dtl("0101", "0001", "0101", "R", 20);
        RoadInventoryDtl e = dtl("0101", "0001", "0102", "L", 0);
        RoadInventoryDtl f = dtl("0101", "0002", "0101", "L", 0);
        RoadInventoryDtl g = dtl("0102", "0001", "0101", "L", 0);
        List<RoadInventoryDtl> dtls = new ArrayList<RoadInventoryDtl>(Arrays.asList(g, f, e, d, c, b, a));
        Collections.shuffle(dtls);
        Collections.sort(dtls, RoadInventoryDtl.getComparator());
        // Expected: L rows by km ascending (b 10, a 20), then R rows by km descending (d 20, c
        // 10), then the next section, route and district.
        assertEquals(Arrays.asList(b, a, d, c, e, f, g), dtls);
    }

    @Test
    public void homogeneousNeedsTheSameRoadAndPavement() {
        PavementBase base = new PavementBase();
        PavementType type = new PavementType();
        RoadInventoryDtl a = dtl("0101", "0001", "0101", "L", 0);
        RoadInventoryDtl b = dtl("0102", "0001", "0101", "L", 50);
        // Without pavement base and type the details are not homogeneous; sharing the same
        // instances makes them so despite different districts and km.
        assertFalse(a.isHomo(b));
        a.setPavementBase(base);
        a.setPavementType(type);
        b.setPavementBase(base);
        b.setPavementType(type);
        assertTrue(a.isHomo(b));
        // A fresh PavementType breaks homogeneity even though none of its fields is set; a
        // different direction breaks it too.
        b.setPavementType(new PavementType());
        assertFalse(a.isHomo(b));
        b.setPavementType(type);
        b.setDirection("R");
        assertFalse(a.isHomo(b));
    }

    @Test
    public void cloneCopiesTheConditionAndAadt() {
        RoadInventoryDtl asphalt = dtl("0101", "0001", "0101", "L", 10);
        asphalt.setId(7L);
        asphalt.setGeometry(new RoadInventoryDtlGeometry());
        RoadInventoryDtlAADT aadt = new RoadInventoryDtlAADT();
        aadt.setVeh3(300);
        asphalt.setAadt(aadt);
        RoadInventoryDtlConditionAsphalt condition = new RoadInventoryDtlConditionAsphalt();
        condition.setId(3L);
        condition.setIriAvg(2.5);
        asphalt.setCondition(condition);
        // The copy keeps the id and shares the geometry instance but gets its own AADT and
        // condition; the condition copy loses its id while its values carry over.
        RoadInventoryDtl copy = asphalt.clone();
        assertEquals(Long.valueOf(7), copy.getId());
        assertSame(asphalt.getGeometry(), copy.getGeometry());
        assertNotSame(aadt, copy.getAadt());
        assertEquals(300, copy.getAadt().getVeh3());
        assertNotSame(condition, copy.getCondition());
        assertNull(copy.getCondition().getId());
        assertEquals(2.5, ((RoadInventoryDtlConditionAsphalt) copy.getCondition()).getIriAvg(), 0);

        RoadInventoryDtlConditionConcrete concrete = new RoadInventoryDtlConditionConcrete();
        concrete.setSlabThickness(25);
        concrete.setEq(true);
        concrete.setPaveWidth(7);
        concrete.setAadt(5200);
        concrete.setNumOfFaulting(3);
        asphalt.setCondition(concrete);
        // A concrete condition is copied as a concrete condition too, with each field set above
        // carried over.
        RoadInventoryDtlConditionConcrete concreteCopy = (RoadInventoryDtlConditionConcrete) asphalt.clone().getCondition();
        assertNotSame(concrete, concreteCopy);
        assertEquals(25, concreteCopy.getSlabThickness(), 0);
        assertTrue(concreteCopy.isEq());
        assertEquals(7, concreteCopy.getPaveWidth(), 0);
        assertEquals(5200, concreteCopy.getAadt());
        assertEquals(3, concreteCopy.getNumOfFaulting(), 0);
    }
}
