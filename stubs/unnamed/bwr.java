// Stand-in for the message that posts a wrapped services-library call to the API manager.
package unnamed;

public class bwr {
    public final aua call;
    public final int callCount;
    public final UsageReportingClient api;

    public bwr(aua call, int callCount, UsageReportingClient api) {
        this.call = call;
        this.callCount = callCount;
        this.api = api;
    }
}
