/*
 * Stores one budget plan result as a JPA entity: the section it covers, iri values before and
 * after, aadt, a maintenance code, urgency, length, amount and creation date. The maintenance code
 * is kept as a String; getMaintenanceInteger and setMaintenanceInteger translate between it and
 * the numbers 1 to 7, and isMaintained reads the same field. Identity, equality and hashing rest
 * on the generated id alone.
 */
package tpms2010.share.data.online;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * An online result of budget plan
 *
 */
@Entity
public class OnlinePlanResult  implements Serializable {
    /**
     * Needed because the class is Serializable; keep it unchanged unless earlier serialized forms
     * should be rejected.
     */
    private static final long serialVersionUID = 1L;

    /**
     * With IDENTITY the database assigns the id on insert, so it is null on a new object until it
     * is persisted, and equals and hashCode depend on it.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private String districtString;

    private String divisionString;

    private String routeId;

    private String csId;

    /**
     * Kilometre bounds are Strings, so no numeric ordering or range check between start and end
     * happens here.
     */
    private String kmStart;

    private String kmEnd;

    private String direction;

    private double iriBefore;

    private double iriAfter;

    private double b;
    private double c;
    private double bc;

    //for AADT
    private double aadt;

    // maintenance code, as integer: {1=RM00, 2=SS02, 3=OL04, 4=OL05, 5=OL08, 6=OL10, 7=RB00}
    private String maintenance;

    private String pavementType;

    private boolean urgent;

    private double len;

    private String description;

    private double amount;

    /**
     * TemporalType.DATE maps only the calendar date to the column, so any time of day in the Date
     * is not kept.
     */
    @Temporal(TemporalType.DATE)
    private Date createdDate;

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public double getLen() {
        return len;
    }

    public void setLen(double len) {
        this.len = len;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public double getIriAfter() {
        return iriAfter;
    }

    public void setIriAfter(double iriAfter) {
        this.iriAfter = iriAfter;
    }

    public double getIriBefore() {
        return iriBefore;
    }

    public void setIriBefore(double iriBefore) {
        this.iriBefore = iriBefore;
    }


    public Date getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    public String getDistrictString() {
        return districtString;
    }

    public void setDistrictString(String districtString) {
        this.districtString = districtString;
    }

    public String getDivisionString() {
        return divisionString;
    }

    public void setDivisionString(String divisionString) {
        this.divisionString = divisionString;
    }

    /**
     * Requires maintenance to be non-null, since equals is called on it. Only the exact code RM00
     * yields false, so every other value, including the empty string that setMaintenanceInteger
     * stores for unknown numbers, counts as maintained.
     */
    public boolean isMaintained() {
        if (maintenance.equals("RM00")) {
            return false;
        } else {
            return true;
        }
    }

    public boolean isUrgent() {
        return urgent;
    }

    public void setUrgent(boolean urgent) {
        this.urgent = urgent;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPavementType() {
        return pavementType;
    }

    public void setPavementType(String pavementType) {
        this.pavementType = pavementType;
    }


    public double getAadt() {
        return aadt;
    }

    public void setAadt(double aadt) {
        this.aadt = aadt;
    }

    public double getB() {
        return b;
    }

    public void setB(double b) {
        this.b = b;
    }

    public double getBc() {
        return bc;
    }

    public void setBc(double bc) {
        this.bc = bc;
    }

    public double getC() {
        return c;
    }

    public void setC(double c) {
        this.c = c;
    }

    public String getCsId() {
        return csId;
    }

    public void setCsId(String csId) {
        this.csId = csId;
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

    /**
     * Maps the stored code back to its number by exact, case-sensitive match, e.g. OL05 gives 4.
     * Any code outside the seven listed, including the empty string, returns 0, and a null code
     * makes the first equals call throw.
     */
    public int getMaintenanceInteger() {
        if (maintenance.equals("SS02")) {
            return 2;
        } else if (maintenance.equals("RM00")) {
            return 1;
        } else if (maintenance.equals("OL04")) {
            return 3;
        } else if (maintenance.equals("OL05")) {
            return 4;
        } else if (maintenance.equals("OL08")) {
            return 5;
        } else if (maintenance.equals("OL10")) {
            return 6;
        } else if (maintenance.equals("RB00")) {
            return 7;
        }
        return 0;
    }

    /**
     * Inverse of getMaintenanceInteger for 1 to 7, so setMaintenanceInteger(3) followed by
     * getMaintenanceInteger() returns 3.
     */
    public void setMaintenanceInteger(int maintenanceInteger) {
        switch (maintenanceInteger) {
            case 1:
                this.maintenance = "RM00";
                break;
            case 2:
                this.maintenance = "SS02";
                break;
            case 3:
                this.maintenance = "OL04";
                break;
            case 4:
                this.maintenance = "OL05";
                break;
            case 5:
                this.maintenance = "OL08";
                break;
            case 6:
                this.maintenance = "OL10";
                break;
            case 7:
                this.maintenance = "RB00";
                break;
            // Any other number, such as 0 or 8, sets the code to an empty string rather than null,
            // which reads back as 0 from getMaintenanceInteger and as true from isMaintained.
            default:
                this.maintenance = "";
        }
    }

    public String getMaintenance() {
        return maintenance;
    }

    public void setMaintenance(String maintenance) {
        this.maintenance = maintenance;
    }


    /**
     * Uses only the id, giving 0 while it is null, so the hash agrees with equals, which also
     * compares ids alone.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (id != null ? id.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof OnlinePlanResult)) {
            return false;
        }
        OnlinePlanResult other = (OnlinePlanResult) object;
        // Compares ids only; the other field values of the two results play no part.
        if ((this.id == null && other.id != null) || (this.id != null && !this.id.equals(other.id))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "tpms2010.share.data.online.OnlinePlanResult[id=" + id + "]";
    }

}
