// Stand-in for the lifecycle library's Observer.
package unnamed;

public interface vt {
    void a(Object value);
}
