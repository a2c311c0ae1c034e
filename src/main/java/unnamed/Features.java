/*
 * Declares two features, both at rollout version 1 and fully rolled out. all lists them in
 * declaration order.
 */
package unnamed;

public final class Features {

    public static final Feature clientTelemetry;
    public static final Feature clientNotificationTelemetry;
    public static final Feature[] all;

    static {
        clientTelemetry = new Feature("CLIENT_TELEMETRY", 1L, true);
        clientNotificationTelemetry = new Feature("CLIENT_NOTIFICATION_TELEMETRY", 1L, true);
        all = new Feature[]{clientTelemetry, clientNotificationTelemetry};
    }
}
