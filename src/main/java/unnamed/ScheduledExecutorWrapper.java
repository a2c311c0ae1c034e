/*
 * Scheduled executor that splits work between two objects: plain execution and submission go to
 * the FlowExecutor returned by the delegate hooks, while timing comes from the FlowScheduler
 * delegate. One-shot schedules wrap the work in a FlowTask whose result backs the returned
 * ScheduledFutureWrapper. Fixed-delay schedules are a chain of one-shot timers built with
 * ScheduleWithDelayTask and ChainedScheduleTask.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

final class ScheduledExecutorWrapper extends ForwardingFlowExecutor implements AutoCloseable, FlowScheduler {
  private final FlowExecutor executor;
  public final FlowScheduler delegate;
  
  public ScheduledExecutorWrapper(FlowExecutor executor, FlowScheduler delegate) {
	this.executor = executor;
	this.delegate = delegate;	
  }

  
  public final ScheduledFlow schedule(Runnable command, long delay, TimeUnit unit) {
	FlowTask task = new FlowTask(command);
	var task2 = new DispatchRunnable((Object) this, (Object) task, 8, (byte[]) null);
	// The returned wrapper completes from the FlowTask but answers getDelay and compareTo from the
	// delegate's timer.
	ScheduledFlow future = delegate.schedule(task2, delay, unit);
	return new ScheduledFutureWrapper(task, future);
  }

  
  public final ScheduledFlow schedule(Callable callable, long delay, TimeUnit unit) {
	  FlowTask task = new FlowTask(callable);
	  var task2 = new DispatchRunnable((Object) this, (Object) task, 9, (byte[]) null);
	  ScheduledFlow future = delegate.schedule(task2, delay, unit);
	  return new ScheduledFutureWrapper(task, future);
  }

  
  public final ScheduledFlow scheduleAtFixedRate(Runnable command, long delay, long period, TimeUnit unit) {
    Executor mainExecutor = ExecutorRegistry.executorFor(this);
    var future = new SettableFlow();
    var r = new FixedRateDispatch(mainExecutor, command, future);
    var future2 = delegate.scheduleAtFixedRate(r, delay, period, unit);
    return new ScheduledFutureWrapper(future, future2);
  }

  
  /**
   * Each round starts a new timer only after the previous command finishes. For example, an
   * initial delay of 100 ms, a delay of 50 ms and a command that takes 30 ms give runs starting
   * near 100 ms and 180 ms, plus executor queue time.
   */
  public final ScheduledFlow scheduleWithFixedDelay(Runnable command, long delay, long delay2, TimeUnit unit) {
	var future = new SettableFlow();
	// The wrapper is created before the task because the task keeps a reference to it; it gets its
	// first timer once the task is scheduled.
	var scheduled = new ScheduledFutureWrapper(future, null);
	var r = new ScheduleWithDelayTask(this, command, future, scheduled, delay2, unit);
	var future2 = delegate.schedule(r, delay, unit);
	scheduled.delegate = future2;
	return scheduled;
}

  
  public final void close() {
	ExecutorShutdown.close(this);
  }

  @Override
  final protected Object delegateObject() {
	return executor;
  }

  @Override
  final protected FlowExecutor flowExecutorDelegate() {
	return executor;
  }

@Override
protected final ExecutorService executorServiceDelegate() {
	return executor;
}

  public static final int NO_FLAGS = 0;
}
