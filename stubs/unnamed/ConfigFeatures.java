// Stand-in for the flag service feature list.
package unnamed;

public final class ConfigFeatures {
    public static final ApiFeature listenerFeature = new ApiFeature("config_listener");

    private ConfigFeatures() {
    }
}
