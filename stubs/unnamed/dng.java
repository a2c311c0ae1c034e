// Stand-in for the Kotlin standard library's Pair under its short name (a, b).
package unnamed;

import java.util.Objects;

public class dng {
    public final Object a;
    public final Object b;

    public dng(Object a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof dng && Objects.equals(a, ((dng) other).a) && Objects.equals(b, ((dng) other).b);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(a) * 31 + Objects.hashCode(b);
    }

    @Override
    public String toString() {
        return "(" + a + ", " + b + ")";
    }
}
