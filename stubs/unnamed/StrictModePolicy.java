// Stand-in for the fragment library's strict mode policy: no checks on.
package unnamed;

public final class StrictModePolicy {
  public static int flags = 0;

  private StrictModePolicy() {}
}
