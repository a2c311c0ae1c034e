// Stand-in for the lite message runtime's base message: a plain object that is mutable while a builder fills it.
package unnamed;

public abstract class LiteMessage implements ProtoMessage, Cloneable {
    private boolean mutable;

    /** Whether the fields may still be written. */
    public final boolean B() {
        return mutable;
    }

    @Override
    public final boolean isMutable() {
        return mutable;
    }

    /** A new builder, starting from a mutable copy of this message. */
    public final dge l() {
        return new dge(this);
    }

    final LiteMessage mutableCopy() {
        try {
            LiteMessage copy = (LiteMessage) clone();
            copy.mutable = true;
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    final void makeImmutable() {
        mutable = false;
    }
}
