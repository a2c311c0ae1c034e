// Stand-in for the services library's result that carries a status.
package unnamed;

public final class StatusHolder {
    public final Status status;

    public StatusHolder(Status status) {
        this.status = status;
    }
}
