// Stand-in for a connection callback: services-library' connected/suspended callbacks, and the
// listener of the tracing library's connection.
package unnamed;

public interface ConnectionListener {
}
