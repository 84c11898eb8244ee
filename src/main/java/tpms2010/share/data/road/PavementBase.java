/*
 * JPA entity for a pavement base, keyed by its name, with a description; GB and SB are name
 * constants.
 */
package tpms2010.share.data.road;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
public class PavementBase implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * The name itself is the primary key, so two rows cannot share a name.
	 */
	@Id
	private String pavementBaseName;
	
	private String description;
	
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	
	public String getPavementBaseName() {
		return pavementBaseName;
	}
	public void setPavementBaseName(String pavementBaseName) {
		this.pavementBaseName = pavementBaseName;
	}
	
	public static final String GB="GB", SB="SB";

}
