package unnamed;

import android.os.Process;

/** This process's name, and what the application worked out from it. */
public final class ProcessInfo {
    public static Boolean isSecondaryProcess;
    /** The part of the process name from its colon on, "" when it has none. */
    public static String processSuffix;

    private ProcessInfo() {}

    public static String getProcessName() {
        return Process.myProcessName();
    }
}
