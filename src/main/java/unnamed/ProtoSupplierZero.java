/*
 * Holds one shared ProtoSupplier created with the argument 0.
 */
package unnamed;

public final class ProtoSupplierZero {
    public static final ProtoSupplier supplier = new ProtoSupplier(0);
}
