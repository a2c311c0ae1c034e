// Stand-in for the message that posts a wrapped services-library call to the API manager.
package unnamed;

public class bwr {
    public final aua call;
    public final int callCount;
    public final atp api;

    public bwr(aua call, int callCount, atp api) {
        this.call = call;
        this.callCount = callCount;
        this.api = api;
    }
}
