// Stand-in for the services-library API options; NONE is the empty options.
package unnamed;

public final class ApiOptions {
    public static final ApiOptions NONE = new ApiOptions();
}
