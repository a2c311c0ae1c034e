// Stand-in for the value library's string value.
package unnamed;

public interface StringValue {
    String getValue();
}
