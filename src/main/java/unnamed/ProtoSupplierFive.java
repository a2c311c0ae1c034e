/*
 * Holds one shared ProtoSupplier created with the argument 5.
 */
package unnamed;

public final class ProtoSupplierFive {
    public static final ProtoSupplier supplier = new ProtoSupplier(5);
}
