// Stand-in for the services-library client settings (the account a client acts for).
package unnamed;

public final class ServiceClientSettings {
    public final String accountName;

    public ServiceClientSettings(String accountName) {
        this.accountName = accountName;
    }
}
