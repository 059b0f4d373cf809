/*
 * Wraps one UpdateSalesLead element from the STAR 5 namespace and gives it an XML ID, so a
 * Manifest contentID in the same document can refer to this object.
 */
package com.melbevan.lds.org.starstandards.webservices._2005._10.transport.update;

import com.melbevan.lds.org.starstandard.star._5.UpdateSalesLeadType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateSalesLeadContent", propOrder = {
    "updateSalesLead"
})
public class UpdateSalesLeadContent {

    @XmlElement(name = "UpdateSalesLead", namespace = "http://www.starstandard.org/STAR/5")
    protected UpdateSalesLeadType updateSalesLead;

    // The id must be unique among all XmlID values in the document. On unmarshal, the adapter
    // trims leading and trailing whitespace and collapses inner runs, so " u  1 " becomes "u 1".
    @XmlAttribute(name = "id")
    @XmlID
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "ID")
    protected String id;

    public UpdateSalesLeadType getUpdateSalesLead() {
        return updateSalesLead;
    }

    public void setUpdateSalesLead(UpdateSalesLeadType value) {
        this.updateSalesLead = value;
    }

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

}
