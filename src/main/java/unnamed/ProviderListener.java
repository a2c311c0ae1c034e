package unnamed;

/** Allows access to the injected provider for injection-unaware classes. */
interface ProviderListener {
    /**
     * Called from the provider's constructor before the provider's fields are assigned.
     */
    void onProviderReady(ColorOptionsProvider provider);
}
