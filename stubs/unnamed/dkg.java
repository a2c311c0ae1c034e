// Stand-in for the dependency library's supplier of a value.
package unnamed;

public interface dkg {
    Object b();
}
