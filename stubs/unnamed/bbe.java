// Stand-in for the host logging client's verifier source for a log source.
package unnamed;

public interface bbe {}
