package com.melbevan.vmi.org.starstandards.webservices._2005._10.transport;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * One entry of the payloadManifest header; the plug-in reads none of it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Manifest")
public class Manifest {

    // Kept as text: the content it refers to lies in the body, which the header is read without.
    @XmlAttribute(name = "contentID")
    @XmlSchemaType(name = "IDREF")
    protected String contentID;

    @XmlAttribute(name = "namespaceURI")
    protected String namespaceURI;

    @XmlAttribute(name = "element")
    protected String element;

    @XmlAttribute(name = "version")
    protected String version;

}
