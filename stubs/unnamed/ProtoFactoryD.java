// Stand-in for the factory of a configuration message's builder (ProtoBuilderA).
package unnamed;

public final class ProtoFactoryD {
    private ProtoFactoryD() {}

    public static ProtoBuilderA newBuilder() {
        return new ProtoBuilderA();
    }
}
