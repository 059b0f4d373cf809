package com.melbevan.ows.gsc.org.openapplications.oagis._9.currencycode._54217._2001;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Factory for the schema derived classes of package com.melbevan.ows.gsc.org.openapplications.oagis._9.currencycode._54217._2001.
 */
@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

}
