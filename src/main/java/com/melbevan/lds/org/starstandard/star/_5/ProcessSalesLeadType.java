/*
 * Process-sales-lead business document: it inherits the common document parts from
 * BusinessObjectDocumentType and adds one ProcessSalesLeadDataArea element, which JAXB writes
 * after the inherited content.
 */
package com.melbevan.lds.org.starstandard.star._5;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProcessSalesLeadType", propOrder = {
    "processSalesLeadDataArea"
})
public class ProcessSalesLeadType
    extends BusinessObjectDocumentType
{

    // Null until it is set or unmarshalled, and while null it is left out of the output.
    @XmlElement(name = "ProcessSalesLeadDataArea")
    protected ProcessSalesLeadDataAreaType processSalesLeadDataArea;

    public ProcessSalesLeadDataAreaType getProcessSalesLeadDataArea() {
        return processSalesLeadDataArea;
    }

    public void setProcessSalesLeadDataArea(ProcessSalesLeadDataAreaType value) {
        this.processSalesLeadDataArea = value;
    }

}
