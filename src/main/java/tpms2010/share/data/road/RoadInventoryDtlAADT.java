/*
 * Persists twelve per-class vehicle counts, veh1 to veh12, plus a separate veh2to12 figure and a
 * survey year, and is referenced one-to-one from RoadInventoryDtl. getMap exposes the twelve
 * counts keyed by class number. clone copies every field, id included.
 */
package tpms2010.share.data.road;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

@Entity
public class RoadInventoryDtlAADT implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Database-generated on insert; as a primitive long it reads 0 rather than null before the row
	 * is saved.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.IDENTITY)
	private long id;
	
	private int veh1;
	private int veh2;
	private int veh3;
	private int veh4;
	private int veh5;
	private int veh6;
	private int veh7;
	private int veh8;
	private int veh9;
	private int veh10;
	private int veh11;
	private int veh12;
	
	/**
	 * Stored on its own: no method here computes it from veh2 to veh12, so it holds whatever was
	 * last set, and getMap leaves it out.
	 */
	private int veh2to12;
	
	private int surveyYear;
	
	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public int getSurveyYear() {
		return surveyYear;
	}
	public void setSurveyYear(int surveyYear) {
		this.surveyYear = surveyYear;
	}
	public int getVeh1() {
		return veh1;
	}
	public void setVeh1(int veh1) {
		this.veh1 = veh1;
	}
	public int getVeh10() {
		return veh10;
	}
	public void setVeh10(int veh10) {
		this.veh10 = veh10;
	}
	public int getVeh11() {
		return veh11;
	}
	public void setVeh11(int veh11) {
		this.veh11 = veh11;
	}
	public int getVeh12() {
		return veh12;
	}
	public void setVeh12(int veh12) {
		this.veh12 = veh12;
	}
	public int getVeh2() {
		return veh2;
	}
	public void setVeh2(int veh2) {
		this.veh2 = veh2;
	}
	public int getVeh2to12() {
		return veh2to12;
	}
	public void setVeh2to12(int veh2to12) {
		this.veh2to12 = veh2to12;
	}
	public int getVeh3() {
		return veh3;
	}
	public void setVeh3(int veh3) {
		this.veh3 = veh3;
	}
	public int getVeh4() {
		return veh4;
	}
	public void setVeh4(int veh4) {
		this.veh4 = veh4;
	}
	public int getVeh5() {
		return veh5;
	}
	public void setVeh5(int veh5) {
		this.veh5 = veh5;
	}
	public int getVeh6() {
		return veh6;
	}
	public void setVeh6(int veh6) {
		this.veh6 = veh6;
	}
	public int getVeh7() {
		return veh7;
	}
	public void setVeh7(int veh7) {
		this.veh7 = veh7;
	}
	public int getVeh8() {
		return veh8;
	}
	public void setVeh8(int veh8) {
		this.veh8 = veh8;
	}
	public int getVeh9() {
		return veh9;
	}
	public void setVeh9(int veh9) {
		this.veh9 = veh9;
	}
	
	/**
	 * Builds a fresh HashMap on every call, mapping keys 1 to 12 to veh1 to veh12; for example,
	 * key 3 gives getVeh3(). Changes to the returned map do not write back to this object.
	 */
	public Map<Integer, Integer> getMap() {
		Map<Integer, Integer> map = new HashMap<Integer, Integer>();
		map.put(1, this.getVeh1());
		map.put(2, this.getVeh2());
		map.put(3, this.getVeh3());
		map.put(4, this.getVeh4());
		map.put(5, this.getVeh5());
		map.put(6, this.getVeh6());
		map.put(7, this.getVeh7());
		map.put(8, this.getVeh8());
		map.put(9, this.getVeh9());
		map.put(10, this.getVeh10());
		map.put(11, this.getVeh11());
		map.put(12, this.getVeh12());
		return map;
	}
	
	/**
	 * Copies every field, including id and veh2to12, into a new instance; all of them are
	 * primitives, so the copy shares no state with the source.
	 */
	@Override
	public RoadInventoryDtlAADT clone() {
		RoadInventoryDtlAADT clone = new RoadInventoryDtlAADT();
		clone.setId(id);
		clone.setSurveyYear(surveyYear);
		clone.setVeh1(this.veh1);
		clone.setVeh2(this.veh2);
		clone.setVeh3(this.veh3);
		clone.setVeh4(this.veh4);
		clone.setVeh5(this.veh5);
		clone.setVeh6(this.veh6);
		clone.setVeh7(this.veh7);
		clone.setVeh8(this.veh8);
		clone.setVeh9(this.veh9);
		clone.setVeh10(this.veh10);
		clone.setVeh11(this.veh11);
		clone.setVeh12(this.veh12);
		clone.setVeh2to12(this.veh2to12);
		return clone;
	}
}
