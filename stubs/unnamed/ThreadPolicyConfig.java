// Stand-in for the image library's executor setting: whether network use on its threads is fatal.
package unnamed;

public final class ThreadPolicyConfig {
  public final boolean strictNetwork;

  public ThreadPolicyConfig(boolean strictNetwork) {
    this.strictNetwork = strictNetwork;
  }
}
