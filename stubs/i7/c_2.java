// Stand-in for Crashlytics' DisabledBreadcrumbSource: the source in use while analytics is absent; it registers no handler.
package i7;

public final class c_2 implements b_2 {

    @Override
    public void i(a_2 handler) {
    }
}
