/*
 * Supplies pooled PostgreSQL connections through a Proxool pool that is registered lazily on first
 * use. It also has a helper that closes JDBC resources while swallowing their errors, and
 * factories that wrap strings in OAGIS unqualified data types. createConnection configures the
 * pool once under a lock and then asks DriverManager for a connection by the pool alias. A failure
 * during configuration is kept and rethrown on every later call.
 */
package de.pridanex.plugin.ford.test;

import com.melbevan.lds.org.openapplications.oagis._9.unqualifieddatatypes._1.CodeType;
import com.melbevan.lds.org.openapplications.oagis._9.unqualifieddatatypes._1.IdentifierType;
import com.melbevan.lds.org.openapplications.oagis._9.unqualifieddatatypes._1.ObjectFactory;
import com.melbevan.lds.org.openapplications.oagis._9.unqualifieddatatypes._1.TextType;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Properties;

import org.logicalcobwebs.proxool.ProxoolException;
import org.logicalcobwebs.proxool.ProxoolFacade;

public class Utils {
	public static enum TargetHost {
		Live,
		Test
	}

	private static final String DATABASE_HOST = "//db.example";
	private static final String DATABASE_USER = "dbuser";
	private static final String DATABASE_PASS = "<DB_PASSWORD>";
	private static final String DATABASE_PORT = "5432";

	private static final String DATABASE_DRIVER_CLASS = "org.postgresql.Driver";
	private static final String DATABASE_DRIVER_URL = "jdbc:postgresql";

	/**
	 * This alias both prefixes the registration URL and is the URL later passed to DriverManager
	 * to borrow a pooled connection.
	 */
	private static final String PROXOOL_ALIAS = "proxool.alias";

	/**
	 * Set only inside the lock and only after registration succeeds; createConnection reads it
	 * without the lock as a fast path.
	 */
	private static boolean connectionPoolConfigured = false;
	/**
	 * Once set, every later createConnection throws this same exception and never retries the
	 * configuration.
	 */
	private static SQLException configurationError = null;
	private static Object lock = new Object();

	/**
	 * Shared by the three create methods; it only makes empty instances, and each method sets the
	 * value afterwards.
	 */
	private static ObjectFactory unqualifiedObjectFactory = new ObjectFactory();

	public static Connection createConnection() throws SQLException {
		// Several first callers may pass this unlocked check at once; the lock and the repeated
		// flag check in configureConnectionPool let only one of them register the pool.
		if (!connectionPoolConfigured && configurationError == null) {
			try {
				Utils.configureConnectionPool();
			} catch (final ClassNotFoundException e) {
				// Both checked exceptions are wrapped, so callers only ever have to handle
				// SQLException.
				configurationError = new SQLException("Der Connection-Pool konnte nicht erstellt werden", e);
			} catch (final ProxoolException e) {
				configurationError = new SQLException("Der Connection-Pool konnte nicht erstellt werden", e);
			}
		}

		if (configurationError != null) {
			throw configurationError;
		}

		return DriverManager.getConnection(PROXOOL_ALIAS);
	}

	private static void configureConnectionPool() throws ProxoolException, ClassNotFoundException {
		synchronized (lock) {
			// Checked again inside the lock because another thread may have finished configuration
			// between the unlocked check and acquiring the lock.
			if (connectionPoolConfigured) {
				return;
			}

			final String database = "pridanex";
			// Loading the Proxool driver class registers it with DriverManager, which is what
			// later resolves the alias URL.
			Class.forName("org.logicalcobwebs.proxool.ProxoolDriver");

			final Properties proxoolConfig = new Properties();
			// The pool holds at most seven connections, and the house-keeping query is used to
			// test pooled connections.
			proxoolConfig.setProperty("proxool.maximum-connection-count", "7");
			proxoolConfig.setProperty("proxool.house-keeping-test-sql", "select 1");
			proxoolConfig.setProperty("user", DATABASE_USER);
			proxoolConfig.setProperty("password", DATABASE_PASS);

			final StringBuilder jdbcDriverUrl = new StringBuilder(DATABASE_DRIVER_URL);
			jdbcDriverUrl.append(":").append(DATABASE_HOST);
			jdbcDriverUrl.append(':').append(DATABASE_PORT);
			jdbcDriverUrl.append('/').append(database);

			// The result has the form
			// proxool.alias:org.postgresql.Driver:jdbc:postgresql:<host>:5432/pridanex. The host
			// constant supplies the leading "//".
			final String url = new StringBuilder(PROXOOL_ALIAS).append(':').append(DATABASE_DRIVER_CLASS)
					.append(':').append(jdbcDriverUrl.toString()).toString();
			// The flag is set only after this call returns, so if registration throws, the flag
			// stays false and the caller stores the error instead.
			ProxoolFacade.registerConnectionPool(url, proxoolConfig);
			connectionPoolConfigured = true;
		}
	}

	/**
	 * Takes any mix of objects, including nulls, and closes them in argument order. Only
	 * Connection, PreparedStatement and ResultSet are closed; anything else is skipped. An
	 * SQLException from one resource does not stop the remaining ones from being closed.
	 */
	public static void closeResources(final Object... resources) {
		for (final Object object : resources) {
			if (object != null) {
				if (object instanceof Connection) {
					final Connection con = (Connection)object;
					try {
						if (!con.isClosed()) {
							con.close();
						}
					} catch (final SQLException e) {
						// ignored
					}
				} else if (object instanceof PreparedStatement) {
					final PreparedStatement ps = (PreparedStatement)object;
					try {
						if (!ps.isClosed()) {
							ps.close();
						}
					} catch (final SQLException e) {
						// ignored
					}
				} else if (object instanceof ResultSet) {
					final ResultSet rs = (ResultSet)object;
					try {
						if (!rs.isClosed()) {
							rs.close();
						}
					} catch (final SQLException e) {
						// ignored
					}
				}
			}
		}
	}

	/**
	 * Erstellt aus einem beliebigen String einen {@link CodeType}-Wert des OAGIS-Standards.
	 * 
	 * @param value
	 * @return der erzeugte {@link CodeType}
	 */
	public static CodeType createUnqualifiedCode(final String value) {
		final CodeType type = unqualifiedObjectFactory.createCodeType();
		type.setValue(value);
		return type;
	}

	/**
	 * Erstellt aus einem beliebigen String einen {@link TextType}-Wert des OAGIS-Standards.
	 * 
	 * @param value
	 * @return der erzeugte {@link TextType}
	 */
	public static TextType createUnqualifiedText(final String value) {
		final TextType type = unqualifiedObjectFactory.createTextType();
		type.setValue(value);
		return type;
	}

	/**
	 * Erstellt aus einem beliebigen String einen {@link IdentifierType}-Wert des OAGIS-Standards.
	 * 
	 * @param value
	 * @return der erzeugte {@link IdentifierType}
	 */
	public static IdentifierType createUnqualifiedIdentifier(final String value) {
		final IdentifierType type = unqualifiedObjectFactory.createIdentifierType();
		type.setValue(value);
		return type;
	}
}
