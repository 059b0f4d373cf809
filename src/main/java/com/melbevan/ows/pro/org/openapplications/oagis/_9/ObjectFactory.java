/*
 * Hands out empty instances of bound types, one create method per type, so JAXB and callers can
 * build a tree from this registry. Each returned object is new and has every field unset.
 */
package com.melbevan.ows.pro.org.openapplications.oagis._9;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Registry of the OAGIS 9 types.
 */
@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    public CodeType createCodeType() {
        return new CodeType();
    }

    public IdentifierType createIdentifierType() {
        return new IdentifierType();
    }

    public NameType createNameType() {
        return new NameType();
    }

    public NoteType createNoteType() {
        return new NoteType();
    }

    public ItemIDsType createItemIDsType() {
        return new ItemIDsType();
    }

    public StatusABIEType createStatusABIEType() {
        return new StatusABIEType();
    }

    public ProcessType createProcessType() {
        return new ProcessType();
    }

}
