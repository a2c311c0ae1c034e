/*
 * Holds one shared ProtoSupplier created with the argument 4.
 */
package unnamed;

public final class ProtoSupplierFour {
    public static final ProtoSupplier supplier = new ProtoSupplier(4);
}
