package com.melbevan.ows.gsc.org.starstandard.star._5;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Type containing the data necessary to reference a document independent of the presence of an Id
 * 
 * 
 * <p>Java-Klasse für DocumentReferenceType complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="DocumentReferenceType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentReferenceType")
@XmlSeeAlso({
    // @XmlSeeAlso pulls OriginalBODReferenceType into any JAXBContext built from this class, so it
    // is known without being listed separately. This class declares no fields, and its element has
    // no child content of its own.
    OriginalBODReferenceType.class
})
public class DocumentReferenceType {


}
