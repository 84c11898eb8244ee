/*
 * Describes a maintenance standard identified by its code and supplies static helpers that turn
 * standard codes into Thai display text and cost units. Composite codes such as "FD+OL" join basic
 * codes with '+', and getTH translates each part separately. isAsphaltStandard and
 * isConcreteStandard classify an instance by exact match of its code against fixed sets. equals
 * and hashCode use only that code, so two instances with the same code act as one key in maps and
 * sets.
 */
package tpms2010.share.data.parameter.maintenance;

import java.util.HashMap;
import java.util.Map;

public class MaintenanceStandardParameter {

    private String maintenanceStandardCode;
    private String name;
    private String description;
    private double value1;
    private String maintenanceStandardTypeCode;
    private double multiplyBenefit;

    public static final String RM00 = "RM00";
    public static final String SS02 = "SS02";
    public static final String OL05 = "OL05";
    public static final String OL10 = "OL10";
    public static final String RHB10 = "RHB10";
    public static final String RCL05 = "RCL05";
    public static final String RCL10 = "RCL10";
    public static final String RC = "RC";
    public static final String FD = "FD";
    public static final String PD = "PD";
    public static final String JS = "JS";
    public static final String SS = "SS";
    public static final String OL = "OL";
    public static final String FD_OL = "FD+OL";
    public static final String FD_PD_SS_JS = "FD+PD+SS+JS";
    public static final String FD_PD_SS = "FD+PD+SS";
    public static final String FD_PD_JS = "FD+PD+JS";
    public static final String FD_SS_JS = "FD+SS+JS";
    public static final String PD_SS_JS = "PD+SS+JS";
    public static final String PD_SS = "PD+SS";
    public static final String PD_JS = "PD+JS";
    public static final String SS_JS = "SS+JS";
    public static final String SUB = "SUB";
    /**
     * Codes that isConcreteStandard accepts. Composites are listed one by one, so a combination
     * not in this array, such as "FD+SS", is not classed as concrete.
     */
    public static final String CONCRETE[] = {
        RM00,
        RC, FD, PD, JS, SUB,
        OL, FD_OL,
        FD_PD_SS_JS, FD_PD_SS, FD_PD_JS, FD_SS_JS, PD_SS_JS, PD_SS, PD_JS, SS_JS
    };

    /**
     * Thai name for each basic code, read by getTH; being public, static and mutable, any change
     * to it is seen by every caller.
     */
    public static Map<String, String> STANDARD_TH = new HashMap<String, String>();
    public static Map<String, String> COST_TH = new HashMap<String, String>();
    static {
        STANDARD_TH.put("RC", "งานบูรณะผิวทางคอนกรีต");
        STANDARD_TH.put("FD", "งานซ่อมผิวคอนกรีตเต็มความหนา");
        STANDARD_TH.put("SUB", "งานอุดโพรงใต้แผ่นพื้น");
        STANDARD_TH.put("JS", "งานเปลี่ยนวัสดุรอยต่อผิวคอนกรีต");
        STANDARD_TH.put("OL", "งานเสริมผิวทางลาดยาง");
        STANDARD_TH.put("PD", "งานซ่อมผิวคอนกรีตบางส่วน");
        STANDARD_TH.put("RM", "งานบำรุงปกติ");
        STANDARD_TH.put("RM00", "งานบำรุงปกติ");

        STANDARD_TH.put("RCL", "Recycling  ผิวทางลาดยาง");
        STANDARD_TH.put("OL", "เสริมผิวทางลาดยาง");
        STANDARD_TH.put("RHB", "บูรณะผิวทางลาดยาง");

        COST_TH.put("RC", "บาท/ตารางเมตร");
        COST_TH.put("FD", "บาท/แผ่น");
        COST_TH.put("SUB", "บาท/จุด");
        COST_TH.put("JS", "บาท/เมตร");
        COST_TH.put("OL", "บาท/ตารางเมตร");
        COST_TH.put("RCL", "บาท/ตารางเมตร");
        COST_TH.put("RM00", "บาท/ตารางเมตร");

        COST_TH.put("RM", "บาท/ตารางเมตร");
        COST_TH.put("RCL", "บาท/ตารางเมตร");
        COST_TH.put("OL", "บาท/ตารางเมตร");
        COST_TH.put("RHB", "บาท/ตารางเมตร");
        COST_TH.put("PD", "บาท/ตารางเมตร");
    }


