// Stand-in for the desugaring library's basic file attributes read through java.io.File.
package j$.desugar.sun.nio.fs;

import j$.nio.file.attribute.FileTime;
import j$.nio.file.attribute.j;

public final class c implements j {
    public final FileTime lastModifiedTime;
    public final FileTime lastAccessTime;
    public final FileTime creationTime;
    public final boolean isRegularFile;
    public final boolean isDirectory;
    public final boolean isSymbolicLink;
    public final boolean isOther;
    public final long size;
    public final Object fileKey;

    public c(FileTime lastModifiedTime, FileTime lastAccessTime, FileTime creationTime, boolean isRegularFile,
            boolean isDirectory, boolean isSymbolicLink, boolean isOther, long size, Object fileKey) {
        this.lastModifiedTime = lastModifiedTime;
        this.lastAccessTime = lastAccessTime;
        this.creationTime = creationTime;
        this.isRegularFile = isRegularFile;
        this.isDirectory = isDirectory;
        this.isSymbolicLink = isSymbolicLink;
        this.isOther = isOther;
        this.size = size;
        this.fileKey = fileKey;
    }
}
