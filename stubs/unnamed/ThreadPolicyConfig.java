// Stand-in for the image library's executor thread settings: whether network use is forbidden.
package unnamed;

public final class ThreadPolicyConfig {
    public final boolean strictNetwork;

    public ThreadPolicyConfig(boolean strictNetwork) {
        this.strictNetwork = strictNetwork;
    }
}
