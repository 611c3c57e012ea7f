/*
 * Declares the single injection entry point that fills an EmailUpdateFragment's dependencies.
 */
package app.fragments;

import com.ralsator.android.userframework.view.fragments.EmailUpdateFragment;

public interface EmailUpdateComponent {
    void inject(EmailUpdateFragment emailUpdateFragment);
}
