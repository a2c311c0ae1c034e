/*
 * Wraps a FlowScheduler and forwards every scheduling, submission, bulk-invoke and lifecycle call
 * to it unchanged; close goes through the ExecutorShutdown helper. The submit overloads cast the
 * delegate to FlowExecutor, so they throw ClassCastException if the delegate is not one.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

final class DelegatingScheduledExecutor implements AutoCloseable, FlowScheduler {
  private final FlowScheduler delegate;
  
  public DelegatingScheduledExecutor(FlowScheduler delegate) {
	this.delegate = delegate;	
  }

  
  public final ScheduledFlow schedule(Runnable command, long delay, TimeUnit unit) {
	return delegate.schedule(command, delay, unit);
  }

  
  public final ScheduledFlow schedule(Callable callable, long delay, TimeUnit unit) {
	  return delegate.schedule(callable, delay, unit);
  }

  
  public final ScheduledFlow scheduleAtFixedRate(Runnable command, long delay, long period, TimeUnit unit) {
    return delegate.scheduleAtFixedRate(command, delay, period, unit);
  }

  
  /**
   * Repetition is left entirely to the delegate; this wrapper does not chain one-shot timers
   * itself.
   */
  public final ScheduledFlow scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
	return delegate.scheduleWithFixedDelay(command, initialDelay, delay, unit);
}

  
  /**
   * Passes this wrapper, not the delegate, to ExecutorShutdown.
   */
  public final void close() {
	ExecutorShutdown.close(this);
  }

	public final Flow submit(Runnable command) {
		return ((FlowExecutor) delegate).submit(command);
	}


	public final Flow submit(Callable callable) {
		return ((FlowExecutor) delegate).submit(callable);
	}


	public final Flow submit(Runnable command, Object another) {
		return ((FlowExecutor) delegate).submit(command, another);
	}

	/**
	 * Returns the delegate's answer, so the result is true only if the delegate itself terminated
	 * within the timeout.
	 */
	public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
		return delegate.awaitTermination(timeout, unit);
	}

	public final void execute(Runnable command) {
		delegate.execute(command);
	}

	/**
	 * Bulk calls go straight to the delegate's own invokeAll and do not pass through the schedule
	 * or submit overloads above.
	 */
	public final List invokeAll(Collection tasks) throws InterruptedException {
		return delegate.invokeAll(tasks);
	}

	public final List invokeAll(Collection tasks, long timeout, TimeUnit unit) throws InterruptedException {
		return delegate.invokeAll(tasks, timeout, unit);
	}

	public final Object invokeAny(Collection tasks) throws InterruptedException, ExecutionException {
		return delegate.invokeAny(tasks);
	}

	public final Object invokeAny(Collection tasks, long timeout, TimeUnit unit)
			throws InterruptedException, ExecutionException, TimeoutException {
		return delegate.invokeAny(tasks, timeout, unit);
	}

	public final boolean isShutdown() {
		return delegate.isShutdown();
	}

	public final boolean isTerminated() {
		return delegate.isTerminated();
	}

	public final void shutdown() {
		delegate.shutdown();
	}

	/**
	 * Returns the delegate's list of tasks that never started, as the delegate built it.
	 */
	public final List shutdownNow() {
		return delegate.shutdownNow();
	}
}
