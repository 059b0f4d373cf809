/*
 * Holds a document's identifier as one DocumentID element whose text comes from an IdentifierType;
 * reading the ID means calling getDocumentID and then getValue, and either step may yield null.
 */
package com.melbevan.lds.org.starstandard.star._5;

import com.melbevan.lds.org.openapplications.oagis._9.unqualifieddatatypes._1.IdentifierType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentIdentificationType", propOrder = {
    "documentID"
})
public class DocumentIdentificationType {

    @XmlElement(name = "DocumentID")
    protected IdentifierType documentID;

    public IdentifierType getDocumentID() {
        return documentID;
    }

    public void setDocumentID(IdentifierType value) {
        this.documentID = value;
    }

}
