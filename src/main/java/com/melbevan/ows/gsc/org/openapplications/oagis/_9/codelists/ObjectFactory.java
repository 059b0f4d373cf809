package com.melbevan.ows.gsc.org.openapplications.oagis._9.codelists;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Factory for the schema derived classes of package com.melbevan.ows.gsc.org.openapplications.oagis._9.codelists.
 */
@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

}
