package tpms2010.share.data.parameter.vehicle;

/**
 * Holds tyre properties with mixed units: kG, USD, MJ/kG, m^3 and km. Callers must convert
 * explicitly.
 */
public class TyreParameter {
	/** Tyre weight (kG). */
	private double weight;
	/** Tyre cost (USD). */
	private double cost;
	/** Tyre energy content (MJ/kG). */
	private double tec;
	/** Volume of rubber (m^3). */
	private double volOfRubber;
	/** Tyre coefficient of rolling resistance on rigid road surface (). */
	private double c0tc;
	/** Tyre coefficient of rolling resistance on deformable road surface (). */
	private double ctcte;
	/** Tyre warranty life (km). */
	private double nr;

	/**
	 * <p>
	 * The getC0tc returns the currently stored value of tyre coefficient of
	 * rolling resistance on rigid road surface (<CODE>c0tc</CODE>).
	 * </p>
	 *
	 * @return The currently stored value of tyre coefficient of rolling
	 *         resistance on rigid road surface (<CODE>c0tc</CODE>).
	 */
	public double getC0tc() {
		return c0tc;
	}

	/**
	 * <p>
	 * The setC0tc sets the given value for tyre coefficient of rolling
	 * resistance on rigid road surface (<CODE>c0tc</CODE>).
	 * </p>
	 *
	 * @param c0tc
	 *            The given value for tyre coefficient of rolling resistance on
	 *            rigid road surface (<CODE>c0tc</CODE>).
	 */
	public void setC0tc(double c0tc) {
		this.c0tc = c0tc;
	}

	/**
	 * <p>
	 * The getCost returns the currently stored value of tyre cost (<CODE>cost</CODE>).
	 * </p>
	 *
	 * @return The currently stored value of tyre cost (<CODE>cost</CODE>).
	 */
	public double getCost() {
		return cost;
	}

	/**
	 * <p>
	 * The setCost sets the given value for tyre cost (<CODE>cost</CODE>).
	 * </p>
	 *
	 * @param cost
	 *            The given value for tyre cost (<CODE>cost</CODE>).
	 */
	public void setCost(double cost) {
		this.cost = cost;
	}

	/**
	 * <p>
	 * The getCtcte returns the currently stored value of tyre coefficient of
	 * rolling resistance on deformable road surface (<CODE>ctcte</CODE>).
	 * </p>
	 *
	 * @return The currently stored value of tyre coefficient of rolling
	 *         resistance on deformable road surface (<CODE>ctcte</CODE>).
	 */
	public double getCtcte() {
		return ctcte;
	}

	/**
	 * <p>
	 * The setCtcte sets the given value for tyre coefficient of rolling
	 * resistance on deformable road surface (<CODE>ctcte</CODE>).
	 * </p>
	 *
	 * @param ctcte
	 *            The given value for tyre coefficient of rolling resistance on
	 *            deformable road surface (<CODE>ctcte</CODE>).
	 */
	public void setCtcte(double ctcte) {
		this.ctcte = ctcte;
	}

	/**
	 * <p>
	 * The getNr returns the currently stored value of tyre warranty life (<CODE>nr</CODE>).
	 * </p>
	 *
	 * @return The currently stored value of tyre warranty life (<CODE>nr</CODE>).
	 */
	public double getNr() {
		return nr;
	}

	/**
	 * <p>
	 * The setNr sets the given value for tyre warranty life (<CODE>nr</CODE>).
	 * </p>
	 *
	 * @param nr
	 *            The given value for tyre warranty life (<CODE>nr</CODE>).
	 */
	public void setNr(double nr) {
		this.nr = nr;
	}

	/**
	 * <p>
	 * The getTec returns the currently stored value of tyre energy content
	 * (<CODE>tec</CODE>).
	 * </p>
	 *
	 * @return The currently stored value of tyre energy content
	 *         (<CODE>tec</CODE>).
	 */
	public double getTec() {
		return tec;
	}

	/**
	 * <p>
	 * The setTec sets the given value for tyre energy content (<CODE>tec</CODE>)
	 * </p>
	 *
	 * @param tec
	 *            The given value for tyre energy content (<CODE>tec</CODE>).
	 */
	public void setTec(double tec) {
		this.tec = tec;
	}

	/**
	 * <p>
	 * The getVolOfRubber returns the currently stored value of volume of
	 * rubber (<CODE>volOfRubber</CODE>).
	 * </p>
	 *
	 * @return The currently stored value of volume of rubber
	 *         (<CODE>volOfRubber</CODE>).
	 */
	public double getVolOfRubber() {
		return volOfRubber;
	}

	/**
	 * <p>
	 * The setVolOfRubber sets the given value for volume of rubber (<CODE>volOfRubber</CODE>).
	 * </p>
	 *
	 * @param volOfRubber
	 *            The given value for volume of rubber (<CODE>volOfRubber</CODE>)
	 */
	public void setVolOfRubber(double volOfRubber) {
		this.volOfRubber = volOfRubber;
	}

	/**
	 * <p>
	 * The getWeight returns the currently stored value of tyre weight (<CODE>weight</CODE>).
	 * </p>
	 *
	 * @return The currently stored value of tyre weight (<CODE>weight</CODE>).
	 */
	public double getWeight() {
		return weight;
	}

	/**
	 * <p>
	 * The setWeight sets the given value for tyre weight (<CODE>weight</CODE>).
	 * </p>
	 *
	 * @param weight
	 *            The given value for tyre weight (<CODE>weight</CODE>).
	 */
	public void setWeight(double weight) {
		this.weight = weight;
	}
}
