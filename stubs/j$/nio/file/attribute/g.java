// Stand-in for the desugaring library's BasicFileAttributeView.
package j$.nio.file.attribute;

import java.io.IOException;

public interface g {
    void a(FileTime lastModified, FileTime lastAccess, FileTime created) throws IOException;

    String name();

    j readAttributes() throws IOException;
}
