// Stand-in for the flag service change listener.
package unnamed;

public interface ConfigListener {
}
