package com.melbevan.lds.org.openapplications.oagis._9;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for VerbType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="VerbType"/>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VerbType")
@XmlSeeAlso({
    // Names the concrete verb classes so that a JAXB context built from VerbType can bind them.
    // This abstract type carries no elements of its own.
    ActionVerbType.class,
    com.melbevan.lds.org.starstandard.star._5.ResponseVerbType.class,
    RequestVerbType.class,
    ResponseVerbType.class
})
public abstract class VerbType {


}
