// Stand-in for the window library's extension version: ordered by major, then minor.
package unnamed;

public final class ApiLevel implements Comparable<ApiLevel> {
    public final int major;
    public final int minor;

    public ApiLevel(int major, int minor) {
        this.major = major;
        this.minor = minor;
    }

    @Override
    public int compareTo(ApiLevel other) {
        return major != other.major ? Integer.compare(major, other.major) : Integer.compare(minor, other.minor);
    }
}
