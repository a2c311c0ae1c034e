// Stand-in for the flag library's Flag interface: what the registry hands out.
package unnamed;

public interface FlagValue {
}
