// Stand-in for the factory of a configuration message's builder (ProtoBuilderC).
package unnamed;

public final class ProtoFactoryC {
    private ProtoFactoryC() {}

    public static ProtoBuilderC newBuilder() {
        return new ProtoBuilderC();
    }
}
