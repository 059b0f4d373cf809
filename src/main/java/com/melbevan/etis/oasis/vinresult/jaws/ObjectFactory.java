/*
 * Registry that JAXB scans to learn the FSA type; createFSA returns a new, empty instance on every
 * call.
 */
package com.melbevan.etis.oasis.vinresult.jaws;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB registry of this package.
 */
@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    public FSA createFSA() {
        return new FSA();
    }

}
