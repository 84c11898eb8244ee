package tpms2010.share.data.road;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;

/**
 * The condition of a detail; each pavement kind adds its own measurements in a table of its own.
 */
@Entity
@Inheritance(strategy=InheritanceType.JOINED)
public abstract class RoadInventoryDtlCondition implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Generated in the base table; each subclass table shares this id through the join.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.IDENTITY)
	private Long id;

	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * Each subclass returns a copy of its own kind, so callers need no cast.
	 */
	@Override
	public abstract RoadInventoryDtlCondition clone();
}
