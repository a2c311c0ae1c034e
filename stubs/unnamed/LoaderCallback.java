// Stand-in for the emoji compatibility library's loader callback for a context's data.
package unnamed;

public final class LoaderCallback {}
