package unnamed;

/**
 * Module object of the hook's dependency graph; holds nothing.
 */
public final class DeviceConfigModule {
    public DeviceConfigModule(char[] unused) {}
}
