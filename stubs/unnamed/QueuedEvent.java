// Stand-in for the logging client's queue entry of an event.
package unnamed;

public final class QueuedEvent {
    public final Object event;

    public QueuedEvent(Object event) {
        this.event = event;
    }
}
