// Stand-in for the desugaring library's Path: its file system and the java.io.File it names.
package j$.nio.file;

import java.io.File;

public interface Path {
    FileSystem getFileSystem();

    File toFile();
}
