package com.melbevan.ows.gsc.org.starstandard.star._5.codelists;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Factory for the schema derived classes of package com.melbevan.ows.gsc.org.starstandard.star._5.codelists.
 */
@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

}
