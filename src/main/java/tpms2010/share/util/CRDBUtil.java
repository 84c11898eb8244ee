/*
 * Copies road survey rows from two PostGIS tables into JPA entities grouped under one
 * RoadInventory header. exec creates and persists that header, then calls execAsphalt, which runs
 * one SQL query through DatabaseUtil and turns each selected row into a RoadInventoryDtl. Each
 * detail gets an AADT record, an asphalt condition record and a geometry record, and these are
 * persisted before the detail itself. execConcrete does the same for the concrete table, using a
 * concrete condition record. save persists an inventory that is already built, together with its
 * details, in the same child-before-detail order.
 */
package tpms2010.share.util;

import com.vividsolutions.jts.geom.LineString;
import com.vividsolutions.jts.io.WKTReader;

import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

import org.postgis.PGgeometry;

import tpms2010.share.data.parameter.global.GlobalParameters;
import tpms2010.share.data.road.District;
import tpms2010.share.data.road.DistrictJpaController;
import tpms2010.share.data.road.PavementBase;
import tpms2010.share.data.road.PavementBaseJpaController;
import tpms2010.share.data.road.PavementType;
import tpms2010.share.data.road.PavementTypeJpaController;
import tpms2010.share.data.road.RoadInventory;
import tpms2010.share.data.road.RoadInventoryDtl;
import tpms2010.share.data.road.RoadInventoryDtlAADT;
import tpms2010.share.data.road.RoadInventoryDtlAADTJpaController;
import tpms2010.share.data.road.RoadInventoryDtlConditionAsphalt;
import tpms2010.share.data.road.RoadInventoryDtlConditionConcrete;
import tpms2010.share.data.road.RoadInventoryDtlConditionJpaController;
import tpms2010.share.data.road.RoadInventoryDtlGeometry;
import tpms2010.share.data.road.RoadInventoryDtlGeometryJpaController;
import tpms2010.share.data.road.RoadInventoryDtlJpaController;
import tpms2010.share.data.road.RoadInventoryJpaController;

/**
 * Has no fields, so instances share no state between calls; every method builds its own JPA
 * controllers each time it runs.
 */
public class CRDBUtil {

    /**
     * Persists roadInventory first and then walks its detail list. For each detail, the AADT,
     * condition and geometry records are created before the detail, so they already exist when the
     * detail that holds them is written. An empty detail list persists only the header. All four
     * controllers share the one factory returned by entityUtil.
     */
    public void save(RoadInventory roadInventory, EntityUtil entityUtil) {

        EntityManagerFactory emf = entityUtil.getEMF();

        RoadInventoryJpaController roadController = new RoadInventoryJpaController(emf);

        roadController.create(roadInventory);

        RoadInventoryDtlJpaController roadDtlController = new RoadInventoryDtlJpaController(emf);
        RoadInventoryDtlAADTJpaController roadDtlAADTController = new RoadInventoryDtlAADTJpaController(emf);
        RoadInventoryDtlGeometryJpaController roadDtlGeometryController = new RoadInventoryDtlGeometryJpaController(emf);
        RoadInventoryDtlConditionJpaController roadDtlConditionController = new RoadInventoryDtlConditionJpaController(emf);


        for (RoadInventoryDtl dtl : roadInventory.getRoadInventoryDtls()) {
            roadDtlAADTController.create(dtl.getAadt());
            roadDtlConditionController.create(dtl.getCondition());
            roadDtlGeometryController.create(dtl.getGeometry());
            roadDtlController.create(dtl);

        }

    }

