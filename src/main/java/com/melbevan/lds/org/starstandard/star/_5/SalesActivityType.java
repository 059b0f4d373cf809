/*
 * One sales activity: a free-text activity type and the time it happened, marshalled in that
 * order.
 */
package com.melbevan.lds.org.starstandard.star._5;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SalesActivityType", propOrder = {
    "activityTypeString",
    "activityDateTime"
})
public class SalesActivityType {

    @XmlElement(name = "ActivityTypeString")
    protected String activityTypeString;

    // Written as an xs:dateTime; unlike java.util.Date, XMLGregorianCalendar keeps fields such as
    // the timezone undefined when the input omits them.
    @XmlElement(name = "ActivityDateTime")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar activityDateTime;

    public String getActivityTypeString() {
        return activityTypeString;
    }

    public void setActivityTypeString(String value) {
        this.activityTypeString = value;
    }

    public XMLGregorianCalendar getActivityDateTime() {
        return activityDateTime;
    }

    // Stores the given calendar reference without copying it, so later changes to that object show
    // up here.
    public void setActivityDateTime(XMLGregorianCalendar value) {
        this.activityDateTime = value;
    }

}
