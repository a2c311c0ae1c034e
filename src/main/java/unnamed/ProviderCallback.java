/*
 * Adds no members; implementers receive ProviderListener's single onProviderReady callback.
 */
package unnamed;

public interface ProviderCallback extends ProviderListener {
}
