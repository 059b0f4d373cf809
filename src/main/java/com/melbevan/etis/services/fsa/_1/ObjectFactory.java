/*
 * Registry for FSAArray and the vehicle-not-found fault bean; besides the plain factories, it
 * declares a global element that wraps the bean under the QName below.
 */
package com.melbevan.etis.services.fsa._1;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * JAXB registry of this package.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Namespace and local name that the last factory method gives to a wrapped fault bean.
     */
    private final static QName _VehicleNotFoundException_QNAME = new QName("http://www.melbevan.com/etis/services/fsa/1", "VehicleNotFoundException");

    public ObjectFactory() {
    }

    public FSAArray createFSAArray() {
        return new FSAArray();
    }

    public VehicleNotFoundException createVehicleNotFoundException() {
        return new VehicleNotFoundException();
    }

    /**
     * Builds a JAXBElement with the QName above; a null scope makes JAXBElement use GlobalScope,
     * so the element counts as declared at top level.
     */
    @XmlElementDecl(namespace = "http://www.melbevan.com/etis/services/fsa/1", name = "VehicleNotFoundException")
    public JAXBElement<VehicleNotFoundException> createVehicleNotFoundException(VehicleNotFoundException value) {
        return new JAXBElement<VehicleNotFoundException>(_VehicleNotFoundException_QNAME, VehicleNotFoundException.class, null, value);
    }

}
