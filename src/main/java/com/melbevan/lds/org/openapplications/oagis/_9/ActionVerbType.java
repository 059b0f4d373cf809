package com.melbevan.lds.org.openapplications.oagis._9;

import com.melbevan.lds.org.starstandard.star._5.ProposeType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ActionVerbType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ActionVerbType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.openapplications.org/oagis/9}VerbType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.openapplications.org/oagis/9}ActionCriteria" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ActionVerbType", propOrder = {
    "actionCriteria"
})
@XmlSeeAlso({
    // Registers these subclasses with any JAXB context built from this class, so a field typed as
    // ActionVerbType can carry any of them, marked by xsi:type in the XML.
    ProposeType.class,
    CancelType.class,
    ChangeType.class,
    LoadType.class,
    PostType.class,
    ProcessType.class,
    SyncType.class,
    UpdateType.class,
    NotifyType.class
})
public class ActionVerbType
    extends VerbType
{

    @XmlElement(name = "ActionCriteria")
    protected List<ActionCriteriaType> actionCriteria;

    /**
     * Gets the value of the actionCriteria property.
     *
     * <p>Objects of the following type(s) are allowed in the list {@link ActionCriteriaType }
     */
    public List<ActionCriteriaType> getActionCriteria() {
        // Created on first read, so the getter never returns null. The returned list is the field
        // itself, so adding to it changes what is marshalled.
        if (actionCriteria == null) {
            actionCriteria = new ArrayList<ActionCriteriaType>();
        }
        return this.actionCriteria;
    }

}
