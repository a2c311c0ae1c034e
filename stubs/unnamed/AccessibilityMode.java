// Stand-in for the input library's accessibility mode flag: off (no device maker's mode here).
package unnamed;

public final class AccessibilityMode {
  public static boolean oemMode = false;

  private AccessibilityMode() {}
}
