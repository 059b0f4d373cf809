/*
 * Lets JAXB and callers create empty instances of the STAR 5 document types, and wraps a
 * ProcessRepairOrderType as the ProcessRepairOrder element. That type carries no root-element
 * annotation, so a whole document is marshalled by first wrapping it through
 * createProcessRepairOrder.
 */
package com.melbevan.ows.pro.org.starstandard.star._5;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Registry of the STAR 5 types and the ProcessRepairOrder element.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Element name in the STAR 5 namespace. It matches the namespace in the element declaration
     * below and in this package's package-info.
     */
    private final static QName _ProcessRepairOrder_QNAME = new QName("http://www.starstandard.org/STAR/5", "ProcessRepairOrder");

    public ObjectFactory() {
    }

    public ProcessRepairOrderType createProcessRepairOrderType() {
        return new ProcessRepairOrderType();
    }

    public ProcessRepairOrderDataAreaType createProcessRepairOrderDataAreaType() {
        return new ProcessRepairOrderDataAreaType();
    }

    public ApplicationAreaType createApplicationAreaType() {
        return new ApplicationAreaType();
    }

    public SenderType createSenderType() {
        return new SenderType();
    }

    public DestinationType createDestinationType() {
        return new DestinationType();
    }

    public RepairOrderType createRepairOrderType() {
        return new RepairOrderType();
    }

    public RepairOrderHeaderType createRepairOrderHeaderType() {
        return new RepairOrderHeaderType();
    }

    public DocumentIdentificationGroupType createDocumentIdentificationGroupType() {
        return new DocumentIdentificationGroupType();
    }

    public DocumentIdentificationType createDocumentIdentificationType() {
        return new DocumentIdentificationType();
    }

    @XmlElementDecl(namespace = "http://www.starstandard.org/STAR/5", name = "ProcessRepairOrder")
    public JAXBElement<ProcessRepairOrderType> createProcessRepairOrder(ProcessRepairOrderType value) {
        // The null scope marks the element as global. The wrapper holds the given value by
        // reference, so later changes to that object show in what is marshalled.
        return new JAXBElement<ProcessRepairOrderType>(_ProcessRepairOrder_QNAME, ProcessRepairOrderType.class, null, value);
    }

}
