/*
 * Maps a group of DocumentIdentification elements for JAXB, each holding a document ID and an
 * optional agency role code.
 */
package com.melbevan.ows.pro.org.starstandard.star._5;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentReferenceIdentificationGroupType", propOrder = {
    "documentIdentification"
})
public class DocumentReferenceIdentificationGroupType {

    // The required flag only describes the schema, and nothing here checks that the list is
    // non-empty.
    @XmlElement(name = "DocumentIdentification", required = true)
    protected List<DocumentIdentificationType> documentIdentification;

    /**
     * Gets the value of the documentIdentification property.
     *
     */
    public List<DocumentIdentificationType> getDocumentIdentification() {
        // Creating the list lazily means the getter never returns null, and callers change this
        // live list to add or remove entries.
        if (documentIdentification == null) {
            documentIdentification = new ArrayList<DocumentIdentificationType>();
        }
        return this.documentIdentification;
    }

}
