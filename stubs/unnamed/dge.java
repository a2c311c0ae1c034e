// Stand-in for the lite message runtime's builder: b is the message being filled, copied before a write once built.
package unnamed;

public class dge {
    public LiteMessage b;

    public dge(LiteMessage message) {
        this.b = message.mutableCopy();
    }

    /** Copy on write: a built (frozen) message is copied before its fields change. */
    public final void l() {
        if (!b.B()) {
            b = b.mutableCopy();
        }
    }

    /** Build: freezes the message and returns it. */
    public final LiteMessage i() {
        b.makeImmutable();
        return b;
    }
}
