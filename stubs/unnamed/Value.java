// Stand-in for a stored flag value message: its current string and its list of strings.
package unnamed;

public final class Value extends MessageBase {
    public static final Value DEFAULT_INSTANCE = new Value();
    public int bitField0_;
    public String current_ = "";
    public RepeatedField entries_ = RepeatedFieldList.EMPTY;
}
