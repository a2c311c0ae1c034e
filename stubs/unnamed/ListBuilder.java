// Stand-in alias of the list library's immutable list builder (see ImmutableListBuilder).
package unnamed;

public class ListBuilder<E> extends ImmutableListBuilder<E> {
}
