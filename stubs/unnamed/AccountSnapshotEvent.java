// Stand-in for the account snapshot event message: the snapshot and its presence bit.
package unnamed;

public final class AccountSnapshotEvent extends MessageBase {
    public static final AccountSnapshotEvent DEFAULT_INSTANCE = new AccountSnapshotEvent();
    public int bitField0;
    public AccountSnapshot snapshot;
}
