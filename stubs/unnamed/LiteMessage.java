// Stand-in for the lite message runtime's base message under the logging event's name: the generated-message base.
package unnamed;

public abstract class LiteMessage extends dgj implements ProtoMessage {
    @Override
    public final boolean isMutable() {
        return B();
    }
}
