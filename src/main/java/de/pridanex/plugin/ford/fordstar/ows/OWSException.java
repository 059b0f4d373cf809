/*
 * Checked exception for OWS start-up and push failures; its four constructors mirror those of
 * Exception.
 */
package de.pridanex.plugin.ford.fordstar.ows;

public class OWSException extends Exception {

	public OWSException() {
		super();
	}

	public OWSException(String message, Throwable cause) {
		super(message, cause);
	}

	public OWSException(String message) {
		super(message);
	}

	public OWSException(Throwable cause) {
		super(cause);
	}

	
	
}
