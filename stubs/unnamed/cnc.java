// Stand-in for the list library's immutable list builder under the name whose add is i.
package unnamed;

public class cnc extends ImmutableListBuilder<Object> {
    public cnc i(Object item) {
        add(item);
        return this;
    }

    public cnc h(java.util.Collection items) {
        addAll(items);
        return this;
    }
}
