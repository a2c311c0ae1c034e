/*
 * Collects the pending operations and settings of a fragment transaction.
 */
package unnamed;

import java.util.ArrayList;

public class FragmentTransactionBase {
    final ArrayList operations = new ArrayList<>();
    boolean allowOptimization = false;
    int transition;
    int enterAnim;
    int exitAnim;
    int popEnterAnim;
    int popExitAnim;
    int breadCrumbTitleRes;
    CharSequence breadCrumbTitle;
    int breadCrumbShortTitleRes;
    CharSequence breadCrumbShortTitle;
    ArrayList sharedElementSourceNames;
    ArrayList sharedElementTargetNames;
    boolean committing;
    String name;
    ArrayList transitionNames;

    public FragmentTransactionBase() {
    }

    public void doAdd(int n, r fragment, String string) {
        throw null;
    }

    /**
     * Throws IllegalStateException once committing is set, which makes later edits fail.
     */
    public final void checkNotCommitted() {
        if (!this.committing) {
            return;
        }
        throw new IllegalStateException("This transaction is already being added to the back stack");
    }

    /**
     * Copies the four current animation values onto the op when it is added. Animations set later
     * do not change ops that were added earlier.
     */
    final void addOp(at op) {
        this.operations.add(op);
        op.d = this.enterAnim;
        op.e = this.exitAnim;
        op.f = this.popEnterAnim;
        op.g = this.popExitAnim;
    }
}
