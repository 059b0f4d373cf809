/*
 * Acknowledge document class: it inherits the application area and release attributes from
 * BusinessObjectDocumentType and adds one data area element, which JAXB writes after the inherited
 * element; ObjectFactory wraps it as the AcknowledgeSalesLead global element for marshalling.
 */
package com.melbevan.lds.org.starstandard.star._5;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AcknowledgeSalesLeadType", propOrder = {
    "acknowledgeSalesLeadDataArea"
})
public class AcknowledgeSalesLeadType
    extends BusinessObjectDocumentType
{

    @XmlElement(name = "AcknowledgeSalesLeadDataArea")
    protected AcknowledgeSalesLeadDataAreaType acknowledgeSalesLeadDataArea;

    public AcknowledgeSalesLeadDataAreaType getAcknowledgeSalesLeadDataArea() {
        return acknowledgeSalesLeadDataArea;
    }

    public void setAcknowledgeSalesLeadDataArea(AcknowledgeSalesLeadDataAreaType value) {
        this.acknowledgeSalesLeadDataArea = value;
    }

}
