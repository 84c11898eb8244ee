package tpms2010.share.data.parameter.condition;

/**
 * Condition is a logical expression
 *
 */
public class Condition {

    public static final String LESS_THAN = "<";
    public static final String EQUAL_OR_LESS_THAN = "<=";
    public static final String EQUAL = "==";
    public static final String MORE_THAN = ">";
    public static final String EQUAL_OR_MORE_THAN = ">=";
    public static final String NOT_EQUAL = "!=";
    private String operation;
    private double value;      // the constant to compare with

    public Condition() {
    }

    public Condition(String operation, double value)
    {
        this.operation = operation;
        this.value = value;
    }

    /**
     * Getter method
     *
     * @return the operation
     */
    public String getOperation() {
        return operation;
    }

    /**
     * Setter method
     *
     * @param operation the operation to set
     */
    public void setOperation(String operation) {
        this.operation = operation;
    }


    /**
     * Getter method
     *
     * @return the value
     */
    public double getValue() {
        return value;
    }

    /**
     * Setter method
     *
     * @param value the value to set
     */
    public void setValue(double value) {
        this.value = value;
    }

    /**
     * An unrecognised operation gives false rather than an error. Throws NullPointerException if
     * operation is null. EQUAL and NOT_EQUAL compare doubles exactly, so 0.1+0.2 == 0.3 is false.
     */
    public boolean isSatisfied(double v)
    {
        if(operation.equals(LESS_THAN))
            return(v < value);
        if(operation.equals(EQUAL_OR_LESS_THAN))
            return(v <= value);
        if(operation.equals(EQUAL))
            return(v == value);
        if(operation.equals(MORE_THAN))
            return(v > value);
        if(operation.equals(EQUAL_OR_MORE_THAN))
            return(v >= value);
        if(operation.equals(NOT_EQUAL))
            return(v != value);

        return false;
    }

    /**
     * String represent including only the condition
     *
     * @return
     */
    public String toJListString() {

        // Shows just the operator and the constant, e.g. "<= 3.5".
        return operation + " " + value;
    }

    @Override
    public String toString() {
        return "Condition{" + "operation=" + operation + "value=" + value + '}';
    }
    

}
