// Stand-in for the desugaring library's FileSystemProvider; a() checks access to a path.
package j$.nio.file.spi;

import j$.nio.file.Path;
import j$.nio.file.b;

import java.io.IOException;

public abstract class FileSystemProvider {
    public abstract void a(Path path, b... modes) throws IOException;
}
