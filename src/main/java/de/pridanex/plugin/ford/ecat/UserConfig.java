package de.pridanex.plugin.ford.ecat;

import java.io.Serializable;

/**
 * Konfiguration eines Ecat-Benutzers aus einem Parameter {@code ecat.user.entry.N}.
 * 
 * Format: {@code <Benutzername>;<Firma>}, z.B. {@code meier;2}. Der Benutzername ist der
 * DMS-Benutzername, mit dem sich Ecat anmeldet, die Firma ersetzt für diesen Benutzer die
 * Standardfirma ({@code ecat.default.firma}).
 */
public class UserConfig implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Benutzername im DMS */
	private String userName;
	
	/** Firma, in der die Anfragen des Benutzers bearbeitet werden */
	private int firma;
	
	private UserConfig( String userName, int firma ) {
		this.userName = userName;
		this.firma = firma;
	}
	
	/**
	 * Liest eine Benutzerkonfiguration.
	 * 
	 * @param userData der Wert des Parameters {@code ecat.user.entry.N}
	 * @return die Benutzerkonfiguration
	 * @throws IllegalArgumentException wenn der Wert nicht dem Format entspricht oder die Firma
	 *         nicht numerisch ist
	 */
	public static UserConfig parseUserConfig( String userData ) {
		String[] parts = userData.split(";", -1);
		
		if ( parts.length != 2 || "".equals( parts[0].trim() ) ) {
			throw new IllegalArgumentException("Ungültige Benutzerkonfiguration '"+userData+"', erwartet wird <Benutzername>;<Firma>");
		}
		
		try {
			return new UserConfig( parts[0].trim(), Integer.parseInt( parts[1].trim() ) );
		} catch ( NumberFormatException e ) {
			throw new IllegalArgumentException("Die Firma der Benutzerkonfiguration '"+userData+"' ist nicht numerisch", e);
		}
	}

	public String getUserName() {
		return userName;
	}

	public int getFirma() {
		return firma;
	}
	
	@Override
	public String toString() {
		return "UserConfig[userName="+userName+", firma="+firma+"]";
	}
}
