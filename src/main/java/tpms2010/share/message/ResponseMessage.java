/*
 * Serializable key-to-value bag that request messages fill and callers read back through typed
 * getters. A value is stored under a string key with set, and each getter returns it only when its
 * runtime type matches, otherwise null. The list getters check only that the value is a List, so
 * the element type is taken on trust from the key.
 */
package tpms2010.share.message;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tpms2010.share.data.online.OnlinePlanResult;
import tpms2010.share.data.road.District;
import tpms2010.share.data.road.Division;
import tpms2010.share.data.road.Part;
import tpms2010.share.data.road.RoadInventoryDtl;
import tpms2010.share.data.user.Account;
import tpms2010.share.data.version.Version;

public class ResponseMessage implements Serializable{
	
	/**
	 * Java serialization writes this map with the message, so every stored value must itself be
	 * serializable for the response to be sent.
	 */
	Map<String,Object> map;
	
	public ResponseMessage() {
		map = new HashMap<String,Object>();
	}
	
	/**
	 * Putting a value under an existing key replaces the old value.
	 */
	public void set(String key,Object value) {
		map.put(key, value);		
	}
	
	/**
	 * Returns null both for a missing key and for a value of another type, so a null result cannot
	 * tell the two apart.
	 */
	public String getString(String key) {				
		if (map.get(key) instanceof String) {
			return (String)map.get(key);
		}
		
		return null;		
	}

	public Boolean getBoolean(String key) {
		if (map.get(key) instanceof Boolean) {
			return (Boolean)map.get(key);
		}

		return null;
	}

	public Account getAccount(String key) {
		if (map.get(key) instanceof Account) {
			return (Account)map.get(key);
		}
		return null;
	}
	
	public List<Part> getListPart(String key) {
		// Only the container type is checked. A list holding other element types is returned
		// anyway and fails with a ClassCastException only when an element is read as a Part.
		if (map.get(key) instanceof List<?>) {
			return (List<Part>)map.get(key);
		}
		
		return null;
	}
	
	public List<Division> getListDivision(String key) {
		if (map.get(key) instanceof List<?>) {
			return (List<Division>)map.get(key);
		}
		
		return null;
	}
	
	public List<Map<String,byte[]>> getShapes(String key) {
		if (map.get(key) instanceof List<?>) {
			return (List<Map<String,byte[]>>)map.get(key);
		}
		
		return null;
	}
	
	public List<byte[]> getListByte(String key) {
		if (map.get(key) instanceof List<?>) {
			return (List<byte[]>)map.get(key);
		}
		
		return null;
	}
	
	/**
	 * No numeric conversion is done: an Integer stored under the key gives null here, not a Long.
	 */
	public Long getLong(String key) {
		if (map.get(key) instanceof Long) {
			return (Long)map.get(key);
		}
		
		return null;
	}
	
	public List<District> getListDistrict(String key) {
		if (map.get(key) instanceof List<?>) {
			return (List<District>)map.get(key);
		}
		
		return null;
	}
	
	public List<RoadInventoryDtl> getListRoadInventoryDtl(String key) {
		if (map.get(key) instanceof List<?>) {
			return (List<RoadInventoryDtl>)map.get(key);
		}
		
		return null;
	}
	
	public List<Account> getListAccount(String key) {
		if (map.get(key) instanceof List<?>) {
			return (List<Account>)map.get(key);
		}
		
		return null;
	}
	
	public Version getVersion(String key) {
		if (map.get(key) instanceof Version) {
			return (Version)map.get(key);
		}
		
		return null;
	}
	
	public List<Version> getVersions(String key) {
		if (map.get(key) instanceof List<?>) {
			return (List<Version>)map.get(key);
		}
		
		return null;
	}
	
	public Integer getInteger(String key) {
		if (map.get(key) instanceof Integer) {
			return (Integer)map.get(key);
		}
		
		return null;
	}
	
	public Date getDate(String key) {
		if (map.get(key) instanceof Date) {
			return (Date)map.get(key);
		}
		
		return null;
	}

	public List<OnlinePlanResult> getOnlinePlanResults(String key) {
		if (map.get(key) instanceof List<?>) {
			return (List<OnlinePlanResult>)map.get(key);
		}

		return null;
	}
}
