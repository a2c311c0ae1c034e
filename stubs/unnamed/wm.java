// Stand-in for the lifecycle library's key of the default arguments in the creation extras.
package unnamed;

public final class wm {
  public static final Object a = new Object();

  private wm() {}
}
