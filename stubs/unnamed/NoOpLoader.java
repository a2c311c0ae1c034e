// Stand-in for the emoji compatibility library's loader that loads nothing.
package unnamed;

public final class NoOpLoader {}
