/*
 * Four result values; UNSPECIFIED comes first, so its ordinal is zero.
 */
package unnamed;

public enum EnqueueResult {
    UNSPECIFIED,
    OK,
    BACKLOG_FULL,
    MAX_BYTES_REACHED;

    private EnqueueResult() {
    }
}
