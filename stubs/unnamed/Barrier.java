// Stand-in for the logging library's barrier that a logged message waits behind (none here).
package unnamed;

public final class Barrier {
}
