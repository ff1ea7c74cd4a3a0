// Stand-in for Crashlytics' BreadcrumbHandler: a receiver of breadcrumbs, registered with a breadcrumb source.
package i7;

public interface a_2 {
}
