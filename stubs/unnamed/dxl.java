// Stand-in for the verifier source generated for this app's log source.
package unnamed;

public final class dxl implements bbe {}
