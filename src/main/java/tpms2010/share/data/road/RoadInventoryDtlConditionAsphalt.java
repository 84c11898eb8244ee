/*
 * Holds one asphalt pavement condition record for a road inventory detail as a JPA entity
 * extending RoadInventoryDtlCondition, made of sixteen double measurements and four int years of
 * the last maintenance work. Each field is reached only through a getter and setter pair that
 * stores or returns the value unchanged. toString prints all twenty fields in declaration order,
 * and clone builds a field-by-field copy of them through the setters.
 */
package tpms2010.share.data.road;

import javax.persistence.Entity;

/**
 * アスファルト舗装の道路台帳状態のエンティティクラス
 *
 */
@Entity
public class RoadInventoryDtlConditionAsphalt extends RoadInventoryDtlCondition {
    /** レビジョンＵＩＤ */
    private static final long serialVersionUID = 1L;
    /** 舗装厚 */
    private double paveThickness;
    /** 舗装幅 */
    private double paveWidth;
    /** 構造指数 SNC */
    private double snc;
    /** 構造指数 SNP */
    private double snp;
    /** たわみ */
    private double def;
    /** 設計寿命 */
    private double designLife;
    /** 成長率 */
    private double growth;
    /** 平均国際ラフネス指数 IRI */
    private double iriAvg;
    /** 現在のクラック */
    private double currentCrack;
    /** 前回のクラック */
    private double previousCrack;
    /** ラベリング面積 */
    private double ravArea;
    /** 端部破損 */
    private double edgeBreak;
    /** ポットホールの数 */
    private double pholeNum;
    /** 車線のわだち掘れ */
    private double rutLane;
    private double hsnew;
    private double hsold;
    /** 前回の再建年 */
    private int lastReconstructionYear;
    /** 前回のオーバーレイ年 */
    private int lastOverlayYear;
    /** 前回の更生年 */
    private int lastRehabilitationYear;
    /** 前回の再シール年 */
    private int lastResealYear;

    /**
     * The four year fields are plain int, so a record whose year was never set reads back as 0
     * rather than null, and the setters accept any int, including zero or negative values.
     */
    public int getLastOverlayYear() {
        return this.lastOverlayYear;
    }

    public void setLastOverlayYear(int year) {
        this.lastOverlayYear = year;
    }

    public int getLastReconstructionYear() {
        return this.lastReconstructionYear;
    }

    public void setLastReconstructionYear(int year) {
        this.lastReconstructionYear = year;
    }

    public int getLastRehabilitationYear() {
        return this.lastRehabilitationYear;
    }

    public void setLastRehabilitationYear(int year) {
        this.lastRehabilitationYear = year;
    }

    public int getLastResealYear() {
        return this.lastResealYear;
    }

    public void setLastResealYear(int year) {
        this.lastResealYear = year;
    }

    /**
     * Nothing in this class moves the current value into previousCrack when a new one is set; the
     * two crack values are stored independently and must each be set by the caller.
     */
    public double getCurrentCrack() {
        return currentCrack;
    }

    public void setCurrentCrack(double currentCrack) {
        this.currentCrack = currentCrack;
    }

    public double getDef() {
        return def;
    }

    public void setDef(double def) {
        this.def = def;
    }

    public double getDesignLife() {
        return designLife;
    }

    public void setDesignLife(double designLife) {
        this.designLife = designLife;
    }

    public double getEdgeBreak() {
        return edgeBreak;
    }

    public void setEdgeBreak(double edgeBreak) {
        this.edgeBreak = edgeBreak;
    }

    public double getGrowth() {
        return growth;
    }

    public void setGrowth(double growth) {
        this.growth = growth;
    }

    public double getHsnew() {
        return hsnew;
    }

    public void setHsnew(double hsnew) {
        this.hsnew = hsnew;
    }

    public double getHsold() {
        return hsold;
    }

    public void setHsold(double hsold) {
        this.hsold = hsold;
    }

    public double getIriAvg() {
        return iriAvg;
    }

    public void setIriAvg(double iriAvg) {
        this.iriAvg = iriAvg;
    }

