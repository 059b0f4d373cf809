/*
 * Gives JAXB no-arg factories for eight types of this package. Each method only returns a new
 * empty instance, and this factory declares no XmlElementDecl elements.
 */
package com.melbevan.ows.spa.org.openapplications.oagis._9;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB registry of the package com.melbevan.ows.spa.org.openapplications.oagis._9 (http://www.openapplications.org/oagis/9).
 */
@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    /**
     * Instances built here start with null fields and lists that are created on first access.
     */
    public GetType createGetType() {
        return new GetType();
    }

    public ExpressionType createExpressionType() {
        return new ExpressionType();
    }

    public NoteType createNoteType() {
        return new NoteType();
    }

    public NameType createNameType() {
        return new NameType();
    }

    public CodeType createCodeType() {
        return new CodeType();
    }

    public IdentifierType createIdentifierType() {
        return new IdentifierType();
    }

    public StatusABIEType createStatusABIEType() {
        return new StatusABIEType();
    }

    public ItemIDsType createItemIDsType() {
        return new ItemIDsType();
    }

}
