/*
 * Abstract base exposing each cost entry's cost and standard code.
 */
package tpms2010.share.data.parameter.maintenance;

public abstract class MaintenanceCostParameter {

    public abstract double getCost();

    public abstract String getMaintenanceStandardCode();

}
