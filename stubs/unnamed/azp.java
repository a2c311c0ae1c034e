// Stand-in for the host client's success listener.
package unnamed;

public interface azp {
    void a(Object result);
}
