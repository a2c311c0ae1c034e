/*
 * Holds one shared ProtoSupplier created with the argument 3.
 */
package unnamed;

public final class ProtoSupplierThree {
    public static final ProtoSupplier supplier = new ProtoSupplier(3);
}
