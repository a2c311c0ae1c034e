// Stand-in for the message interface of the lite message runtime: what every message offers.
package unnamed;

public interface ProtoMessage {
    boolean isMutable();
}
