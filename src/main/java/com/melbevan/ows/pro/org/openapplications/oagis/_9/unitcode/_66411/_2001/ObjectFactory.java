package com.melbevan.ows.pro.org.openapplications.oagis._9.unitcode._66411._2001;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Registry of the UN/ECE unit codes; no type of it is used here.
 */
@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

}
