/*
 * Request payload of ProcessMessage, holding zero or more content entries, each a
 * GetServiceProcessingAdvisoryContent with its own id.
 */
package com.melbevan.ows.spa.org.starstandards.webservices._2005._10.transport.update;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for GetServiceProcessingAdvisoryPayload complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetServiceProcessingAdvisoryPayload", propOrder = {
    "content"
})
public class GetServiceProcessingAdvisoryPayload {

    @XmlElement(name = "content")
    protected List<GetServiceProcessingAdvisoryContent> content;

    // Lazily creates the list and hands back the live instance; callers add entries through it,
    // since no setter exists.
    public List<GetServiceProcessingAdvisoryContent> getContent() {
        if (content == null) {
            content = new ArrayList<GetServiceProcessingAdvisoryContent>();
        }
        return this.content;
    }

}
