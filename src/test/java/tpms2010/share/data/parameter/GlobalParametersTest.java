/*
 * Exercises the lookup, range matching, keyed tables and JSON round trip of the global parameters
 * without a server or database. The global helper builds a small set: three SNC traffic ranges
 * overlapping between 1000 and 2000, three speed width ranges, roughness entries for two parts,
 * three roughness2 entries keyed by part and traffic, and one maintenance standard with two
 * criteria. One test queries that set, another checks the condition parsers directly, a third
 * checks keyed tables, and the last writes the set to a file, reads it back and compares its text
 * form and lookups.
 */
package tpms2010.share.data.parameter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;

import tpms2010.share.data.parameter.condition.ConditionX;
import tpms2010.share.data.parameter.condition.Conditions;
import tpms2010.share.data.parameter.cracking.CrackingInitiationModelParameter;
import tpms2010.share.data.parameter.cracking.CrackingParameters;
import tpms2010.share.data.parameter.global.GlobalParameters;
import tpms2010.share.data.parameter.global.MiscParameter;
import tpms2010.share.data.parameter.global.SNCParameter;
import tpms2010.share.data.parameter.global.SpeedVolumnModelParameter;
import tpms2010.share.data.parameter.maintenance.MaintenanceConditionParameter;
import tpms2010.share.data.parameter.maintenance.MaintenanceCostDistrictParameter;
import tpms2010.share.data.parameter.maintenance.MaintenanceCostDivisionParameter;
import tpms2010.share.data.parameter.maintenance.MaintenanceCriterionParameter;
import tpms2010.share.data.parameter.maintenance.MaintenanceStandardParameters;
import tpms2010.share.data.parameter.roughness.Roughness2Parameter;
import tpms2010.share.data.parameter.roughness.RoughnessParameter;
import tpms2010.share.util.JSONUtil;

public class GlobalParametersTest {

    /**
     * Builds an SNC entry matching the traffic range parsed from the given text.
     */
    private static SNCParameter snc(String traffic, double value) {
        SNCParameter snc = new SNCParameter();
        snc.setTrafficConditions(Conditions.fromString(traffic));
        snc.setSnc(value);
        return snc;
    }

    private static Roughness2Parameter roughness2(String part, String traffic, double kgp) {
        Roughness2Parameter roughness2 = new Roughness2Parameter();
        roughness2.setPartCode(part);
        roughness2.setTrafficConditions(Conditions.fromString(traffic));
        roughness2.setKgp(kgp);
        return roughness2;
    }

    private static GlobalParameters global() {
        GlobalParameters global = new GlobalParameters();
        global.getSncList().addAll(Arrays.asList(snc("< 2000", 2.5), snc("1000-8000", 3.5), snc("> 8000", 4.5)));
        for (String width : new String[]{"< 5.5", "5.5-7.5", "> 7.5"}) {
            SpeedVolumnModelParameter speed = new SpeedVolumnModelParameter();
            speed.setWidthConditions(Conditions.fromString(width));
            // Q0 is the text length, 5, 7 and 5; the width lookups below are checked by identity,
            // not by this value.
            speed.setQ0(width.length());
            global.getSpeedList().add(speed);
        }
        for (String part : new String[]{"NORTH", "SOUTH"}) {
            RoughnessParameter roughness = new RoughnessParameter();
            roughness.setPartCode(part);
            global.getRoughnessList().add(roughness);
        }
        global.getRoughness2List().addAll(Arrays.asList(roughness2("NORTH", "<= 5000", 1.0),
                roughness2("SOUTH", "<= 5000", 1.1), roughness2("SOUTH", "> 5000", 1.2)));
        MaintenanceStandardParameters maintenance = new MaintenanceStandardParameters();
        MaintenanceConditionParameter condition = new MaintenanceConditionParameter();
        condition.setMaintenanceStandardCode("OL05");
        MaintenanceCriterionParameter iri = new MaintenanceCriterionParameter();
        iri.setLink("NONE");
        iri.setName("IRI");
        // The IRI criterion holds for 3.5 <= IRI <= 5. Its link NONE starts the chain, and the
        // crack criterion's AND joins it, which toText renders as (3.5 <= IRI <= 5.0)AND (5.0 <
        // CRACK < max).
        iri.setCondition(new ConditionX(3.5, "<=", 5, "<="));
        MaintenanceCriterionParameter crack = new MaintenanceCriterionParameter();
        crack.setLink("AND");
        crack.setName("CRACK");
        // Double.MAX_VALUE as the upper bound leaves the crack range effectively open above 5.
        crack.setCondition(new ConditionX(5, "<", Double.MAX_VALUE, "<"));
        condition.getCriterions().addAll(Arrays.asList(iri, crack));
        maintenance.getConditionMap().put("OL05", condition);
        global.setMaintenanceStandardParameters(maintenance);
        return global;
    }

