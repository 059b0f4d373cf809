/*
 * Wraps one GetStandardCodes request and gives it an XML ID, so that a Manifest entry can point at
 * it through its IDREF contentID; the accessors only read and write the two fields.
 */
package com.melbevan.ows.gsc.org.starstandards.webservices._2005._10.transport.update;

import com.melbevan.ows.gsc.org.starstandard.star._5.GetStandardCodesType;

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
 * One content element of the payload: a GetStandardCodes BOD, named by its id in the manifest.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetStandardCodesContent", propOrder = {
    "getStandardCodes"
})
public class GetStandardCodesContent {

    // The element belongs to the STAR 5 namespace, not the transport one, so its namespace is
    // named here.
    @XmlElement(name = "GetStandardCodes", namespace = "http://www.starstandard.org/STAR/5", required = true)
    protected GetStandardCodesType getStandardCodes;
    // CollapsedStringAdapter trims and collapses whitespace, so " c1 " binds as "c1"; each id must
    // be unique within the document for IDREF lookup to work.
    @XmlAttribute(name = "id", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    @XmlSchemaType(name = "ID")
    protected String id;

    public GetStandardCodesType getGetStandardCodes() {
        return getStandardCodes;
    }

    public void setGetStandardCodes(GetStandardCodesType value) {
        this.getStandardCodes = value;
    }

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

}
