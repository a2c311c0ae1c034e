package unnamed;

/** A value that is to be acted on once: the first observer sets handled. */
public final class OneShotEvent {
    public final Object content;
    public boolean handled;

    public OneShotEvent(Object content) {
        this.content = content;
    }
}
