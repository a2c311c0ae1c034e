/*
 * Shared ProtoSupplier for code 3: a ProtoFactoryB config with enabled set.
 */
package unnamed;

public final class ProtoSupplierHolder3 {
    public static final ProtoSupplier supplier = new ProtoSupplier(3);
}
