// Stand-in for the message library's message builder: b is the instance being built, copied before the first write after a build;
// on the message runtime's AbstractMessageBuilder.
package unnamed;

public class MessageBuilder extends AbstractMessageBuilder {
    public MessageBase b;

    public MessageBuilder(MessageBase prototype) {
        this.b = prototype.newMutableInstance();
    }

    /** copyOnWrite. */
    public final void l() {
        MessageBase copy = b.newMutableInstance();
        copy.copyFrom(b);
        b = copy;
    }

    /** mergeFrom: takes over every field of the message (callers merge into a fresh builder). */
    public final MessageBuilder n(MessageBase message) {
        if (!b.B()) {
            l();
        }
        b.copyFrom(message);
        return this;
    }

    /** build. */
    public final MessageBase i() {
        b.makeImmutable();
        return b;
    }

    /** Adds one string to the message's repeated string field (the one list field it has). */
    public final MessageBuilder s(String item) {
        if (!b.B()) {
            l();
        }
        try {
            for (java.lang.reflect.Field f : MessageBase.fields(b.getClass())) {
                if (RepeatedField.class.isAssignableFrom(f.getType())) {
                    RepeatedField list = (RepeatedField) f.get(b);
                    if (!list.isModifiable()) {
                        list = MessageBase.mutableCopy(list);
                        f.set(b, list);
                    }
                    list.add(item);
                    return this;
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No repeated field in " + b.getClass());
    }

    /** Puts one entry into the message's map field (the one map field it has). */
    public final MessageBuilder t(String key, Object value) {
        if (!b.B()) {
            l();
        }
        try {
            for (java.lang.reflect.Field f : MessageBase.fields(b.getClass())) {
                if (MapField.class.isAssignableFrom(f.getType())) {
                    MapField map = (MapField) f.get(b);
                    if (!map.b) {
                        map = map.a();
                        f.set(b, map);
                    }
                    map.put(key, value);
                    return this;
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No map field in " + b.getClass());
    }

    @Override
    public ProtoMessage getDefaultInstanceForType() {
        MessageBase empty = b.newMutableInstance();
        empty.makeImmutable();
        return empty;
    }

    @Override
    protected AbstractMessageBuilder mergeFromImpl(AbstractMessage message) {
        return n((MessageBase) message);
    }

    @Override
    public MessageBuilder clone() {
        MessageBuilder copy = new MessageBuilder(b);
        copy.b.copyFrom(b);
        return copy;
    }

    /** Puts a value into a Bundle under key. */
    public final MessageBuilder t(String key, Value value) {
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
