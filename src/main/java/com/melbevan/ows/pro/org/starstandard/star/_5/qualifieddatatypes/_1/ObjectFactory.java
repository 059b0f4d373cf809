/*
 * Supplies JAXB with one no-argument factory method per measure type in this package, each simply
 * returning a new instance for the caller or the unmarshaller to fill in. The factory holds no
 * state, so its methods may be called in any order and each call yields a distinct object.
 */
package com.melbevan.ows.pro.org.starstandard.star._5.qualifieddatatypes._1;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Marking the class as an XML registry lets JAXB find these create methods when a context is built
 * for this package.
 */
@XmlRegistry
public class ObjectFactory {


    public ObjectFactory() {
    }

    public PeriodMeasureType createPeriodMeasureType() {
        return new PeriodMeasureType();
    }

    public LengthMeasureType createLengthMeasureType() {
        return new LengthMeasureType();
    }

    public QuantityType createQuantityType() {
        return new QuantityType();
    }

    public ElectricityMeasureType createElectricityMeasureType() {
        return new ElectricityMeasureType();
    }

    public WeightMeasureType createWeightMeasureType() {
        return new WeightMeasureType();
    }

    public TimeMeasureType createTimeMeasureType() {
        return new TimeMeasureType();
    }

    public VolumeMeasureType createVolumeMeasureType() {
        return new VolumeMeasureType();
    }

    public ComputerStorageMeasureType createComputerStorageMeasureType() {
        return new ComputerStorageMeasureType();
    }

    /**
     * This type needs two unit attributes, volume and time, set after creation.
     */
    public FuelConsumptionMeasureType createFuelConsumptionMeasureType() {
        return new FuelConsumptionMeasureType();
    }

    public DisplacementMeasureType createDisplacementMeasureType() {
        return new DisplacementMeasureType();
    }

    public SpeedMeasureType createSpeedMeasureType() {
        return new SpeedMeasureType();
    }

    public ForceMeasureType createForceMeasureType() {
        return new ForceMeasureType();
    }

    public PressureMeasureType createPressureMeasureType() {
        return new PressureMeasureType();
    }

    public AreaMeasureType createAreaMeasureType() {
        return new AreaMeasureType();
    }

    public TemperatureMeasureType createTemperatureMeasureType() {
        return new TemperatureMeasureType();
    }

    public PowerMeasureType createPowerMeasureType() {
        return new PowerMeasureType();
    }

}
