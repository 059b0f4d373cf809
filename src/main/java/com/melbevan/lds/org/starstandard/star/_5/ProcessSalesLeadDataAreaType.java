package com.melbevan.lds.org.starstandard.star._5;

import com.melbevan.lds.org.openapplications.oagis._9.ProcessType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProcessSalesLeadDataAreaType", propOrder = {
    "process",
    "salesLead"
})
public class ProcessSalesLeadDataAreaType {

    @XmlElement(name = "Process")
    protected ProcessType process;

    @XmlElement(name = "SalesLead")
    protected List<SalesLeadType> salesLead;

    public ProcessType getProcess() {
        return process;
    }

    public void setProcess(ProcessType value) {
        this.process = value;
    }

    public List<SalesLeadType> getSalesLead() {
        if (salesLead == null) {
            salesLead = new ArrayList<SalesLeadType>();
        }
        return this.salesLead;
    }

}
