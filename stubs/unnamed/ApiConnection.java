// Stand-in for the services library's connection of one API: told when connecting fails.
package unnamed;

public interface ApiConnection {
  void onConnectionFailed(ConnectionStatus status);
}