    /**
     * Reads asphalt-type sections from TPMS2009 and persists one detail per distinct sect_code,
     * each linked to roadInventory. The caller must already have persisted roadInventory, as exec
     * does. preferredYear drives the default last-work years. globalParameters supplies the design
     * life, the previous crack, the old Hs and the growth for each district. dbUtil.connect is
     * called here, but the connection is closed by the caller.
     */
    public void execAsphalt(GlobalParameters globalParameters, int preferredYear, DatabaseUtil dbUtil, EntityUtil entityUtil, RoadInventory roadInventory) throws Exception {


        EntityManagerFactory EMF1;
        // A second factory for the TPMS2010-serverPU unit is created on every call. Only the
        // detail controller uses it; the AADT, condition, geometry and lookup controllers use the
        // factory from entityUtil.
        EMF1 = Persistence.createEntityManagerFactory(
                "TPMS2010-serverPU");
        try {


        RoadInventoryDtlJpaController dtlController = new RoadInventoryDtlJpaController(EMF1);
        RoadInventoryDtlAADTJpaController aadtController = new RoadInventoryDtlAADTJpaController(entityUtil.getEMF());
        RoadInventoryDtlConditionJpaController conditionController = new RoadInventoryDtlConditionJpaController(entityUtil.getEMF());
        RoadInventoryDtlGeometryJpaController geometryController = new RoadInventoryDtlGeometryJpaController(entityUtil.getEMF());

        EntityManagerFactory emf = entityUtil.getEMF();
        List<RoadInventoryDtl> roads = new ArrayList<RoadInventoryDtl>();
        // The query is fixed text with no parameters, so it is the same on every call. Each
        // selected column is read back by name further down, so the names here must match those
        // getters.
        StringBuilder sql = new StringBuilder("SELECT ");


        sql.append("sect_code, ");
        sql.append("district_code, ");
        sql.append("route_id, ");
        sql.append("cs_id, ");
        sql.append("subcs_id, ");
        sql.append("description, ");
        sql.append("km_start, ");
        sql.append("km_end, ");
        sql.append("length, ");
        sql.append("direction, ");
        sql.append("total_num_lane, ");
        sql.append("date, ");
        sql.append("total_pave_width, ");
        sql.append("road_class, ");
        sql.append("pave_type_code, ");
        sql.append("pave_thickness, ");
        sql.append("hor_curv, ");
        sql.append("grade, ");
        sql.append("iri_avg, ");
        sql.append("rut_lane, ");
        sql.append("crack_tot, ");
        sql.append("rav_area, ");
        sql.append("phole_area, ");
        sql.append("edge_break, ");
        sql.append("veh1_t, ");
        sql.append("veh2_t, ");
        sql.append("veh3_t, ");
        sql.append("veh4_t, ");
        sql.append("veh5_t, ");
        sql.append("veh6_t, ");
        sql.append("veh7_t, ");
        sql.append("veh8_t, ");
        sql.append("veh9_t, ");
        sql.append("veh10_t, ");
        sql.append("veh11_t, ");
        sql.append("veh12_t, ");
        sql.append("veh_3to12, ");
        sql.append("aadt_year, ");
        sql.append("deflection, ");
        sql.append("the_geom, ");
        sql.append("direction_num_lane, ");
        sql.append("direction_pave_width, ");
        sql.append("total_shoulder_width, ");
        sql.append("direction_shoulder_width ");


        sql.append("FROM TPMS2009 ");
        sql.append("WHERE ");
        // Only rows whose geometry is a single LINESTRING are selected, which is what the
        // LineString cast further down relies on. current_state = TRUE keeps only rows flagged as
        // current.
        sql.append("geometryType(the_geom) = 'LINESTRING' ");
        sql.append("AND ");
        sql.append("current_state = TRUE ");
        sql.append("AND ");
        // Rows are kept only when pave_type_code equals one of these nine strings exactly. A code
        // that differs in spacing or case is left out.
        sql.append("(pave_type_code = 'A.C.' ");
        sql.append("OR ");
        sql.append("pave_type_code = 'Cape Seal' ");
        sql.append("OR ");
        sql.append("pave_type_code = 'Cold Mix' ");
        sql.append("OR ");
        sql.append("pave_type_code = 'DST.' ");
        sql.append("OR ");
        sql.append("pave_type_code = 'P.M.' ");
        sql.append("OR ");
        sql.append("pave_type_code = 'Slurry Seal' ");
        sql.append("OR ");
        sql.append("pave_type_code = 'SST.' ");
        sql.append("OR ");
        sql.append("pave_type_code = 'ST.' ");
        sql.append("OR ");
        sql.append("pave_type_code = 'Un. Std.P.M.') ");


        // Ordering by gid fixes which row is seen first for each sect_code, and that matters
        // because only the first one is imported.
        sql.append("ORDER BY ");
        sql.append("gid");


        // connect must run before query. The matching close is in exec's finally block, not in
        // this method.
        dbUtil.connect();
        ResultSet rs = dbUtil.query(sql.toString());
        // Holds the raw sect_code values already seen. The check uses the code before spaces are
        // stripped, so "A 1" and "A1" count as two different sections.
        Set<String> sectCodeSet = new HashSet<String>();
        // Each row is built and persisted before the next row is read, so details are written one
        // at a time rather than collected and saved at the end.
        while (rs.next()) {
         try {
            String sectionCode = rs.getString("sect_code");
            System.out.println(sectionCode);
            // Only the first row for each raw sect_code, in gid order, is imported. Later rows
            // with the same code are skipped entirely, including their traffic and condition
            // values.
            if (!sectCodeSet.contains(sectionCode)) {
                sectCodeSet.add(sectionCode);
                // For example, "12 -- 0101" loses its spaces to become "12--0101", and then "--"
                // becomes "-", giving "12-0101". replace makes one left-to-right pass, so "---"
                // turns into "--", not "-".
                sectionCode = sectionCode.replace(" ", "");
                sectionCode = sectionCode.replace("--", "-");
                String districtCode = rs.getString("district_code");
                String routeId = rs.getString("route_id");
                String csId = rs.getString("cs_id");
                String subcsId = rs.getString("subcs_id");
                String description = rs.getString("description");
                String kmStart = rs.getString("km_start");
                String kmEnd = rs.getString("km_end");
                // getFloat and getInt return 0 for SQL NULL. A missing numeric column therefore
                // arrives as 0, not as the -1 marker tested below, and a NULL per-direction width
                // is used as 0.
                Float length = rs.getFloat("length");
                String direction = rs.getString("direction");
                Integer totalNumOfLanes = rs.getInt("total_num_lane");
                Date date = rs.getDate("date");
                Float totalPaveWidth = rs.getFloat("total_pave_width");
                String roadClass = rs.getString("road_class");
                String paveTypeCode = rs.getString("pave_type_code");
                Float paveThickness = rs.getFloat("pave_thickness");
                Float horCurve = rs.getFloat("hor_curv");
                Float grade = rs.getFloat("grade");
                Float iriAvg = rs.getFloat("iri_avg");
                Float rutLane = rs.getFloat("rut_lane");
                Float crackTot = rs.getFloat("crack_tot");
                Float ravArea = rs.getFloat("rav_area");
                Float pholeArea = rs.getFloat("phole_area");
                Float edgeBreak = rs.getFloat("edge_break");
                Integer veh1_t = rs.getInt("veh1_t");
                Integer veh2_t = rs.getInt("veh2_t");
                Integer veh3_t = rs.getInt("veh3_t");
                Integer veh4_t = rs.getInt("veh4_t");
                Integer veh5_t = rs.getInt("veh5_t");
                Integer veh6_t = rs.getInt("veh6_t");
                Integer veh7_t = rs.getInt("veh7_t");
                Integer veh8_t = rs.getInt("veh8_t");
                Integer veh9_t = rs.getInt("veh9_t");
                Integer veh10_t = rs.getInt("veh10_t");
                Integer veh11_t = rs.getInt("veh11_t");
                Integer veh12_t = rs.getInt("veh12_t");
                Integer veh_3to12 = rs.getInt("veh_3to12");
                Integer aadtYear = rs.getInt("aadt_year");
                Float deflection = rs.getFloat("deflection");

                // The text form of PGgeometry is extended WKT with an optional "SRID=n;" prefix,
                // for example "SRID=4326;LINESTRING(100 13,101 14)". Splitting on ";" and taking
                // the last piece leaves plain WKT that WKTReader can parse, whether or not the
                // prefix was present.
                Object obj = rs.getObject("the_geom");
                String[] geometryString = ((PGgeometry) obj).getGeometry().toString().split(";");
                LineString theGeom = (LineString) new WKTReader().read(geometryString[geometryString.length - 1]);
                // The stripped text carries no SRID, so 4326 is set on the parsed JTS geometry
                // explicitly.
                theGeom.setSRID(4326);

                // When direction_num_lane is -1, the lane count comes from total_num_lane. A total
                // of exactly 2 is kept as 2; any other total is halved and rounded up, so 4 gives
                // 2, 3 gives ceil(1.5) = 2, and 1 gives ceil(0.5) = 1.
                Integer numOfLanesForThisDirection = rs.getInt("direction_num_lane");
                Float paveWidthForThisDirection = rs.getFloat("direction_pave_width");
                Float totalShoulderWidth = rs.getFloat("total_shoulder_width");
                Float shoulderWidthForThisDirection = rs.getFloat("direction_shoulder_width");

                // Curve values of 50 or less are stored as 0, so 40 becomes 0 while 120 stays 120.
                // iriAvg is capped at 8, so 9.3 is stored as 8 and 7.5 is unchanged.
                horCurve = horCurve <= 50 ? 0 : horCurve;
                iriAvg = iriAvg >= 8 ? 8 : iriAvg;

                // -1 means the per-direction value is missing and is derived from the totals
                Integer realNumOfLanes = numOfLanesForThisDirection == -1 ? (totalNumOfLanes == 2 ? totalNumOfLanes : (int) Math.ceil(totalNumOfLanes / 2.0)) : numOfLanesForThisDirection;

                // A missing (-1) direction width takes the full total when total_num_lane is 2 or
                // less, and half of it otherwise. A total width of 14 gives 7 with 4 lanes and
                // stays 14 with 2 lanes. The shoulder width on the next line follows the same
                // rule.
                Float realPaveWidth = paveWidthForThisDirection == -1 ? (totalNumOfLanes <= 2 ? totalPaveWidth : totalPaveWidth / 2) : paveWidthForThisDirection;

                Float realShoulderWidth = shoulderWidthForThisDirection == -1 ? (totalNumOfLanes <= 2 ? totalShoulderWidth : totalShoulderWidth / 2) : shoulderWidthForThisDirection;


                RoadInventoryDtl dtl = new RoadInventoryDtl();
                dtl.setSectionCode(sectionCode);

                // District and division both come from the district_code lookup. A new
                // DistrictJpaController is built for every imported row, using the factory from
                // entityUtil.
                DistrictJpaController districtController = new DistrictJpaController(emf);
                District district = districtController.findDistrict(districtCode);
                dtl.setDistrict(district);
                dtl.setDivision(district.getDivision());
                // The year is taken from the survey date as four digits, and values below 2500 get
                // the conversion. For example, 2009 is stored as 2552, while 2552 is kept as it
                // is.
                SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
                // Gregorian years are converted to the Buddhist Era (+543)
                int surveyedYear = Integer.parseInt(yearFormat.format(date)) < 2500 ? Integer.parseInt(yearFormat.format(date)) + 543 : Integer.parseInt(yearFormat.format(date));
                dtl.setSurveyYear(surveyedYear);
                dtl.setRouteId(routeId);
                dtl.setCsId(csId);
                dtl.setSubcsId(subcsId);
                // km_start and km_end must be plain integer text here. Unlike execConcrete, no "+"
                // is removed first, so text such as "12+345" does not parse.
                dtl.setKmStart(Integer.parseInt(kmStart));
                dtl.setKmEnd(Integer.parseInt(kmEnd));
                dtl.setDirection(direction);
                dtl.setDescription(description);
                dtl.setNumOfLanes(realNumOfLanes.shortValue());
                dtl.setLen(length);
                dtl.setHorCurve(horCurve);
                dtl.setGrade(grade);
                dtl.setRoadClass(roadClass);

                PavementTypeJpaController pavementTypeController = new PavementTypeJpaController(emf);
                // The pavement type is looked up by the row's exact pave_type_code text, such as
                // "A.C.".
                PavementType pavementType = pavementTypeController.findPavementType(paveTypeCode);
                dtl.setPavementType(pavementType);

                // None of the nine codes the query accepts equals "Concrete". For rows from this
                // query the branch is therefore always taken, and every detail gets the SB base
                // and an asphalt condition.
                if (!paveTypeCode.equals("Concrete")) {
                    PavementBaseJpaController pavementBaseController = new PavementBaseJpaController(emf);
                    PavementBase pavementBase = pavementBaseController.findPavementBase("SB");
                    dtl.setPavementBase(pavementBase);

                    RoadInventoryDtlConditionAsphalt asphalt = new RoadInventoryDtlConditionAsphalt();
                    asphalt.setPaveThickness(paveThickness);
                    // The stored width is the direction pave width plus the direction shoulder
                    // width, for example 7 + 2.5 = 9.5.
                    asphalt.setPaveWidth(realPaveWidth + realShoulderWidth);
                    asphalt.setDef(deflection);
                    // The values for setDesignLife, setPreviousCrack and setHsold come from the
                    // misc parameter map under fixed keys. Growth comes from the traffic entry for
                    // this row's district_code.
                    asphalt.setDesignLife(globalParameters.getMiscParameter().get("DEFAULT_DESIGN_LIFE"));
                    asphalt.setGrowth(globalParameters.getTrafficMap().get(districtCode).getGrowth());
                    // All four last-work years default to five years before preferredYear, so 2553
                    // gives 2548.
                    asphalt.setLastReconstructionYear(preferredYear - 5);
                    asphalt.setLastOverlayYear(preferredYear - 5);
                    asphalt.setLastRehabilitationYear(preferredYear - 5);
                    asphalt.setLastResealYear(preferredYear - 5);
                    asphalt.setIriAvg(iriAvg);
                    asphalt.setCurrentCrack(crackTot);
                    asphalt.setPreviousCrack(globalParameters.getMiscParameter().get("DEFAULT_PREVIOUS_CRACK"));
                    asphalt.setRavArea(ravArea);
                    asphalt.setEdgeBreak(edgeBreak);
                    asphalt.setPholeNum(pholeArea);
                    asphalt.setRutLane(rutLane);
                    // setHsnew receives the pavement thickness times 10, so a thickness of 5 gives
                    // 50.
                    asphalt.setHsnew(paveThickness * 10);
                    asphalt.setHsold(globalParameters.getMiscParameter().get("DEFAULT_HS_OLD"));
                    dtl.setCondition(asphalt);
                }


                RoadInventoryDtlAADT aadt = new RoadInventoryDtlAADT();
                aadt.setVeh1(veh1_t);
                aadt.setVeh2(veh2_t);
                aadt.setVeh3(veh3_t);
                aadt.setVeh4(veh4_t);
                aadt.setVeh5(veh5_t);
                aadt.setVeh6(veh6_t);
                aadt.setVeh7(veh7_t);
                aadt.setVeh8(veh8_t);
                aadt.setVeh9(veh9_t);
                aadt.setVeh10(veh10_t);
                aadt.setVeh11(veh11_t);
                aadt.setVeh12(veh12_t);
                aadt.setVeh2to12(veh_3to12);
                // The AADT year uses the same below-2500 rule as the survey year. A NULL aadt_year
                // reads as 0 and so becomes 543.
                aadtYear = aadtYear < 2500 ? aadtYear + 543 : aadtYear;
                aadt.setSurveyYear(aadtYear);
                dtl.setAadt(aadt);

                RoadInventoryDtlGeometry geometry = new RoadInventoryDtlGeometry();
                geometry.setTheGeom(theGeom);
                dtl.setGeometry(geometry);
               

                roads.add(dtl);

                // The children are created before the detail, matching save. setRoadInventory is
                // called just before the detail's create so that the link is stored along with it.
                aadtController.create(dtl.getAadt());
                conditionController.create(dtl.getCondition());
                geometryController.create(dtl.getGeometry());
                dtl.setRoadInventory(roadInventory);
                // dtlController was built on EMF1. The detail is therefore written through the
                // factory created in this method, while its children were written through the
                // factory from entityUtil.
                dtlController.create(dtl);

            }

         } catch (Exception ex){}
            
        }
        } finally {
            // Closed also when the road database cannot be read, so its connections are not kept.
            EMF1.close();
        }
    }

