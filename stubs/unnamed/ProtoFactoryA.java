// Stand-in for the factory of a configuration message's builder (ProtoBuilderA).
package unnamed;

public final class ProtoFactoryA {
    private ProtoFactoryA() {}

    public static ProtoBuilderA newBuilder() {
        return new ProtoBuilderA();
    }
}
