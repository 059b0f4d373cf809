/*
 * Request body of PullMessage: an optional item limit and an optional filter, marshalled in that
 * order and wrapped for sending by ObjectFactory.createPullMessage.
 */
package com.melbevan.vmi.org.starstandards.webservices._2005._10.transport;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PullMessageType", propOrder = {
    "maxItems",
    "filter"
})
public class PullMessageType {

    // BigInteger holds any XML integer value without overflow; null omits maxItems from the
    // request.
    @XmlElement(name = "maxItems")
    protected BigInteger maxItems;

    @XmlElement(name = "filter")
    protected FilterType filter;

    public BigInteger getMaxItems() {
        return maxItems;
    }

    public void setMaxItems(BigInteger value) {
        this.maxItems = value;
    }

    public FilterType getFilter() {
        return filter;
    }

    public void setFilter(FilterType value) {
        this.filter = value;
    }

}