    /**
     * Reads every row of tpms2009_conc, with no WHERE and no ORDER BY, and persists one detail per
     * row linked to roadInventory, each with a concrete condition, AADT and geometry. Unlike
     * execAsphalt, rows are not de-duplicated by section and years are not converted. All
     * controllers, including the detail controller, use the factory from entityUtil. The
     * connection opened here is left open for the caller to close.
     */
    public void execConcrete(GlobalParameters globalParameters, int preferredYear, DatabaseUtil dbUtil, EntityUtil entityUtil, RoadInventory roadInventory) throws Exception {

        RoadInventoryDtlJpaController dtlController = new RoadInventoryDtlJpaController(entityUtil.getEMF());
        RoadInventoryDtlAADTJpaController aadtController = new RoadInventoryDtlAADTJpaController(entityUtil.getEMF());
        RoadInventoryDtlConditionJpaController conditionController = new RoadInventoryDtlConditionJpaController(entityUtil.getEMF());
        RoadInventoryDtlGeometryJpaController geometryController = new RoadInventoryDtlGeometryJpaController(entityUtil.getEMF());

        List<RoadInventoryDtl> roads = new ArrayList<RoadInventoryDtl>();
        EntityManagerFactory emf = entityUtil.getEMF();

        // The query is fixed text. Each column named here is read back by name below, so the names
        // must match tpms2009_conc exactly.
        StringBuilder sql = new StringBuilder("SELECT ");
        sql.append("division_code, ");
        sql.append("district_code, ");
        sql.append("route_id, ");
        sql.append("cs_id, ");
        sql.append("description, ");
        sql.append("km_s, ");
        sql.append("km_e, ");
        sql.append("length, ");
        sql.append("iri, ");
        sql.append("transverse_crack, ");
        sql.append("diag_long_cracks, ");
        sql.append("faulting, ");
        sql.append("spalling, ");
        sql.append("corner_breaks, ");
        sql.append("joint_seal_damage, ");
        sql.append("patch, ");
        sql.append("mpd, ");
        sql.append("shoulder_deterioration, ");
        sql.append("voids, ");
        sql.append("km_id, ");
        sql.append("direction, ");
        sql.append("eq, ");
        sql.append("num_of_lanes, ");
        sql.append("lane_width, ");
        sql.append("pave_width, ");
        sql.append("exterior_shoulder_width, ");
        sql.append("interior_shoulder_width, ");
        sql.append("exterior_shoulder_pavetype, ");
        sql.append("interior_shoulder_pavetype, ");
        sql.append("longitudinal_joint_gap, ");
        sql.append("transverse_joint_gap, ");
        sql.append("base_type, ");
        sql.append("cbr_base, ");
        sql.append("subbase_type, ");
        sql.append("subbase_thickness, ");
        sql.append("cbr_subbase, ");
        sql.append("subgrade_type, ");
        sql.append("subgrade_thickness, ");
        sql.append("cbr_subgrade, ");
        sql.append("slab_thickness, ");
        sql.append("fc, ");
        sql.append("ec_0, ");
        sql.append("ec_1, ");
        sql.append("alpha, ");
        sql.append("gamma, ");
        sql.append("bstress, ");
        sql.append("beta, ");
        sql.append("dowel, ");
        sql.append("dowel_spacing, ");
        sql.append("es_dowel, ");
        sql.append("dwlcor, ");
        sql.append("kd, ");
        sql.append("lt, ");
        sql.append("joint_gap_average, ");
        sql.append("prefseal, ");
        sql.append("diameter_longitudinal_steel, ");
        sql.append("long_steel_spacing, ");
        sql.append("yield_reinfoced_steel, ");
        sql.append("es_reinfoced_steel, ");
        sql.append("lastyear_rehab, ");
        sql.append("lastyear_rehab_kms, ");
        sql.append("lastyear_rehab_kme, ");
        sql.append("lastyear_jointrepair, ");
        sql.append("lastyear_jointrepair_kms, ");
        sql.append("lastyear_jointrepair_kme, ");
        sql.append("lastyear_surfacerepair, ");
        sql.append("lastyear_surfacerepair_kms, ");
        sql.append("lastyear_surfacerepair_kme, ");
        sql.append("last_rehab_repair, ");
        sql.append("last_crack_repair, ");
        sql.append("last_spalling_repair, ");
        sql.append("last_faulting_repair, ");
        sql.append("cd, ");
        sql.append("precip, ");
        sql.append("fi, ");
        sql.append("mi, ");
        sql.append("aadt, ");
        sql.append("p, ");
        sql.append("esa, ");
        sql.append("traffic_growth, ");
        sql.append("veh2_t, ");
        sql.append("veh3_t, ");
        sql.append("veh4_t, ");
        sql.append("veh5_t, ");
        sql.append("veh6_t, ");
        sql.append("veh7_t, ");
        sql.append("veh8_t, ");
        sql.append("veh9_t, ");
        sql.append("veh10_t, ");
        sql.append("veh11_t, ");
        sql.append("veh12_t, ");
        sql.append("veh2to12, ");
        sql.append("hor_curv, ");
        sql.append("grade, ");
        sql.append("repair_year, ");
        sql.append("the_geom, ");
        sql.append("diameter_transverse_steel, ");
        sql.append("transverse_steel_spacing, ");
        sql.append("trange, ");
        sql.append("widened, ");
        sql.append("design_life, ");
        sql.append("psteel, ");
        sql.append("u, ");
        sql.append("jtspace, ");
        sql.append("survey_year, ");
        sql.append("low_cracking, ");
        sql.append("hi_cracking, ");
        sql.append("num_of_faulting, ");
        sql.append("joint_seal_age ");
        sql.append("FROM tpms2009_conc ");



        // connect must precede query. This method never closes the connection it opens.
        dbUtil.connect();
        ResultSet rs = dbUtil.query(sql.toString());
        System.out.println("SQL_CONC:" + sql.toString());
        
        
        // The lookup controllers are built once before the loop and reused for every row, unlike
        // execAsphalt, which builds them per row.
        DistrictJpaController districtController = new DistrictJpaController(emf);
        PavementBaseJpaController pavementBaseController = new PavementBaseJpaController(emf);
        PavementTypeJpaController pavementTypeController = new PavementTypeJpaController(emf);
                
        // Each row gets fresh condition, AADT and detail objects, so nothing carries over from one
        // row to the next.
        while (rs.next()) {
            
            RoadInventoryDtlConditionConcrete concrete = new RoadInventoryDtlConditionConcrete();
            RoadInventoryDtlAADT aadtx = new RoadInventoryDtlAADT();
            
            RoadInventoryDtl dtl = new RoadInventoryDtl();
            String districtCode = rs.getString("district_code");
                
            // As in execAsphalt, the division comes from the looked-up district.
            District district = districtController.findDistrict(districtCode);
            dtl.setDistrict(district);
            dtl.setDivision(district.getDivision());
            

            String roadId = rs.getString("route_id");
            dtl.setRouteId(roadId);
            String csId = rs.getString("cs_id");
            dtl.setCsId(csId);

            String description = rs.getString("description");
            dtl.setDescription(description);
            String kmStart = rs.getString("km_s");
            // The "+" is removed from the chainage text, so "12+345" becomes 12345. Any other
            // non-digit text makes parseInt throw NumberFormatException, and since this loop has
            // no per-row try block, that exception leaves the method.
            dtl.setKmStart(Integer.parseInt(kmStart.replace("+", "")));
            String kmEnd = rs.getString("km_e");
            dtl.setKmEnd(Integer.parseInt(kmEnd.replace("+", "")));
            double length = rs.getDouble("length");
            dtl.setLen(length);
            double iri = rs.getDouble("iri");
            // Same cap as execAsphalt: 9.3 becomes 8.
            iri = iri >= 8 ? 8 : iri;
            concrete.setIri(iri);
            double transverseCrack = rs.getDouble("transverse_crack");
            concrete.setTransverseCrack(transverseCrack);
            double diagLongCracks = rs.getDouble("diag_long_cracks");
            concrete.setDiagLongCracks(diagLongCracks);
            double faulting = rs.getDouble("faulting");
            concrete.setFaulting(faulting);
            double spalling = rs.getDouble("spalling");
            concrete.setSpalling(spalling);
            double cornerBreaks = rs.getDouble("corner_breaks");
            concrete.setCornerBreaks(cornerBreaks);
            double jointSealDamage = rs.getDouble("joint_seal_damage");
            concrete.setJointSealDamage(jointSealDamage);
            double patch = rs.getDouble("patch");
            concrete.setPatch(patch);
            double mpd = rs.getDouble("mpd");
            concrete.setMpd(mpd);
            double shoulderDeterioration = rs.getDouble("shoulder_deterioration");
            concrete.setShoulderDeterioration(shoulderDeterioration);
            double voids = rs.getDouble("voids");
            concrete.setVoids(voids);
            String direction = rs.getString("direction");
            dtl.setDirection(direction);
            // Flag columns are read as text and are true only when the text is exactly "t"; NULL
            // or any other text gives false. dwlcor and prefseal below follow the same rule.
            boolean eq = "t".equals(rs.getString("eq"));
            concrete.setEq(eq);
            int numOfLanes = rs.getInt("num_of_lanes");
            dtl.setNumOfLanes(numOfLanes);
            double laneWidth = rs.getDouble("lane_width");
            concrete.setLaneWidth(laneWidth);
            double paveWidth = rs.getDouble("pave_width");
            concrete.setPaveWidth(paveWidth);
            double exteriorShoulderWidth = rs.getDouble("exterior_shoulder_width");
            concrete.setExteriorShoulderWidth(exteriorShoulderWidth);
            double interiorShoulderWidth = rs.getDouble("interior_shoulder_width");
            concrete.setInteriorShoulderWidth(interiorShoulderWidth);
            int exteriorShoulderPaveType = rs.getInt("exterior_shoulder_pavetype");
            concrete.setExteriorShoulderPaveType(exteriorShoulderPaveType);
            int interiorShoulderPaveType = rs.getInt("interior_shoulder_pavetype");
            concrete.setInteriorShoulderPaveType(interiorShoulderPaveType);
            double longitudinalJointGap = rs.getDouble("longitudinal_joint_gap");
            concrete.setLongitudinalJointGap(longitudinalJointGap);
            double transverseJointGap = rs.getDouble("transverse_joint_gap");
            concrete.setTransverseJointGap(transverseJointGap);
            int baseType = rs.getInt("base_type");
            concrete.setBaseType(baseType);
            
            PavementBase pavementBase = null;
            // A base type of 0 or 1 maps to the GB pavement base, and any other value maps to SB.
            // A NULL base_type reads as 0 and so maps to GB.
            if(baseType == 0 || baseType == 1){
                pavementBase = pavementBaseController.findPavementBase("GB");
            } else {
                pavementBase = pavementBaseController.findPavementBase("SB");
            }
            dtl.setPavementBase(pavementBase);
            // Every concrete detail gets the "Conc." pavement type, whatever type the row holds.
            PavementType pavementType = pavementTypeController.findPavementType("Conc.");
            dtl.setPavementType(pavementType);
            
            double cbrBase = rs.getDouble("cbr_base");
            concrete.setCbrBase(cbrBase);
            int subbaseType = rs.getInt("subbase_type");
            concrete.setSubbaseType(subbaseType);
            double subbaseThickness = rs.getDouble("subbase_thickness");
            concrete.setSubbaseThickness(subbaseThickness);
            double cbrSubbase = rs.getDouble("cbr_subbase");
            concrete.setCbrSubbase(cbrSubbase);
            int subgradeType = rs.getInt("subgrade_type");
            concrete.setSubgradeType(subgradeType);
            double subgradeThickness = rs.getDouble("subgrade_thickness");
            concrete.setSubgradeThickness(subgradeThickness);
            double cbrSubgrade = rs.getDouble("cbr_subgrade");
            concrete.setCbrSubgrade(cbrSubgrade);
            double slabThickness = rs.getDouble("slab_thickness");
            concrete.setSlabThickness(slabThickness);
            double fc = rs.getDouble("fc");
            concrete.setFc(fc);
            double ec0 = rs.getDouble("ec_0");
            concrete.setEc0(ec0);
            double ec1 = rs.getDouble("ec_1");
            concrete.setEc1(ec1);
            double alpha = rs.getDouble("alpha");
            concrete.setAlpha(alpha);
            double gamma = rs.getDouble("gamma");
            concrete.setGamma(gamma);
            double bstress = rs.getDouble("bstress");
            concrete.setBstress(bstress);
            double beta = rs.getDouble("beta");
            concrete.setBeta(beta);
            double dowel = rs.getDouble("dowel");
            concrete.setDowel(dowel);
            double dowelSpacing = rs.getDouble("dowel_spacing");
            concrete.setDowelSpacing(dowelSpacing);
            double esDowel = rs.getDouble("es_dowel");
            concrete.setEsDowel(esDowel);
            boolean dwlcor = "t".equals(rs.getString("dwlcor"));
            concrete.setDwlcor(dwlcor);
            double kd = rs.getDouble("kd");
            concrete.setKd(kd);
            double lt = rs.getDouble("lt");
            concrete.setLt(lt);
            double jointGapAverage = rs.getDouble("joint_gap_average");
            concrete.setJointGapAverage(jointGapAverage);
            boolean prefseal = "t".equals(rs.getString("prefseal"));
            concrete.setPrefseal(prefseal);
            double dimeterLongitudinalSteel = rs.getDouble("diameter_longitudinal_steel");
            concrete.setDiameterLongitudinalSteel(dimeterLongitudinalSteel);
            double longSteelSpacing = rs.getDouble("long_steel_spacing");
            concrete.setLongSteelSpacing(longSteelSpacing);
            double diameterTransversSteel = rs.getDouble("diameter_transverse_steel");
            concrete.setDiameterTransverseSteel(diameterTransversSteel);
            double transversSteelSpacing = rs.getDouble("transverse_steel_spacing");
            concrete.setTransverseSteelSpacing(transversSteelSpacing);
            double yieldReinfocedSteel = rs.getDouble("yield_reinfoced_steel");
            concrete.setYieldReinforcedSteel(yieldReinfocedSteel);
            double esReinfocedSteel = rs.getDouble("es_reinfoced_steel");
            concrete.setEsReinforcedSteel(esReinfocedSteel);
            String lastyearRehab = rs.getString("lastyear_rehab");
            concrete.setLastyearRehab(lastyearRehab);
            String lastyearRehabKms = rs.getString("lastyear_rehab_kms");
            concrete.setLastyearRehabKms(lastyearRehabKms);
            String lastyearRehabKme = rs.getString("lastyear_rehab_kme");
            concrete.setLastyearRehabKme(lastyearRehabKme);
            String lastyearJointrepair = rs.getString("lastyear_jointrepair");
            concrete.setLastyearJointrepair(lastyearJointrepair);
            String lastyearJointrepairKms = rs.getString("lastyear_jointrepair_kms");
            concrete.setLastyearJointrepairKms(lastyearJointrepairKms);
            String lastyearJointrepairKme = rs.getString("lastyear_jointrepair_kme");
            concrete.setLastyearJointrepairKme(lastyearJointrepairKme);
            String lastyearSurfacerepair = rs.getString("lastyear_surfacerepair");
            concrete.setLastyearSurfacerepair(lastyearSurfacerepair);
            String lastyearSurfacerepairKms = rs.getString("lastyear_surfacerepair_kms");
            concrete.setLastyearSurfacerepairKms(lastyearSurfacerepairKms);
            String lastyearSurfacerepairKme = rs.getString("lastyear_surfacerepair_kme");
            concrete.setLastyearSurfacerepairKme(lastyearSurfacerepairKme);
            String lastRehabRepair = rs.getString("last_rehab_repair");
            concrete.setLastRehabRepair(lastRehabRepair);
            String lastCrackRepair = rs.getString("last_crack_repair");
            concrete.setLastCrackRepair(lastCrackRepair);
            String lastSpallingRepair = rs.getString("last_spalling_repair");
            concrete.setLastSpallingRepair(lastSpallingRepair);
            String lastFaultingRepair = rs.getString("last_faulting_repair");
            concrete.setLastFaultingRepair(lastFaultingRepair);
            double cd = rs.getDouble("cd");
            concrete.setCd(cd);
            double precip = rs.getDouble("precip");
            concrete.setPrecip(precip);
            double fi = rs.getDouble("fi");
            concrete.setFi(fi);
            double mi = rs.getDouble("mi");
            concrete.setMi(mi);
            int aadt = rs.getInt("aadt");
            concrete.setAadt(aadt);
            double p = rs.getDouble("p");
            concrete.setP(p);
            double esa = rs.getDouble("esa");
            concrete.setEsa(esa);
            double trafficGrowth = rs.getDouble("traffic_growth");
            concrete.setTrafficGrowth(trafficGrowth);
            
            // No veh1 column is selected from this table, so veh1 is stored as 0.
            aadtx.setVeh1(0);
            int veh2_t = rs.getInt("veh2_t");
            aadtx.setVeh2(veh2_t);
            int veh3_t = rs.getInt("veh3_t");
            aadtx.setVeh3(veh3_t);
            int veh4_t = rs.getInt("veh4_t");
            aadtx.setVeh4(veh4_t);
            int veh5_t = rs.getInt("veh5_t");
            aadtx.setVeh5(veh5_t);
            int veh6_t = rs.getInt("veh6_t");
            aadtx.setVeh6(veh6_t);
            int veh7_t = rs.getInt("veh7_t");
            aadtx.setVeh7(veh7_t);
            int veh8_t = rs.getInt("veh8_t");
            aadtx.setVeh8(veh8_t);
            int veh9_t = rs.getInt("veh9_t");
            aadtx.setVeh9(veh9_t);
            int veh10_t = rs.getInt("veh10_t");
            aadtx.setVeh10(veh10_t);
            int veh11_t = rs.getInt("veh11_t");
            aadtx.setVeh11(veh11_t);
            int veh12_t = rs.getInt("veh12_t");
            aadtx.setVeh12(veh12_t);

            int veh2to12 = rs.getInt("veh2to12");
            aadtx.setVeh2to12(veh2to12);

            double horCurv = rs.getDouble("hor_curv");
            // Same curve rule as execAsphalt: values of 50 or less are stored as 0.
            horCurv = horCurv <= 50 ? 0 : horCurv;
            dtl.setHorCurve(horCurv);
            double grade = rs.getDouble("grade");
            dtl.setGrade(grade);
            
            
            int repairYear = rs.getInt("repair_year");
            concrete.setRepairYear(repairYear);
            
            // A NULL the_geom leaves theGeom null. The geometry record below is still created and
            // persisted, holding a null geometry.
            Object obj = rs.getObject("the_geom");
            LineString theGeom = null;
            if (obj != null) {
             try {
                String[] geometryString = ((PGgeometry) obj).getGeometry().toString().split(";");
                theGeom = (LineString) new WKTReader().read(geometryString[geometryString.length - 1]);
                theGeom.setSRID(4326);
             } catch (Exception e) {
             }
            }
            
            double diameterTransverseSteel = rs.getDouble("diameter_transverse_steel");
            concrete.setDiameterTransverseSteel(diameterTransverseSteel);
            double transverseSteelSpacing = rs.getDouble("transverse_steel_spacing");
            concrete.setTransverseSteelSpacing(transverseSteelSpacing);
            double trange = rs.getDouble("trange");
            concrete.setTrange(trange);
            int widened = rs.getInt("widened");
            concrete.setWidened(widened);
            double designLife = rs.getDouble("design_life");
            concrete.setDesignLife(designLife);
            double psteel = rs.getDouble("psteel");
            concrete.setPsteel(psteel);
            double u = rs.getDouble("u");
            concrete.setU(u);
            double jtspace = rs.getDouble("jtspace");
            concrete.setJtspace(jtspace);
            // survey_year is stored exactly as read. The below-2500 conversion that execAsphalt
            // applies is not done here.
            int surveyYear = rs.getInt("survey_year");
            dtl.setSurveyYear(surveyYear);
            dtl.setCondition(concrete);
            dtl.setAadt(aadtx);
            double lowCracking = rs.getDouble("low_cracking");
            double hiCracking = rs.getDouble("hi_cracking");
            double numOfFaulting = rs.getDouble("num_of_faulting");
            int jointSealAge = rs.getInt("joint_seal_age");
            
            concrete.setLowCracking(lowCracking);
            concrete.setHiCracking(hiCracking);
            concrete.setNumOfFaulting(numOfFaulting);
            concrete.setJointSealAge(jointSealAge);
            
            RoadInventoryDtlGeometry geometry = new RoadInventoryDtlGeometry();
            geometry.setTheGeom(theGeom);
            dtl.setGeometry(geometry);
            
            roads.add(dtl);

            // The creation order matches save and execAsphalt: AADT, then condition, then
            // geometry, then the detail with its inventory link set.
            aadtController.create(dtl.getAadt());
            conditionController.create(dtl.getCondition());
            geometryController.create(dtl.getGeometry());
            dtl.setRoadInventory(roadInventory);
            dtlController.create(dtl);
            
        }
    }

