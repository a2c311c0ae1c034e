// Stand-in for the services library's API client: the connection's sign-in and scopes, and, for the flag
// client, the looper its listeners run on and the registration of a listener; no such service runs here, so a
// registration fails.
package unnamed;

import android.os.Looper;

import java.util.Set;

public abstract class ApiClient {
    public Looper looper = Looper.getMainLooper();

    public abstract boolean needsSignIn();

    public abstract void fetchRemoteService(Object accountAccessor, Set scopes);

    public abstract Set getConnectionScopes();

    public abstract void disconnect(String reason);

    public PendingTask register(Object registration) {
        return PendingTask.failed(new TaskException("No service"));
    }
}
