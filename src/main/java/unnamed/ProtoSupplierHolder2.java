/*
 * Shared ProtoSupplier for code 2: a ProtoFactoryA config with enabled set.
 */
package unnamed;

public final class ProtoSupplierHolder2 {
    public static final ProtoSupplier supplier = new ProtoSupplier(2);
}
