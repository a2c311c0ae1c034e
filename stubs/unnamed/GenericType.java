// Stand-in for the JSON type token: a raw class and its type arguments.
package unnamed;

import java.util.Arrays;

public class GenericType {
    public final Class<?> rawType;
    /**
     * Arguments are plain classes only, unlike the library's type token, which also takes nested
     * parameterized types.
     */
    public final Class<?>[] arguments;

    public GenericType(Class<?> rawType, Class<?>... arguments) {
        this.rawType = rawType;
        this.arguments = arguments;
    }

    public static GenericType parameterized(Class<?> rawType, Class<?>... arguments) {
        return new GenericType(rawType, arguments);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GenericType && ((GenericType) o).rawType == rawType
                && Arrays.equals(((GenericType) o).arguments, arguments);
    }

    @Override
    public int hashCode() {
        return rawType.hashCode() * 31 + Arrays.hashCode(arguments);
    }
}
