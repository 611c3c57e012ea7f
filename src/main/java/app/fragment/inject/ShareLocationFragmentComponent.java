/*
 * ShareLocationFragmentBase casts its generated component to this interface to inject the
 * fragment.
 */
package app.fragment.inject;

import com.ralsator.android.userframework.ui.ShareLocationFragment;

public interface ShareLocationFragmentComponent {
    void inject(ShareLocationFragment shareLocationFragment);
}
