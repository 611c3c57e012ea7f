/*
 * Declares the fragment component's method that injects the dependencies of a DetailBottomSheet.
 */
package app.detail.sheet;

public interface AnalyticsFragmentInjector {
    void injectAnalyticsFragment(DetailBottomSheet analyticsFragment);
}
