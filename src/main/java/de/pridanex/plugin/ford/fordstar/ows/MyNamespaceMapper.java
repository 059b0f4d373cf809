/*
 * Maps the STAR 5 namespace to prefix "star" and the repair order namespace to "ows", otherwise
 * keeping JAXB's suggested prefix.
 */
package de.pridanex.plugin.ford.fordstar.ows;

import com.sun.xml.bind.marshaller.NamespacePrefixMapper;

class MyNamespaceMapper extends NamespacePrefixMapper {
	
	@Override
	public String getPreferredPrefix(String namespaceUri, String suggestion, boolean requirePrefix) {
		if ("http://www.starstandard.org/STAR/5".equals(namespaceUri)) {
			return "star";
		}
		if ("urn:ford/WarrantyClaim/Extended/RepairOrder/v1.0".equals(namespaceUri)) {
			return "ows";
		} 
		
		return suggestion;
	}
}
