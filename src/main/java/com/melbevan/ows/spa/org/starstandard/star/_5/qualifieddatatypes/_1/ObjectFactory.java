package com.melbevan.ows.spa.org.starstandard.star._5.qualifieddatatypes._1;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * in the com.melbevan.ows.spa.org.starstandard.star._5.qualifieddatatypes._1 package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content.
 * 
 */
@XmlRegistry
public class ObjectFactory {


    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.melbevan.ows.spa.org.starstandard.star._5.qualifieddatatypes._1
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link PeriodMeasureType }
     * 
     */
    public PeriodMeasureType createPeriodMeasureType() {
        // JAXBContext.newInstance on this package name loads the classes reachable from this
        // registry. A type neither listed here nor referenced from a listed one is unknown to that
        // context. There are no @XmlElementDecl methods, so no root elements are declared. Each
        // method returns an empty instance with every field null, and callers must set the value
        // and the required unit codes themselves.
        return new PeriodMeasureType();
    }

    /**
     * Create an instance of {@link LengthMeasureType }
     * 
     */
    public LengthMeasureType createLengthMeasureType() {
        return new LengthMeasureType();
    }

    /**
     * Create an instance of {@link QuantityType }
     * 
     */
    public QuantityType createQuantityType() {
        return new QuantityType();
    }

    /**
     * Create an instance of {@link ElectricityMeasureType }
     * 
     */
    public ElectricityMeasureType createElectricityMeasureType() {
        return new ElectricityMeasureType();
    }

    /**
     * Create an instance of {@link WeightMeasureType }
     * 
     */
    public WeightMeasureType createWeightMeasureType() {
        return new WeightMeasureType();
    }

    /**
     * Create an instance of {@link TimeMeasureType }
     * 
     */
    public TimeMeasureType createTimeMeasureType() {
        return new TimeMeasureType();
    }

    /**
     * Create an instance of {@link VolumeMeasureType }
     * 
     */
    public VolumeMeasureType createVolumeMeasureType() {
        return new VolumeMeasureType();
    }

    /**
     * Create an instance of {@link ComputerStorageMeasureType }
     * 
     */
    public ComputerStorageMeasureType createComputerStorageMeasureType() {
        return new ComputerStorageMeasureType();
    }

    /**
     * Create an instance of {@link FuelConsumptionMeasureType }
     * 
     */
    public FuelConsumptionMeasureType createFuelConsumptionMeasureType() {
        // This measure needs two codes, volume and time, rather than the single unitCode the other
        // types carry.
        return new FuelConsumptionMeasureType();
    }

    /**
     * Create an instance of {@link DisplacementMeasureType }
     * 
     */
    public DisplacementMeasureType createDisplacementMeasureType() {
        return new DisplacementMeasureType();
    }

    /**
     * Create an instance of {@link SpeedMeasureType }
     * 
     */
    public SpeedMeasureType createSpeedMeasureType() {
        return new SpeedMeasureType();
    }

    /**
     * Create an instance of {@link ForceMeasureType }
     * 
     */
    public ForceMeasureType createForceMeasureType() {
        return new ForceMeasureType();
    }

    /**
     * Create an instance of {@link PressureMeasureType }
     * 
     */
    public PressureMeasureType createPressureMeasureType() {
        return new PressureMeasureType();
    }

    /**
     * Create an instance of {@link AreaMeasureType }
     * 
     */
    public AreaMeasureType createAreaMeasureType() {
        return new AreaMeasureType();
    }

    /**
     * Create an instance of {@link TemperatureMeasureType }
     * 
     */
    public TemperatureMeasureType createTemperatureMeasureType() {
        return new TemperatureMeasureType();
    }

    /**
     * Create an instance of {@link PowerMeasureType }
     * 
     */
    public PowerMeasureType createPowerMeasureType() {
        return new PowerMeasureType();
    }

}
