/*
 * JPA entity whose global parameters live only as one JSON string in a text column.
 * getGlobalParameters builds the object from that string and setGlobalParameters serialises into
 * it. setParams and setGlobalParameters therefore overwrite the same field, and the last call
 * wins.
 */
package tpms2010.share.data.version;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import tpms2010.share.data.parameter.global.GlobalParameters;
import tpms2010.share.data.road.RoadInventory;
import tpms2010.share.util.JSONUtil;

/**
 * A version of the global parameters, kept as JSON text, with the road inventory they go with.
 */
@Entity
public class Version implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The database assigns this on insert, so it is null until the entity is persisted;
	 * VersionJpaController orders versions by it.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.IDENTITY)
	private Long id;

	/**
	 * A text column, so the JSON is not held to the length limit of a default varchar column.
	 */
	@Column(columnDefinition="text")
	private String params;

	@Temporal(TemporalType.TIMESTAMP)
	private Date createdDate;

	/**
	 * Several versions may point at the same inventory.
	 */
	@ManyToOne
	private RoadInventory inventory;

	/**
	 * Built from params on each call; changes to the result are kept only once it is passed back
	 * to setGlobalParameters.
	 */
	public GlobalParameters getGlobalParameters() {
		return JSONUtil.fromJSON(params, GlobalParameters.class);
	}
	public void setGlobalParameters(GlobalParameters globalParameters) {
		this.params = JSONUtil.toJSON(globalParameters);
	}

	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public String getParams() {
		return params;
	}
	public void setParams(String params) {
		this.params = params;
	}
	public Date getCreatedDate() {
		return createdDate;
	}
	public void setCreatedDate(Date createdDate) {
		this.createdDate = createdDate;
	}
	public RoadInventory getInventory() {
		return inventory;
	}
	public void setInventory(RoadInventory inventory) {
		this.inventory = inventory;
	}
}
