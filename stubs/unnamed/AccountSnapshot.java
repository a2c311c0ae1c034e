// Stand-in for the account snapshot message of the account-removal log: presence bits and removal time.
package unnamed;

public final class AccountSnapshot extends MessageBase {
    public static final AccountSnapshot DEFAULT_INSTANCE = new AccountSnapshot();
    public int bitField0;
    public long removalTimeMillis;
}
