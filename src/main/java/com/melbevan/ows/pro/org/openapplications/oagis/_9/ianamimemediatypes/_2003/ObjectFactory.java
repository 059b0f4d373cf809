package com.melbevan.ows.pro.org.openapplications.oagis._9.ianamimemediatypes._2003;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Registry of the IANA MIME media types; no type of it is used here.
 */
@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

}
