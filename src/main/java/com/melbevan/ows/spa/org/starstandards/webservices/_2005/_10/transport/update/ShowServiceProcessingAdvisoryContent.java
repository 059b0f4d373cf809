/*
 * Response-side counterpart of GetServiceProcessingAdvisoryContent: wraps one
 * ShowServiceProcessingAdvisory document in the STAR 5 namespace with an XML ID attribute. A
 * Manifest can point at one of these objects, and its id is then written as contentID.
 */
package com.melbevan.ows.spa.org.starstandards.webservices._2005._10.transport.update;

import com.melbevan.ows.spa.org.starstandard.star._5.ShowServiceProcessingAdvisoryType;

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
 * Java class for ShowServiceProcessingAdvisoryContent complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ShowServiceProcessingAdvisoryContent", propOrder = {
    "showServiceProcessingAdvisory"
})
public class ShowServiceProcessingAdvisoryContent {

    // Named explicitly in the STAR 5 namespace; marshalling writes it with that namespace whatever
    // namespace the enclosing element uses.
    @XmlElement(name = "ShowServiceProcessingAdvisory", namespace = "http://www.starstandard.org/STAR/5")
    protected ShowServiceProcessingAdvisoryType showServiceProcessingAdvisory;
    // Whitespace is collapsed when read, so "  r 1 " is kept as "r 1". The id should be unique
    // among the ID values of a document, because IDREF resolution on unmarshal maps each contentID
    // back to the object with that id.
    @XmlAttribute(name = "id", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    @XmlSchemaType(name = "ID")
    protected String id;

    public ShowServiceProcessingAdvisoryType getShowServiceProcessingAdvisory() {
        return showServiceProcessingAdvisory;
    }

    public void setShowServiceProcessingAdvisory(ShowServiceProcessingAdvisoryType value) {
        this.showServiceProcessingAdvisory = value;
    }

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

}
