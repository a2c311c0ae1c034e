// Stand-in for the objects the outside metrics and logging library builds: names the binding, does no work.
package unnamed;

public final class LibraryBinding implements StartupListener {
    public final String factory;
    public final int group;
    public final int kind;
    /** The inputs stay providers: the library reads them lazily, and one of them closes a cycle. */
    public final DependencyProvider[] inputs;

    LibraryBinding(String factory, int group, int kind, DependencyProvider[] inputs) {
        this.factory = factory;
        this.group = group;
        this.kind = kind;
        this.inputs = inputs;
    }

    /** The metrics service it stands for is not part of this host, so starting it does nothing. */
    @Override
    public void onApplicationStartup() {}

    @Override
    public String toString() {
        return factory + "/" + group + "/" + kind;
    }
}
