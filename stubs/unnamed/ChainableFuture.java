// Stand-in for the futures library's fluent future: a listenable future with chaining helpers.
package unnamed;

public abstract class ChainableFuture extends cwc {
}
