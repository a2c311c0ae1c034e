// Stand-in for the window library's extension version.
package unnamed;

public final class zz {
    public static final zz a = new zz(1);
    public final int version;

    public zz(int version) {
        this.version = version;
    }

    public int a(zz other) {
        return Integer.compare(version, other.version);
    }
}
