// Stand-in for the desugaring library's File helpers: Java's own.
package j$.io;

import java.io.File;
import java.nio.file.Path;

public final class FileRetargetClass {
    private FileRetargetClass() {}

    public static Path toPath(File file) {
        return file.toPath();
    }
}
