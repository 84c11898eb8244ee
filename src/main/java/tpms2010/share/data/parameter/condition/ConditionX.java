/*
 * Tests whether a number lies between two bounds, each with its own strict or inclusive operator,
 * and can copy itself through clone. value1 with operation1 acts as a lower bound and value2 with
 * operation2 as an upper bound, and isSatisfied combines both checks.
 */
package tpms2010.share.data.parameter.condition;

public class ConditionX implements Cloneable
{
    private double value1;
    private String operation1;
    private double value2;
    private String operation2;
    public static final String LESS_THAN = "<";
    public static final String MORE_THAN = "<";
    public static final String LESS_OR_EQUAL_THAN = "<=";
    public static final String MORE_OR_EQUAL_THAN = "<=";


    /**
     * Default constructor
     */
    public ConditionX()
    {
        
    }
    /**
     * Constructor with the arguments
     * 
     * @param value1 the given value1
     * @param operation1 the operation 1
     * @param value2 the given value2
     * @param operation2 the operation 2
     */
    public ConditionX(double value1, String operation1,
    		double value2, String operation2)
    {
        this.value1 = value1;
        this.operation1 = operation1;
        this.value2 = value2;
        this.operation2 = operation2;
    }

    public String getOperation1() {
        return operation1;
    }

    public void setOperation1(String operation1) {
        this.operation1 = operation1;
    }

    public String getOperation2() {
        return operation2;
    }

    public void setOperation2(String operation2) {
        this.operation2 = operation2;
    }


    public double getValue1() {
        return value1;
    }

    public void setValue1(double value1) {
        this.value1 = value1;
    }

    public double getValue2() {
        return value2;
    }

    public void setValue2(double value2) {
        this.value2 = value2;
    }

    public boolean isSatisfied(double v)
    {
        // Starts true, so a bound whose operation matches neither string is ignored; both
        // operations must be non-null. Example: value1 10 with "<" and value2 20 with "<=" accept
        // 20 and reject 10.
        boolean flag=true;
        if (operation1.equals(LESS_THAN))
            flag &= (value1 < v);
        else if (operation1.equals(LESS_OR_EQUAL_THAN))
            flag &= (value1 <= v);

        // Operands are swapped relative to the first bound, so the same "<" or "<=" string here
        // means v lies below value2.
        if (operation2.equals(LESS_THAN))
            flag &= (value2 > v);
        else if (operation2.equals(LESS_OR_EQUAL_THAN))
            flag &= (value2 >= v);

        return flag;
    }

    @Override
    public ConditionX clone()
    {
        // Builds a new instance through the setters instead of calling super.clone; the fields are
        // doubles and immutable Strings, so the copy shares no mutable state.
        ConditionX conditionX = new ConditionX();
        conditionX.setOperation1(operation1);
        conditionX.setOperation2(operation2);
        conditionX.setValue1(value1);
        conditionX.setValue2(value2);
        return conditionX;
    }

    @Override
    public String toString() {
        return "ConditionX{" + "value1=" + value1 + "operation1=" + operation1 + "value2=" + value2 + "operation2=" + operation2 + '}';
    }
    
    

}
