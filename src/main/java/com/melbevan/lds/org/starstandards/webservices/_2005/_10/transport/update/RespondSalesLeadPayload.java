/*
 * Holds an ordered list of respond sales-lead content wrappers, each marshalled as a content
 * element.
 */
package com.melbevan.lds.org.starstandards.webservices._2005._10.transport.update;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RespondSalesLeadPayload", propOrder = {
    "content"
})
public class RespondSalesLeadPayload {

    @XmlElement(name = "content")
    protected List<RespondSalesLeadContent> content;

    public List<RespondSalesLeadContent> getContent() {
        // Created on first access and returned live, so adding to this list is how content is
        // attached; there is no setter.
        if (content == null) {
            content = new ArrayList<RespondSalesLeadContent>();
        }
        return this.content;
    }

}
