// Stand-in for the thread factory builder: threads named from a format with a running number.
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class cyw {
    private String nameFormat;

    public void c(String nameFormat) {
        String.format(nameFormat, 0);
        this.nameFormat = nameFormat;
    }

    public static ThreadFactory b(cyw builder) {
        String format = builder.nameFormat;
        AtomicInteger count = new AtomicInteger();
        ThreadFactory base = Executors.defaultThreadFactory();
        return runnable -> {
            Thread thread = base.newThread(runnable);
            if (format != null) {
                // Guava formats with Locale.ROOT, but this uses the default locale, whose digits
                // may differ.
                thread.setName(String.format(format, count.getAndIncrement()));
            }
            return thread;
        };
    }
}
