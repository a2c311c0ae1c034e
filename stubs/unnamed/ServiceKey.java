// Stand-in for the services library's key of an API client.
package unnamed;

public final class ServiceKey {
    public final String name;

    public ServiceKey(String name) {
        this.name = name;
    }
}
