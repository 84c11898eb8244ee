/*
 * JPA entity for a part, keyed by its code string. It is the inverse side of the link from its
 * divisions, which load eagerly together with their own districts.
 */
package tpms2010.share.data.road;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.OneToMany;

/**
 * A part of the country; its divisions are loaded with it.
 */
@Entity
public class Part implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	private String partCode;

	/**
	 * Division.part owns the link, so only setting a division's part stores the relation. Adding
	 * to this set alone does not.
	 */
	@OneToMany(mappedBy="part", fetch=FetchType.EAGER)
	private Set<Division> divisions = new HashSet<Division>();

	public String getPartCode() {
		return partCode;
	}
	public void setPartCode(String partCode) {
		this.partCode = partCode;
	}
	public Set<Division> getDivisions() {
		return divisions;
	}
	public void setDivisions(Set<Division> divisions) {
		this.divisions = divisions;
	}
}
