package com.melbevan.lds.org.starstandard.star._5;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for VSOption2Type complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="VSOption2Type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.starstandard.org/STAR/5}ItemID" minOccurs="0"/>
 *         &lt;choice maxOccurs="unbounded">
 *           &lt;element ref="{http://www.starstandard.org/STAR/5}OptionSalesCode"/>
 *           &lt;element ref="{http://www.starstandard.org/STAR/5}PortInstalledIndicator"/>
 *           &lt;element ref="{http://www.starstandard.org/STAR/5}OptionOrderEndDate"/>
 *           &lt;element ref="{http://www.starstandard.org/STAR/5}OptionMSRPAmount"/>
 *           &lt;element ref="{http://www.starstandard.org/STAR/5}OptionPricingComponent"/>
 *           &lt;element ref="{http://www.starstandard.org/STAR/5}RequiredOptionGroupPriority"/>
 *           &lt;element ref="{http://www.starstandard.org/STAR/5}ExclusionUrbanization"/>
 *           &lt;element ref="{http://www.starstandard.org/STAR/5}FleetOnlyIndicator"/>
 *           &lt;element ref="{http://www.starstandard.org/STAR/5}OptionPackageDiscountAmount"/>
 *           &lt;element ref="{http://www.starstandard.org/STAR/5}RequiredOptionCode"/>
 *           &lt;element ref="{http://www.starstandard.org/STAR/5}OptionStockNumberString"/>
 *           &lt;element ref="{http://www.starstandard.org/STAR/5}StandardOptionReplacement"/>
 *           &lt;element ref="{http://www.starstandard.org/STAR/5}OptionCostAmount"/>
 *           &lt;element ref="{http://www.starstandard.org/STAR/5}FleetAvailableIndicator"/>
 *           &lt;element ref="{http://www.starstandard.org/STAR/5}OptionName"/>
 *           &lt;element ref="{http://www.starstandard.org/STAR/5}RequiredOptionGroup"/>
 *           &lt;element ref="{http://www.starstandard.org/STAR/5}ManufacturerInstalledIndicator"/>
 *           &lt;element ref="{http://www.starstandard.org/STAR/5}InclusionUrbanization"/>
 *           &lt;element ref="{http://www.starstandard.org/STAR/5}OptionShortDescription"/>
 *           &lt;element ref="{http://www.starstandard.org/STAR/5}ManufacturerName"/>
 *           &lt;element ref="{http://www.starstandard.org/STAR/5}DealerInstallationIndicator"/>
 *           &lt;element ref="{http://www.starstandard.org/STAR/5}OptionOrderStartDate"/>
 *           &lt;element ref="{http://www.starstandard.org/STAR/5}OptionIdCode"/>
 *           &lt;element ref="{http://www.starstandard.org/STAR/5}ItemID"/>
 *           &lt;element ref="{http://www.starstandard.org/STAR/5}VSInclusivesOption"/>
 *           &lt;element ref="{http://www.starstandard.org/STAR/5}MonroneyOptionDescription"/>
 *           &lt;element ref="{http://www.starstandard.org/STAR/5}OptionPackageID"/>
 *           &lt;element ref="{http://www.starstandard.org/STAR/5}ColorDependentOptionIndicator"/>
 *           &lt;element ref="{http://www.starstandard.org/STAR/5}VSConflictsOption"/>
 *         &lt;/choice>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VSOption2Type", propOrder = {
    "content"
})
public class VSOption2Type {

