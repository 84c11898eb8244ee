/*
 * JPA entity for one road inventory: its year, creation time, approval flag, average IRI and a
 * list of detail rows. The details own the link through their roadInventory field. The list uses
 * the JPA default fetch for one-to-many, which is lazy.
 */
package tpms2010.share.data.road;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * A road inventory of one year; its details point to it and are loaded only on demand.
 */
@Entity
public class RoadInventory implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * With IDENTITY the database assigns the id on insert, so the id stays null until the entity
	 * is persisted.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.IDENTITY)
	private Long id;

	private int year;

	/**
	 * TIMESTAMP keeps both the date and the time of day.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date createdDate;

	private boolean approved;

	/**
	 * A primitive double, so it reads 0.0 until it is set.
	 */
	private double avgIri;

	/**
	 * Lazy by default. Reading the list on a detached instance may fail unless it was loaded while
	 * the manager was open.
	 */
	@OneToMany(mappedBy="roadInventory")
	private List<RoadInventoryDtl> roadInventoryDtls;

	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public int getYear() {
		return year;
	}
	public void setYear(int year) {
		this.year = year;
	}
	public Date getCreatedDate() {
		return createdDate;
	}
	public void setCreatedDate(Date createdDate) {
		this.createdDate = createdDate;
	}
	public boolean isApproved() {
		return approved;
	}
	public void setApproved(boolean approved) {
		this.approved = approved;
	}
	public double getAvgIri() {
		return avgIri;
	}
	public void setAvgIri(double avgIri) {
		this.avgIri = avgIri;
	}
	public List<RoadInventoryDtl> getRoadInventoryDtls() {
		return roadInventoryDtls;
	}
	public void setRoadInventoryDtls(List<RoadInventoryDtl> roadInventoryDtls) {
		this.roadInventoryDtls = roadInventoryDtls;
	}
}
