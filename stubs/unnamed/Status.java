// Stand-in for the services library's call status: its code.
package unnamed;

public final class Status {
    public final int code;

    public Status(int code) {
        this.code = code;
    }
}
