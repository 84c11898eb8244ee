/*
 * Cost entry for a single maintenance standard with no area code: one cost figure per standard
 * code.
 */
package tpms2010.share.data.parameter.maintenance;

import java.util.Comparator;

public class MaintenanceCostCentralParameter extends MaintenanceCostParameter {

    private String maintenanceStandardCode;

    private double cost;

    public double getCost() {
        return cost;
    }

    public void setCost(double cost) {
        this.cost = cost;
    }

    public String getMaintenanceStandardCode() {
        return maintenanceStandardCode;
    }

    public void setMaintenanceStandardCode(String maintenanceStandardCode) {
        this.maintenanceStandardCode = maintenanceStandardCode;
    }

    /**
     * Sorts entries by standard code alone using String order, so "FD" comes before "RC"; a null
     * code throws NullPointerException.
     */
    public static Comparator<MaintenanceCostCentralParameter> getDefaultComparator() {
        return new Comparator<MaintenanceCostCentralParameter>() {
            public int compare(MaintenanceCostCentralParameter o1, MaintenanceCostCentralParameter o2) {
                return o1.getMaintenanceStandardCode().compareTo(o2.getMaintenanceStandardCode());
            }
        };
    }

}
