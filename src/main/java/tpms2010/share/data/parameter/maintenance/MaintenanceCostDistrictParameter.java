/*
 * Cost entry keyed by district code and maintenance standard code, so each district can price a
 * standard separately; its comparator sorts by district first.
 */
package tpms2010.share.data.parameter.maintenance;

import java.util.Comparator;

public class MaintenanceCostDistrictParameter extends MaintenanceCostParameter {

    private String maintenanceStandardCode;

    private String districtCode;

    private double cost;

    public double getCost() {
        return cost;
    }

    public void setCost(double cost) {
        this.cost = cost;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }


    public String getMaintenanceStandardCode() {
        return maintenanceStandardCode;
    }

    public void setMaintenanceStandardCode(String maintenanceStandardCode) {
        this.maintenanceStandardCode = maintenanceStandardCode;
    }


    /**
     * Compares district codes first and uses standard codes only when the districts are equal. For
     * two entries in the same district with codes "RC" and "FD", the district comparison gives 0
     * and "FD" sorts first. Either code being null throws NullPointerException.
     */
    public static Comparator<MaintenanceCostDistrictParameter> getDefaultComparator() {
        return new Comparator<MaintenanceCostDistrictParameter>() {
            public int compare(MaintenanceCostDistrictParameter o1, MaintenanceCostDistrictParameter o2) {
                int compareDistrict = o1.getDistrictCode().compareTo(o2.getDistrictCode());
                if (compareDistrict != 0) {
                    return compareDistrict;
                }
                return o1.getMaintenanceStandardCode().compareTo(o2.getMaintenanceStandardCode());
            }
        };
    }

}
