/*
 * Declares the singleton component method that injects MainApplication; BaseHiltApplication.inject
 * calls it.
 */
package app.injection2;

import com.ralsator.android.MainApplication;

public interface ApplicationInjector {
    void injectMainApplication(MainApplication input);
}
