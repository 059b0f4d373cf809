/*
 * Respond-sales-lead business document: the BusinessObjectDocumentType base plus one
 * RespondSalesLeadDataArea element that carries the Respond verb and the leads.
 */
package com.melbevan.lds.org.starstandard.star._5;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RespondSalesLeadType", propOrder = {
    "respondSalesLeadDataArea"
})
public class RespondSalesLeadType
    extends BusinessObjectDocumentType
{

    // Left null until assigned, so callers that reach into the data area must check for null
    // first.
    @XmlElement(name = "RespondSalesLeadDataArea")
    protected RespondSalesLeadDataAreaType respondSalesLeadDataArea;

    public RespondSalesLeadDataAreaType getRespondSalesLeadDataArea() {
        return respondSalesLeadDataArea;
    }

    public void setRespondSalesLeadDataArea(RespondSalesLeadDataAreaType value) {
        this.respondSalesLeadDataArea = value;
    }

}
