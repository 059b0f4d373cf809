/*
 * Keeps every child element of one contract as raw DOM in the any list; the contract's fields are
 * not bound to Java properties.
 */
package com.melbevan.fhdsales.org.datacontract.schemas._2004._07.dmsinterface;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlType;

import org.w3c.dom.Element;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContractResponse", propOrder = {
    "any"
})
public class ContractResponse {

    @XmlAnyElement
    protected List<Element> any;

}
