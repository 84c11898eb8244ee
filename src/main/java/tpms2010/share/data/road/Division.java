/*
 * JPA entity for a division, keyed by its code string. It belongs to one Part and is the inverse
 * side of the link from its districts. Both links load eagerly, so fetching a division also
 * fetches its part and all its districts.
 */
package tpms2010.share.data.road;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;

/**
 * A division of a part; its districts are loaded with it.
 */
@Entity
public class Division implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	private String divisionCode;

	private String divisionName;

	@ManyToOne(fetch=FetchType.EAGER)
	private Part part;

	/**
	 * mappedBy makes District.division the owning side. Adding a district to this set alone
	 * changes nothing in the database; that district's division field must be set too.
	 */
	@OneToMany(mappedBy="division", fetch=FetchType.EAGER)
	private Set<District> districts = new HashSet<District>();

	public String getDivisionCode() {
		return divisionCode;
	}
	public void setDivisionCode(String divisionCode) {
		this.divisionCode = divisionCode;
	}
	public String getDivisionName() {
		return divisionName;
	}
	public void setDivisionName(String divisionName) {
		this.divisionName = divisionName;
	}
	public Part getPart() {
		return part;
	}
	public void setPart(Part part) {
		this.part = part;
	}
	public Set<District> getDistricts() {
		return districts;
	}
	public void setDistricts(Set<District> districts) {
		this.districts = districts;
	}
}
