// Stand-in for Kotlin's function-reference base class (FunctionReferenceImpl), under its shortened name.
package unnamed;

/**
 * Unlike Kotlin's class, equality here is identity rather than owner, name, signature and
 * receiver.
 */
public abstract class dqi {
    public final Object b;
    private final int arity;
    private final Class owner;
    private final String name;
    private final String signature;

    public dqi(int arity, Object receiver, Class owner, String name, String signature) {
        this.arity = arity;
        this.b = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }

    @Override
    public String toString() {
        return "reference to " + name;
    }
}
