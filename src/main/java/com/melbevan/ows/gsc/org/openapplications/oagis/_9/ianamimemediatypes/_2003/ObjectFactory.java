package com.melbevan.ows.gsc.org.openapplications.oagis._9.ianamimemediatypes._2003;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Factory for the schema derived classes of package com.melbevan.ows.gsc.org.openapplications.oagis._9.ianamimemediatypes._2003.
 */
@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

}
