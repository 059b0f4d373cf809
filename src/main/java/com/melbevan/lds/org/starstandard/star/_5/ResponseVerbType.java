/*
 * Verb type for responses: it extends VerbType and adds a repeatable ResponseCriteria element,
 * written after the inherited verb content.
 */
package com.melbevan.lds.org.starstandard.star._5;

import com.melbevan.lds.org.openapplications.oagis._9.ResponseActionCriteriaType;
import com.melbevan.lds.org.openapplications.oagis._9.VerbType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResponseVerbType", propOrder = {
    "responseCriteria"
})
public class ResponseVerbType
    extends VerbType
{

    @XmlElement(name = "ResponseCriteria")
    protected List<ResponseActionCriteriaType> responseCriteria;

    // There is no setter, so callers add criteria through the live list created here on the first
    // call; an untouched instance writes no ResponseCriteria.
    public List<ResponseActionCriteriaType> getResponseCriteria() {
        if (responseCriteria == null) {
            responseCriteria = new ArrayList<ResponseActionCriteriaType>();
        }
        return this.responseCriteria;
    }

}
