// Stand-in for the thread factory's callbacks around each thread's run.
package unnamed;

public interface ThreadCallbacks {
    void onThreadStart();

    void onThreadEnd();
}
