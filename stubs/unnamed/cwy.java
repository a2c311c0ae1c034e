// Stand-in for the futures library's asynchronous function: maps a value to a future.
package unnamed;

public interface cwy {
    ListeningFuture a(Object input) throws Exception;
}
