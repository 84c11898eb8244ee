/*
 * Holds the full parameter set for one vehicle type as a mutable bean: identifying text, cost and
 * utilisation figures, passenger and physical figures, and references to ten sub-parameter objects
 * covering emissions, engine, forces, lubricant, maintenance labour and parts, residual, speed and
 * tyres. Its only members are getters and setters, which store and return values unchanged and
 * check nothing. Numeric fields start at zero and object fields start at null. A consumer that
 * reads a sub-parameter before it has been set therefore gets null.
 */
package tpms2010.share.data.parameter.vehicle;

/**
 * Representing Vehicle Parameters
 */
public class VehicleParameter {
    /**
     * Numeric key that reads 0 until setId is called, so an unset instance cannot be told apart
     * from one whose key really is 0.
     */
    private int id;
    private String name;
    private String description;
    /**
     * Free-form text; nothing in this class interprets or checks it.
     */
    private String representationModel;
    
    /**
     * Cost and annual-usage figures, down through avgLife; no units are fixed here, and negative,
     * zero or NaN values are stored as given, so any range checks fall to the code that consumes
     * them.
     */
    private double vehicleCost;
    private double crewWagesCost;
    private double annualOverhead;
    private double annualInterest;
    private double passengerWorkingTimeCost;
    private double cargoTimeCost;
    private double akm0;
    private double annualWorkingHours;
    private double life0;
    private double avgLife;
    
    /**
     * Usage and passenger figures are doubles, so fractional averages such as 1.5 passengers can
     * be stored.
     */
    private double privateUse;
    private double numOfPassengers;
    private double workRelatedPassengerTrips;
    
    /**
     * Physical figures: wheel and axle counts are int, while weight and wheel diameter are double.
     */
    private double weight;
    private double vec;
    private double passengerCarEquivalent;
    private int numOfWheels;
    private double wheelDiameter;
    private int numOfAxles;
    
    private double pctwk;
    
    /**
     * Sub-parameter objects; each getter hands back the stored reference itself, not a copy, so
     * changing an object obtained from a getter changes what every holder of this VehicleParameter
     * sees.
     */
    private EmissionCPFParameter cpf;
    private EmissionEOEParameter eoe;
    private EngineParameter engine;
    private ForcesAerodynamicParameter forces;
    private LubricantParameter lubricant;
    private MaintenanceLaborParameter labor;
    private MaintenancePartParameter part;
    private ResidualParameter residual;
    private SpeedParameter speed;
    private TyreParameter tyre;
    
    /**
     * Fuel is identified only by this name string; resolving it to other data is left to callers.
     */
    private String fuelName;
    
    public int getId() {
        return id;
    }
    public void setId(int id) {
        this.id = id;
    }
    
    public double getAkm0() {
        return akm0;
    }
    public void setAkm0(double akm0) {
        this.akm0 = akm0;
    }
    
    public double getAnnualInterest() {
        return annualInterest;
    }
    public void setAnnualInterest(double annualInterest) {
        this.annualInterest = annualInterest;
    }
    
    public double getAnnualOverhead() {
        return annualOverhead;
    }
    public void setAnnualOverhead(double annualOverhead) {
        this.annualOverhead = annualOverhead;
    }
    
    public double getAnnualWorkingHours() {
        return annualWorkingHours;
    }
    public void setAnnualWorkingHours(double annualWorkingHours) {
        this.annualWorkingHours = annualWorkingHours;
    }
    
    public double getAvgLife() {
        return avgLife;
    }
    public void setAvgLife(double avgLife) {
        this.avgLife = avgLife;
    }
    
    public double getCargoTimeCost() {
        return cargoTimeCost;
    }
    public void setCargoTimeCost(double cargoTimeCost) {
        this.cargoTimeCost = cargoTimeCost;
    }
    
    /**
     * Returns null until setCpf has been called, as do the other sub-parameter getters.
     */
    public EmissionCPFParameter getCpf() {
        return cpf;
    }
    /**
     * Accepts null, which clears the reference.
     */
    public void setCpf(EmissionCPFParameter cpf) {
        this.cpf = cpf;
    }
    
    public double getCrewWagesCost() {
        return crewWagesCost;
    }
    public void setCrewWagesCost(double crewWagesCost) {
        this.crewWagesCost = crewWagesCost;
    }
    
    public String getDescription() {
        return description;
    }
    public void setDescription(String description) {
        this.description = description;
    }
    
