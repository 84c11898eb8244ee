/*
 * Persists one section row of a road inventory and links it to its district, division, pavement
 * base and pavement type. It also links one condition, one aadt and one geometry record, all
 * fetched eagerly. Beyond accessors it offers three operations. clone builds a copy of the row.
 * isHomo tests whether two rows share route, cs, direction and pavement. The nested comparator
 * orders rows by district, route, cs and direction, then by kmStart in a direction-dependent
 * order.
 */
package tpms2010.share.data.road;

import java.io.Serializable;
import java.util.Comparator;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;

import org.hibernate.annotations.Index;

@Entity
public class RoadInventoryDtl implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Assigned by the database on insert, so it is null for a new, unsaved row.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.IDENTITY)
	private Long id;
	
	@ManyToOne
	@Index(name="roadInventory")
	private RoadInventory roadInventory;
	
	private String sectionCode;
	
	@ManyToOne(fetch=FetchType.EAGER)
	@Index(name="district")
	private District district;
	
	@ManyToOne(fetch=FetchType.EAGER)
	@Index(name="division")
	private Division division;
	
	private int surveyYear;

	private String routeId;
	private String csId;
	private String subcsId;
	/**
	 * kmStart, kmEnd and len are stored separately; nothing here derives len from the kilometre
	 * values.
	 */
	private int kmStart;
	private int kmEnd;
	private String direction;
	private String description;
	private int numOfLanes;
	private double len;
	private double horCurve;
	private double grade;
	private String roadClass;
	
	@ManyToOne(fetch=FetchType.EAGER)
	@Index(name="pavementBase")
	private PavementBase pavementBase;
	
	@ManyToOne(fetch=FetchType.EAGER)
	@Index(name="pavementType")
	private PavementType pavementType;
	
	/**
	 * Condition, aadt and geometry are each loaded together with the row.
	 */
	@OneToOne(fetch=FetchType.EAGER)	
	@Index(name="condition")
	private RoadInventoryDtlCondition condition;
	
	@OneToOne(fetch=FetchType.EAGER)
	private RoadInventoryDtlAADT aadt;

	@OneToOne(fetch=FetchType.EAGER)
	private RoadInventoryDtlGeometry geometry;
	
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public Division getDivision() {
		return division;
	}
	public void setDivision(Division division) {
		this.division = division;
	}
	public RoadInventory getRoadInventory() {
		return roadInventory;
	}
	public void setRoadInventory(RoadInventory roadInventory) {
		this.roadInventory = roadInventory;
	}
	public PavementBase getPavementBase() {
		return pavementBase;
	}
	public void setPavementBase(PavementBase pavementBase) {
		this.pavementBase = pavementBase;
	}
	public PavementType getPavementType() {
		return pavementType;
	}
	public void setPavementType(PavementType pavementType) {
		this.pavementType = pavementType;
	}
	public double getGrade() {
		return grade;
	}
	public void setGrade(double grade) {
		this.grade = grade;
	}
	public RoadInventoryDtlGeometry getGeometry() {
		return geometry;
	}
	public void setGeometry(RoadInventoryDtlGeometry geometry) {
		this.geometry = geometry;
	}
	public String getRoadClass() {
		return roadClass;
	}
	public void setRoadClass(String roadClass) {
		this.roadClass = roadClass;
	}
	public RoadInventoryDtlAADT getAadt() {
		return aadt;
	}
	public void setAadt(RoadInventoryDtlAADT aadt) {
		this.aadt = aadt;
	}
	public RoadInventoryDtlCondition getCondition() {
		return condition;
	}
	public void setCondition(RoadInventoryDtlCondition condition) {
		this.condition = condition;
	}
	public String getCsId() {
		return csId;
	}
	public void setCsId(String csId) {
		this.csId = csId;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getDirection() {
		return direction;
	}
	public void setDirection(String direction) {
		this.direction = direction;
	}
	public District getDistrict() {
		return district;
	}
	public void setDistrict(District district) {
		this.district = district;
	}
	public double getHorCurve() {
		return horCurve;
	}
	public void setHorCurve(double horCurve) {
		this.horCurve = horCurve;
	}
	public int getKmEnd() {
		return kmEnd;
	}
	public void setKmEnd(int kmEnd) {
		this.kmEnd = kmEnd;
	}
	public int getKmStart() {
		return kmStart;
	}
	public void setKmStart(int kmStart) {
		this.kmStart = kmStart;
	}
	public double getLen() {
		return len;
	}
	public void setLen(double len) {
		this.len = len;
	}
	public int getNumOfLanes() {
		return numOfLanes;
	}
	public void setNumOfLanes(int numOfLanes) {
		this.numOfLanes = numOfLanes;
	}
	public String getRouteId() {
		return routeId;
	}
	public void setRouteId(String routeId) {
		this.routeId = routeId;
	}
	public String getSectionCode() {
		return sectionCode;
	}
	public void setSectionCode(String sectionCode) {
		this.sectionCode = sectionCode;
	}
	public String getSubcsId() {
		return subcsId;
	}
	public void setSubcsId(String subcsId) {
		this.subcsId = subcsId;
	}
	public int getSurveyYear() {
		return surveyYear;
	}
	public void setSurveyYear(int surveyYear) {
		this.surveyYear = surveyYear;
	}
	
	/**
	 * Builds a new row field by field. aadt and condition go through their own clone methods, so
	 * both must be non-null or this throws NullPointerException. District, division, geometry,
	 * pavement base and type, and roadInventory are shared references. The id is copied too, so
	 * the copy carries the source's key. It never calls super.clone, so no Cloneable declaration
	 * is needed.
	 */
	@Override
	public RoadInventoryDtl clone() {
		RoadInventoryDtl clone = new RoadInventoryDtl();
		clone.setAadt(aadt.clone());
		clone.setCondition(condition.clone());
		clone.setCsId(csId);
		clone.setDescription(description);
		clone.setDirection(direction);
		clone.setDistrict(district);
		clone.setDivision(division);
		clone.setGeometry(geometry);
		clone.setGrade(grade);
		clone.setHorCurve(horCurve);
		clone.setId(id);
		clone.setKmEnd(kmEnd);
		clone.setKmStart(kmStart);
		clone.setLen(len);
		clone.setNumOfLanes(numOfLanes);
		clone.setPavementBase(pavementBase);
		clone.setPavementType(pavementType);
		clone.setRoadClass(roadClass);
		clone.setRoadInventory(roadInventory);
		clone.setRouteId(routeId);
		clone.setSectionCode(sectionCode);
		clone.setSubcsId(subcsId);
		clone.setSurveyYear(surveyYear);
		return clone;
	}
	
	/**
	 * True only when route, cs and direction strings are equal and both rows have non-null, equal
	 * pavement base and type. This row's routeId, csId and direction must be non-null or equals
	 * throws; null values on the other row just yield false. PavementBase and PavementType define
	 * no equals, so those tests compare object identity. Unlike the comparator, strings are not
	 * trimmed here, so "L " and "L" differ.
	 */
	public boolean isHomo(RoadInventoryDtl road) {
		if (this.routeId.equals(road.getRouteId()) &&
				this.csId.equals(road.getCsId()) &&
				this.direction.equals(road.getDirection()) &&
				this.pavementBase != null && road.getPavementBase() != null &&
				this.pavementBase.equals(road.getPavementBase()) &&
				this.pavementType != null && road.getPavementType() != null &&
				this.pavementType.equals(road.getPavementType())) {
			return true;
		}else 
		return false;
	}
	
	/**
	 * Returns a new comparator on each call; it keeps no state, so one instance can be reused
	 * across sorts.
	 */
	public static RoadInventoryDtlComparator getComparator() {
		return new RoadInventoryDtlComparator();
	}
	
	
	/**
	 * Raw Comparator over RoadInventoryDtl; passing any other type throws ClassCastException.
	 */
	public static class RoadInventoryDtlComparator implements Comparator {

		@Override
		public int compare(Object obj1, Object obj2) {
			RoadInventoryDtl o1 = (RoadInventoryDtl) obj1;
			RoadInventoryDtl o2 = (RoadInventoryDtl) obj2;
			// Every row compared needs a district with a district code and non-null routeId, csId
			// and direction, or trim throws NullPointerException.
			String districtCode1 = o1.getDistrict().getDistrictCode().trim();
			String districtCode2 = o2.getDistrict().getDistrictCode().trim();
			String routeId1 = o1.getRouteId().trim();
			String routeId2 = o2.getRouteId().trim();
			String csId1 = o1.getCsId().trim();
			String csId2 = o2.getCsId().trim();
			String direction1 = o1.getDirection().trim();
			String direction2 = o2.getDirection().trim();
			int kmStart1 = o1.getKmStart();
			int kmStart2 = o2.getKmStart();
			
			// Keys are checked in order district, route, cs, direction, using trimmed values and
			// String.compareTo, so ordering is lexicographic: route "10" sorts before "9".
			if (!districtCode1.equals(districtCode2)) {
				return districtCode1.compareTo(districtCode2);
			}
			
			if (!routeId1.equals(routeId2)) {
				return routeId1.compareTo(routeId2);
			}
			
			if (!csId1.equals(csId2)) {
				return csId1.compareTo(csId2);
			}
			
			if (!direction1.equals(direction2)) {
				return direction1.compareTo(direction2);
			}
			
			// Within one direction, a trimmed direction starting with "R" sorts by kmStart
			// descending and any other direction ascending. For "R" with kmStart 10 and 20,
			// compare returns 20 - 10 = 10, which places the 20 row first. The test is
			// case-sensitive, so "r" takes the ascending branch.
			if (direction1.startsWith("R")) {
				return kmStart2 - kmStart1;
			}else {
				return kmStart1 - kmStart2;
			}
		}
		
	}
	
	
}
