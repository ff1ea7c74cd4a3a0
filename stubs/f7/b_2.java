// Stand-in for Crashlytics' AnalyticsDeferredProxy: the event logger (b) and breadcrumb source (c) in use, disabled until analytics arrives, and the breadcrumb handlers queued meanwhile (d).
package f7;

import java.util.ArrayList;
import java.util.List;

public final class b_2 {

    public volatile h7.c_2 b;

    public volatile i7.b_2 c = new i7.c_2();

    public final List<i7.a_2> d = new ArrayList<>();
}
