// Stand-in for the futures library's holder of a task and its executor; run (as a listener of the
// call's result) drops both, so that a finished call no longer starts the task.
package unnamed;

public final class cxv implements Runnable {
    public volatile Object a;
    public volatile Object b;
    private final int kind;

    public cxv(Object task, Object executor, int kind) {
        this.a = task;
        this.b = executor;
        this.kind = kind;
    }

    @Override
    public void run() {
        a = null;
        b = null;
    }
}
