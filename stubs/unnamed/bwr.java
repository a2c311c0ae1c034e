// Stand-in for the services library's queued call message: the call, its sequence number and its client.
package unnamed;

public final class bwr {
    public final aua call;
    public final int sequence;
    public final atp client;

    public bwr(aua call, int sequence, atp client) {
        this.call = call;
        this.sequence = sequence;
        this.client = client;
    }
}
