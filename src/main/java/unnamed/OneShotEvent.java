package unnamed;

/** An event for the preview engine, handled once: 1 exports the design, 2 re-applies the saved one. */
public final class OneShotEvent {
  public final Object content;
  public boolean handled;

  public OneShotEvent(Object content) {
    this.content = content;
  }
}
