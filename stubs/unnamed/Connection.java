// Stand-in for the tracing library's trace node: a name and its options.
package unnamed;

public interface Connection {
    String getName();

    ConnectionOptions getOptions();
}
