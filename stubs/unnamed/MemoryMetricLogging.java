// Stand-in for the logger of the memory metric service of the performance library.
package unnamed;

public final class MemoryMetricLogging {
    public static final ClassLogger logger = ClassLogger.forClassName("com/google/android/libraries/performance/primes/metrics/memory/MemoryMetricServiceImpl");

    private MemoryMetricLogging() {
    }
}
