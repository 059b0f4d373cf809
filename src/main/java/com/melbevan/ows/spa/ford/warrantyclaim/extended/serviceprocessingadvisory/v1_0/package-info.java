/**
 * Places this package's types in the extension namespace, with local elements namespace-qualified.
 */
@XmlSchema(namespace = "urn:ford/WarrantyClaim/Extended/ServiceProcessingAdvisory/v1.0", elementFormDefault = XmlNsForm.QUALIFIED)
package com.melbevan.ows.spa.ford.warrantyclaim.extended.serviceprocessingadvisory.v1_0;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
