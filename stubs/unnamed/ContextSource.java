// Stand-in: the logging client's sampling policy under another name (a type only here).
package unnamed;

public interface ContextSource {
}
