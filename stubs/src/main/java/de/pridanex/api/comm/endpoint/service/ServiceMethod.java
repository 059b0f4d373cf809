// Stand-in for the host's API (dealer management server): a method an endpoint service offers.
package de.pridanex.api.comm.endpoint.service;

public class ServiceMethod {
    private final int id;
    private final String name;
    private final String description;

    public ServiceMethod(int id, String name, String description) {
        this.id = id;
        this.name = name;
        this.description = description;
    }

    public int getId() { return id; }

    public String getName() { return name; }

    public String getDescription() { return description; }
}
