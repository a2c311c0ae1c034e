// Stand-in for the general function interface (one argument, one result).
package unnamed;

public interface cjh {
    Object a(Object input);
}
