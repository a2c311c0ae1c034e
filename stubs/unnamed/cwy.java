// Stand-in for the futures library's asynchronous function: maps a value to a future.
package unnamed;

public interface cwy {
    cyh a(Object input) throws Exception;
}
