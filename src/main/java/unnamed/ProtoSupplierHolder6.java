/*
 * Shared ProtoSupplier for code 6: a ProtoFactoryE message with active set.
 */
package unnamed;

public final class ProtoSupplierHolder6 {
    public static final ProtoSupplier supplier = new ProtoSupplier(6);
}
