/*
 * Describes one criterion of a maintenance condition: a quantity named by one of the constants, a
 * ConditionX range around it, and a link word joining it to other criteria. getCriterionString
 * renders it as text, the static getCriterionsString joins a list of them, and clone gives an
 * independent copy for the condition class's copy methods.
 */
package tpms2010.share.data.parameter.maintenance;

import java.util.ArrayList;
import java.util.List;

import tpms2010.share.data.parameter.condition.ConditionX;

public class MaintenanceCriterionParameter implements Cloneable {

    public static final String IRI = "IRI";
    public static final String AADT = "AADT";
    public static final String CRACKING = "CRACKING";
    public static final String RUTTING = "RUTTING";
    public static final String INTERVAL = "INTERVAL";
    public static final String RAVELING = "RAVELING";
    public static final String FAULTING = "FAULTING";
    public static final String SPALLING = "SPALLING";
    public static final String LOW_CRACKING = "LOW_CRACKING";
    public static final String HI_CRACKING = "HI_CRACKING";
    public static final String JOINT_SEAL_DAMANGE = "JOINT_SEAL_DAMAGE";
    public static final String JOINT_SEAL_AGE = "JOINT_SEAL_AGE";
    public static final String NUM_OF_FAULTING = "NUM_OF_FAULTING";
    /**
     * Link values; NONE makes getCriterionString leave the link out of its text.
     */
    public static final String AND = "AND";
    public static final String OR = "OR";
    public static final String NONE = "NONE";

    private String name;

    private ConditionX condition;

    private String link;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    /**
     * Returns a new list on each call with the thirteen quantity names in declaration order; the
     * link values AND, OR and NONE are not included.
     */
    public static List<String> getNameList() {
        List<String> nameList = new ArrayList<String>();
        nameList.add(IRI);
        nameList.add(AADT);
        nameList.add(CRACKING);
        nameList.add(RUTTING);
        nameList.add(INTERVAL);
        nameList.add(RAVELING);
        nameList.add(FAULTING);
        nameList.add(SPALLING);
        nameList.add(LOW_CRACKING);
        nameList.add(HI_CRACKING);
        nameList.add(JOINT_SEAL_DAMANGE);
        nameList.add(JOINT_SEAL_AGE);
        nameList.add(NUM_OF_FAULTING);
        return nameList;
    }

    public ConditionX getCondition() {
        return condition;
    }

    public void setCondition(ConditionX condition) {
        this.condition = condition;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Builds a link followed by a parenthesised range. For example, link AND with name IRI gives
     * "AND (v1 op1 IRI op2 v2)", where the v and op parts come from the condition. With link NONE,
     * the text starts at the bracket. A null link or condition throws NullPointerException.
     */
    public String getCriterionString() {

        StringBuilder builder = new StringBuilder();

        if (!link.equals(NONE)) {
            builder.append(link).append(" ");

        }

        builder.append("(").append(condition.getValue1()).append(" ");
        builder.append(condition.getOperation1()).append(" ");
        builder.append(name).append(" ");
        builder.append(condition.getOperation2()).append(" ");
        builder.append(condition.getValue2());
        builder.append(")");

        return builder.toString();
    }

    /**
     * Joins the criteria's texts with a single space, with none before the first; an empty list
     * gives an empty string.
     */
    public static String getCriterionsString(List<MaintenanceCriterionParameter> criterions) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < criterions.size(); i++) {
            if (i != 0) {
                builder.append(" ");
            }
            builder.append(criterions.get(i).getCriterionString());
        }
        return builder.toString();
    }

    @Override
    public String toString() {
        return "MaintenanceCriterionParameter{" +
                "name=" + name +
                "condition=" + condition +
                "link=" + link +
                '}';
    }

    /**
     * Clones the condition so that edits to the copy's range leave this one unchanged; the
     * immutable name and link strings are shared.
     */
    public MaintenanceCriterionParameter clone() {
        MaintenanceCriterionParameter criterionx = new MaintenanceCriterionParameter();
        criterionx.setCondition(condition.clone());
        criterionx.setLink(link);
        criterionx.setName(name);
        return criterionx;
    }

}
