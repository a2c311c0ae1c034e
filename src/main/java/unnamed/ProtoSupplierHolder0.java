/*
 * Shared ProtoSupplier for code 0: a settings message with level 3.
 */
package unnamed;

public final class ProtoSupplierHolder0 {
    public static final ProtoSupplier supplier = new ProtoSupplier(0);
}
