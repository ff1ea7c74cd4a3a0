// Stand-in for Crashlytics' BreadcrumbAnalyticsEventReceiver: the breadcrumb source once analytics is there; it keeps the handlers registered with it.
package y4;

import java.util.ArrayList;
import java.util.List;

public final class ex0 implements i7.b_2 {

    public final List<i7.a_2> handlers = new ArrayList<>();

    @Override
    public void i(i7.a_2 handler) {
        handlers.add(handler);
    }
}
