/*
 * Holds one maintenance condition: a standard code plus an ordered list of criteria that together
 * decide when that standard applies. setValue and clone both copy the criteria by cloning each
 * one, so a copy can be edited without touching its source, while the code string is shared.
 * getComparator orders conditions by standard code.
 */
package tpms2010.share.data.parameter.maintenance;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class MaintenanceConditionParameter implements Cloneable {

    private String maintenanceStandardCode;

    private List<MaintenanceCriterionParameter> criterions = new ArrayList<MaintenanceCriterionParameter>();

    /**
     * Clears the current list in place and adds a clone of each source criterion in order. The
     * list object itself is kept, so a list handed in through setCriterions is emptied and
     * refilled.
     */
    public void setValue(MaintenanceConditionParameter condition) {
        criterions.clear();
        for (MaintenanceCriterionParameter criterion : condition.getCriterions()) {
            criterions.add(criterion.clone());
        }
        setMaintenanceStandardCode(condition.maintenanceStandardCode);
    }

    public List<MaintenanceCriterionParameter> getCriterions() {
        return criterions;
    }

    public void setCriterions(List<MaintenanceCriterionParameter> criterions) {
        this.criterions = criterions;
    }

    public String getMaintenanceStandardCode() {
        return maintenanceStandardCode;
    }

    public void setMaintenanceStandardCode(String maintenanceStandardCode) {
        this.maintenanceStandardCode = maintenanceStandardCode;
    }

    /**
     * Concatenates each criterion's text with no separator between entries, unlike the static
     * helper on the criterion class, which inserts a space.
     */
    public String getCriterionsString() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < criterions.size(); i++) {
            builder.append(criterions.get(i).getCriterionString());
        }
        return builder.toString();
    }

    public MaintenanceConditionParameter clone() {
        MaintenanceConditionParameter conditionx = new MaintenanceConditionParameter();
        List<MaintenanceCriterionParameter> criterionsx = new ArrayList<MaintenanceCriterionParameter>();
        for (MaintenanceCriterionParameter criterion : criterions) {
            criterionsx.add(criterion.clone());
        }
        conditionx.setCriterions(criterionsx);
        conditionx.setMaintenanceStandardCode(maintenanceStandardCode);
        return conditionx;
    }

    @Override
    public String toString() {
        return "MaintenanceConditionParameter{" +
                "maintenanceStandardCode=" + maintenanceStandardCode +
                "criterions=" + criterions +
                '}';
    }

    /**
     * Plain String order on the standard code; a null code throws NullPointerException.
     */
    public static Comparator<MaintenanceConditionParameter> getComparator() {
        return new Comparator<MaintenanceConditionParameter>() {
            public int compare(MaintenanceConditionParameter o1, MaintenanceConditionParameter o2) {
                return o1.getMaintenanceStandardCode().compareTo(o2.getMaintenanceStandardCode());
            }
        };
    }

}
