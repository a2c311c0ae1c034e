/*
 * Receives a ColorOptionsProvider from that provider's constructor, before any of its fields are
 * set.
 */
package unnamed;

interface ColorOptionsCallback {
    void onProviderReady(ColorOptionsProvider provider);
}
