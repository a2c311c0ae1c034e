// Stand-in for the services-library task implementation: a task that may also end cancelled.
package unnamed;

public class CompletableTask extends PendingTask {
    public boolean canceled;

    @Override
    public boolean isSuccessful() {
        return !canceled && super.isSuccessful();
    }
}
