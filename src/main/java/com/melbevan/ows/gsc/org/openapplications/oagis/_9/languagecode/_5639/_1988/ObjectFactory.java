package com.melbevan.ows.gsc.org.openapplications.oagis._9.languagecode._5639._1988;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Factory for the schema derived classes of package com.melbevan.ows.gsc.org.openapplications.oagis._9.languagecode._5639._1988.
 */
@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

}
