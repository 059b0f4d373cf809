package com.melbevan.ows.gsc.org.starstandards.webservices._2005._10.transport.update;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Transport payload carrying GetStandardCodes content.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetStandardCodesPayload", propOrder = {
    "content"
})
public class GetStandardCodesPayload {

    @XmlElement(name = "content")
    protected List<GetStandardCodesContent> content;

    /**
     * Live list of the content elements (created on first access, no setter).
     */
    public List<GetStandardCodesContent> getContent() {
        if (content == null) {
            content = new ArrayList<GetStandardCodesContent>();
        }
        return this.content;
    }

}
