/**
 * Ford warranty claim extension of the repair order.
 */
@XmlSchema(namespace = "urn:ford/WarrantyClaim/Extended/RepairOrder/v1.0", elementFormDefault = XmlNsForm.QUALIFIED)
package com.melbevan.ows.pro.ford.warrantyclaim.extended.repairorder.v1_0;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
