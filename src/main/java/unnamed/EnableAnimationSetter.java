/*
 * Turns an OptionsProto into a new one, built from it through a builder, whose int option map has
 * "enable_animation" set to the value given at construction.
 */
package unnamed;

public final class EnableAnimationSetter implements Transformer {
    public final String key;
    public final int value;

    public EnableAnimationSetter(int value) {
        this.key = "enable_animation";
        this.value = value;
    }

    @Override
    public final Object apply(Object obj) {
        OptionsProto options = (OptionsProto) obj;
        String str = this.key;
        int i = this.value;
        ProtoBuilder protoBuilder = (ProtoBuilder) options.dynamicMethod(5);
        protoBuilder.mergeFrom(options);
        // Before the put, the builder's message and then its int map are each swapped for a
        // mutable copy whenever their mutability check fails, so the write lands in data this
        // builder can change.
        if (!protoBuilder.instance.isMutable()) {
            protoBuilder.copyOnWrite();
        }
        ProtoMap intOptions = ((OptionsProto) protoBuilder.instance).intOptions;
        if (!intOptions.mutable) {
            ((OptionsProto) protoBuilder.instance).intOptions = intOptions.mutableCopy();
        }
        OptionsProto message = (OptionsProto) protoBuilder.instance;
        OptionsProto defaultInstance = OptionsProto.defaultInstance;
        message.intOptions.put(str, i);
        return (OptionsProto) protoBuilder.build();
    }
}
