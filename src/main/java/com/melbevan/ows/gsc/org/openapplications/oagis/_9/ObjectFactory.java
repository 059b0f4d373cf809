package com.melbevan.ows.gsc.org.openapplications.oagis._9;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Factory for the schema derived classes of package com.melbevan.ows.gsc.org.openapplications.oagis._9.
 */
@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link GetType }
     */
    public GetType createGetType() {
        return new GetType();
    }

    /**
     * Create an instance of {@link ExpressionType }
     */
    public ExpressionType createExpressionType() {
        return new ExpressionType();
    }

    /**
     * Create an instance of {@link ShowType }
     */
    public ShowType createShowType() {
        return new ShowType();
    }

}
