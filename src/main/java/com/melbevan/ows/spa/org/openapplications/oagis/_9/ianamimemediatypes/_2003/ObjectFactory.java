package com.melbevan.ows.spa.org.openapplications.oagis._9.ianamimemediatypes._2003;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB registry of the code list http://www.openapplications.org/oagis/9/IANAMIMEMediaTypes:2003; the package holds no type that this client uses.
 */
@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

}
