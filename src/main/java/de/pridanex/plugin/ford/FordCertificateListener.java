/*
 * Callback with no arguments, invoked when a certificate has been updated.
 */
package de.pridanex.plugin.ford;

public interface FordCertificateListener {
	
	void certificateUpdated();

}
