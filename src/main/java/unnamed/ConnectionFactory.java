/*
 * Connection that can open further connections and report an Exception.
 */
package unnamed;

public interface ConnectionFactory extends Connection {
    Connection connect(String name, ConnectionOptions options, boolean reconnecting, ConnectionListener listener);

    Exception getException();
}
