/*
 * Response wrapper of the list operation: a root listResponse element whose return child carries
 * the FSAArray.
 */
package com.melbevan.etis.services.fsa._1_0;

import com.melbevan.etis.services.fsa._1.FSAArray;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper of the list operation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "_return"
})
@XmlRootElement(name = "listResponse")
public class ListResponse {

    // Java reserves the word return, so the field is named _return and the element name is set
    // here instead.
    @XmlElement(name = "return")
    protected FSAArray _return;

    public FSAArray getReturn() {
        return _return;
    }

    public void setReturn(FSAArray value) {
        this._return = value;
    }

}
