/*
 * Payload of an acknowledge-sales-lead message: a list of content wrappers, each holding one
 * acknowledgement with its id.
 */
package com.melbevan.lds.org.starstandards.webservices._2005._10.transport.process;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AcknowledgeSalesLeadPayload", propOrder = {
    "content"
})
public class AcknowledgeSalesLeadPayload {

    @XmlElement(name = "content")
    protected List<AcknowledgeSalesLeadContent> content;

    // Creates the list on first use; callers add content entries to the returned list, which is
    // the stored one.
    public List<AcknowledgeSalesLeadContent> getContent() {
        if (content == null) {
            content = new ArrayList<AcknowledgeSalesLeadContent>();
        }
        return this.content;
    }

}
