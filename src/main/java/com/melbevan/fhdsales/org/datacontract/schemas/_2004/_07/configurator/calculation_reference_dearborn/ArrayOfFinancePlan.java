/*
 * Keeps a finance plan list as raw DOM: every child element, whatever its name, goes unparsed into
 * the any list, and nothing here reads it.
 */
package com.melbevan.fhdsales.org.datacontract.schemas._2004._07.configurator.calculation_reference_dearborn;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlType;

import org.w3c.dom.Element;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfFinancePlan", propOrder = {
    "any"
})
public class ArrayOfFinancePlan {

    @XmlAnyElement
    protected List<Element> any;

}
