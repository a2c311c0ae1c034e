/*
 * Concrete backlog entry that adds only a multi-line, indented string form on top of
 * ParcelableBatchEntryBase.
 */
package unnamed;

import android.os.Parcelable;

/** A backlog entry holding a parcelable together with its size and callbacks. */
public final class ParcelableBatchEntry extends ParcelableBatchEntryBase {

  /**
   * Turns "a\nb" into "a\n  b" so nested multi-line text stays indented under its field. A null
   * argument throws NullPointerException.
   */
  private static String indent(final Object obj) {
    return obj.toString().replace("\n", "\n  ");
  }

  @Override
  public final String toString() {
    final ByteHasher callbacks = this.callbacks;
    final Parcelable delegate = parcelable;
    final String indent = indent(delegate);
    final String indent2 = indent(callbacks);
    return "ParcelableBatchEntry {\n  sizeBytes = "
        + sizeBytes
        + ",\n  parcelable = "
        + indent
        + ",\n  callbacks = "
        + indent2
        + ",\n}";
  }

  public ParcelableBatchEntry(
      final long sizeBytes,
      final Parcelable parcelable,
      final ByteHasher callbacks) {
    super(sizeBytes, parcelable, callbacks);
  }
}
