// Stand-in for the desugaring library's long summary statistics (a type only here).
package j$.util;

public final class LongSummaryStatistics {
}
