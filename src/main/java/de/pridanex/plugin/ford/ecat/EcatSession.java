package de.pridanex.plugin.ford.ecat;

import java.io.Serializable;

/**
 * Die Daten einer Ecat-Sitzung, abgelegt in der HTTP-Session: die Session-ID des DMS, die ID der
 * HTTP-Session, die an Ecat gemeldet wird, und die Benutzerkonfiguration, sofern für den Benutzer
 * eine existiert.
 */
public class EcatSession implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Firma aus der Anmeldung bzw. die Standardfirma */
	private int firma;
	
	private String dmsSessionId;
	
	private String httpSessionId;
	
	private UserConfig userConfig;
	
	/**
	 * @param firma die Firma, sofern die Benutzerkonfiguration keine vorgibt
	 */
	public EcatSession( int firma ) {
		this.firma = firma;
	}
	
	/**
	 * @return die Firma der Benutzerkonfiguration, ohne eine solche die beim Anlegen übergebene
	 */
	public int getFirma() {
		if ( userConfig != null ) {
			return userConfig.getFirma();
		}
		return firma;
	}

	public String getDmsSessionId() {
		return dmsSessionId;
	}

	public void setDmsSessionId( String dmsSessionId ) {
		this.dmsSessionId = dmsSessionId;
	}

	public void setHttpSessionId( String httpSessionId ) {
		this.httpSessionId = httpSessionId;
	}

	public void setUserConfig( UserConfig userConfig ) {
		this.userConfig = userConfig;
	}
	
	@Override
	public String toString() {
		return "EcatSession[firma="+getFirma()+", dmsSessionId="+dmsSessionId+", httpSessionId="+httpSessionId+", user="+( userConfig == null ? "-" : userConfig.getUserName() )+"]";
	}
}
