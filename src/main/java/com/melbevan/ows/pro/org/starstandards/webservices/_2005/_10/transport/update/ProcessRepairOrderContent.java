/*
 * Wraps one STAR ProcessRepairOrder document as a content element of the payload and gives it an
 * id that Manifest entries point to through contentID. The repair order element is in the STAR 5
 * namespace, while the wrapper stays in the transport namespace.
 */
package com.melbevan.ows.pro.org.starstandards.webservices._2005._10.transport.update;

import com.melbevan.ows.pro.org.starstandard.star._5.ProcessRepairOrderType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * One content of the payload; the manifest points at its id
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProcessRepairOrderContent", propOrder = {
    "processRepairOrder"
})
public class ProcessRepairOrderContent {

    @XmlElement(name = "ProcessRepairOrder", required = true, namespace = "http://www.starstandard.org/STAR/5")
    protected ProcessRepairOrderType processRepairOrder;
    // Must be unique within the document, because IDREF attributes are resolved by it. On reading,
    // CollapsedStringAdapter trims the value and collapses inner runs of whitespace, so ' RO  1 '
    // becomes 'RO 1'.
    @XmlAttribute(name = "id", required = true)
    @XmlID
    @XmlSchemaType(name = "ID")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String id;

    public ProcessRepairOrderType getProcessRepairOrder() {
        return processRepairOrder;
    }

    public void setProcessRepairOrder(ProcessRepairOrderType value) {
        this.processRepairOrder = value;
    }

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

}
