// Stand-in for a service call status: its code.
package unnamed;

public class Status {
    public final int code;

    public Status(int code) {
        this.code = code;
    }
}
