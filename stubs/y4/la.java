// Stand-in for Crashlytics' CrashlyticsOriginAnalyticsEventLogger: logs events through the analytics connector it holds.
package y4;

public final class la {

    public final a7.a_2 connector;

    public la(a7.a_2 connector) {
        this.connector = connector;
    }
}
