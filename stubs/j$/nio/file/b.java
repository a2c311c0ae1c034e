// Stand-in for the desugaring library's AccessMode.
package j$.nio.file;

public enum b {
    READ,
    WRITE,
    EXECUTE
}
