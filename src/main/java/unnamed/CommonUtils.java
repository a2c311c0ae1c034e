package unnamed;

import android.content.Context;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public final class CommonUtils {
    private CommonUtils() {}

    /** The name of a fold animation state (1 to 6). */
    public static String foldStateName(int state) {
        switch (state) {
            case 1: return "IDLE";
            case 2: return "STATIC";
            case 3: return "PENDING";
            case 4: return "ANIMATING";
            case 5: return "FOLDING";
            case 6: return "FOLDED";
            default: return "null";
        }
    }

    /** The dependency-injection runtime's entry-point lookup. */
    public static Object getEntryPoint(Context context, Class entryPoint) {
        return cta.getEntryPoint(context, entryPoint);
    }

    /** The buffer that output filled, wrapped without a copy (the message runtime's ByteString). */
    public static ByteData toByteData(CodedOutput output, byte[] buffer) {
        output.checkNoSpaceLeft();
        return new ByteData(buffer);
    }

    /** On the executor, waits for the future and tells the callback its value or its failure. */
    public static void addCallback(Future future, FutureResultCallback callback, Executor executor) {
        executor.execute(() -> {
            Object value;
            try {
                value = future.get();
            } catch (ExecutionException e) {
                callback.onFailure(e.getCause());
                return;
            } catch (CancellationException | InterruptedException e) {
                callback.onFailure(e);
                return;
            }
            callback.onSuccess(value);
        });
    }
}
