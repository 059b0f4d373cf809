// Stand-in for the host's API (dealer management server): receives the generic messages sent to one target.
package de.pridanex.api;

import de.kfz3000plus.shared.communication.generic.GenericException;
import de.kfz3000plus.shared.communication.generic.GenericRequest;
import de.kfz3000plus.shared.communication.generic.GenericResponse;
import de.pridanex.api.client.ClientSession;
import de.pridanex.api.client.LoginSession;

public interface GenericServerMessageReceiver {

    /** loginSession is null for a client without login */
    GenericResponse genericMessageReceived(GenericRequest request, ClientSession clientSession, LoginSession loginSession)
            throws GenericException;
}
