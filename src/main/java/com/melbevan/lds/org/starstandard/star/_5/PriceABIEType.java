/*
 * Binds one price: a charge amount followed by a price code, in propOrder sequence. The amount is
 * an AmountType wrapper around a BigDecimal, so reading it takes getChargeAmount().getValue(); the
 * code is an enumeration constant, so only its listed values can be set.
 */
package com.melbevan.lds.org.starstandard.star._5;

import com.melbevan.lds.org.openapplications.oagis._9.unqualifieddatatypes._1.AmountType;
import com.melbevan.lds.org.starstandard.star._5.codelists.PriceEnumeratedType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PriceABIEType", propOrder = {
    "chargeAmount",
    "priceCode"
})
public class PriceABIEType {

    @XmlElement(name = "ChargeAmount")
    protected AmountType chargeAmount;

    @XmlElement(name = "PriceCode")
    protected PriceEnumeratedType priceCode;

    public AmountType getChargeAmount() {
        return chargeAmount;
    }

    public void setChargeAmount(AmountType value) {
        this.chargeAmount = value;
    }

    public PriceEnumeratedType getPriceCode() {
        return priceCode;
    }

    public void setPriceCode(PriceEnumeratedType value) {
        this.priceCode = value;
    }

}
