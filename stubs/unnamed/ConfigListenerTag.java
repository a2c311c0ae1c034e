// Stand-in for the tag class of flag change listeners.
package unnamed;

public final class ConfigListenerTag {
}
