// Stand-in for the services library's connection result: 0 is success.
package unnamed;

public final class ConnectionStatus {
  public final int code;

  public ConnectionStatus(int code) {
    this.code = code;
  }

  public boolean isSuccess() {
    return code == 0;
  }
}
