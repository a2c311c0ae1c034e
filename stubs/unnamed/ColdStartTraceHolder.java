// Stand-in for the outside tracing library's holder of the trace sections already begun in this process.
package unnamed;

public final class ColdStartTraceHolder {
    public static final TraceSessionTracker tracker = new TraceSessionTracker();

    private ColdStartTraceHolder() {}
}
