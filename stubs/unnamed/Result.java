// Stand-in for a resolver's or a call's result: the value it carries.
package unnamed;

public class Result {
    public Object value;
}
