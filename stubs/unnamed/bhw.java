// Stand-in for a merged library class of two shapes: a task's completion source (b is its task) and
// the snackbar manager's single instance (g(); b is its lock).
package unnamed;

public final class bhw {
    private static bhw instance;

    public final Object b;

    public bhw(byte[] unused) {
        this.b = new CompletableTask();
    }

    private bhw() {
        this.b = new Object();
    }

    public static synchronized bhw g() {
        if (instance == null) {
            instance = new bhw();
        }
        return instance;
    }
}
