/*
 * Supplies fixed prefixes to the JAXB reference implementation: star for the STAR 5 namespace and
 * ows for the repair-order extension namespace. Other namespaces keep the marshaller's suggestion.
 */
package de.pridanex.plugin.ford.test;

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
