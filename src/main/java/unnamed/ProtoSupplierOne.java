/*
 * Holds one shared ProtoSupplier created with the argument 1.
 */
package unnamed;

public final class ProtoSupplierOne {
    public static final ProtoSupplier supplier = new ProtoSupplier(1);
}
