/*
 * Creates non-daemon threads named prefix-N, where N counts up from 1 for each factory; for
 * example, the prefix "io" gives io-1, then io-2. Each NamedThread reads this factory's priority
 * and callbacks when it starts, and gets its own UncaughtExceptionLogger.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class ImeThreadFactory implements ThreadFactory {
	public static final ClassLogger LOGGER = ClassLogger.forClassName("com/google/android/libraries/inputmethod/concurrent/ImeThreadFactory");
	private final String namePrefix;
	public final int priority;
	public final ThreadCallbacks callbacks;
	private final AtomicInteger threadCount;

	public ImeThreadFactory(String namePrefix, int priority, ThreadCallbacks callbacks) {
		this.namePrefix = namePrefix;
		this.priority = priority;
		this.callbacks = callbacks;
		threadCount = new AtomicInteger(0);
	}

	public final Thread newThread(Runnable runnable) {
		// The atomic counter keeps the numbers distinct when several threads are created at once.
		var threadNum = threadCount.incrementAndGet();
		var threadName = namePrefix + "-" + threadNum;
		var thread = new NamedThread(this, runnable, threadName);
		thread.setDaemon(false);
		thread.setUncaughtExceptionHandler(new UncaughtExceptionLogger());
		return thread;
	}
}