    @XmlElementRefs({
        @XmlElementRef(name = "OptionSalesCode", namespace = "http://www.starstandard.org/STAR/5", type = JAXBElement.class, required = false),
        @XmlElementRef(name = "PortInstalledIndicator", namespace = "http://www.starstandard.org/STAR/5", type = JAXBElement.class, required = false),
        @XmlElementRef(name = "OptionOrderEndDate", namespace = "http://www.starstandard.org/STAR/5", type = JAXBElement.class, required = false),
        @XmlElementRef(name = "OptionMSRPAmount", namespace = "http://www.starstandard.org/STAR/5", type = JAXBElement.class, required = false),
        @XmlElementRef(name = "OptionPricingComponent", namespace = "http://www.starstandard.org/STAR/5", type = JAXBElement.class, required = false),
        @XmlElementRef(name = "RequiredOptionGroupPriority", namespace = "http://www.starstandard.org/STAR/5", type = JAXBElement.class, required = false),
        @XmlElementRef(name = "ExclusionUrbanization", namespace = "http://www.starstandard.org/STAR/5", type = JAXBElement.class, required = false),
        @XmlElementRef(name = "FleetOnlyIndicator", namespace = "http://www.starstandard.org/STAR/5", type = JAXBElement.class, required = false),
        @XmlElementRef(name = "OptionPackageDiscountAmount", namespace = "http://www.starstandard.org/STAR/5", type = JAXBElement.class, required = false),
        @XmlElementRef(name = "RequiredOptionCode", namespace = "http://www.starstandard.org/STAR/5", type = JAXBElement.class, required = false),
        @XmlElementRef(name = "OptionStockNumberString", namespace = "http://www.starstandard.org/STAR/5", type = JAXBElement.class, required = false),
        @XmlElementRef(name = "StandardOptionReplacement", namespace = "http://www.starstandard.org/STAR/5", type = JAXBElement.class, required = false),
        @XmlElementRef(name = "OptionCostAmount", namespace = "http://www.starstandard.org/STAR/5", type = JAXBElement.class, required = false),
        @XmlElementRef(name = "FleetAvailableIndicator", namespace = "http://www.starstandard.org/STAR/5", type = JAXBElement.class, required = false),
        @XmlElementRef(name = "OptionName", namespace = "http://www.starstandard.org/STAR/5", type = JAXBElement.class, required = false),
        @XmlElementRef(name = "RequiredOptionGroup", namespace = "http://www.starstandard.org/STAR/5", type = JAXBElement.class, required = false),
        @XmlElementRef(name = "ManufacturerInstalledIndicator", namespace = "http://www.starstandard.org/STAR/5", type = JAXBElement.class, required = false),
        @XmlElementRef(name = "InclusionUrbanization", namespace = "http://www.starstandard.org/STAR/5", type = JAXBElement.class, required = false),
        @XmlElementRef(name = "OptionShortDescription", namespace = "http://www.starstandard.org/STAR/5", type = JAXBElement.class, required = false),
        @XmlElementRef(name = "ManufacturerName", namespace = "http://www.starstandard.org/STAR/5", type = JAXBElement.class, required = false),
        @XmlElementRef(name = "DealerInstallationIndicator", namespace = "http://www.starstandard.org/STAR/5", type = JAXBElement.class, required = false),
        @XmlElementRef(name = "OptionOrderStartDate", namespace = "http://www.starstandard.org/STAR/5", type = JAXBElement.class, required = false),
        @XmlElementRef(name = "OptionIdCode", namespace = "http://www.starstandard.org/STAR/5", type = JAXBElement.class, required = false),
        @XmlElementRef(name = "ItemID", namespace = "http://www.starstandard.org/STAR/5", type = JAXBElement.class, required = false),
        @XmlElementRef(name = "VSInclusivesOption", namespace = "http://www.starstandard.org/STAR/5", type = JAXBElement.class, required = false),
        @XmlElementRef(name = "MonroneyOptionDescription", namespace = "http://www.starstandard.org/STAR/5", type = JAXBElement.class, required = false),
        @XmlElementRef(name = "OptionPackageID", namespace = "http://www.starstandard.org/STAR/5", type = JAXBElement.class, required = false),
        @XmlElementRef(name = "ColorDependentOptionIndicator", namespace = "http://www.starstandard.org/STAR/5", type = JAXBElement.class, required = false),
        @XmlElementRef(name = "VSConflictsOption", namespace = "http://www.starstandard.org/STAR/5", type = JAXBElement.class, required = false)
    })
    protected List<JAXBElement<?>> content;

    /**
     * Gets the value of the content property.
     * 
     * <p>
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
     * {@link JAXBElement }{@code <}{@link OptionSalesCodeType }{@code >}
     * {@link JAXBElement }{@code <}{@link PortInstalledIndicatorType }{@code >}
     * {@link JAXBElement }{@code <}{@link OptionOrderEndDateType }{@code >}
     * {@link JAXBElement }{@code <}{@link OptionMSRPAmountType }{@code >}
     * {@link JAXBElement }{@code <}{@link OptionPricingComponentType }{@code >}
     * {@link JAXBElement }{@code <}{@link RequiredOptionGroupPriorityType }{@code >}
     * {@link JAXBElement }{@code <}{@link ExclusionUrbanizationType }{@code >}
     * {@link JAXBElement }{@code <}{@link FleetOnlyIndicatorType }{@code >}
     * {@link JAXBElement }{@code <}{@link OptionPackageDiscountAmountType }{@code >}
     * {@link JAXBElement }{@code <}{@link RequiredOptionCodeType }{@code >}
     * {@link JAXBElement }{@code <}{@link OptionStockNumberStringType }{@code >}
     * {@link JAXBElement }{@code <}{@link StandardOptionReplacementType }{@code >}
     * {@link JAXBElement }{@code <}{@link OptionCostAmountType }{@code >}
     * {@link JAXBElement }{@code <}{@link FleetAvailableIndicatorType }{@code >}
     * {@link JAXBElement }{@code <}{@link OptionNameType }{@code >}
     * {@link JAXBElement }{@code <}{@link RequiredOptionGroupType }{@code >}
     * {@link JAXBElement }{@code <}{@link ManufacturerInstalledIndicatorType }{@code >}
     * {@link JAXBElement }{@code <}{@link InclusionUrbanizationType }{@code >}
     * {@link JAXBElement }{@code <}{@link OptionShortDescriptionType }{@code >}
     * {@link JAXBElement }{@code <}{@link ManufacturerNameType }{@code >}
     * {@link JAXBElement }{@code <}{@link DealerInstallationIndicatorType }{@code >}
     * {@link JAXBElement }{@code <}{@link OptionOrderStartDateType }{@code >}
     * {@link JAXBElement }{@code <}{@link OptionIdCodeType }{@code >}
     * {@link JAXBElement }{@code <}{@link ItemIDType }{@code >}
     * {@link JAXBElement }{@code <}{@link VSInclusivesOptionType }{@code >}
     * {@link JAXBElement }{@code <}{@link MonroneyOptionDescriptionType }{@code >}
     * {@link JAXBElement }{@code <}{@link OptionPackageIDType }{@code >}
     * {@link JAXBElement }{@code <}{@link ColorDependentOptionIndicatorType }{@code >}
     * {@link JAXBElement }{@code <}{@link VSConflictsOptionType }{@code >}
     * 
     * 
     */
    public List<JAXBElement<?>> getContent() {
        // Created on first read, so callers never see null. A document with none of these elements
        // leaves the field null until this runs. The list is live, so adding to it changes what is
        // marshalled.
        if (content == null) {
            content = new ArrayList<JAXBElement<?>>();
        }
        return this.content;
    }

}
