// Stand-in for the protobuf-lite message builder: b is the instance being built, copied before the first write after a build;
// on the message runtime's AbstractMessageBuilder.
package unnamed;

public class dge extends AbstractMessageBuilder {
    public dgj b;

    public dge(dgj prototype) {
        this.b = prototype.newMutableInstance();
    }

    /** copyOnWrite. */
    public final void l() {
        dgj copy = b.newMutableInstance();
        copy.copyFrom(b);
        b = copy;
    }

    /** mergeFrom: takes over every field of the message (callers merge into a fresh builder). */
    public final dge n(dgj message) {
        if (!b.B()) {
            l();
        }
        b.copyFrom(message);
        return this;
    }

    /** build. */
    public final dgj i() {
        b.makeImmutable();
        return b;
    }

    @Override
    public ProtoMessage getDefaultInstanceForType() {
        dgj empty = b.newMutableInstance();
        empty.makeImmutable();
        return empty;
    }

    @Override
    protected AbstractMessageBuilder mergeFromImpl(AbstractMessage message) {
        return n((dgj) message);
    }

    @Override
    public dge clone() {
        dge copy = new dge(b);
        copy.b.copyFrom(b);
        return copy;
    }

    /** Puts a value into a Bundle under key. */
    public final dge t(String key, Value value) {
        if (!b.B()) {
            l();
        }
        Bundle bundle = (Bundle) b;
        if (!bundle.values.b) {
            bundle.values = bundle.values.a();
        }
        bundle.values.put(key, value);
        return this;
    }
}
