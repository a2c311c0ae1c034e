// Stand-in for Kotlin's NoWhenBranchMatchedException, under its shortened name.
package unnamed;

public final class dnf extends RuntimeException {
    public dnf() {}
}
