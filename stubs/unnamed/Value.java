// Stand-in for a message of the emoji library's settings store: a current string and a list of strings.
package unnamed;

public final class Value extends dgj {
    public static final Value DEFAULT_INSTANCE = new Value();

    public int bitField0_;
    public String current_ = "";
    public java.util.List entries_ = dhy.a;
}
