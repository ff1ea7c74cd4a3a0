// Stand-in for Crashlytics' BlockingAnalyticsEventLogger: the event logger it forwards to and how long it waits for each event.
package h7;

import java.util.concurrent.TimeUnit;

public final class c_2 {

    public final y4.la logger;

    public final int timeout;

    public final TimeUnit timeUnit;

    public c_2(y4.la logger, int timeout, TimeUnit timeUnit) {
        this.logger = logger;
        this.timeout = timeout;
        this.timeUnit = timeUnit;
    }
}
