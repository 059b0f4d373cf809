package com.melbevan.ows.gsc.org.starstandards.webservices._2005._10.transport.update;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Transport payload carrying ShowStandardCodes content.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ShowStandardCodesPayload", propOrder = {
    "content"
})
public class ShowStandardCodesPayload {

    @XmlElement(name = "content")
    protected List<ShowStandardCodesContent> content;

    /**
     * Live list of the content elements (created on first access, no setter).
     */
    public List<ShowStandardCodesContent> getContent() {
        if (content == null) {
            content = new ArrayList<ShowStandardCodesContent>();
        }
        return this.content;
    }

}
