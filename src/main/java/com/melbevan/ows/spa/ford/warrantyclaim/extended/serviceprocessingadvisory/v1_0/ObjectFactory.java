/*
 * Creates the three extension types for JAXB and declares two elements that substitute for STAR 5
 * elements: the header element for ServiceProcessingAdvisoryHeader and the payments element for
 * DispositionPayments. A document may therefore use the extended names wherever STAR expects the
 * originals, and unmarshalling yields the extended classes. The JAXBElement factories pair a value
 * with its fixed QName in the extension namespace.
 */
package com.melbevan.ows.spa.ford.warrantyclaim.extended.serviceprocessingadvisory.v1_0;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * JAXB registry of the package com.melbevan.ows.spa.ford.warrantyclaim.extended.serviceprocessingadvisory.v1_0 (urn:ford/WarrantyClaim/Extended/ServiceProcessingAdvisory/v1.0).
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Both names sit in the extension namespace. They must match the XmlElementDecl names below
     * for marshalling and unmarshalling to agree.
     */
    private final static QName _ServiceProcessingAdvisoryHeaderExtended_QNAME = new QName("urn:ford/WarrantyClaim/Extended/ServiceProcessingAdvisory/v1.0", "ServiceProcessingAdvisoryHeaderExtended");
    private final static QName _DispositionPaymentsExtended_QNAME = new QName("urn:ford/WarrantyClaim/Extended/ServiceProcessingAdvisory/v1.0", "DispositionPaymentsExtended");

    public ObjectFactory() {
    }

    public ServiceProcessingAdvisoryHeaderExtended createServiceProcessingAdvisoryHeaderExtended() {
        return new ServiceProcessingAdvisoryHeaderExtended();
    }

    public DispositionPaymentsExtended createDispositionPaymentsExtended() {
        return new DispositionPaymentsExtended();
    }

    public RepairOrderReconciliation createRepairOrderReconciliation() {
        return new RepairOrderReconciliation();
    }

    @XmlElementDecl(namespace = "urn:ford/WarrantyClaim/Extended/ServiceProcessingAdvisory/v1.0", name = "ServiceProcessingAdvisoryHeaderExtended", substitutionHeadNamespace = "http://www.starstandard.org/STAR/5", substitutionHeadName = "ServiceProcessingAdvisoryHeader")
    public JAXBElement<ServiceProcessingAdvisoryHeaderExtended> createServiceProcessingAdvisoryHeaderExtended(ServiceProcessingAdvisoryHeaderExtended value) {
        return new JAXBElement<ServiceProcessingAdvisoryHeaderExtended>(_ServiceProcessingAdvisoryHeaderExtended_QNAME, ServiceProcessingAdvisoryHeaderExtended.class, null, value);
    }

    /**
     * Through this substitution, ServiceProcessingAdvisoryHeaderExtended.getDispositionPayments
     * can hold elements created here alongside plain STAR DispositionPayments elements. That list
     * is an XmlElementRef to the STAR head element, so it accepts both.
     */
    @XmlElementDecl(namespace = "urn:ford/WarrantyClaim/Extended/ServiceProcessingAdvisory/v1.0", name = "DispositionPaymentsExtended", substitutionHeadNamespace = "http://www.starstandard.org/STAR/5", substitutionHeadName = "DispositionPayments")
    public JAXBElement<DispositionPaymentsExtended> createDispositionPaymentsExtended(DispositionPaymentsExtended value) {
        return new JAXBElement<DispositionPaymentsExtended>(_DispositionPaymentsExtended_QNAME, DispositionPaymentsExtended.class, null, value);
    }

}
