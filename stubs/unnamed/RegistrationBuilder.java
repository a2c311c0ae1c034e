// Stand-in for the services-library listener registration builder.
package unnamed;

public class RegistrationBuilder {
    public ListenerHandle holder;
    public ListenerRegistration register;
    public ListenerUnregistration unregister;
    public ApiFeature[] features;
    public boolean autoResolve;

    public RegistrationBuilder build() {
        return this;
    }
}
