// Stand-in for the services library's connection of one API client.
package unnamed;

public interface ApiConnection {
    void onConnectionFailed(ConnectionStatus status);
}
