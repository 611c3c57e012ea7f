/*
 * Declares the single injection entry point that fills a NameUpdateFragment's dependencies.
 */
package app.fragments;

import com.ralsator.android.userframework.view.fragments.NameUpdateFragment;

public interface NameUpdateComponent {
    void inject(NameUpdateFragment nameUpdateFragment);
}
