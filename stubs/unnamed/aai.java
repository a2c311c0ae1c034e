// Stand-in for the window library's window-info tracker.
package unnamed;

public final class aai {
    public final aal backend;

    public aai(aal backend) {
        this.backend = backend;
    }
}
