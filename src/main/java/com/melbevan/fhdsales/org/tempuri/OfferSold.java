/*
 * JAXB request bean for the OfferSold operation. It carries a dealer number, offer and customer
 * identifiers, a sale date, and a run of integer amounts and boolean flags. The propOrder list
 * fixes the element sequence on the wire, so reordering field declarations leaves the XML
 * unchanged but reordering propOrder does not. Getters and setters only copy values; nothing is
 * checked or converted.
 */
package com.melbevan.fhdsales.org.tempuri;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "dealerNumber",
    "offerID",
    "cdsUserId",
    "customerId",
    "soldDate",
    "valueHauspreis",
    "valueDiscBase",
    "valueDiscOpt",
    "valueTransport",
    "valueRegistration",
    "valueConfigIsNettoFlag",
    "valueUpfrontPaym",
    "valueUpfrontPaymIsNetto",
    "valueGWTreadeIn",
    "valueGWTreadInIsNetto",
    "valueTransferFee",
    "valueTransferFeeIsNetto"
})
@XmlRootElement(name = "OfferSold")
public class OfferSold {

    // The three String fields are nillable, so a null value is sent as an element marked xsi:nil
    // rather than left out.
    @XmlElement(nillable = true)
    protected String dealerNumber;
    // Identifiers are primitive ints, so a caller who never sets one sends 0 instead of omitting
    // the element.
    protected int offerID;
    @XmlElement(nillable = true)
    protected String cdsUserId;
    protected int customerId;
    // Kept as a plain String with no parsing here, so the caller supplies whatever date format the
    // service expects.
    @XmlElement(nillable = true)
    protected String soldDate;
    // Amounts are whole ints, so fractional values cannot be carried; like the identifiers, each
    // defaults to 0 when never set.
    protected int valueHauspreis;
    protected int valueDiscBase;
    protected int valueDiscOpt;
    protected int valueTransport;
    protected int valueRegistration;
    // Booleans default to false and are always marshalled, so an unset flag looks the same as an
    // explicit false.
    protected boolean valueConfigIsNettoFlag;
    protected int valueUpfrontPaym;
    protected boolean valueUpfrontPaymIsNetto;
    // With FIELD access, element names come straight from field names. Renaming this field or any
    // other changes the XML sent, and propOrder must list the new name or JAXB rejects the class.
    protected int valueGWTreadeIn;
    protected boolean valueGWTreadInIsNetto;
    protected int valueTransferFee;
    protected boolean valueTransferFeeIsNetto;

    public String getDealerNumber() {
        return dealerNumber;
    }

    public void setDealerNumber(String value) {
        this.dealerNumber = value;
    }

    public int getOfferID() {
        return offerID;
    }

    public void setOfferID(int value) {
        this.offerID = value;
    }

    public String getCdsUserId() {
        return cdsUserId;
    }

    public void setCdsUserId(String value) {
        this.cdsUserId = value;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int value) {
        this.customerId = value;
    }

    public String getSoldDate() {
        return soldDate;
    }

    public void setSoldDate(String value) {
        this.soldDate = value;
    }

    public int getValueHauspreis() {
        return valueHauspreis;
    }

    public void setValueHauspreis(int value) {
        this.valueHauspreis = value;
    }

    public int getValueDiscBase() {
        return valueDiscBase;
    }

    public void setValueDiscBase(int value) {
        this.valueDiscBase = value;
    }

    public int getValueDiscOpt() {
        return valueDiscOpt;
    }

    public void setValueDiscOpt(int value) {
        this.valueDiscOpt = value;
    }

    public int getValueTransport() {
        return valueTransport;
    }

    public void setValueTransport(int value) {
        this.valueTransport = value;
    }

    public int getValueRegistration() {
        return valueRegistration;
    }

    public void setValueRegistration(int value) {
        this.valueRegistration = value;
    }

    // JAXB reads the fields directly, so these is-prefixed accessors play no part in binding.
    public boolean isValueConfigIsNettoFlag() {
        return valueConfigIsNettoFlag;
    }

    public void setValueConfigIsNettoFlag(boolean value) {
        this.valueConfigIsNettoFlag = value;
    }

    public int getValueUpfrontPaym() {
        return valueUpfrontPaym;
    }

    public void setValueUpfrontPaym(int value) {
        this.valueUpfrontPaym = value;
    }

    public boolean isValueUpfrontPaymIsNetto() {
        return valueUpfrontPaymIsNetto;
    }

    public void setValueUpfrontPaymIsNetto(boolean value) {
        this.valueUpfrontPaymIsNetto = value;
    }

    public int getValueGWTreadeIn() {
        return valueGWTreadeIn;
    }

    public void setValueGWTreadeIn(int value) {
        this.valueGWTreadeIn = value;
    }

    public boolean isValueGWTreadInIsNetto() {
        return valueGWTreadInIsNetto;
    }

    public void setValueGWTreadInIsNetto(boolean value) {
        this.valueGWTreadInIsNetto = value;
    }

    public int getValueTransferFee() {
        return valueTransferFee;
    }

    public void setValueTransferFee(int value) {
        this.valueTransferFee = value;
    }

    public boolean isValueTransferFeeIsNetto() {
        return valueTransferFeeIsNetto;
    }

    public void setValueTransferFeeIsNetto(boolean value) {
        this.valueTransferFeeIsNetto = value;
    }

}
