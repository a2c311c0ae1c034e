/*
 * Basic file-attribute view over a Path, backed by java.io.File. a passes the path with WRITE to
 * the file system's z().a, then sets the file's last-modified time from its first argument.
 * readAttributes makes the same z().a call without WRITE. It then collects the modification time,
 * the file type flags, the length and the hash from the File into a c. The static set holds the
 * nine attribute names this view supports; its initializer first reads q.a so q is initialized
 * beforehand.
 */
package j$.desugar.sun.nio.fs;

import j$.nio.file.Path;
import j$.nio.file.attribute.FileTime;
import j$.util.Objects;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

public final class b implements j$.nio.file.attribute.g {
    /**
     * Filled once in the static block with the nine names of the supported attributes.
     */
    public static final HashSet b_2 = new HashSet();
    public final Path a;

    static {
        // Reading q.a makes sure q is initialized first.
        Charset charset = q.a;
        for (String str : new String[]{"size", "creationTime", "lastAccessTime", "lastModifiedTime", "fileKey", "isDirectory", "isRegularFile", "isSymbolicLink", "isOther"}) {
            b_2.add(str);
        }
    }

    public b(Path path) {
        this.a = path;
    }

    @Override
    public final void a(FileTime fileTime, FileTime fileTime2, FileTime fileTime3) throws IOException {
        if (fileTime != null) {
            Path path = this.a;
            path.getFileSystem().z().a(path, j$.nio.file.b.WRITE);
            File file = path.toFile();
            long time;
            fileTime.getClass();
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            Objects.a(timeUnit, "unit");
            if (timeUnit != null) {
                // Converting milliseconds to milliseconds leaves the stored value fileTime.a
                // unchanged.
                time = timeUnit.convert(fileTime.a, timeUnit);
            } else {
                // Example of the seconds-plus-nanos route: 5 s and 250,000,000 ns give 5000 + 250
                // = 5250 ms. Converting nanoseconds to milliseconds drops any fraction of a
                // millisecond.
                time = timeUnit.convert(fileTime.b.getEpochSecond(), TimeUnit.SECONDS);
                // TimeUnit.convert saturates to Long.MIN_VALUE or Long.MAX_VALUE, so a saturated
                // seconds value skips the nanosecond addition.
                if (!(time == Long.MIN_VALUE || time == Long.MAX_VALUE)) {
                    long nanosPart = timeUnit.convert(fileTime.b.getNano(), TimeUnit.NANOSECONDS);
                    long sum = time + nanosPart;
                    // Saturate on overflow of the addition.
                    if ((((time ^ sum) & (nanosPart ^ sum)) < 0) == false) {
                        time = sum;
                    } else if (time < 0) {
                        time = Long.MIN_VALUE;
                    } else {
                        time = Long.MAX_VALUE;
                    }
                }
            }
            // setLastModified signals failure by returning false, which is turned into an
            // IOException naming the path.
            if (!file.setLastModified(time)) {
                String valueOf = String.valueOf(path);
                StringBuilder sb = new StringBuilder(valueOf.length() + 56);
                sb.append("File.setLastModified did not succeed on ");
                sb.append(valueOf);
                throw new IOException(sb.toString());
            }
        }
    }

    @Override
    public final String name() {
        // basic is the standard NIO name for a view exposing these attributes.
        return "basic";
    }

    @Override
    public final j$.nio.file.attribute.j readAttributes() throws IOException {
        Path path = this.a;
        path.getFileSystem().z().a(path);
        File file = path.toFile();
        long lastModified = file.lastModified();
        Objects.a(TimeUnit.MILLISECONDS, "unit");
        // java.io.File exposes only the modification time, so this one FileTime is passed as
        // creation, last-access and last-modified time.
        FileTime time = new FileTime(lastModified);
        boolean isFile = file.isFile();
        boolean isDirectory = file.isDirectory();
        boolean isSymbolicLink = false;
        try {
            // A symbolic link resolves to a canonical path that differs from its absolute path.
            File resolved;
            // A path with no parent is checked as is. Otherwise only the parent is canonicalized,
            // so a link in the final name component is not followed.
            if (file.getParent() == null) {
                resolved = file;
            } else {
                File canonicalParent = file.getParentFile().getCanonicalFile();
                resolved = new File(canonicalParent, file.getName());
            }
            isSymbolicLink = !resolved.getCanonicalFile().equals(resolved.getAbsoluteFile());
        } catch (IOException e) {
            // Treated as not a symbolic link.
        }
        // True only when none of the three checks matched, for example for a path that does not
        // exist.
        boolean isOther = !isFile && !isDirectory && !isSymbolicLink;
        // File.length() gives 0 for a missing file. File.hashCode() stands in as the file key.
        return new c(time, time, time, isFile, isDirectory, isSymbolicLink, isOther, file.length(), file.hashCode());
    }
}
