/*
 * JPA entity that stores one JTS LineString for a road inventory detail in a column named
 * the_geom, typed as geometry, under a generated id.
 */
package tpms2010.share.data.road;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import com.vividsolutions.jts.geom.LineString;

/**
 * The line of a detail, kept in the PostGIS column the_geom.
 */
@Entity
public class RoadInventoryDtlGeometry implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy=GenerationType.IDENTITY)
	private long id;

	/**
	 * The column is declared as geometry so the LineString maps onto a spatial column.
	 */
	@Column(name="the_geom", columnDefinition="geometry")
	private LineString theGeom;

	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public LineString getTheGeom() {
		return theGeom;
	}
	public void setTheGeom(LineString theGeom) {
		this.theGeom = theGeom;
	}
}
