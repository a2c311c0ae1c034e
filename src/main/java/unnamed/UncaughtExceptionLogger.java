/*
 * Uncaught-exception handler that defers to the process-wide default handler when one is set, and
 * otherwise logs the error through ImeThreadFactory's logger.
 */
package unnamed;

final class UncaughtExceptionLogger implements Thread.UncaughtExceptionHandler {
	public final void uncaughtException(Thread thread, Throwable error) {
	    java.lang.Thread.UncaughtExceptionHandler defaultHandler = java.lang.Thread.getDefaultUncaughtExceptionHandler();
	    
	    if (defaultHandler != null) {
	      defaultHandler.uncaughtException(thread, error);
	    } else {
	      ((PendingLogEntry) ((PendingLogEntry) ((PendingLogEntry) ImeThreadFactory.LOGGER.errorEntry()).attachCause(error)).atLogSite("com/google/android/libraries/inputmethod/concurrent/ImeThreadFactory$2", "uncaughtException", (int) 75, "ImeThreadFactory.java")).logMessage("Uncaught exception on a thread");
	      
	      // On development, debug or internal builds, the whole process then exits with a fixed
	      // nonzero status instead of only the failing thread ending.
	      if (DevelopmentFlags.enabled || BuildFlags.debug || BuildFlags.internal) {
	        System.exit(40884407);
	      }
	    }
	  }

	public UncaughtExceptionLogger() {
	}
}