    public EngineParameter getEngine() {
        return engine;
    }
    public void setEngine(EngineParameter engine) {
        this.engine = engine;
    }
    
    public EmissionEOEParameter getEoe() {
        return eoe;
    }
    public void setEoe(EmissionEOEParameter eoe) {
        this.eoe = eoe;
    }
    
    public ForcesAerodynamicParameter getForces() {
        return forces;
    }
    public void setForces(ForcesAerodynamicParameter forces) {
        this.forces = forces;
    }
    
    public String getFuelName() {
        return fuelName;
    }
    public void setFuelName(String fuelName) {
        this.fuelName = fuelName;
    }
    
    public MaintenanceLaborParameter getLabor() {
        return labor;
    }
    public void setLabor(MaintenanceLaborParameter labor) {
        this.labor = labor;
    }
    
    public double getLife0() {
        return life0;
    }
    public void setLife0(double life0) {
        this.life0 = life0;
    }
    
    public LubricantParameter getLubricant() {
        return lubricant;
    }
    public void setLubricant(LubricantParameter lubricant) {
        this.lubricant = lubricant;
    }
    
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    
    public int getNumOfAxles() {
        return numOfAxles;
    }
    public void setNumOfAxles(int numOfAxles) {
        this.numOfAxles = numOfAxles;
    }
    
    public double getNumOfPassengers() {
        return numOfPassengers;
    }
    public void setNumOfPassengers(double numOfPassengers) {
        this.numOfPassengers = numOfPassengers;
    }
    
    public int getNumOfWheels() {
        return numOfWheels;
    }
    /**
     * Set independently of numOfAxles; no check ties the two counts together.
     */
    public void setNumOfWheels(int numOfWheels) {
        this.numOfWheels = numOfWheels;
    }
    
    public MaintenancePartParameter getPart() {
        return part;
    }
    public void setPart(MaintenancePartParameter part) {
        this.part = part;
    }
    
    public double getPassengerCarEquivalent() {
        return passengerCarEquivalent;
    }
    public void setPassengerCarEquivalent(double passengerCarEquivalent) {
        this.passengerCarEquivalent = passengerCarEquivalent;
    }
    
    public double getPassengerWorkingTimeCost() {
        return passengerWorkingTimeCost;
    }
    public void setPassengerWorkingTimeCost(double passengerWorkingTimeCost) {
        this.passengerWorkingTimeCost = passengerWorkingTimeCost;
    }
    
    public double getPctwk() {
        return pctwk;
    }
    public void setPctwk(double pctwk) {
        this.pctwk = pctwk;
    }
    
    public double getPrivateUse() {
        return privateUse;
    }
    public void setPrivateUse(double privateUse) {
        this.privateUse = privateUse;
    }
    
    public String getRepresentationModel() {
        return representationModel;
    }
    public void setRepresentationModel(String representationModel) {
        this.representationModel = representationModel;
    }
    
    public ResidualParameter getResidual() {
        return residual;
    }
    public void setResidual(ResidualParameter residual) {
        this.residual = residual;
    }
    
    public SpeedParameter getSpeed() {
        return speed;
    }
    public void setSpeed(SpeedParameter speed) {
        this.speed = speed;
    }
    
    public TyreParameter getTyre() {
        return tyre;
    }
    public void setTyre(TyreParameter tyre) {
        this.tyre = tyre;
    }
    
    public double getVec() {
        return vec;
    }
    public void setVec(double vec) {
        this.vec = vec;
    }
    
    public double getVehicleCost() {
        return vehicleCost;
    }
    public void setVehicleCost(double vehicleCost) {
        this.vehicleCost = vehicleCost;
    }
    
    public double getWeight() {
        return weight;
    }
    /**
     * Changing weight adjusts no other field; every figure here is independent.
     */
    public void setWeight(double weight) {
        this.weight = weight;
    }
    
    public double getWheelDiameter() {
        return wheelDiameter;
    }
    public void setWheelDiameter(double wheelDiameter) {
        this.wheelDiameter = wheelDiameter;
    }
    
    public double getWorkRelatedPassengerTrips() {
        return workRelatedPassengerTrips;
    }
    public void setWorkRelatedPassengerTrips(double workRelatedPassengerTrips) {
        this.workRelatedPassengerTrips = workRelatedPassengerTrips;
    }
}
