package tpms2010.share.data.parameter.vehicle;

/**
 * Holds the inputs for the aerodynamic drag force. The cdmul factor is kept separate from cd, so
 * applying it is left to the callers.
 */
public class ForcesAerodynamicParameter {
	/** Projected frontal area of vehicle (m^2). */
	private double projectedFrontalArea;
	/** Aerodynamic drag coefficient (). */
	private double cd;
	/** Aerodynamic drag multiplication factor (). */
	private double cdmul;

	/**
	 * <p>
	 * The getCd returns the currently stored value of aerodynamic drag
	 * coefficient (<CODE>cd</CODE>).
	 * </p>
	 *
	 * @return The currently stored value of aerodynamic drag coefficient
	 *         (<CODE>cd</CODE>).
	 */
	public double getCd() {
		return cd;
	}

	/**
	 * <p>
	 * The setCd sets the given value for aerodynamic drag coefficient
	 * (<CODE>cd</CODE>).
	 * </p>
	 *
	 * @param cd
	 *            The given value for aerodynamic drag coefficient
	 *            (<CODE>cd</CODE>).
	 */
	public void setCd(double cd) {
		this.cd = cd;
	}

	/**
	 * <p>
	 * The getCdmul returns the currently stored value of aerodynamic drag
	 * multiplication factor (<CODE>cdmul</CODE>).
	 * </p>
	 *
	 * @return The currently stored value of aerodynamic drag multiplication
	 *         factor (<CODE>cdmul</CODE>).
	 */
	public double getCdmul() {
		return cdmul;
	}

	/**
	 * <p>
	 * The setCdmul sets the given value for aerodynamic drag multiplication
	 * factor (<CODE>cdmul</CODE>).
	 * </p>
	 *
	 * @param cdmul
	 *            The given value for aerodynamic drag multiplication factor
	 *            (<CODE>cdmul</CODE>).
	 */
	public void setCdmul(double cdmul) {
		this.cdmul = cdmul;
	}

	/**
	 * <p>
	 * The getProjectedFrontalArea returns the currently stored value of
	 * projected frontal area of vehicle (<CODE>projectedFrontalArea</CODE>).
	 * </p>
	 *
	 * @return The currently stored value of projected frontal area of vehicle
	 *         (<CODE>projectedFrontalArea</CODE>).
	 */
	public double getProjectedFrontalArea() {
		return projectedFrontalArea;
	}

	/**
	 * <p>
	 * The setProjectedFrontalArea sets the given value for projected frontal
	 * area of vehicle (<CODE>projectedFrontalArea</CODE>).
	 * </p>
	 *
	 * @param projectedFrontalArea
	 *            The given value for projected frontal area of vehicle
	 *            (<CODE>projectedFrontalArea</CODE>).
	 */
	public void setProjectedFrontalArea(double projectedFrontalArea) {
		this.projectedFrontalArea = projectedFrontalArea;
	}
}