    /**
     * Builds an unapproved RoadInventory, dated now and set to preferredYear, persists it, and
     * then runs the asphalt import against it. The connection that execAsphalt opens is closed
     * here whether the import returns or throws. Any exception still propagates to the caller
     * after the close.
     */
    public RoadInventory exec(GlobalParameters globalParameters, int preferredYear, DatabaseUtil dbUtil, EntityUtil entityUtil) throws Exception {
        
        RoadInventory roadInventory = new RoadInventory();
        roadInventory.setApproved(false);
        roadInventory.setCreatedDate(new Date());
        roadInventory.setYear(preferredYear);
        
        // Starts with an empty detail list. The import links details through each detail's
        // setRoadInventory call.
        roadInventory.setRoadInventoryDtls(new ArrayList<RoadInventoryDtl>());
        
        RoadInventoryJpaController roadInventoryController = new RoadInventoryJpaController(entityUtil.getEMF());
        // The header is created before the import so that every detail written during it points to
        // an existing record.
        roadInventoryController.create(roadInventory);

        try {
            execAsphalt(globalParameters, preferredYear, dbUtil, entityUtil, roadInventory);
        } finally {
            // The database connection opened inside the import is closed here, once the import
            // has finished or failed.
            dbUtil.close();
        }

        // Reached only when execAsphalt returns normally.
        return roadInventory;
    }
}
