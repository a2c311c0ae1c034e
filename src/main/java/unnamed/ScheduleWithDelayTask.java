/*
 * Timer callback for a fixed-delay schedule. When it fires, it hands a ChainedScheduleTask holding
 * the same command, result, wrapper and delay to the executor, which runs the command and
 * schedules this task again.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

final class ScheduleWithDelayTask implements Runnable {
  final Runnable command;
  final SettableFlow future;
  final ScheduledFutureWrapper scheduled;
  final long delay;
  final TimeUnit unit;
  final ScheduledExecutorWrapper executor;

  public ScheduleWithDelayTask(ScheduledExecutorWrapper executor, Runnable command, SettableFlow future, ScheduledFutureWrapper scheduled, long delay, TimeUnit unit) {
	this.command = command;
    this.future = future;
    this.scheduled = scheduled;
    this.delay = delay;
    this.unit = unit;
    this.executor = executor;
  }

  
  @Override
  public final void run() {
	// Submits the work rather than running it here, so the command runs through the wrapper's
	// execute and not inside the timer callback.
	ChainedScheduleTask task = new ChainedScheduleTask(this, command, future, scheduled, delay, unit);
	executor.execute(task);
  }
}
