/*
 * Shared ProtoSupplier for code 5: a ProtoFactoryD message with rate 3.
 */
package unnamed;

public final class ProtoSupplierHolder5 {
    public static final ProtoSupplier supplier = new ProtoSupplier(5);
}
