/*
 * Root element payloadManifest, the SOAP header that PullMessage returns through an output Holder.
 * It lists Manifest entries.
 */
package com.melbevan.vmi.org.starstandards.webservices._2005._10.transport;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "manifest"
})
@XmlRootElement(name = "payloadManifest")
public class PayloadManifest {

    @XmlElement(name = "manifest")
    protected List<Manifest> manifest;

    // Created lazily so callers never see null; a header without manifest elements yields an empty
    // list, and the returned list is the live field.
    public List<Manifest> getManifest() {
        if (manifest == null) {
            manifest = new ArrayList<Manifest>();
        }
        return this.manifest;
    }

}
