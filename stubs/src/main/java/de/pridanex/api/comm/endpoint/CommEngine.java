// Stand-in for the host's API (dealer management server): the endpoint engine, which dispatches client calls to services by name.
package de.pridanex.api.comm.endpoint;

import de.pridanex.api.comm.endpoint.message.InflowMessage;
import de.pridanex.api.comm.endpoint.service.Service;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CommEngine {
    private final Map<String, Service> services = new ConcurrentHashMap<String, Service>();

    public void addService(Service service) {
        services.put(service.getServiceName(), service);
    }

    /** Hands a client's call to the service (as the client protocol would). */
    public byte[] call(String serviceName, short targetMethod, byte[] data, ConnectionSession session) throws ServiceException {
        Service service = services.get(serviceName);
        if (service == null) {
            throw new ServiceException("Unbekannter Service: " + serviceName);
        }
        return service.processMessage(this, session, targetMethod, new InflowMessage(data));
    }
}
