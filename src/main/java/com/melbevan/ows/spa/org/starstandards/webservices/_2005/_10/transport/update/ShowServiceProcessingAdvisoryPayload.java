package com.melbevan.ows.spa.org.starstandards.webservices._2005._10.transport.update;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * <div class="en"><p>
 * Java class for ShowServiceProcessingAdvisoryPayload complex type.
 * 
 * </div>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ShowServiceProcessingAdvisoryPayload", propOrder = {
    "content"
})
public class ShowServiceProcessingAdvisoryPayload
{
    // There is no setter, so callers fill this list through getContent(). JAXB writes its items as
    // the only entry in propOrder.
    protected List<ShowServiceProcessingAdvisoryContent> content;
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    /**
     * Gets the value of the content property.
     * 
     * <div class="en"><p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the content property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getContent().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ShowServiceProcessingAdvisoryContent }
     *
     * </div>
     *    
     */
    public List<ShowServiceProcessingAdvisoryContent> getContent() {
        // The list is created on first access, so the getter never returns null, even when no
        // content elements were read. The field itself stays null until then.
        if (content == null) {
            content = new ArrayList<ShowServiceProcessingAdvisoryContent>();
        }
        return this.content;
    }

    /**
     * Gets a map that contains attributes that aren't bound to any typed property on this class.
     * 
     * <div class="en"><p>
     * the map is keyed by the name of the attribute and 
     * the value is the string value of the attribute.
     * 
     * <p>
     * the map returned by this method is live, and you can add new attribute
     * by updating the map directly. Because of this design, there's no setter.
     * 
     * 
     * @return
     *     always non-null
     *
     * </div>
     *    
     */
    public Map<QName, String> getOtherAttributes() {
        // Attributes that match no field are collected here on unmarshal and written back on
        // marshal.
        return this.otherAttributes;
    }

}
