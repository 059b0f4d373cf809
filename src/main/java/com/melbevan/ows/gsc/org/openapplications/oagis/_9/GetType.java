package com.melbevan.ows.gsc.org.openapplications.oagis._9;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * OAGIS verb Get: asks the receiver for the information selected by its expressions.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetType", propOrder = {
    "expression"
})
public class GetType {

    @XmlElement(name = "Expression")
    protected List<ExpressionType> expression;

    /**
     * Live list of the Expression elements (created on first access, no setter).
     */
    public List<ExpressionType> getExpression() {
        if (expression == null) {
            expression = new ArrayList<ExpressionType>();
        }
        return this.expression;
    }

}
