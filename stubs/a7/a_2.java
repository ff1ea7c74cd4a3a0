// Stand-in for measurement-connector's AnalyticsConnector: registers a listener for an origin and gives its handle (a_3), or null when the origin already has one.
package a7;

public interface a_2 {

    a_3 e(String origin, f7.c_2 listener);

    interface a_3 {
    }
}
