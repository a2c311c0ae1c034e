// Stand-in for the services library's connection result: its code, 0 for success.
package unnamed;

public final class ConnectionStatus {
    public final int code;

    public ConnectionStatus(int code) {
        this.code = code;
    }

    public final boolean isSuccess() {
        return code == 0;
    }
}
