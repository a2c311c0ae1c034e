// Stand-in for the flag service client; no flag service runs here, so every fetch fails.
package unnamed;

public class FlagClient {
    public PendingTask fetchFlags(String configPackage) {
        return PendingTask.failed(new TaskException("No flag service"));
    }
}
