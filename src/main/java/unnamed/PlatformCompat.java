/*
 * Static helpers with no shared state: autofill importance pass-throughs, a resolver call that
 * steps down through fallbacks when a method is missing at runtime, 1-based id mapping to Paint
 * join and cap styles, a lock-free set-if-empty on an atomic array slot, slot-code decoding,
 * logging handed to an executor, and a retry under the process's own Binder identity.
 */
package unnamed;

import android.graphics.Paint;
import android.os.Binder;
import android.view.View;

import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.logging.Level;

public class PlatformCompat {

    public PlatformCompat() {}

    static public int getImportantForAutofill(View view) {
        return view.getImportantForAutofill();
    }

    static public void setImportantForAutofill(View view, int mode) {
        view.setImportantForAutofill(mode);
    }

    /**
     * Each AbstractMethodError moves one step down: fetch, then fetchFallback with the request's
     * payload, then fallback(). The middle step needs req to be a RequestImpl, or it throws
     * ClassCastException.
     */
    static public Result fetchWithFallback(Resolver resolver, Request req, Options opt) {
        Result rslt;
        try {
            return resolver.fetch(req, opt);
        } catch (AbstractMethodError e) {
            try {
                rslt = resolver.fetchFallback(((RequestImpl) req).payload, opt);
            } catch (AbstractMethodError e2) {
                rslt = resolver.fallback();
            }

        }
        return rslt;
    }

    static public Paint.Join toJoin(int id) {

        // Ids are 1-based: 1 gives MITER, 2 gives ROUND, and any other value, including 0 or a
        // negative, gives BEVEL.
        switch (id-1) {
            case 0: {
                return Paint.Join.MITER;
            }
            case 1: {
                return Paint.Join.ROUND;
            }
            default: {
                return Paint.Join.BEVEL;
            }
        }

    }

    static public Paint.Cap toCap(int id) {

        // This uses the same 1-based scheme: 1 is BUTT, 2 is ROUND, and anything else is SQUARE.
        switch (id-1) {
            case 0: {
                return Paint.Cap.BUTT;
            }
            case 1: {
                return Paint.Cap.ROUND;
            }
            default: {
                return Paint.Cap.SQUARE;
            }
        }

    }

    static public int[] allIds() {
        return new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18};
    }


    static public void subscribeUnconfined(Flow flow) {
        flow.subscribe(new FlowConsumer(flow, 7),
                UnconfinedDispatcher.INSTANCE);
    }

    static public boolean setIfAbsent(AtomicReferenceArray atomicReferenceArray, int i, Object obj) {
        do {
            // A failed compareAndSet retries only while the slot still reads null. Once another
            // value is seen, the method returns false and leaves that value in place.
            if (atomicReferenceArray.compareAndSet(i, (Object) null, obj)) {
                return true;
            }
        } while (atomicReferenceArray.get(i) == null);
        return false;
    }

    static public int decodeSlot(int slotType) {
        // 0 maps to 6, 1 through 5 map to themselves, and every other input gives 0.
        switch (slotType) {
            case 0:
                return 6;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            case 5:
                return 5;
        }
        return 0;
    }

    static public void logWithExecutor(Level level, Executor executor, Throwable thrown, String message, Object... args) {
        LogEntry logEntry = new LogEntry(level, thrown, message, args, 0);
        int tagValue = LogTags.value;
        LogContext logContext = LogContexts.current();
        Barrier barrier = new Barrier();
        // The entry and the context captured on the calling thread go to the executor, so the
        // message may be written on another thread after this method returns.
        executor.execute(new LogTask(barrier, logContext, logEntry));
    }

    static public void logWithoutThrowable(Level level, Executor executor, String message, Object... args) {
        logWithExecutor(level, executor, null, message, args);
    }

    static public Object callWithIdentityCleared(Action action) {
        try {
            return action.run();
        } catch (SecurityException e) {
            // Only a SecurityException triggers the retry. The caller's identity is cleared so the
            // second run is checked against the process itself, and finally restores it even if
            // the retry throws.
            long clearCallingIdentity = Binder.clearCallingIdentity();
            try {
                return action.run();
            } finally {
                Binder.restoreCallingIdentity(clearCallingIdentity);
            }
        }
    }

    public PlatformCompat(byte[] bytes) {}

    public PlatformCompat(char[] chars) {
        new HashMap<>();
    }

}
