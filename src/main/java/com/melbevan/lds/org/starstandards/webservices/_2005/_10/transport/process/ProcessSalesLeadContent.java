/*
 * Wraps one ProcessSalesLead element and tags it with an XML ID attribute, so IDREF attributes
 * elsewhere in the same document can point at it. The wrapped element sits in the STAR 5
 * namespace, not in this package's transport namespace.
 */
package com.melbevan.lds.org.starstandards.webservices._2005._10.transport.process;

import com.melbevan.lds.org.starstandard.star._5.ProcessSalesLeadType;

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
@XmlType(name = "ProcessSalesLeadContent", propOrder = {
    "processSalesLead"
})
public class ProcessSalesLeadContent {

    @XmlElement(name = "ProcessSalesLead", namespace = "http://www.starstandard.org/STAR/5")
    protected ProcessSalesLeadType processSalesLead;

    // The id must be unique among all XmlID values in the marshalled document. On unmarshal, the
    // adapter trims leading and trailing whitespace and collapses inner runs, so " a  b " becomes
    // "a b".
    @XmlAttribute(name = "id")
    @XmlID
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "ID")
    protected String id;

    public ProcessSalesLeadType getProcessSalesLead() {
        return processSalesLead;
    }

    public void setProcessSalesLead(ProcessSalesLeadType value) {
        this.processSalesLead = value;
    }

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

}
