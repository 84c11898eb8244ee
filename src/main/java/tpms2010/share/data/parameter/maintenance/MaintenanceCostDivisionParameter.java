/*
 * Cost entry keyed by division code and maintenance standard code, so each division can price a
 * standard separately; its comparator sorts by division first.
 */
package tpms2010.share.data.parameter.maintenance;

import java.util.Comparator;

public class MaintenanceCostDivisionParameter extends MaintenanceCostParameter {

    private String maintenanceStandardCode;

    private String divisionCode;

    private double cost;

    public double getCost() {
        return cost;
    }

    public void setCost(double cost) {
        this.cost = cost;
    }

    public String getDivisionCode() {
        return divisionCode;
    }

    public void setDivisionCode(String divisionCode) {
        this.divisionCode = divisionCode;
    }

    public String getMaintenanceStandardCode() {
        return maintenanceStandardCode;
    }

    public void setMaintenanceStandardCode(String maintenanceStandardCode) {
        this.maintenanceStandardCode = maintenanceStandardCode;
    }

    /**
     * Compares division codes first and uses standard codes only when the divisions are equal. For
     * two entries in the same division with codes "RC" and "FD", the division comparison gives 0
     * and "FD" sorts first. Either code being null throws NullPointerException.
     */
    public static Comparator<MaintenanceCostDivisionParameter> getDefaultComparator() {
        return new Comparator<MaintenanceCostDivisionParameter>() {
            public int compare(MaintenanceCostDivisionParameter o1, MaintenanceCostDivisionParameter o2) {
                int compareDivision = o1.getDivisionCode().compareTo(o2.getDivisionCode());
                if (compareDivision != 0) {
                    return compareDivision;
                }
                return o1.getMaintenanceStandardCode().compareTo(o2.getMaintenanceStandardCode());
            }
        };
    }

}
