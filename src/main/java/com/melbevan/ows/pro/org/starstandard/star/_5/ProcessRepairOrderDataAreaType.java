/*
 * Binds the data area of a ProcessRepairOrder document: one Process verb, followed by the repair
 * orders it acts on, in that element order.
 */
package com.melbevan.ows.pro.org.starstandard.star._5;

import com.melbevan.ows.pro.org.openapplications.oagis._9.ProcessType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The data area of ProcessRepairOrder: the verb and the repair orders
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProcessRepairOrderDataAreaType", propOrder = {
    "process",
    "repairOrder"
})
public class ProcessRepairOrderDataAreaType {

    @XmlElement(name = "Process", required = true)
    protected ProcessType process;
    // Holds one RepairOrder element per entry. The element is required in the schema, though an
    // empty list is not rejected here.
    @XmlElement(name = "RepairOrder", required = true)
    protected List<RepairOrderType> repairOrder;

    public ProcessType getProcess() {
        return process;
    }

    public void setProcess(ProcessType value) {
        this.process = value;
    }

    // Creates the list lazily, so it is never null. There is no setter, so orders are added to the
    // returned list.
    public List<RepairOrderType> getRepairOrder() {
        if (repairOrder == null) {
            repairOrder = new ArrayList<RepairOrderType>();
        }
        return this.repairOrder;
    }

}
