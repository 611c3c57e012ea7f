/*
 * Declares the injection method that AutoReloadFragmentBase casts its component to.
 */
package app.garretec.autoreload;

import com.ralsator.android.garretec.wallet.ui.autoreload.AutoReloadFragment;

public interface AutoReloadComponent {

    void injectAutoReloadFragment(
            AutoReloadFragment autoReloadFragment);
}
