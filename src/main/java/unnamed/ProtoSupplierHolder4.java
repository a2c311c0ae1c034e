/*
 * Shared ProtoSupplier for code 4: a ProtoFactoryC message with enabled set.
 */
package unnamed;

public final class ProtoSupplierHolder4 {
    public static final ProtoSupplier supplier = new ProtoSupplier(4);
}
