/*
 * Gives JAXB and callers one factory method for each of the four text-valued types in this
 * package. Each method returns a new instance whose value is still null.
 */
package com.melbevan.ows.pro.org.openapplications.oagis._9.unqualifieddatatypes._1;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Registry of the unqualified data types.
 */
@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    public IdentifierType createIdentifierType() {
        return new IdentifierType();
    }

    public TextType createTextType() {
        return new TextType();
    }

    public CodeType createCodeType() {
        return new CodeType();
    }

    public NameType createNameType() {
        return new NameType();
    }

}
