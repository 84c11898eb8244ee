/*
 * Holds database connection settings as five strings and is serializable so it can be sent or
 * stored whole. equals and hashCode both use all five fields, password included, so two instances
 * with the same values compare equal and hash alike.
 */
package tpms2010.share.data.parameter.global;

import java.io.Serializable;
import java.util.Objects;

/**
 * Where the central road database is: host, port, database and the account to read it with.
 */
public class CRDBParameter implements Serializable {

	private static final long serialVersionUID = 1L;

	private String hostName;
	/**
	 * The port is text, so any caller must parse it before using it as a number.
	 */
	private String port;
	private String dbName;
	private String userName;
	private String password;

	public String getHostName() {
		return hostName;
	}

	public void setHostName(String hostName) {
		this.hostName = hostName;
	}

	public String getPort() {
		return port;
	}

	public void setPort(String port) {
		this.port = port;
	}

	public String getDbName() {
		return dbName;
	}

	public void setDbName(String dbName) {
		this.dbName = dbName;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	@Override
	public boolean equals(Object obj) {
		// instanceof also rejects null, so equals(null) returns false.
		if (!(obj instanceof CRDBParameter)) {
			return false;
		}
		CRDBParameter other = (CRDBParameter) obj;
		// Objects.equals treats two null fields as equal, so two fresh instances with nothing set
		// are equal.
		return Objects.equals(hostName, other.hostName) && Objects.equals(port, other.port)
				&& Objects.equals(dbName, other.dbName) && Objects.equals(userName, other.userName)
				&& Objects.equals(password, other.password);
	}

	@Override
	public int hashCode() {
		return Objects.hash(hostName, port, dbName, userName, password);
	}
}