    /**
     * Looks up the unit text by the exact code. Codes with no entry, including composites like
     * "FD+OL" and suffixed codes like "OL05", get the same unit text stored for RC.
     */
    public static String getUnit(String standardCode) {
        String unit = COST_TH.get(standardCode);
        return unit == null ? "บาท/ตารางเมตร" : unit;
    }

    /**
     * Splits on '+', replaces each part with its STANDARD_TH text and rejoins the parts with '+';
     * parts with no entry stay as written. For "FD+OL05", FD is translated while "OL05" is kept,
     * giving the FD text, '+', then "OL05". A null code throws NullPointerException.
     */
    public static String getTH(String standardCode) {
        String standards[] = standardCode.split("[+]");
        StringBuilder builder = new StringBuilder();
        boolean first = true;
        for (String standard : standards) {
            String standardTH = STANDARD_TH.get(standard);
            if (standardTH == null) {
                standardTH = standard;
            }
            if (!first) {
                builder.append("+");
            }
            builder.append(standardTH);
            first = false;
        }
        return builder.toString();
    }

    /**
     * True only for the seven listed codes. RM00 also appears in CONCRETE, so it counts as both
     * asphalt and concrete. A null code throws NullPointerException.
     */
    public boolean isAsphaltStandard() {
        if (
                maintenanceStandardCode.equals(RM00) ||
                maintenanceStandardCode.equals(SS02) ||
                maintenanceStandardCode.equals(OL05) ||
                maintenanceStandardCode.equals(OL10) ||
                maintenanceStandardCode.equals(RCL05) ||
                maintenanceStandardCode.equals(RCL10) ||
                maintenanceStandardCode.equals(RHB10)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Linear scan of CONCRETE for an exact, case-sensitive match; a null code throws
     * NullPointerException.
     */
    public boolean isConcreteStandard() {

        for (String concrete : CONCRETE) {
            if (maintenanceStandardCode.equals(concrete)) {
                return true;
            }
        }

        return false;

    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getMaintenanceStandardCode() {
        return maintenanceStandardCode;
    }

    public void setMaintenanceStandardCode(String maintenanceStandardCode) {
        this.maintenanceStandardCode = maintenanceStandardCode;
    }

    public double getMultiplyBenefit() {
        return multiplyBenefit;
    }

    public void setMultiplyBenefit(double multiplyBenefit) {
        this.multiplyBenefit = multiplyBenefit;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMaintenanceStandardTypeCode() {
        return maintenanceStandardTypeCode;
    }

    public void setMaintenanceStandardTypeCode(String maintenanceStandardTypeCode) {
        this.maintenanceStandardTypeCode = maintenanceStandardTypeCode;
    }

    public double getValue1() {
        return value1;
    }

    public void setValue1(double value1) {
        this.value1 = value1;
    }

    @Override
    public String toString() {
        return "MaintenanceStandardParameter{" +
                "maintenanceStandardCode=" + maintenanceStandardCode +
                "name=" + name +
                "description=" + description +
                "value1=" + value1 +
                "maintenanceStandardTypeCode=" + maintenanceStandardTypeCode +
                "multiplyBenefit=" + multiplyBenefit +
                '}';
    }

    /**
     * Equality rests on the standard code alone. Two null codes count as equal, and name,
     * description, values and type code are ignored.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final MaintenanceStandardParameter other = (MaintenanceStandardParameter) obj;
        if ((this.maintenanceStandardCode == null) ? (other.maintenanceStandardCode != null) : !this.maintenanceStandardCode.equals(other.maintenanceStandardCode)) {
            return false;
        }
        return true;
    }

    /**
     * Hashes only the standard code, matching equals, so equal objects share a hash; a null code
     * gives 71 * 3 = 213.
     */
    @Override
    public int hashCode() {
        int hash = 3;
        hash = 71 * hash + (this.maintenanceStandardCode != null ? this.maintenanceStandardCode.hashCode() : 0);
        return hash;
    }


}
