/*
 * Extends the STAR payments type with a list of repair order reconciliations, which JAXB writes
 * after the inherited payment content. Instances stand in for STAR DispositionPayments elements
 * through the substitution declared in this package's ObjectFactory.
 */
package com.melbevan.ows.spa.ford.warrantyclaim.extended.serviceprocessingadvisory.v1_0;

import com.melbevan.ows.spa.org.starstandard.star._5.PaymentsType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Ford extension of a payment: the repair orders it settles.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DispositionPaymentsExtended", propOrder = {
    "repairOrderReconciliation"
})
public class DispositionPaymentsExtended extends PaymentsType {

    @XmlElement(name = "RepairOrderReconciliation")
    protected List<RepairOrderReconciliation> repairOrderReconciliation;

    // Lazily created live list. Add RepairOrderReconciliation objects to it directly, since there
    // is no setter.
    public List<RepairOrderReconciliation> getRepairOrderReconciliation() {
        if (repairOrderReconciliation == null) {
            repairOrderReconciliation = new ArrayList<RepairOrderReconciliation>();
        }
        return this.repairOrderReconciliation;
    }

}
