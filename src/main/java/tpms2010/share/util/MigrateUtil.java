/*
 * Copies reference data, user accounts and the newest road inventory from a source database into
 * JPA entities, then gathers every model parameter table into one GlobalParameters object. That
 * object is stored as JSON in a new Version record. A single method does all the work in a fixed
 * order, because later steps look up entities that earlier steps persisted: parts, then divisions,
 * then districts, then accounts and inventory details. Two DatabaseUtil connections are used so
 * that per-row lookups can run on the second connection while the first one is still being read.
 * One EntityManagerFactory feeds every JPA controller.
 */
package tpms2010.share.util;

import com.vividsolutions.jts.geom.LineString;
import com.vividsolutions.jts.io.WKTReader;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.EntityManagerFactory;

import org.postgis.PGgeometry;

import tpms2010.share.data.parameter.condition.ConditionX;
import tpms2010.share.data.parameter.condition.Conditions;
import tpms2010.share.data.parameter.cracking.CrackingInitiationModelParameter;
import tpms2010.share.data.parameter.cracking.CrackingParameters;
import tpms2010.share.data.parameter.cracking.CrackingProgressionModelParameter;
import tpms2010.share.data.parameter.global.FuelParameter;
import tpms2010.share.data.parameter.global.GlobalParameters;
import tpms2010.share.data.parameter.global.MeteorologyParameter;
import tpms2010.share.data.parameter.global.MiscParameter;
import tpms2010.share.data.parameter.global.SNCParameter;
import tpms2010.share.data.parameter.global.SpeedVolumnModelParameter;
import tpms2010.share.data.parameter.global.TrafficGrowthParameter;
import tpms2010.share.data.parameter.maintenance.MaintenanceConditionParameter;
import tpms2010.share.data.parameter.maintenance.MaintenanceCostCentralParameter;
import tpms2010.share.data.parameter.maintenance.MaintenanceCostDistrictParameter;
import tpms2010.share.data.parameter.maintenance.MaintenanceCostDivisionParameter;
import tpms2010.share.data.parameter.maintenance.MaintenanceCostPartParameter;
import tpms2010.share.data.parameter.maintenance.MaintenanceCriterionParameter;
import tpms2010.share.data.parameter.maintenance.MaintenanceStandardParameter;
import tpms2010.share.data.parameter.maintenance.MaintenanceStandardParameters;
import tpms2010.share.data.parameter.maintenance.MaintenanceStandardTypeParameter;
import tpms2010.share.data.parameter.roughness.Roughness2Parameter;
import tpms2010.share.data.parameter.roughness.RoughnessParameter;
import tpms2010.share.data.parameter.rutting.RuttingInitialDensificationModelParameter;
import tpms2010.share.data.parameter.rutting.RuttingParameters;
import tpms2010.share.data.parameter.rutting.RuttingPlasticDeformationModelParameter;
import tpms2010.share.data.parameter.rutting.RuttingStructuralDeformationParameter;
import tpms2010.share.data.parameter.vehicle.EmissionCPFParameter;
import tpms2010.share.data.parameter.vehicle.EmissionEOEParameter;
import tpms2010.share.data.parameter.vehicle.EngineParameter;
import tpms2010.share.data.parameter.vehicle.ForcesAerodynamicParameter;
import tpms2010.share.data.parameter.vehicle.LubricantParameter;
import tpms2010.share.data.parameter.vehicle.MaintenanceLaborParameter;
import tpms2010.share.data.parameter.vehicle.MaintenancePartParameter;
import tpms2010.share.data.parameter.vehicle.ResidualParameter;
import tpms2010.share.data.parameter.vehicle.SpeedParameter;
import tpms2010.share.data.parameter.vehicle.TyreParameter;
import tpms2010.share.data.parameter.vehicle.VehicleParameter;
import tpms2010.share.data.road.District;
import tpms2010.share.data.road.DistrictJpaController;
import tpms2010.share.data.road.Division;
import tpms2010.share.data.road.DivisionJpaController;
import tpms2010.share.data.road.Part;
import tpms2010.share.data.road.PartJpaController;
import tpms2010.share.data.road.PavementBase;
import tpms2010.share.data.road.PavementBaseJpaController;
import tpms2010.share.data.road.PavementType;
import tpms2010.share.data.road.PavementTypeJpaController;
import tpms2010.share.data.road.RoadInventory;
import tpms2010.share.data.road.RoadInventoryDtl;
import tpms2010.share.data.road.RoadInventoryDtlAADT;
import tpms2010.share.data.road.RoadInventoryDtlAADTJpaController;
import tpms2010.share.data.road.RoadInventoryDtlConditionAsphalt;
import tpms2010.share.data.road.RoadInventoryDtlConditionJpaController;
import tpms2010.share.data.road.RoadInventoryDtlGeometry;
import tpms2010.share.data.road.RoadInventoryDtlGeometryJpaController;
import tpms2010.share.data.road.RoadInventoryDtlJpaController;
import tpms2010.share.data.road.RoadInventoryJpaController;
import tpms2010.share.data.user.AccountAdmin;
import tpms2010.share.data.user.AccountCentral;
import tpms2010.share.data.user.AccountDistrict;
import tpms2010.share.data.user.AccountDivision;
import tpms2010.share.data.user.AccountJpaController;
import tpms2010.share.data.version.Version;
import tpms2010.share.data.version.VersionJpaController;

/**
 * Has no fields, so an instance holds no state between calls, and each call to exec performs a
 * full migration into the target persistence unit.
 */
public class MigrateUtil {
	
