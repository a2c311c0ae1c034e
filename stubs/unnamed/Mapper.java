// Stand-in: the general function interface (cjh) under the name whose method is apply.
package unnamed;

public interface Mapper extends cjh {
    Object apply(Object input);

    @Override
    default Object a(Object input) {
        return apply(input);
    }
}
