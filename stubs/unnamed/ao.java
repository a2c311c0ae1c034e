// Stand-in for the fragment library's listener of back-stack changes.
package unnamed;

public interface ao {
    void e();
}
