/*
 * Describes a code table's header: an optional document time, a required identification group, the
 * language and table name, then unrecognised elements kept as DOM nodes. JAXB binds the child
 * elements to the fields in propOrder sequence, and the accessors hand the references straight
 * through.
 */
package com.melbevan.ows.gsc.org.starstandard.star._5;

import com.melbevan.ows.gsc.org.openapplications.oagis._9.unqualifieddatatypes._1.TextType;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

import org.w3c.dom.Element;

/**
 * Header of a code table.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StandardCodesHeaderType", propOrder = {
    "documentDateTime",
    "documentIdentificationGroup",
    "languageCode",
    "tableName",
    "any"
})
public class StandardCodesHeaderType {

    // Optional, written in xsd dateTime form when set.
    @XmlElement(name = "DocumentDateTime")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar documentDateTime;
    // The only required child; the setter still accepts null.
    @XmlElement(name = "DocumentIdentificationGroup", required = true)
    protected DocumentIdentificationGroupType documentIdentificationGroup;
    // A plain string, not an enum, so any language value is kept as given.
    @XmlElement(name = "LanguageCode")
    protected String languageCode;
    @XmlElement(name = "TableName")
    protected TextType tableName;
    // Keeps unknown trailing child elements in document order.
    @XmlAnyElement
    protected List<Element> any;

    public XMLGregorianCalendar getDocumentDateTime() {
        return documentDateTime;
    }

    public void setDocumentDateTime(XMLGregorianCalendar value) {
        this.documentDateTime = value;
    }

    public DocumentIdentificationGroupType getDocumentIdentificationGroup() {
        return documentIdentificationGroup;
    }

    public void setDocumentIdentificationGroup(DocumentIdentificationGroupType value) {
        this.documentIdentificationGroup = value;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(String value) {
        this.languageCode = value;
    }

    // Null when no TableName element was read.
    public TextType getTableName() {
        return tableName;
    }

    public void setTableName(TextType value) {
        this.tableName = value;
    }

}
