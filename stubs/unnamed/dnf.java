// Stand-in for the Kotlin runtime's NoWhenBranchMatchedException.
package unnamed;

public class dnf extends RuntimeException {
    public dnf() {
        super();
    }
}
