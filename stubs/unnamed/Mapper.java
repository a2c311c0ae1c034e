// Stand-in for the general function interface under the name the settings updates use (apply = a).
package unnamed;

public interface Mapper extends cjh {
    Object apply(Object input);

    @Override
    default Object a(Object input) {
        return apply(input);
    }
}
