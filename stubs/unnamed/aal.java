// Stand-in for the window library's window backend.
package unnamed;

public interface aal {
}
