/*
 * Registry of the five types of this namespace. IServiceCustomer lists it in XmlSeeAlso, which
 * adds these types to its JAXB context. Each create method returns a new, empty instance.
 */
package com.melbevan.fhdsales.org.datacontract.schemas._2004._07.configurator.calculation_reference_dearborn;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    public Customer createCustomer() {
        return new Customer();
    }

    public Vehicle createVehicle() {
        return new Vehicle();
    }

    public ArrayOfVehicleOption createArrayOfVehicleOption() {
        return new ArrayOfVehicleOption();
    }

    public VehicleOption createVehicleOption() {
        return new VehicleOption();
    }

    public ArrayOfFinancePlan createArrayOfFinancePlan() {
        return new ArrayOfFinancePlan();
    }

}
