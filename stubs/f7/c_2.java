// Stand-in for Crashlytics' CrashlyticsAnalyticsListener: the receivers of Crashlytics-origin events (a) and of breadcrumb events (b).
package f7;

public final class c_2 {

    public h7.c_2 a;

    public y4.ex0 b;
}
