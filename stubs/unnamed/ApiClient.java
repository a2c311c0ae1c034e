// Stand-in for the services library's API client.
package unnamed;

import java.util.Set;

public interface ApiClient {
    boolean needsSignIn();

    void fetchRemoteService(Object accountAccessor, Set scopes);

    Set getConnectionScopes();

    void disconnect(String reason);
}
