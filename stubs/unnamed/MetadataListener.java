// Stand-in for the emoji compatibility library's listener of emoji metadata changes.
package unnamed;

public interface MetadataListener {
  void onMetadataChanged();
}