    @Test
    public void lookupsPickTheMatchingEntry() {
        GlobalParameters global = global();
        // overlapping SNC ranges: the last match wins
        assertEquals(3.5, global.getSNCParameter(1500).getSnc(), 0);
        // 500 lies only in < 2000; 8000 lies in the inclusive range 1000-8000 but not in > 8000,
        // so it gets 3.5; 9000 lies only in > 8000.
        assertEquals(2.5, global.getSNCParameter(500).getSnc(), 0);
        assertEquals(3.5, global.getSNCParameter(8000).getSnc(), 0);
        assertEquals(4.5, global.getSNCParameter(9000).getSnc(), 0);
        // 7.5 is inside the inclusive range 5.5-7.5 and not in > 7.5, so the second entry is
        // picked; 5.4 lies only in < 5.5.
        assertSame(global.getSpeedList().get(1), global.getSpeedVolumnModelParameter(7.5));
        assertSame(global.getSpeedList().get(0), global.getSpeedVolumnModelParameter(5.4));
        assertSame(global.getRoughnessList().get(1), global.getRoughnessParameter("SOUTH"));
        // A part with no entry gives null, not a default.
        assertNull(global.getRoughnessParameter("WEST"));
        // Roughness2 must match part and traffic together: SOUTH 6000 hits > 5000, SOUTH 5000 hits
        // <= 5000, and NORTH has nothing above 5000, so null.
        assertEquals(1.2, global.getRoughness2Parameter("SOUTH", 6000).getKgp(), 0);
        assertEquals(1.1, global.getRoughness2Parameter("SOUTH", 5000).getKgp(), 0);
        assertNull(global.getRoughness2Parameter("NORTH", 6000));
        // Only the maintenance standard conditions appear in this text, and the ConditionX bounds
        // print as doubles, so 5 becomes 5.0.
        assertEquals("== MaintenanceStandardCondition ==\nOL05 : (3.5 <= IRI <= 5.0)AND (5.0 < CRACK < "
                + Double.MAX_VALUE + ")\n", global.toText());
    }

    @Test
    public void conditionsParseAndTestValues() {
        // <= v includes v, a-b includes both ends, text that does not parse such as any gives
        // null, and an empty Conditions accepts every value, even -1.
        Conditions lessOrEqual = Conditions.fromString("<= 3.5");
        assertTrue(lessOrEqual.isSatisfied(3.5));
        assertFalse(lessOrEqual.isSatisfied(3.6));
        Conditions range = Conditions.fromString("2-5");
        assertTrue(range.isSatisfied(2));
        assertTrue(range.isSatisfied(5));
        assertFalse(range.isSatisfied(5.1));
        assertFalse(range.isSatisfied(1.9));
        assertFalse(Conditions.fromString(">= 4").isSatisfied(3.9));
        assertNull(Conditions.fromString("any"));
        assertTrue(new Conditions().isSatisfied(-1));

        // Arguments are lower bound, its operator, upper bound, its operator; < excludes its bound
        // and <= includes it, on either side.
        ConditionX open = new ConditionX(2, "<", 5, "<=");
        assertFalse(open.isSatisfied(2));
        assertTrue(open.isSatisfied(5));
        assertFalse(open.isSatisfied(5.01));
        assertTrue(new ConditionX(2, "<=", 5, "<").isSatisfied(2));
    }

    @Test
    public void parameterTablesAnswerByKey() {
        MiscParameter misc = new MiscParameter();
        misc.getParameters().put(MiscParameter.CDS, 1.5);
        assertEquals(1.5, misc.get(MiscParameter.CDS), 0);
        // A missing key gives NaN from get(key) and the fallback from get(key, default), while a
        // present key ignores the fallback.
        assertTrue(Double.isNaN(misc.get(MiscParameter.RHO)));
        assertEquals(7, misc.get(MiscParameter.RHO, 7), 0);
        assertEquals(1.5, misc.get(MiscParameter.CDS, 7), 0);

        CrackingParameters cracking = new CrackingParameters();
        CrackingInitiationModelParameter initiation = new CrackingInitiationModelParameter();
        // Initiation models are keyed by the three lookup values joined with semicolons, the
        // boolean written as true; another boolean, or the progression table, finds nothing.
        cracking.getInitiationMap().put("A.C.;GB;true", initiation);
        assertSame(initiation, cracking.getInitiationModel("A.C.", "GB", true));
        assertNull(cracking.getInitiationModel("A.C.", "GB", false));
        assertNull(cracking.getProgressionModel("A.C.", "GB", true));

        // OL10 and RHB10 count as asphalt standards, RJ99 does not.
        assertTrue(MaintenanceStandardParameters.isAsphaltStandard("OL10"));
        assertTrue(MaintenanceStandardParameters.isAsphaltStandard("RHB10"));
        assertFalse(MaintenanceStandardParameters.isAsphaltStandard("RJ99"));
        MaintenanceStandardParameters maintenance = new MaintenanceStandardParameters();
        for (String key : new String[]{"RM00;0101", "SS02;0101", "RM00;0102"}) {
            MaintenanceCostDistrictParameter district = new MaintenanceCostDistrictParameter();
            // Keys are a standard code, a semicolon, then the district code: substring(5) takes
            // 0101 from RM00;0101, and substring(5, 7) takes its first two characters, 01, as the
            // division code.
            district.setDistrictCode(key.substring(5));
            maintenance.getCostDistrictMap().put(key, district);
            MaintenanceCostDivisionParameter division = new MaintenanceCostDivisionParameter();
            division.setDivisionCode(key.substring(5, 7));
            maintenance.getCostDivisionMap().put(key, division);
        }
        // District lookup filters by district code, so two of the three keys match 0101; division
        // lookup filters by division code, and all three keys give 01.
        assertEquals(2, maintenance.getCostDistricts("0101").size());
        assertEquals(0, maintenance.getCostDistricts("0201").size());
        assertEquals(3, maintenance.getCostDivisions("01").size());
    }

    @Test
    public void parametersSurviveAFileRoundTrip() throws Exception {
        File file = File.createTempFile("global", ".json");
        JSONUtil.toFile(file, global());
        GlobalParameters read = (GlobalParameters) JSONUtil.fromFile(file, GlobalParameters.class);
        file.delete();
        // Equal text shows the maintenance conditions survived the file; the two lookups show the
        // SNC and roughness2 lists kept their parsed ranges as well.
        assertEquals(global().toText(), read.toText());
        assertEquals(4.5, read.getSNCParameter(9000).getSnc(), 0);
        assertEquals(1.2, read.getRoughness2Parameter("SOUTH", 6000).getKgp(), 0);
    }
}
