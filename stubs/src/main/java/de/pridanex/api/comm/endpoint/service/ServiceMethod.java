// Stand-in for the host's API (dealer management server): a method an endpoint service offers.
package de.pridanex.api.comm.endpoint.service;

public class ServiceMethod {

    public ServiceMethod(int id, String name, String description) { }
}
