// Stand-in for the services library's attempt to connect an API client through the client manager.
package unnamed;

public abstract class ConnectionAttempt {
    public final ServiceKey serviceKey;
    public final auu manager;
    public final ApiClient client;
    public boolean connected;

    protected ConnectionAttempt(ServiceKey serviceKey, auu manager, ApiClient client) {
        this.serviceKey = serviceKey;
        this.manager = manager;
        this.client = client;
    }

    public abstract void onConnected();
}
