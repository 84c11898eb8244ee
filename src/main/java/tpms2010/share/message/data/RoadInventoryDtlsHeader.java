/*
 * Holds the six text values that identify a road inventory detail section: division, district,
 * route id, section code and the kilometre start and end. The constructor sets all six at once,
 * and each value can be read and replaced through its own getter and setter. Serializable lets the
 * whole header be written out and read back as one object.
 */
package tpms2010.share.message.data;

import java.io.Serializable;

public class RoadInventoryDtlsHeader implements Serializable {

    private String district;
    private String division;
    private String routeId;
    private String kmEnd;
    private String kmStart;
    private String sectionCode;

    /**
     * Arguments are stored as given, with no parsing or checks, so null or non-numeric kilometres
     * pass through unchanged. The order is division before district, and kmFrom and kmTo become
     * kmStart and kmEnd.
     */
    public RoadInventoryDtlsHeader(String division, String district, String routeId, String sectionCode, String kmFrom, String kmTo) {
        this.division = division;
        this.district = district;
        this.routeId = routeId;
        this.sectionCode = sectionCode;
        this.kmStart = kmFrom;
        this.kmEnd = kmTo;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getDivision() {
        return division;
    }

    public void setDivision(String division) {
        this.division = division;
    }

    public String getKmEnd() {
        return kmEnd;
    }

    public void setKmEnd(String kmEnd) {
        this.kmEnd = kmEnd;
    }

    public String getKmStart() {
        return kmStart;
    }

    public void setKmStart(String kmStart) {
        this.kmStart = kmStart;
    }

    public String getRouteId() {
        return routeId;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public String getSectionCode() {
        return sectionCode;
    }

    public void setSectionCode(String sectionCode) {
        this.sectionCode = sectionCode;
    }
}
