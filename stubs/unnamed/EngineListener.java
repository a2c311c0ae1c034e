// Stand-in for a listener of the wallpaper engine (a type only here).
package unnamed;

public interface EngineListener {
}
