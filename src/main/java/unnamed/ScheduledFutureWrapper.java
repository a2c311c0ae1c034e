package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.TimeUnit;

public final class ScheduledFutureWrapper extends ForwardingFlow implements ScheduledFlow {
  
  /**
   * Volatile because the executing thread replaces it while callers may be reading it.
   */
  public volatile ScheduledFlow delegate; // initialized with a future for the first delay and then modified each time the action is run.

  public ScheduledFutureWrapper(Flow flow, ScheduledFlow delegate) {
	super(flow);
	this.delegate = delegate;
	var callback = new lambdaHelper(this, 6, null);
	flow.addListener(callback, EmptyCallback.INSTANCE);
  }

  
  /**
   * Ordering and delay reflect the current delegate, which is the next scheduled run.
   */
  public final int compareTo(Object other) {
	return delegate.compareTo((Delayed) other);
  }

  
  public final long getDelay(TimeUnit unit) {
	return delegate.getDelay(unit);
  }

}
