// Stand-in for the desugaring library's FileTime: a holds milliseconds, b the same time as an Instant.
package j$.nio.file.attribute;

import java.time.Instant;

public final class FileTime {
    public final long a;
    public final Instant b;

    public FileTime(long millis) {
        this.a = millis;
        this.b = Instant.ofEpochMilli(millis);
    }
}
