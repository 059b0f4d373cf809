/*
 * Registers four single-value types with JAXB; each create method returns a fresh, empty instance
 * through its no-argument constructor, so every value field starts as null.
 */
package com.melbevan.lds.org.openapplications.oagis._9.unqualifieddatatypes._1;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB registry of this package.
 */
@XmlRegistry
public class ObjectFactory {


    public ObjectFactory() {
    }

    public CodeType createCodeType() {
        return new CodeType();
    }

    public TextType createTextType() {
        return new TextType();
    }

    public IdentifierType createIdentifierType() {
        return new IdentifierType();
    }

    public AmountType createAmountType() {
        return new AmountType();
    }

}
