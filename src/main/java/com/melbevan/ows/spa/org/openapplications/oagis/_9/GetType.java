/*
 * Holds the expressions of a Get request, each written as an Expression element in list order.
 */
package com.melbevan.ows.spa.org.openapplications.oagis._9;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The Get verb: the expressions select what is asked for.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetType", propOrder = {
    "expression"
})
public class GetType {

    @XmlElement(name = "Expression")
    protected List<ExpressionType> expression;

    // Creates the list on first call and returns it live. An empty list writes no Expression
    // element.
    public List<ExpressionType> getExpression() {
        if (expression == null) {
            expression = new ArrayList<ExpressionType>();
        }
        return this.expression;
    }

}
