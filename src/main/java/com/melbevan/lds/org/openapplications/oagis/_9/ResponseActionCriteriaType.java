/*
 * JAXB type nesting a ResponseExpression followed by a ChangeStatus, each optional and left out
 * when null.
 */
package com.melbevan.lds.org.openapplications.oagis._9;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResponseActionCriteriaType", propOrder = {
    "responseExpression",
    "changeStatus"
})
public class ResponseActionCriteriaType {

    // The setter stores the caller's instance itself, so later changes to that object show up in
    // this one.
    @XmlElement(name = "ResponseExpression")
    protected ResponseExpressionType responseExpression;

    // Written after ResponseExpression, as propOrder requires, and holds its own Code and
    // Description children.
    @XmlElement(name = "ChangeStatus")
    protected ChangeStatusType changeStatus;

    public ResponseExpressionType getResponseExpression() {
        return responseExpression;
    }

    public void setResponseExpression(ResponseExpressionType value) {
        this.responseExpression = value;
    }

    public ChangeStatusType getChangeStatus() {
        return changeStatus;
    }

    public void setChangeStatus(ChangeStatusType value) {
        this.changeStatus = value;
    }

}
