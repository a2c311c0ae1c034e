// Stand-in for a library result: a resolver's result as a type, or a call's result holding its value.
package unnamed;

public class Result {
    public Object value;
}
