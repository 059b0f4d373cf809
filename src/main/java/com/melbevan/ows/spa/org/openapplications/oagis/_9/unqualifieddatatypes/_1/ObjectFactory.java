/*
 * Gives JAXB a registry of factory methods for the four value types of this namespace, each
 * returning a new, empty instance. No global elements are declared here, so no method wraps a
 * value in a JAXBElement.
 */
package com.melbevan.ows.spa.org.openapplications.oagis._9.unqualifieddatatypes._1;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB registry of the package com.melbevan.ows.spa.org.openapplications.oagis._9.unqualifieddatatypes._1 (http://www.openapplications.org/oagis/9/unqualifieddatatypes/1.1).
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * JAXB creates the registry reflectively, so it needs this public no-argument constructor.
     */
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
