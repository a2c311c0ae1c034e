// Stand-in for the Kotlin runtime's NoWhenBranchMatchedException.
package unnamed;

public class NoMatchingBranchException extends RuntimeException {
    public NoMatchingBranchException() {
        super();
    }
}
