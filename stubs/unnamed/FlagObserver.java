// Stand-in for the flag library's flag observer.
package unnamed;

public interface FlagObserver {
}
