/*
 * Collects the Manifest entries that describe a message's content parts, each pointing at one
 * content entry by id.
 */
package com.melbevan.ows.spa.org.starstandards.webservices._2005._10.transport.update;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for PayloadManifest complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PayloadManifest", propOrder = {
    "manifest"
})
public class PayloadManifest {

    @XmlElement(name = "manifest")
    protected List<Manifest> manifest;

    // Lazily creates and returns the live list; while it stays empty, no manifest elements are
    // written.
    public List<Manifest> getManifest() {
        if (manifest == null) {
            manifest = new ArrayList<Manifest>();
        }
        return this.manifest;
    }

}
