/*
 * Text element with two optional string attributes. The @XmlValue field becomes the body, while
 * expressionLanguage and actionCode are written as attributes. propOrder lists only value because
 * attributes have no element order.
 */
package com.melbevan.lds.org.openapplications.oagis._9;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResponseExpressionType", propOrder = {
    "value"
})
public class ResponseExpressionType {

    @XmlValue
    protected String value;

    // Null attributes are simply omitted, and nothing checks either string against a list of
    // allowed languages or codes.
    @XmlAttribute(name = "expressionLanguage")
    protected String expressionLanguage;

    @XmlAttribute(name = "actionCode")
    protected String actionCode;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getExpressionLanguage() {
        return expressionLanguage;
    }

    public void setExpressionLanguage(String value) {
        this.expressionLanguage = value;
    }

    public String getActionCode() {
        return actionCode;
    }

    public void setActionCode(String value) {
        this.actionCode = value;
    }

}
