// Stand-in for the input library's flag observer registration: the manager reads its flags when it starts.
package unnamed;

public final class CompatUtils {
  private CompatUtils() {}

  public static void registerObservers(EmojiCompatManager manager, ValueSupplier[] flags) {
    manager.observedFlags = flags;
  }
}
