package de.pridanex.plugin.ford.fordstar.vmi;

/**
 * Checked exception for failures in the VMI pull, port setup or SOAP header configuration.
 */
public class VMIException extends Exception
{
	public VMIException()
	{
		super();
	}

	/**
	 * @param message Nachricht
	 * @param cause Ursprung
	 */
	public VMIException( String message, Throwable cause )
	{
		super( message, cause );
	}

	/**
	 * @param message Nachricht
	 */
	public VMIException( String message )
	{
		super( message );
	}

	/**
	 * @param cause Ursprung
	 */
	public VMIException( Throwable cause )
	{
		super( cause );
	}
}
