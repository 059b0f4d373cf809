/*
 * Describes one entry of a payload manifest: the content object it refers to, plus the namespace,
 * element name and version of that content, all written as required XML attributes. JAXB binds the
 * fields directly. contentID is resolved against an object whose id field carries XmlID, such as
 * ProcessRepairOrderContent.
 */
package com.melbevan.ows.pro.org.starstandards.webservices._2005._10.transport.update;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlIDREF;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Names one content of the payload by id, element and version
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Manifest")
public class Manifest {

    // The content object itself, written as its id.
    @XmlAttribute(name = "contentID", required = true)
    @XmlIDREF
    @XmlSchemaType(name = "IDREF")
    protected Object contentID;
    @XmlAttribute(name = "namespaceURI", required = true)
    @XmlSchemaType(name = "anyURI")
    protected String namespaceURI;
    @XmlAttribute(name = "element", required = true)
    protected String element;
    @XmlAttribute(name = "version", required = true)
    protected String version;

    public Object getContentID() {
        return contentID;
    }

    /**
     * The attribute is written from the id field of the object given here, so set that content's
     * id before marshalling. Unmarshalling fills this field with the referenced object itself, not
     * its id string.
     */
    public void setContentID(Object value) {
        this.contentID = value;
    }

    public String getNamespaceURI() {
        return namespaceURI;
    }

    public void setNamespaceURI(String value) {
        this.namespaceURI = value;
    }

    public String getElement() {
        return element;
    }

    public void setElement(String value) {
        this.element = value;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String value) {
        this.version = value;
    }

}
