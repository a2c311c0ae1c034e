// Stand-in for the desugaring library's FileSystem; z() gives its provider.
package j$.nio.file;

import j$.nio.file.spi.FileSystemProvider;

public abstract class FileSystem {
    public abstract FileSystemProvider z();
}
