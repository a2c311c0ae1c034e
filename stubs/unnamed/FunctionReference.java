// Stand-in for the Kotlin runtime's bound function reference: equal when receiver and function are equal.
package unnamed;

import java.util.Objects;

public abstract class FunctionReference {
    public final Object receiver;
    private final int arity;
    private final Class owner;
    private final String name;
    private final String signature;

    protected FunctionReference(int arity, Object receiver, Class owner, String name, String signature) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof FunctionReference)) {
            return false;
        }
        FunctionReference that = (FunctionReference) other;
        // Unlike the Kotlin runtime, receivers match here by identity rather than equals, and
        // arity is not compared.
        return receiver == that.receiver && owner == that.owner && name.equals(that.name) && signature.equals(that.signature);
    }

    @Override
    public int hashCode() {
        return Objects.hash(System.identityHashCode(receiver), owner, name, signature);
    }
}
