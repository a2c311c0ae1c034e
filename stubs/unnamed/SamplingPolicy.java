// Stand-in for the logging client's sampling policy (a type only here).
package unnamed;

public interface SamplingPolicy {
}
