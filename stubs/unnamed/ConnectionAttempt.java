// Stand-in for the services library's attempt to connect an API client: the manager's
// connections by key, the client, and whether it connected. No services-library here, so no client
// ever connects.
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ConnectionAttempt {
  /** The client side of a connection. */
  public interface Client {
    boolean needsSignIn();

    void fetchRemoteService(Object accountAccessor, Set scopes);

    Set getConnectionScopes();

    void disconnect(String reason);
  }

  /** The manager's connections by key. */
  public static final class Manager {
    public final Map<ServiceKey, ApiConnection> connections = new HashMap<>();
  }

  public final ServiceKey serviceKey;
  public final Manager manager;
  public final Client client;
  public boolean connected;

  public ConnectionAttempt(ServiceKey serviceKey, Manager manager, Client client) {
    this.serviceKey = serviceKey;
    this.manager = manager;
    this.client = client;
  }

  public void onConnected() {
    connected = true;
  }
}
