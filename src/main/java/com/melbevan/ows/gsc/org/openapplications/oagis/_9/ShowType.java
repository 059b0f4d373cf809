/*
 * Keeps every child element of a Show, whatever its name or namespace, as DOM Element nodes in
 * document order.
 */
package com.melbevan.ows.gsc.org.openapplications.oagis._9;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlType;

import org.w3c.dom.Element;

/**
 * OAGIS verb Show.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ShowType", propOrder = {
    "any"
})
public class ShowType {

    @XmlAnyElement
    protected List<Element> any;

}
