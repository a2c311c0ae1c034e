// Stand-in for the input-method library's switch of a device maker's own accessibility handling;
// off here.
package unnamed;

public final class AccessibilityMode {
    public static boolean oemMode = false;

    private AccessibilityMode() {}
}
