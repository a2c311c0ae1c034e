// Stand-in for the emoji compatibility library's load settings (the defaults).
package unnamed;

public final class LoadConfig {}
