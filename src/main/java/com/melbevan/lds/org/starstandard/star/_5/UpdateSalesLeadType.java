/*
 * Update-sales-lead business document: the BusinessObjectDocumentType base plus one
 * UpdateSalesLeadDataArea element that holds the Update verb and the leads.
 */
package com.melbevan.lds.org.starstandard.star._5;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateSalesLeadType", propOrder = {
    "updateSalesLeadDataArea"
})
public class UpdateSalesLeadType
    extends BusinessObjectDocumentType
{

    // Null until it is set or unmarshalled, and while null it is omitted from the output.
    @XmlElement(name = "UpdateSalesLeadDataArea")
    protected UpdateSalesLeadDataAreaType updateSalesLeadDataArea;

    public UpdateSalesLeadDataAreaType getUpdateSalesLeadDataArea() {
        return updateSalesLeadDataArea;
    }

    public void setUpdateSalesLeadDataArea(UpdateSalesLeadDataAreaType value) {
        this.updateSalesLeadDataArea = value;
    }

}
