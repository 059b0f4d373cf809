/*
 * Registry of the two wrapper types of the list operation; each factory method returns a new,
 * empty instance.
 */
package com.melbevan.etis.services.fsa._1_0;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB registry of this package.
 */
@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    public List createList() {
        return new List();
    }

    public ListResponse createListResponse() {
        return new ListResponse();
    }

}
