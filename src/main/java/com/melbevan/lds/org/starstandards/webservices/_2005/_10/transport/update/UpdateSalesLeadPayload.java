/*
 * Holds an ordered list of update sales-lead content wrappers, each marshalled as a content
 * element, and serves as the payload of PutMessage.
 */
package com.melbevan.lds.org.starstandards.webservices._2005._10.transport.update;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateSalesLeadPayload", propOrder = {
    "content"
})
public class UpdateSalesLeadPayload {

    @XmlElement(name = "content")
    protected List<UpdateSalesLeadContent> content;

    public List<UpdateSalesLeadContent> getContent() {
        // Created on first access and returned live, so adding to this list is how content is
        // attached; there is no setter.
        if (content == null) {
            content = new ArrayList<UpdateSalesLeadContent>();
        }
        return this.content;
    }

}
