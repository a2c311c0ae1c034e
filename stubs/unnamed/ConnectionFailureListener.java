// Stand-in for the Play-services connection-failure callback.
package unnamed;

public interface ConnectionFailureListener {
}
