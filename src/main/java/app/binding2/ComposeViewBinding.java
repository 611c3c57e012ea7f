/*
 * Declares the binding type for a layout whose one exposed view is a ComposeView, and inflates
 * that layout. Both inflate overloads end in inflateInternal with no parent and without attaching,
 * so the caller must add the returned root to a view tree. The one-argument form supplies the
 * default binding component.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ComposeViewBinding extends ViewDataBinding {
    @NonNull
    public final androidx.compose.ui.platform.ComposeView composeView;
    public ComposeViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.compose.ui.platform.ComposeView composeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeView = composeView;
    }
    @NonNull
    public static ComposeViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComposeViewBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ComposeViewBinding>inflateInternal(inflater, app.resources.LayoutIds.composeViewLayout, null, false, component);
    }
}
