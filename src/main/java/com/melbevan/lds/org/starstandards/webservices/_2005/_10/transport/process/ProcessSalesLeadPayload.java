/*
 * Holds an ordered list of content wrappers, each marshalled as a content element, to carry
 * process sales-lead data.
 */
package com.melbevan.lds.org.starstandards.webservices._2005._10.transport.process;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProcessSalesLeadPayload", propOrder = {
    "content"
})
public class ProcessSalesLeadPayload {

    @XmlElement(name = "content")
    protected List<ProcessSalesLeadContent> content;

    public List<ProcessSalesLeadContent> getContent() {
        // Created on first access and returned live, so adding to this list is how content is
        // attached; there is no setter.
        if (content == null) {
            content = new ArrayList<ProcessSalesLeadContent>();
        }
        return this.content;
    }

}
