package unnamed;

import android.content.Context;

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

    /** The application's component, cast to the entry point asked for. */
    public static Object getEntryPoint(Context context, Class entryPoint) {
        return cta.W(context, entryPoint);
    }

    /** The buffer that output filled, wrapped without a copy (the message runtime's ByteString). */
    public static ByteData toByteData(CodedOutput output, byte[] buffer) {
        output.checkNoSpaceLeft();
        return new ByteData(buffer);
    }
}
