/*
 * Adds one nesting level around a DocumentIdentificationType, so a document ID sits in a
 * DocumentIdentification element inside whatever element uses this group type; a null inner object
 * drops both lower levels.
 */
package com.melbevan.lds.org.starstandard.star._5;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentIdentificationGroupType", propOrder = {
    "documentIdentification"
})
public class DocumentIdentificationGroupType {

    @XmlElement(name = "DocumentIdentification")
    protected DocumentIdentificationType documentIdentification;

    public DocumentIdentificationType getDocumentIdentification() {
        return documentIdentification;
    }

    public void setDocumentIdentification(DocumentIdentificationType value) {
        this.documentIdentification = value;
    }

}
