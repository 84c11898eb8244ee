/*
 * Holds a list of Condition checks that a value must all pass, and builds such lists from short
 * text. fromString turns one operator expression or an a-b range into a Conditions, isSatisfied
 * tests a number against every entry, and toJListString renders the list for display.
 */
package tpms2010.share.data.parameter.condition;

import java.util.ArrayList;
import java.util.List;

/**
 * Conditions is a list of condition =>
 * the relation between the Conditions is AND
 *
 */
public class Conditions {

    private List<Condition> conditionList;

    public Conditions() {
        this.conditionList = new ArrayList<Condition>();
    }

    public List<Condition> getConditionList() {
        return conditionList;
    }

    public void setConditionList(List<Condition> conditionList) {
        this.conditionList = conditionList;
    }

    public boolean isSatisfied(double value) {
        // An empty list yields true; the non-short-circuit & still calls isSatisfied on every
        // condition after one fails.
        boolean result = true;
        for (Condition condition : conditionList) {
            result = result & condition.isSatisfied(value);
        }
        return result;
    }

    public static Conditions fromString(String conditionString) {
        // recognize the operation
        String operation = null;

        // Two-character operators are tested first because "<" and ">" are contained in "<=" and
        // ">="; in the other order "<= 3" would be read as "<" and then fail to parse "= 3".
        if (conditionString.contains(Condition.EQUAL_OR_LESS_THAN)) {
            operation = Condition.EQUAL_OR_LESS_THAN;
        } else if (conditionString.contains(Condition.EQUAL_OR_MORE_THAN)) {
            operation = Condition.EQUAL_OR_MORE_THAN;
        } else if (conditionString.contains(Condition.LESS_THAN)) {
            operation = Condition.LESS_THAN;
        } else if (conditionString.contains(Condition.MORE_THAN)) {
            operation = Condition.MORE_THAN;
        }

        if(operation!=null)
        {
            // Removes every occurrence of the operator and trims, e.g. ">= 2.5" becomes 2.5;
            // non-numeric text throws NumberFormatException.
            double value = Double.parseDouble(conditionString.replace(operation, "").trim());

            Condition condition = new Condition(operation, value);
            Conditions conditions = new Conditions();

            conditions.getConditionList().add(condition);

            return conditions;
        }
        else // maybe the "-" operator
        {
            if(conditionString.contains("-"))
            {
                // Only the first two parts are read: "2-4" gives the conditions >= 2.0 and <= 4.0,
                // so both ends are inclusive.
                String[] conditionStrings = conditionString.split("-");
                double value1 = Double.parseDouble(conditionStrings[0]);
                double value2 = Double.parseDouble(conditionStrings[1]);

                
                Conditions conditions = new Conditions();
                conditions.getConditionList().add(
                        new Condition(Condition.EQUAL_OR_MORE_THAN, value1));
                conditions.getConditionList().add(
                        new Condition(Condition.EQUAL_OR_LESS_THAN, value2));

                return conditions;
            }
        }

        // Reached for text with none of the four operators and no hyphen, such as "== 3".
        return null;
    }

    public String toJListString() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < conditionList.size(); i++) {
            if (i != 0) {
                builder.append(" + ");
            }
            // For the range "2-4" this joins to ">= 2.0 + <= 4.0".
            builder.append(conditionList.get(i).toJListString());
        }
        return builder.toString();
    }

    @Override
    public String toString() {
        return "Conditions{" + "conditionList=" + conditionList + '}';
    }
    
    

}
