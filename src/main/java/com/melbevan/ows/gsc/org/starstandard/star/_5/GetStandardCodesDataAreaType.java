package com.melbevan.ows.gsc.org.starstandard.star._5;

import com.melbevan.ows.gsc.org.openapplications.oagis._9.GetType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Data area of GetStandardCodes: the verb Get and the selected code tables.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetStandardCodesDataAreaType", propOrder = {
    "get",
    "standardCodes"
})
public class GetStandardCodesDataAreaType {

    @XmlElement(name = "Get", required = true)
    protected GetType get;
    @XmlElement(name = "StandardCodes")
    protected List<StandardCodesType> standardCodes;

    public GetType getGet() {
        return get;
    }

    public void setGet(GetType value) {
        this.get = value;
    }

    /**
     * Live list of the StandardCodes elements (created on first access, no setter).
     */
    public List<StandardCodesType> getStandardCodes() {
        if (standardCodes == null) {
            standardCodes = new ArrayList<StandardCodesType>();
        }
        return this.standardCodes;
    }

}
