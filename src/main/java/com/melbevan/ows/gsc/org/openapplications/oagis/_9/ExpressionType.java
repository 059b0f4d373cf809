/*
 * Holds an expression as element text, plus an optional attribute naming its language. The two are
 * independent, and either may be null.
 */
package com.melbevan.ows.gsc.org.openapplications.oagis._9;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Selection expression of a verb, written in the language named by expressionLanguage.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExpressionType", propOrder = {
    "value"
})
public class ExpressionType {

    @XmlValue
    protected String value;
    // Written as an attribute, not a child element; when it is null, the attribute is omitted.
    @XmlAttribute(name = "expressionLanguage")
    protected String expressionLanguage;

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

}
