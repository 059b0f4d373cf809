/*
 * Header of a sales lead: it extends HeaderBaseType and adds document identification, the lead's
 * creation time and the customer prospect. JAXB writes the inherited header content first, then
 * these three in propOrder order. Each is a plain nullable reference with a getter and a setter,
 * and none is created on demand.
 */
package com.melbevan.lds.org.starstandard.star._5;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SalesLeadHeaderType", propOrder = {
    "documentIdentificationGroup",
    "leadCreationDateTime",
    "customerProspect"
})
public class SalesLeadHeaderType
    extends HeaderBaseType
{

    @XmlElement(name = "DocumentIdentificationGroup")
    protected DocumentIdentificationGroupType documentIdentificationGroup;

    // Bound to xs:dateTime, so the lexical form keeps the date, the time and any timezone given.
    @XmlElement(name = "LeadCreationDateTime")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar leadCreationDateTime;

    // Null means there is no CustomerProspect element, so callers must set it before reading
    // nested data.
    @XmlElement(name = "CustomerProspect")
    protected CustomerProspectType customerProspect;

    public DocumentIdentificationGroupType getDocumentIdentificationGroup() {
        return documentIdentificationGroup;
    }

    public void setDocumentIdentificationGroup(DocumentIdentificationGroupType value) {
        this.documentIdentificationGroup = value;
    }

    public XMLGregorianCalendar getLeadCreationDateTime() {
        return leadCreationDateTime;
    }

    public void setLeadCreationDateTime(XMLGregorianCalendar value) {
        this.leadCreationDateTime = value;
    }

    public CustomerProspectType getCustomerProspect() {
        return customerProspect;
    }

    public void setCustomerProspect(CustomerProspectType value) {
        this.customerProspect = value;
    }

}
