// Stand-in for the value library's string value implementation: holds one string.
package unnamed;

public final class StringValueImpl implements StringValue {
    private final String value;

    public StringValueImpl(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StringValueImpl && value.equals(((StringValueImpl) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
