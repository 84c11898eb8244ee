/*
 * Stores engine coefficients as plain doubles and derives one further value, paccsA1, from the
 * stored fields on each call. The derivation reads zetab, ehp, kpea, prat, pctpeng and idleFuel,
 * so those must be set before getPaccsA1 is called; paccsA0 is stored separately and not involved.
 */
package tpms2010.share.data.parameter.vehicle;

public class EngineParameter {
	private double rpmA0;
	private double rpmA1;
	private double rpmA2;
	private double rpmA3;
	private double rpmIdle;
	private double rpm100;
	private double idleFuel;
	private double dfuel;
	private double zetab;
	private double ehp;
	private double edt;
	private double prat;
	private double kpea;
	private double paccsA0;
	private double pctpeng;
	private double ratedEnginePower;
	public double getDfuel() {
		return dfuel;
	}
	public void setDfuel(double dfuel) {
		this.dfuel = dfuel;
	}
	public double getEdt() {
		return edt;
	}
	public void setEdt(double edt) {
		this.edt = edt;
	}
	public double getEhp() {
		return ehp;
	}
	public void setEhp(double ehp) {
		this.ehp = ehp;
	}
	public double getIdleFuel() {
		return idleFuel;
	}
	public void setIdleFuel(double idleFuel) {
		this.idleFuel = idleFuel;
	}
	public double getKpea() {
		return kpea;
	}
	public void setKpea(double kpea) {
		this.kpea = kpea;
	}
	public double getPaccsA0() {
		return paccsA0;
	}
	public void setPaccsA0(double paccsA0) {
		this.paccsA0 = paccsA0;
	}
	public double getPctpeng() {
		return pctpeng;
	}
	public void setPctpeng(double pctpeng) {
		this.pctpeng = pctpeng;
	}
	public double getPrat() {
		return prat;
	}
	public void setPrat(double prat) {
		this.prat = prat;
	}
	public double getRatedEnginePower() {
		return ratedEnginePower;
	}
	public void setRatedEnginePower(double ratedEnginePower) {
		this.ratedEnginePower = ratedEnginePower;
	}
	public double getRpm100() {
		return rpm100;
	}
	public void setRpm100(double rpm100) {
		this.rpm100 = rpm100;
	}
	public double getRpmA0() {
		return rpmA0;
	}
	public void setRpmA0(double rpmA0) {
		this.rpmA0 = rpmA0;
	}
	public double getRpmA1() {
		return rpmA1;
	}
	public void setRpmA1(double rpmA1) {
		this.rpmA1 = rpmA1;
	}
	public double getRpmA2() {
		return rpmA2;
	}
	public void setRpmA2(double rpmA2) {
		this.rpmA2 = rpmA2;
	}
	public double getRpmA3() {
		return rpmA3;
	}
	public void setRpmA3(double rpmA3) {
		this.rpmA3 = rpmA3;
	}
	public double getRpmIdle() {
		return rpmIdle;
	}
	public void setRpmIdle(double rpmIdle) {
		this.rpmIdle = rpmIdle;
	}
	public double getZetab() {
		return zetab;
	}
	public void setZetab(double zetab) {
		this.zetab = zetab;
	}

	// Positive root of a0 * x^2 + a1 * x + a2 = 0
	public double getPaccsA1() {
		// pctpeng acts as a percentage here: at 0 the factor is 1, at 100 a0 becomes 0 and the
		// division below yields NaN or infinity.
		double a0 = zetab * ehp * Math.pow(kpea, 2) * prat * (100 - pctpeng) / 100;
		double a1 = zetab * kpea * prat;
		// Worked example: zetab, ehp, kpea and prat all 1, pctpeng 0 and idleFuel 2 give a0 = 1,
		// a1 = 1, a2 = -2; the discriminant is 1 + 8 = 9, its root 3, and the result (-1 + 3) / 2
		// = 1. With a0 > 0 and idleFuel > 0 the discriminant exceeds a1 squared, so the chosen
		// root is positive; a negative discriminant makes Math.pow return NaN.
		double a2 = - idleFuel;
		return (- a1 + Math.pow(a1 * a1 - 4 * a0 * a2, 0.5)) / (2 * a0);
	}
}
