/*
 * QuickLinkFragmentBase casts its generated component to this interface to inject the fragment.
 */
package app.fragment.inject;

import com.ralsator.android.userframework.ui.QuickLinkFragment;

public interface QuickLinkFragmentComponent {
    void inject(QuickLinkFragment quickLinkFragment);
}
