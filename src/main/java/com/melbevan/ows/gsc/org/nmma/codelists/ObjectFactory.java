package com.melbevan.ows.gsc.org.nmma.codelists;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Factory for the schema derived classes of package com.melbevan.ows.gsc.org.nmma.codelists.
 */
@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

}
