// Stand-in for the logger of the executors library.
package unnamed;

public final class ExecutorLogging {
    public static final ClassLogger logger = ClassLogger.forClassName("com/google/android/libraries/inputmethod/concurrent/Executors");

    private ExecutorLogging() {
    }
}
