// Stand-in for the host's API (dealer management server): a service clients call through the endpoint engine.
package de.pridanex.api.comm.endpoint.service;

import de.pridanex.api.comm.endpoint.CommEngine;
import de.pridanex.api.comm.endpoint.ConnectionSession;
import de.pridanex.api.comm.endpoint.ServiceException;
import de.pridanex.api.comm.endpoint.message.InflowMessage;

public interface Service {

    String getServiceName();

    ServiceMethod[] getServiceMethods();

    /** Answers the call of targetMethod with the bytes to send back. */
    byte[] processMessage(CommEngine commEngine, ConnectionSession session, short targetMethod, InflowMessage message)
            throws ServiceException;
}
