/*
 * Holds one shared ProtoSupplier created with the argument 2.
 */
package unnamed;

public final class ProtoSupplierTwo {
    public static final ProtoSupplier supplier = new ProtoSupplier(2);
}
