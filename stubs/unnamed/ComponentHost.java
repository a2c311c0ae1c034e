// Stand-in for a library view host that shows what its holder holds.
package unnamed;

public abstract class ComponentHost {
    public Object holder;

    public abstract void refresh();
}
