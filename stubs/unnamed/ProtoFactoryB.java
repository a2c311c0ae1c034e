// Stand-in for the factory of a configuration message's builder (ProtoBuilderB).
package unnamed;

public final class ProtoFactoryB {
    private ProtoFactoryB() {}

    public static ProtoBuilderB newBuilder() {
        return new ProtoBuilderB();
    }
}
