// Stand-in for the services-library connection-failure callback.
package unnamed;

public interface ConnectionFailureListener {
}
