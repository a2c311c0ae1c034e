// Stand-in for the services library's key of an API connection.
package unnamed;

public final class ServiceKey {
  public final String api;

  public ServiceKey(String api) {
    this.api = api;
  }
}
