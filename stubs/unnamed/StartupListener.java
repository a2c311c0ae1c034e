// Stand-in for the metrics library's start-up listener: told once when the application starts.
package unnamed;

public interface StartupListener {
    void onApplicationStartup();
}