	/**
	 * Runs the whole migration in one pass and does not return until the Version is stored. Any
	 * SQLException, parse error or lookup failure propagates out, and rows already created through
	 * the controllers are not removed. The caller must supply both DatabaseUtil objects, which are
	 * opened here and closed in the finally block, and an EntityUtil whose factory points at the
	 * target schema.
	 */
	public void exec(DatabaseUtil dbUtil, DatabaseUtil dbUtil2, EntityUtil entityUtil) throws Exception {
		// Every JPA controller below is built on this same factory, so all created entities go
		// into one persistence unit.
		EntityManagerFactory emf = entityUtil.getEMF();
		// Both connections are opened before the try block, so the finally block runs only when
		// both connect calls have succeeded.
		dbUtil.connect();
		dbUtil2.connect();
		try {
		
		// Parts come first because the division step resolves each division's part through
		// partController.findPart.
		PartJpaController partController = new PartJpaController(emf);
		ResultSet rs = dbUtil.query("SELECT * FROM PART");
		while(rs.next()) {
			Part part = new Part();
			// Part codes are trimmed here, and every later lookup by part code also trims, so
			// padded source values such as fixed-width CHAR columns still match.
			part.setPartCode(rs.getString("part_name").trim());
			partController.create(part);
		}
		
		// Divisions need their part and must exist before districts, accounts and inventory
		// details can reference them.
		DivisionJpaController divisionController = new DivisionJpaController(emf);
		rs = dbUtil.query("SELECT * FROM DIVISION");
		while(rs.next()) {
			Division division = new Division();
			division.setDivisionCode(rs.getString("division_code").trim());
			division.setDivisionName(rs.getString("division_name").trim());
			
			// This nested lookup runs on dbUtil2 while rs on dbUtil is still being iterated. It
			// uses the untrimmed division_code from the current row.
			ResultSet rs2 = dbUtil2.query("SELECT * FROM DISTRICT WHERE division_code = '" 
					+ rs.getString("division_code") + "'");
			// Only the first matching district row decides the division's part. A division with no
			// districts is created without a part.
			if(rs2.next()) {
				Part part = partController.findPart(rs2.getString("part").trim());
				division.setPart(part);
			}
			
			divisionController.create(division);
		}
		
		// Each district is linked to a division that must already have been created above. If
		// findDivision finds nothing, the district gets whatever that lookup returns.
		DistrictJpaController districtController = new DistrictJpaController(emf);
		rs = dbUtil.query("SELECT * FROM DISTRICT");
		while(rs.next()) {
			District district = new District();
			district.setDistrictCode(rs.getString("district_code").trim());
			district.setDistrictName(rs.getString("district_name").trim());
			
			// The code is trimmed before the lookup so that it matches the trimmed code stored on
			// the Division.
			String divisionCode = rs.getString("division_code").trim();
			Division division = divisionController.findDivision(divisionCode);
			district.setDivision(division);
			
			districtController.create(district);
		}
		
		PavementBaseJpaController pavementBaseController = new PavementBaseJpaController(emf);
		rs = dbUtil.query("SELECT * FROM PAVEMENT_BASE");
		while(rs.next()) {
			PavementBase pavementBase = new PavementBase();
			pavementBase.setPavementBaseName(rs.getString("pave_base_name").trim());
			pavementBase.setDescription(rs.getString("description").trim());
			pavementBaseController.create(pavementBase);
		}
		
		PavementTypeJpaController pavementTypeController = new PavementTypeJpaController(emf);
		rs = dbUtil.query("SELECT * FROM PAVEMENT_TYPE");
		while(rs.next()) {
			PavementType pavementType = new PavementType();
			pavementType.setPavementTypeCode(rs.getString("pave_type_code").trim());
			pavementType.setDescription(rs.getString("description").trim());
			pavementTypeController.create(pavementType);
		}
		
		// Accounts come after districts and divisions because district and division users are
		// linked to those entities.
		AccountJpaController accountController = new AccountJpaController(emf);
		rs = dbUtil.query("SELECT * FROM TPMS_USER");
		while(rs.next()) {
			// Every column read with trim must be non-null. A null value throws
			// NullPointerException and aborts the rest of the migration.
			String userType = rs.getString("user_type").trim();
			String username = rs.getString("username").trim(); 
			String password = rs.getString("user_password").trim();
			String firstname = rs.getString("firstname").trim();
			String lastname = rs.getString("lastname").trim();
			String position = rs.getString("user_position").trim();
			
			// Only these four user_type values are migrated. A row with any other value is skipped
			// silently, and the exact, case-sensitive comparison means "District" would be skipped
			// too.
			if(userType.equals("district")) {
				AccountDistrict account = new AccountDistrict();
				account.setUsername(username);
				account.setPassword(password);
				account.setFirstname(firstname);
				account.setLastname(lastname);
				account.setPosition(position);
				// District users are tied to their district through the trimmed district_code.
				// Division users, below, are tied through division_code.
				account.setDistrict(districtController.findDistrict(rs.getString("district_code").trim()));
				account.setActive(true);
				accountController.create(account);
			} else if(userType.equals("division")) {
				AccountDivision account = new AccountDivision();
				account.setUsername(username);
				account.setPassword(password);
				account.setFirstname(firstname);
				account.setLastname(lastname);
				account.setPosition(position);
				account.setDivision(divisionController.findDivision(rs.getString("division_code").trim()));
				account.setActive(true);
				accountController.create(account);
			} else if(userType.equals("admin")) {
				AccountAdmin account = new AccountAdmin();
				account.setUsername(username);
				account.setPassword(password);
				account.setFirstname(firstname);
				account.setLastname(lastname);
				account.setPosition(position);
				account.setActive(true);
				accountController.create(account);
			} else if(userType.equals("central")) {
				AccountCentral account = new AccountCentral();
				account.setUsername(username);
				account.setPassword(password);
				account.setFirstname(firstname);
				account.setLastname(lastname);
				account.setPosition(position);
				account.setActive(true);
				accountController.create(account);
			}
		}
		
		// These five controllers persist the inventory header and, per section, the detail,
		// condition, AADT and geometry records.
		RoadInventoryJpaController roadInventoryController = new RoadInventoryJpaController(emf);
		RoadInventoryDtlJpaController roadDtlController = 
			new RoadInventoryDtlJpaController(emf);
		RoadInventoryDtlAADTJpaController roadDtlAADTController =
			new RoadInventoryDtlAADTJpaController(emf);
		RoadInventoryDtlConditionJpaController roadDtlConditionController =
			new RoadInventoryDtlConditionJpaController(emf);
		RoadInventoryDtlGeometryJpaController roadDtlGeometryController =
			new RoadInventoryDtlGeometryJpaController(emf);
		
		// Sorting by id descending and reading only the first row migrates just the inventory with
		// the highest id. All older inventories are ignored.
		rs = dbUtil.query("SELECT * FROM ROAD_INVENTORY ORDER BY id DESC");
		// Stays null when ROAD_INVENTORY is empty. The Version created at the end then has a null
		// inventory, and no details are migrated.
		RoadInventory lastestInventory = null;
		if(rs.next()) {
			RoadInventory roadInventory = new RoadInventory();
			lastestInventory = roadInventory;
			
			roadInventory.setAvgIri(rs.getDouble("avg_iri"));
			// The year is read as a string and parsed, so a blank or non-numeric value throws
			// NumberFormatException.
			roadInventory.setYear(Integer.parseInt(rs.getString("road_inventory_year").trim()));
			roadInventory.setCreatedDate(rs.getDate("created_date"));
			roadInventory.setApproved(rs.getBoolean("is_approved"));

			// The header is persisted before its details so that each RoadInventoryDtl references
			// an already created inventory.
			roadInventoryController.create(roadInventory);
			
			// This is an inner join with the pavement base and geometry tables on inventory id and
			// section code. A detail row with no matching base or geometry row is therefore not
			// returned and not migrated.
			ResultSet rs2 = dbUtil2.query(
					"SELECT * FROM ROAD_INVENTORY_DTL as d, PAVEMENT_BASE as b, " +
					"ROAD_INVENTORY_DTL_GEOMETRY as g " +
					"WHERE d.road_inventory_id = '" + rs.getLong("id") + "' " +
					"AND d.pave_base_id = b.id " +
					"AND g.road_inventory_id = d.road_inventory_id " +
					"AND g.section_code = d.section_code");
			// Each detail is created first, then given its condition, AADT and geometry, which are
			// created separately and linked by the edit call at the end of the loop.
			while(rs2.next()) {
				RoadInventoryDtl roadInventoryDtl = new RoadInventoryDtl();
				roadInventoryDtl.setRoadInventory(roadInventory);
				roadInventoryDtl.setSectionCode(rs2.getString("section_code").trim());
				roadInventoryDtl.setDistrict(
						districtController.findDistrict(rs2.getString("district_code").trim()));
				roadInventoryDtl.setDivision(
						divisionController.findDivision(rs2.getString("division_code").trim()));
				// As with the inventory year, survey_year is parsed from text and must hold digits
				// only after trimming.
				roadInventoryDtl.setSurveyYear(Integer.parseInt(rs2.getString("survey_year").trim()));
				roadInventoryDtl.setRouteId(rs2.getString("route_id").trim());
				roadInventoryDtl.setCsId(rs2.getString("cs_id").trim());
				roadInventoryDtl.setSubcsId(rs2.getString("subcs_id").trim());
				roadInventoryDtl.setKmStart(rs2.getInt("km_start"));
				roadInventoryDtl.setKmEnd(rs2.getInt("km_end"));
				roadInventoryDtl.setDirection(rs2.getString("direction").trim());
				roadInventoryDtl.setDescription(rs2.getString("description").trim());
				roadInventoryDtl.setNumOfLanes(rs2.getInt("num_of_lanes"));
				roadInventoryDtl.setLen(rs2.getDouble("length"));
				roadInventoryDtl.setHorCurve(rs2.getDouble("hor_curve"));
				roadInventoryDtl.setGrade(rs2.getDouble("grade"));
				roadInventoryDtl.setRoadClass(rs2.getString("road_class").trim());
				
				// Set Pavement Condition
				String paveTypeCode = rs2.getString("pave_type_code").trim();
				// The pavement base is found by name and the pavement type by code, matching how
				// those entities were created earlier in this method.
				String paveBaseName = rs2.getString("pave_base_name").trim();
				PavementType pavementType = pavementTypeController.findPavementType(paveTypeCode);
				PavementBase pavementBase = pavementBaseController.findPavementBase(paveBaseName);
				roadInventoryDtl.setPavementBase(pavementBase);
				roadInventoryDtl.setPavementType(pavementType);
				// The detail is persisted before its child records are created, and it is updated
				// again once those children are attached.
				roadDtlController.create(roadInventoryDtl);
				
				// Only the exact code "Concrete" skips this block. Every other pavement type gets
				// an asphalt condition, and concrete sections end up with no condition record.
				if(!paveTypeCode.equals("Concrete")) {
					RoadInventoryDtlConditionAsphalt asphalt = new RoadInventoryDtlConditionAsphalt();
					asphalt.setPaveThickness(rs2.getDouble("pave_thickness"));
					asphalt.setPaveWidth(rs2.getDouble("pave_width"));
					asphalt.setSnc(rs2.getDouble("snc"));
					asphalt.setSnp(rs2.getDouble("snp"));
					asphalt.setDef(rs2.getDouble("def"));
					asphalt.setDesignLife(rs2.getDouble("design_life"));
					asphalt.setGrowth(rs2.getDouble("growth"));
					asphalt.setIriAvg(rs2.getDouble("iri_avg"));
					asphalt.setCurrentCrack(rs2.getDouble("current_crack"));
					asphalt.setPreviousCrack(rs2.getDouble("previous_crack"));
					asphalt.setRavArea(rs2.getDouble("rav_area"));
					asphalt.setEdgeBreak(rs2.getDouble("edge_break"));
					asphalt.setRutLane(rs2.getDouble("rut_lane"));
					asphalt.setHsnew(rs2.getDouble("hsnew"));
					asphalt.setHsold(rs2.getDouble("hsold"));
					asphalt.setLastReconstructionYear(rs2.getInt("last_reconstruction_year"));
					asphalt.setLastOverlayYear(rs2.getInt("last_overlay_year"));
					asphalt.setLastRehabilitationYear(rs2.getInt("last_rehabilitation_year"));
					asphalt.setLastResealYear(rs2.getInt("last_reseal_year"));
					// The condition is persisted on its own first and only then attached, so the
					// later edit of the detail links to a stored row.
					roadDtlConditionController.create(asphalt);
					
					roadInventoryDtl.setCondition(asphalt);
				}
				
				// Set AADT
				RoadInventoryDtlAADT roadAADT = new RoadInventoryDtlAADT();
				// AADT counts for vehicle classes 1 to 12 are copied one column each. JDBC getInt
				// returns 0 for SQL NULL, so missing counts become zero.
				roadAADT.setVeh1(rs2.getInt("veh1_t"));
				roadAADT.setVeh2(rs2.getInt("veh2_t"));
				roadAADT.setVeh3(rs2.getInt("veh3_t"));
				roadAADT.setVeh4(rs2.getInt("veh4_t"));
				roadAADT.setVeh5(rs2.getInt("veh5_t"));
				roadAADT.setVeh6(rs2.getInt("veh6_t"));
				roadAADT.setVeh7(rs2.getInt("veh7_t"));
				roadAADT.setVeh8(rs2.getInt("veh8_t"));
				roadAADT.setVeh9(rs2.getInt("veh9_t"));
				roadAADT.setVeh10(rs2.getInt("veh10_t"));
				roadAADT.setVeh11(rs2.getInt("veh11_t"));
				roadAADT.setVeh12(rs2.getInt("veh12_t"));
				// The 2-to-12 figure is copied from its own column, not summed from the individual
				// counts above.
				roadAADT.setVeh2to12(rs2.getInt("veh_2to12"));
				roadDtlAADTController.create(roadAADT);
				
				roadInventoryDtl.setAadt(roadAADT);
				
				// Set Geometry
				Object obj = rs2.getObject("the_geom");
				// The geometry text is split on ";" and only the last piece is kept. For extended
				// WKT such as "SRID=4326;LINESTRING(0 0,1 1)" this leaves "LINESTRING(0 0,1 1)",
				// and text without a prefix passes through unchanged.
				String[] geometryString = ((PGgeometry) obj).getGeometry().toString().split(";");
				// The cast requires every section geometry to be a single LineString. Any other
				// geometry type throws ClassCastException.
				LineString theGeom = (LineString) new WKTReader().read(geometryString[geometryString.length-1]);
				// SRID 4326 is set explicitly because the WKT reader parses only the coordinate
				// text and does not carry an SRID over from the prefix.
				theGeom.setSRID(4326);
				
				RoadInventoryDtlGeometry roadDtlGeometry = new RoadInventoryDtlGeometry();
				roadDtlGeometry.setTheGeom(theGeom);
				roadDtlGeometryController.create(roadDtlGeometry);
				
				roadInventoryDtl.setGeometry(roadDtlGeometry);
				
				// This persists the links to the condition, AADT and geometry records that were
				// set after the first create.
				roadDtlController.edit(roadInventoryDtl);
			}
		}
		
		// From here on, rows are collected into plain parameter objects in memory, and nothing is
		// persisted until the Version is created at the end.
		GlobalParameters globalParameters = new GlobalParameters();
		rs = dbUtil.query("SELECT * FROM FUEL");
		while(rs.next()) {
			FuelParameter fuelParameter = new FuelParameter();
			String fuelName = rs.getString("fuel_name").trim();
			fuelParameter.setName(fuelName);
			fuelParameter.setCost(rs.getDouble("fuel_cost"));
			fuelParameter.setFec(rs.getDouble("fec"));
			fuelParameter.setFp(rs.getDouble("fp"));
			fuelParameter.setMassFuel(rs.getDouble("mass_fuel"));
			// Fuels are keyed by trimmed name, so a duplicate name keeps only the last row read.
			globalParameters.getFuelMap().put(fuelName, fuelParameter);
		}
		
		// Vehicles are keyed by their source id. Ordering by id fixes the order in which they are
		// inserted into the vehicle map.
		rs = dbUtil.query("SELECT * FROM VEHICLE as v ORDER BY id");
		while(rs.next()) {
			// Each sub-parameter object is created up front. When a vehicle has no row in one of
			// the per-vehicle tables, it keeps a default-constructed object instead of null.
			VehicleParameter vehicle = new VehicleParameter();
			EmissionCPFParameter cpf = new EmissionCPFParameter();
			EmissionEOEParameter eoe = new EmissionEOEParameter();
			EngineParameter engine = new EngineParameter();
			ForcesAerodynamicParameter forces = new ForcesAerodynamicParameter();
			LubricantParameter lubricant = new LubricantParameter();
			MaintenanceLaborParameter labor = new MaintenanceLaborParameter();
			MaintenancePartParameter part = new MaintenancePartParameter();
			ResidualParameter residual = new ResidualParameter();
			SpeedParameter speed = new SpeedParameter();
			TyreParameter tyre = new TyreParameter();
			
			String vehicleName = rs.getString("vehicle_name").trim();
			int id = rs.getInt("id");
			vehicle.setId(id);
			vehicle.setName(vehicleName);
			// Description is the only vehicle column here that tolerates null, and it becomes an
			// empty string.
			vehicle.setDescription(rs.getString("description") == null ? "" : rs.getString("description").trim());
			vehicle.setRepresentationModel(rs.getString("representation_model").trim());
			vehicle.setVehicleCost(rs.getDouble("vehicle_cost"));
			vehicle.setCrewWagesCost(rs.getDouble("crew_wages_cost"));
			vehicle.setAnnualOverhead(rs.getDouble("annual_overhead"));
			vehicle.setAnnualInterest(rs.getDouble("annual_interest"));
			vehicle.setPassengerWorkingTimeCost(rs.getDouble("passenger_working_time_cost"));
			vehicle.setCargoTimeCost(rs.getDouble("cargo_time_cost"));
			vehicle.setAkm0(rs.getDouble("akm0"));
			vehicle.setAnnualWorkingHours(rs.getDouble("annual_working_hours"));
			vehicle.setLife0(rs.getDouble("life0"));
			vehicle.setNumOfPassengers(rs.getDouble("num_of_passengers"));
			vehicle.setWorkRelatedPassengerTrips(rs.getDouble("work_related_passenger_trips"));
			vehicle.setWeight(rs.getDouble("weight"));
			vehicle.setVec(rs.getDouble("vec"));
			vehicle.setPassengerCarEquivalent(rs.getDouble("passenger_car_equivalent"));
			vehicle.setNumOfWheels(rs.getInt("num_of_wheels"));
			vehicle.setWheelDiameter(rs.getDouble("wheel_diameter"));
			vehicle.setNumOfAxles(rs.getInt("num_of_axles"));
			vehicle.setPctwk(rs.getDouble("pctwk"));
			
			// The vehicle stores the fuel's name rather than its id, so it can be matched against
			// the fuel map keys built above. If the id matches no fuel, the name is left unset.
			ResultSet rs2 = dbUtil2.query("SELECT * FROM FUEL where id = " + rs.getLong("fuel_id"));
			if(rs2.next()) {
				vehicle.setFuelName(rs2.getString("fuel_name").trim());
			}
			
			// This and the following per-vehicle queries run on dbUtil2 with the vehicle id, and
			// each reads only its first matching row.
			rs2 = dbUtil2.query("SELECT * FROM EMISSION_CPF_PARAMETER WHERE vehicle_id = " + rs.getLong("id"));
			if(rs2.next()) {
				cpf.setHcE(rs2.getDouble("hc_e"));
				cpf.setHcB(rs2.getDouble("hc_b"));
				cpf.setHcR(rs2.getDouble("hc_r"));
				cpf.setNoxE(rs2.getDouble("nox_e"));
				cpf.setNoxB(rs2.getDouble("nox_b"));
				cpf.setNoxR(rs2.getDouble("nox_r"));
				cpf.setCoE(rs2.getDouble("co_e"));
				cpf.setCoR(rs2.getDouble("co_r"));
				cpf.setCoB(rs2.getDouble("co_b"));
				cpf.setSo2E(rs2.getDouble("so2_e"));
				cpf.setSo2B(rs2.getDouble("so2_b"));
				cpf.setSo2R(rs2.getDouble("so2_r"));
				cpf.setPbB(rs2.getDouble("pb_b"));
				cpf.setPbE(rs2.getDouble("pb_e"));
				cpf.setPbR(rs2.getDouble("pb_r"));
				cpf.setParticulatesB(rs2.getDouble("particulates_b"));
				cpf.setParticulatesE(rs2.getDouble("particulates_e"));
				cpf.setParticulatesR(rs2.getDouble("particulates_r"));
			}
			
			rs2 = dbUtil2.query("SELECT * FROM EMISSION_EOE_PARAMETER WHERE vehicle_id = " + rs.getLong("id"));
			if(rs2.next()) {
				eoe.setHcA(rs2.getDouble("hc_a"));
				eoe.setHcR(rs2.getDouble("hc_r"));
				eoe.setNoxA(rs2.getDouble("nox_a"));
				eoe.setNoxFR(rs2.getDouble("nox_fr"));
				eoe.setCoA(rs2.getDouble("co_a"));
				eoe.setSo2A(rs2.getDouble("so2_a"));
				eoe.setProbPb(rs2.getDouble("prob_pb"));
				eoe.setPbA(rs2.getDouble("pb_a"));
				eoe.setPmA(rs2.getDouble("pm_a"));
				eoe.setPmB(rs2.getDouble("pm_b"));
				eoe.setCo2A(rs2.getDouble("co2_a"));
			}
			
			rs2 = dbUtil2.query("SELECT * FROM ENGINE WHERE vehicle_id = " + rs.getLong("id"));
			if(rs2.next()) {
				engine.setRpmA0(rs2.getDouble("rpm_a0"));
				engine.setRpmA1(rs2.getDouble("rpm_a1"));
				engine.setRpmA2(rs2.getDouble("rpm_a2"));
				engine.setRpmA3(rs2.getDouble("rpm_a3"));
				engine.setRpmIdle(rs2.getDouble("rpm_idle"));
				engine.setRpm100(rs2.getDouble("rpm_100"));
				engine.setDfuel(rs2.getDouble("dfuel"));
				engine.setZetab(rs2.getDouble("zetab"));
				engine.setEhp(rs2.getDouble("ehp"));
				engine.setEdt(rs2.getDouble("edt"));
				engine.setPrat(rs2.getDouble("prat"));
				engine.setKpea(rs2.getDouble("kpea"));
				engine.setPaccsA0(rs2.getDouble("paccs_a0"));
				engine.setPctpeng(rs2.getDouble("pctpeng"));
				engine.setRatedEnginePower(rs2.getDouble("rated_engine_power"));
			}
			
			rs2 = dbUtil2.query("SELECT * FROM FORCES_AERODYNAMIC WHERE vehicle_id = " + rs.getLong("id"));
			if(rs2.next()) {
				forces.setProjectedFrontalArea(rs2.getDouble("projected_frontal_area"));
				forces.setCd(rs2.getDouble("cd"));
				forces.setCdmul(rs2.getDouble("cdmul"));
			}
			
			rs2 = dbUtil2.query("SELECT * FROM LUBRICANT WHERE vehicle_id = " + rs.getLong("id"));
			if(rs2.next()) {
				lubricant.setLubricantCost(rs2.getDouble("lubricant_cost"));
				lubricant.setOilcont(rs2.getDouble("oilcont"));
				lubricant.setOiloper(rs2.getDouble("oiloper"));
				lubricant.setOec(rs2.getDouble("oec"));
			}
			
			rs2 = dbUtil2.query("SELECT * FROM MAINTENANCE_LABOR WHERE vehicle_id = " + rs.getLong("id"));
			if(rs2.next()) {
				labor.setCost(rs2.getDouble("maintenance_labor_cost"));
				labor.setA2(rs2.getDouble("a2"));
				labor.setA3(rs2.getDouble("a3"));
				labor.setKlh(rs2.getDouble("klh"));
			}
			
			rs2 = dbUtil2.query("SELECT * FROM MAINTENANCE_PART WHERE vehicle_id = " + rs.getLong("id"));
			if(rs2.next()) {
				part.setA0(rs2.getDouble("a0"));
				part.setA1(rs2.getDouble("a1"));
				part.setKp(rs2.getDouble("kp"));
				part.setIri0(rs2.getDouble("iri0"));
				part.setCpcon(rs2.getDouble("cpcon"));
				part.setKpc(rs2.getDouble("kpc"));
				part.setCkm(rs2.getDouble("ckm"));
			}
			
			rs2 = dbUtil2.query("SELECT * FROM RESIDUAL_VALUE WHERE vehicle_id = " + rs.getLong("id"));
			if(rs2.next()) {
				residual.setA2(rs2.getDouble("a2"));
				residual.setA3(rs2.getDouble("a3"));
				residual.setA4(rs2.getDouble("a4"));
			}
			
			rs2 = dbUtil2.query("SELECT * FROM SPEED WHERE vehicle_id = " + rs.getLong("id"));
			if(rs2.next()) {
				speed.setVcurveA0(rs2.getDouble("vcurve_a0"));
				speed.setVcurveA1(rs2.getDouble("vcurve_a1"));
				speed.setArvmax(rs2.getDouble("arvmax"));
				speed.setVroughA0(rs2.getDouble("vrough_a0"));
				speed.setUsedDrivingPower(rs2.getDouble("used_driving_power"));
				speed.setUsedBreakingPower(rs2.getDouble("used_breaking_power"));
				speed.setCrA1(rs2.getDouble("cr_a1"));
				speed.setCrA2(rs2.getDouble("cr_a2"));
				speed.setVdesA3(rs2.getDouble("vdes_a3"));
			}
			
			rs2 = dbUtil2.query("SELECT *  FROM TYRE WHERE vehicle_id = " + rs.getLong("id"));
			if(rs2.next()) {
				tyre.setWeight(rs2.getDouble("weight"));
				tyre.setCost(rs2.getDouble("tyre_cost"));
				tyre.setTec(rs2.getDouble("tec"));
				tyre.setVolOfRubber(rs2.getDouble("vol_of_rubber"));
				tyre.setC0tc(rs2.getDouble("c0tc"));
				tyre.setNr(rs2.getDouble("nr"));
			}
			
			// All ten sub-objects are attached whether or not their tables had a row for this
			// vehicle.
			vehicle.setCpf(cpf);
			vehicle.setEoe(eoe);
			vehicle.setEngine(engine);
			vehicle.setForces(forces);
			vehicle.setLubricant(lubricant);
			vehicle.setLabor(labor);
			vehicle.setPart(part);
			vehicle.setResidual(residual);
			vehicle.setSpeed(speed);
			vehicle.setTyre(tyre);
			
			// The map key is the integer id, so duplicate ids in the source would overwrite
			// earlier vehicles.
			globalParameters.getVehicleMap().put(id, vehicle);
		}
		
		// Rutting has three model tables. The first two are keyed by pavement type code and the
		// structural one by the cracking flag.
		RuttingParameters ruttingParameters = new RuttingParameters();
		rs = dbUtil.query("SELECT * FROM RUTTING_INITIAL_DENSIFICATION_MODEL_PARAMETER");
		while(rs.next()) {
			RuttingInitialDensificationModelParameter initial = new RuttingInitialDensificationModelParameter();
			String pavementTypeCode = rs.getString("pave_type_code").trim();
			initial.setPavementTypeCode(pavementTypeCode);
			initial.setA0(rs.getDouble("a0"));
			initial.setA1(rs.getDouble("a1"));
			initial.setA2(rs.getDouble("a2"));
			initial.setA3(rs.getDouble("a3"));
			initial.setA4(rs.getDouble("a4"));
			// A later row with the same pavement type code replaces the earlier entry.
			ruttingParameters.getInitialMap().put(pavementTypeCode, initial);
		}
		
		rs = dbUtil.query("SELECT * FROM RUTTING_PLASTIC_DEFORMATION_MODEL_PARAMETER");
		while(rs.next()) {
			RuttingPlasticDeformationModelParameter plastic = new RuttingPlasticDeformationModelParameter();
			String pavementTypeCode = rs.getString("pave_type_code").trim();
			plastic.setPavementTypeCode(pavementTypeCode);
			plastic.setA0(rs.getDouble("a0"));
			plastic.setA1(rs.getDouble("a1"));
			plastic.setA2(rs.getDouble("a2"));
			plastic.setA3(rs.getDouble("a3"));
			ruttingParameters.getPlasticMap().put(pavementTypeCode, plastic);
		}
		
		rs = dbUtil.query("SELECT * FROM RUTTING_STRUCTURAL_DEFORMATION_MODEL_PARAMETER");
		while(rs.next()) {
			RuttingStructuralDeformationParameter structural = new RuttingStructuralDeformationParameter();
			boolean cracking = rs.getBoolean("is_cracking");
			structural.setCracking(cracking);
			structural.setA0(rs.getDouble("a0"));
			structural.setA1(rs.getDouble("a1"));
			structural.setA2(rs.getDouble("a2"));
			structural.setA3(rs.getDouble("a3"));
			structural.setA4(rs.getDouble("a4"));
			// The key is the string "true" or "false", so at most two structural entries survive,
			// one per flag value.
			ruttingParameters.getStructuralMap().put(Boolean.toString(cracking), structural);
		}
		
		globalParameters.setRutting(ruttingParameters);
		
		CrackingParameters crackingParameters = new CrackingParameters();
		// The join supplies pave_base_name, so initiation entries are keyed by base name rather
		// than by the numeric base id.
		rs = dbUtil.query("SELECT * FROM CRACKING_INITIATION_MODEL_PARAMETER as c, PAVEMENT_BASE as b " +
			"WHERE c.pave_base_id = b.id");
		while(rs.next()) {
			CrackingInitiationModelParameter initiation = new CrackingInitiationModelParameter();
			String pavementTypeCode = rs.getString("pave_type_code").trim();
			String pavementBaseCode = rs.getString("pave_base_name").trim();
			boolean hsoldGreaterThanZero = rs.getBoolean("is_hsold_greater_than_zero");
			initiation.setPavementBaseCode(pavementBaseCode);
			initiation.setPavementTypeCode(pavementTypeCode);
			initiation.setHsoldGreaterThanZero(hsoldGreaterThanZero);
			initiation.setA0(rs.getDouble("a0"));
			initiation.setA1(rs.getDouble("a1"));
			initiation.setA2(rs.getDouble("a2"));
			initiation.setA3(rs.getDouble("a3"));
			initiation.setA4(rs.getDouble("a4"));
			initiation.setCrm(rs.getDouble("crm"));
			initiation.setCrtmax(rs.getDouble("crtmax"));
			// The key joins type, base and flag with ";". For example, type "AC", base "Granular"
			// and flag true give the key "AC;Granular;true".
			crackingParameters.getInitiationMap().put(
					pavementTypeCode + ";" + pavementBaseCode+ ";" + hsoldGreaterThanZero, initiation);
		}
		
		rs = dbUtil.query("SELECT * FROM CRACKING_PROGRESSION_MODEL_PARAMETER as c, PAVEMENT_BASE as b " +
			"WHERE c.pave_base_id = b.id");
		while(rs.next()) {
			CrackingProgressionModelParameter progression = new CrackingProgressionModelParameter();
			String pavementTypeCode = rs.getString("pave_type_code").trim();
			String pavementBaseCode = rs.getString("pave_base_name").trim();
			boolean hsoldGreaterThanZero = rs.getBoolean("is_hsold_greater_than_zero");
			progression.setPavementBaseCode(pavementBaseCode);
			progression.setPavementTypeCode(pavementTypeCode);
			progression.setHsoldGreaterThanZero(hsoldGreaterThanZero);
			progression.setA0(rs.getDouble("a0"));
			progression.setA1(rs.getDouble("a1"));
			// Progression entries use the same three-part key format as initiation entries, so
			// both maps can be looked up with one key.
			crackingParameters.getProgressionMap().put(
					pavementTypeCode + ";" + pavementBaseCode + ";" + hsoldGreaterThanZero, progression);
		}
		
		globalParameters.setCracking(crackingParameters);
		
		rs = dbUtil.query("SELECT * FROM SNC");
		while(rs.next()) {
			SNCParameter snc = new SNCParameter();
			String trafficDensity = rs.getString("traffic_density").trim();
			// The traffic density text is turned into Conditions through Conditions.fromString,
			// and SNC entries are kept in source order in a list.
			snc.setTrafficConditions(Conditions.fromString(trafficDensity));
			snc.setSnc(rs.getDouble("snc"));
			globalParameters.getSncList().add(snc);
		}
		
		rs = dbUtil.query("SELECT * FROM SPEED_VOLUMN_MODEL_PARAMETER");
		while(rs.next()) {
			SpeedVolumnModelParameter speed = new SpeedVolumnModelParameter();
			String width = rs.getString("width").trim();
			
			// The width text becomes a Conditions object in the same way as traffic density.
			// Speed-volume rows go into a list, so duplicates are all kept.
			speed.setWidthConditions(Conditions.fromString(width));
			speed.setQ0(rs.getDouble("q0"));
			speed.setqNom(rs.getDouble("q_nom"));
			speed.setqUlt(rs.getDouble("q_ult"));
			speed.setsUlt(rs.getDouble("s_ult"));
			
			globalParameters.getSpeedList().add(speed);
		}
		
		rs = dbUtil.query("SELECT * FROM METEOROLOGY");
		while(rs.next()) {
			MeteorologyParameter meteorology = new MeteorologyParameter();
			String partCode = rs.getString("part").trim();
			meteorology.setPartCode(partCode);
			meteorology.setAmountOfRainfall(rs.getDouble("amount_of_rainfall"));
			
			// Rainfall is keyed by trimmed part code, so there is one entry per part and the last
			// row wins on duplicates.
			globalParameters.getMeteorologyMap().put(partCode, meteorology);
		}
		
		rs = dbUtil.query("SELECT * FROM ROUGHNESS_PARAMETER"); 
		while(rs.next()) {
			RoughnessParameter roughness = new RoughnessParameter();
			String partCode = rs.getString("part").trim();
			roughness.setPartCode(partCode);
			roughness.setM(rs.getDouble("m"));
			roughness.setKgm(rs.getDouble("kgm"));
			// Roughness rows are kept in a list rather than a map, so several rows for the same
			// part all survive.
			globalParameters.getRoughnessList().add(roughness);
		}
		
		// Each source row is multiplied across every part and both age bands. For example, 3 rows
		// and 4 parts give 3 × 4 × 2 = 24 list entries.
		rs = dbUtil.query("SELECT * FROM ROUGHNESS_PARAMETER2");
		while(rs.next()) {
			List<String> ageList = new ArrayList<String>();
			ageList.add("<=2");
			ageList.add(">2");
			// Parts are re-read on dbUtil2 for every outer row, because rs on dbUtil is still
			// being iterated.
			ResultSet rs2 = dbUtil2.query("SELECT * FROM PART");
			while(rs2.next()) {
				for(String age : ageList) {
					Roughness2Parameter roughness2 = new Roughness2Parameter();
					roughness2.setPartCode(rs2.getString("part_name").trim());
					roughness2.setAgeConditions(Conditions.fromString(age));
					// Traffic conditions and kgp come from the outer row, so all entries made for
					// one source row share them and differ only in part and age band.
					roughness2.setTrafficConditions(Conditions.fromString(rs.getString("traffic_density").trim()));
					roughness2.setKgp(rs.getDouble("kgp"));
					globalParameters.getRoughness2List().add(roughness2);
				}
			}
		}
		
		// Maintenance data is gathered into one object holding standards, types, costs at four
		// levels and the conditions that trigger each standard.
		MaintenanceStandardParameters maintenanceStandardParameters = new MaintenanceStandardParameters();

		rs = dbUtil.query("SELECT * FROM MAINTENANCE_STANDARD");
		while(rs.next()) {
			MaintenanceStandardParameter standard = new MaintenanceStandardParameter();
			String standardCode = rs.getString("maintenance_standard_code").trim();
			standard.setMaintenanceStandardCode(standardCode);
			standard.setValue1(rs.getDouble("value1"));
			standard.setName(rs.getString("maintenance_standard_name").trim());
			standard.setDescription(rs.getString("description").trim());
			standard.setMaintenanceStandardTypeCode(rs.getString("maintenance_standard_type").trim());
			standard.setMultiplyBenefit(rs.getDouble("multiply_benefit_factor"));
			// Standards are keyed by their trimmed code. The cost and condition maps below are
			// keyed by that same code.
			maintenanceStandardParameters.getStandardMap().put(standardCode, standard);
		}
		
		rs = dbUtil.query("SELECT * FROM MAINTENANCE_STANDARD_TYPE");
		while(rs.next()) {
			MaintenanceStandardTypeParameter type = new MaintenanceStandardTypeParameter();
			type.setMaintenanceStandardTypeCode(rs.getString("type_name").trim());
			type.setDescription(rs.getString("description").trim());
			// Types are keyed by type_name, the same string standards store as their type code.
			maintenanceStandardParameters.getTypeMap().put(rs.getString("type_name").trim(), type);
		}
		
		// Each division-level cost row is recorded for its division and then copied unchanged to
		// every district of that division.
		rs = dbUtil.query("SELECT * FROM MAINTENANCE_STANDARD_COST as c, MAINTENANCE_STANDARD as s " +
			"WHERE c.maintenance_standard_id = s.id");
		while(rs.next()) {
			String maintenanceStandardCode = rs.getString("maintenance_standard_code").trim();
			String divisionCode = rs.getString("division_code").trim();
			double maintenanceCost = rs.getDouble("maintenance_standard_cost");
			
			MaintenanceCostDivisionParameter costDivision = new MaintenanceCostDivisionParameter();
			costDivision.setCost(maintenanceCost);
			costDivision.setDivisionCode(divisionCode);
			costDivision.setMaintenanceStandardCode(maintenanceStandardCode);
			// The key is "standardCode;divisionCode", for example "S1;D01". A repeated pair keeps
			// the last row read.
			maintenanceStandardParameters.getCostDivisionMap().put(maintenanceStandardCode + ";" + divisionCode, costDivision);

			// The division must exist among the entities created earlier, and its districts
			// collection supplies the district codes for the copies.
			Division division = divisionController.findDivision(divisionCode);
			for(District district : division.getDistricts()) {
				MaintenanceCostDistrictParameter costDistrict = new MaintenanceCostDistrictParameter();
				String districtCode = district.getDistrictCode();
				costDistrict.setCost(maintenanceCost);
				costDistrict.setDistrictCode(districtCode);
				costDistrict.setMaintenanceStandardCode(maintenanceStandardCode);
				maintenanceStandardParameters.getCostDistrictMap()
						.put(maintenanceStandardCode + ";" + districtCode, costDistrict);
			}
		}
		
		// Part-level and central costs are not stored in the source. They are copied from the
		// costs of one division, taken as the first division of the first part returned.
		List<Part> parts = partController.findPartEntities();
		// This needs at least one part and that part to have at least one division. Otherwise get
		// or next throws and the migration stops.
		Division division = parts.get(0).getDivisions().iterator().next();
		rs = dbUtil.query("SELECT * FROM MAINTENANCE_STANDARD_COST as c, MAINTENANCE_STANDARD as s " +
			"WHERE c.maintenance_standard_id = s.id AND c.division_code = '"  
			+ division.getDivisionCode() + "'");
		while(rs.next()) {
			// Every part receives the same cost as the chosen division for this standard, keyed
			// "standardCode;partCode".
			for(Part part : parts) {
				MaintenanceCostPartParameter costPart = new MaintenanceCostPartParameter();
				String partCode = part.getPartCode();
				String maintenanceStandardCode = rs.getString("maintenance_standard_code").trim();
				costPart.setPartCode(partCode);
				costPart.setCost(rs.getDouble("maintenance_standard_cost"));
				costPart.setMaintenanceStandardCode(maintenanceStandardCode);
				maintenanceStandardParameters.getCostPartMap().put(maintenanceStandardCode + ";" + partCode, costPart);
			}
			
			// The central cost for a standard is also that division's cost, keyed by the standard
			// code alone.
			MaintenanceCostCentralParameter costCentral = new MaintenanceCostCentralParameter();
			String maintenanceStandardCode = rs.getString("maintenance_standard_code").trim();
			costCentral.setCost(rs.getDouble("maintenance_standard_cost"));
			costCentral.setMaintenanceStandardCode(maintenanceStandardCode);
			maintenanceStandardParameters.getCostCentralMap().put(maintenanceStandardCode, costCentral);
		}

		// Ordering by standard id and then condition number lets consecutive rows be grouped into
		// one condition parameter per standard.
		rs = dbUtil.query("SELECT * " +
			"FROM MAINTENANCE_CONDITION as condition, MAINTENANCE_CRITERION as criterion, MAINTENANCE_STANDARD as standard " +
			"WHERE condition.maintenance_standard_id = standard.id AND condition.maintenance_criterion_id = criterion.id " +
			"ORDER BY condition.maintenance_standard_id, condition.maintenance_condition_no");
		
		// This holds the condition group currently being filled and carries over from one row to
		// the next.
		MaintenanceConditionParameter conditionParameter = null;
		while(rs.next()) {
			MaintenanceCriterionParameter criterionParameter = new MaintenanceCriterionParameter();
			String linkString = rs.getString("link").trim();

			// A link of "NONE" marks the first criterion of a new group, so the current group is
			// dropped and a fresh one is started below.
			if(linkString.equals("NONE")) {
				conditionParameter = null;
			}
			
			// A new group is also started for the first row even if its link is not "NONE", so
			// criterions are never added to a null group.
			if(conditionParameter == null) {
				conditionParameter = new MaintenanceConditionParameter();
				String maintenaceStandardCode = rs.getString("maintenance_standard_code").trim();
				conditionParameter.setMaintenanceStandardCode(maintenaceStandardCode);
				// The group is stored under its standard code as soon as it is created. If a
				// standard has a second "NONE" row, its later group replaces the earlier one in
				// the map.
				maintenanceStandardParameters.getConditionMap().put(maintenaceStandardCode, conditionParameter);
			}
			
			String operationString = rs.getString("operation").trim();
			String criterionString = rs.getString("maintenance_criterion_name").trim();
			
			ConditionX condition = null;
			// "between" uses value1 and value2 as both bounds with "<=", so a value equal to
			// either end is included.
			if(operationString.equals("between")) {
				double value1 = rs.getDouble("value1");
				double value2 = rs.getDouble("value2");
				condition = new ConditionX(value1, "<=", value2, "<=");
			} else {
				// The one-sided operators place value1 at one end and ±Double.MAX_VALUE at the
				// other. "<" and "<=" set the upper bound, while ">" and ">=" set the lower bound.
				double value1 = rs.getDouble("value1");
				// Unbounded below: the most negative double, not Double.MIN_VALUE (which is positive)
				if(operationString.equals("<")) {
					condition = new ConditionX(-Double.MAX_VALUE, "<", value1, "<");
				} else if(operationString.equals("<=")) {
					condition = new ConditionX(-Double.MAX_VALUE, "<", value1, "<=");
				} else if(operationString.equals(">")) {
					condition = new ConditionX(value1, "<", Double.MAX_VALUE, "<");
				} else if(operationString.equals(">=")) {
					condition = new ConditionX(value1, "<=", Double.MAX_VALUE, "<");
				}
			}
			
			// An operation string other than the five handled above leaves the condition null, and
			// the criterion is stored with a null condition.
			criterionParameter.setLink(linkString);
			criterionParameter.setName(criterionString);
			criterionParameter.setCondition(condition);
			// Each criterion keeps its own link string, so the group records how it combines with
			// the previous criterion.
			conditionParameter.getCriterions().add(criterionParameter);
		}

		// Prints the finished condition map to standard output, using the maps' toString.
		System.out.println(maintenanceStandardParameters.getConditionMap());
		
		globalParameters.setMaintenanceStandardParameters(maintenanceStandardParameters);

		// Miscellaneous parameters become a name-to-value map, and a repeated parameter_name keeps
		// the last value read.
		rs = dbUtil.query("SELECT * FROM PARAMETER");
		MiscParameter miscParameter = new MiscParameter();
		while(rs.next()) {
			miscParameter.getParameters().put(rs.getString("parameter_name").trim(), 
					rs.getDouble("parameter_value"));
		}
		globalParameters.setMiscParameter(miscParameter);
		
		// DISTRICT is read again here to take each district's default traffic growth, keyed by
		// trimmed district code.
		rs = dbUtil.query("SELECT * FROM DISTRICT");
		while(rs.next()) {
			TrafficGrowthParameter traffic = new TrafficGrowthParameter();
			String districtCode = rs.getString("district_code").trim();
			traffic.setDistrictCode(districtCode);
			traffic.setGrowth(rs.getDouble("default_traffic_growth"));
			globalParameters.getTrafficMap().put(districtCode, traffic);
		}
		
		// The whole parameter tree is serialised into a single JSON string, so every parameter
		// class must be serialisable by JSONUtil.
		String params = JSONUtil.toJSON(globalParameters);
		
		Version version = new Version();
		// The Version keeps its parameters only as this JSON text, not as separate rows.
		version.setParams(params);
		version.setCreatedDate(new Date());
		// This links the version to the inventory migrated above, or to null when no inventory
		// existed.
		version.setInventory(lastestInventory);
		
		VersionJpaController versionController = new VersionJpaController(emf);
		// The version is persisted last, after every parameter has been gathered. A failure
		// anywhere earlier leaves no Version row.
		versionController.create(version);
		
		// Read Parameters
		globalParameters = JSONUtil.fromJSON(version.getParams(), GlobalParameters.class);
		} finally {
			// Both connections close once every query has run, or once one has failed.
			dbUtil.close();
			dbUtil2.close();
		}
	}
}
