/*
 * Runs one round of a fixed-delay repeating schedule. The command runs first. Then, unless the
 * shared result is finished, the ScheduleWithDelayTask is scheduled again and its new timer is
 * stored in the shared wrapper.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class ChainedScheduleTask implements Runnable {
  public final ScheduleWithDelayTask scheduleTask;
  public final Runnable command;
  public final SettableFlow future;
  public final ScheduledFutureWrapper scheduled;
  public final long delay;
  public final TimeUnit unit;

  public ChainedScheduleTask(
      ScheduleWithDelayTask task,
      Runnable command,
      SettableFlow future,
      ScheduledFutureWrapper scheduled,
      long delay,
      TimeUnit unit) {
    this.scheduleTask = task;
    this.command = command;
    this.future = future;
    this.scheduled = scheduled;
    this.delay = delay;
    this.unit = unit;
  }

  
  @Override
  public final void run() {
	  ScheduleWithDelayTask task = scheduleTask;
	  long delay = this.delay;
	  Runnable command = this.command;
	  SettableFlow future = this.future;
	  ScheduledFutureWrapper s = this.scheduled;
	  TimeUnit unit = this.unit;
	  
	    try {
	      command.run();
	      if (!future.isDone()) {
	    	ScheduledFlow s2 = task.executor.delegate.schedule(task, delay, unit);
	        s.delegate = s2;
	        // If the wrapper already reports done by the time the new timer is stored, that timer
	        // is cancelled without interrupting, so the chain ends.
	        if (s.isDone()) {
	        	s2.cancel(false);
	        }
	      }
	    } catch (Throwable t) {
	      // A throwing command fails the shared result and skips rescheduling, so no further round
	      // is started.
	      future.setFailure(t);
	    }
  }
}