    /**
     * Like every measurement setter here, setPaveThickness does no range check, so a zero,
     * negative, infinite or NaN double is kept exactly as given and shows up the same way in
     * toString and clone.
     */
    public double getPaveThickness() {
        return paveThickness;
    }

    public void setPaveThickness(double paveThickness) {
        this.paveThickness = paveThickness;
    }

    public double getPaveWidth() {
        return paveWidth;
    }

    public void setPaveWidth(double paveWidth) {
        this.paveWidth = paveWidth;
    }

    /**
     * The pothole count is held as a double like the other measurements, so a fractional value is
     * stored as is.
     */
    public double getPholeNum() {
        return pholeNum;
    }

    public void setPholeNum(double pholeNum) {
        this.pholeNum = pholeNum;
    }

    public double getPreviousCrack() {
        return previousCrack;
    }

    public void setPreviousCrack(double previousCrack) {
        this.previousCrack = previousCrack;
    }

    public double getRavArea() {
        return ravArea;
    }

    public void setRavArea(double ravArea) {
        this.ravArea = ravArea;
    }

    public double getRutLane() {
        return rutLane;
    }

    public void setRutLane(double rutLane) {
        this.rutLane = rutLane;
    }

    public double getSnc() {
        return snc;
    }

    public void setSnc(double snc) {
        this.snc = snc;
    }

    public double getSnp() {
        return snp;
    }

    public void setSnp(double snp) {
        this.snp = snp;
    }

    /**
     * Concatenates each of the twenty fields as name=value in declaration order inside braces; it
     * does not call super.toString, so nothing from the superclass appears in the text.
     */
    @Override
    public String toString() {
        return "RoadInventoryDtlConditionAsphalt{" + "paveThickness=" + paveThickness + "paveWidth=" + paveWidth + "snc=" + snc + "snp=" + snp + "def=" + def + "designLife=" + designLife + "growth=" + growth + "iriAvg=" + iriAvg + "currentCrack=" + currentCrack + "previousCrack=" + previousCrack + "ravArea=" + ravArea + "edgeBreak=" + edgeBreak + "pholeNum=" + pholeNum + "rutLane=" + rutLane + "hsnew=" + hsnew + "hsold=" + hsold + "lastReconstructionYear=" + lastReconstructionYear + "lastOverlayYear=" + lastOverlayYear + "lastRehabilitationYear=" + lastRehabilitationYear + "lastResealYear=" + lastResealYear + '}';
    }

    /**
     * Builds the copy with the no-argument constructor instead of super.clone(), so only the
     * twenty fields declared here are set, each through its setter; anything held by the
     * superclass is not copied by this method and keeps whatever the new instance's constructor
     * gives it. Every copied field is a primitive, so the copy shares no mutable state with the
     * original.
     */
    @Override
    public RoadInventoryDtlConditionAsphalt clone() {
        RoadInventoryDtlConditionAsphalt ret = new RoadInventoryDtlConditionAsphalt();
        ret.setCurrentCrack(this.currentCrack);
        ret.setDef(this.def);
        ret.setDesignLife(this.designLife);
        ret.setEdgeBreak(this.edgeBreak);
        ret.setGrowth(this.growth);
        ret.setHsnew(this.hsnew);
        ret.setHsold(this.hsold);
        ret.setIriAvg(this.iriAvg);
        ret.setLastOverlayYear(this.lastOverlayYear);
        ret.setLastReconstructionYear(this.lastReconstructionYear);
        ret.setLastRehabilitationYear(this.lastRehabilitationYear);
        ret.setLastResealYear(this.lastResealYear);
        ret.setPaveThickness(this.paveThickness);
        ret.setPaveWidth(this.paveWidth);
        ret.setPholeNum(this.pholeNum);
        ret.setPreviousCrack(this.previousCrack);
        ret.setRavArea(this.ravArea);
        ret.setRutLane(this.rutLane);
        ret.setSnc(this.snc);
        ret.setSnp(this.snp);
        // The order of the setter calls above does not matter, because no setter reads or changes
        // any other field.
        return ret;
    }
}
