/*
 * SOAP header type of InsertCustomer, carrying one dealer code string.
 */
package com.melbevan.fhdsales.org.datacontract.schemas._2004._07.dmsinterface.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HeaderType", propOrder = {
    "ffeDealerCode"
})
public class HeaderType {

    // Required and nillable, so the header always contains this element, as nil when the field is
    // null.
    @XmlElement(required = true, nillable = true)
    protected String ffeDealerCode;

    public String getFfeDealerCode() {
        return ffeDealerCode;
    }

    public void setFfeDealerCode(String value) {
        this.ffeDealerCode = value;
    }

}
