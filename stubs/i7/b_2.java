// Stand-in for Crashlytics' BreadcrumbSource: registers a breadcrumb handler (i).
package i7;

public interface b_2 {

    void i(a_2 handler);
}
