/*
 * Wraps a layout whose single bound view is a ComposeView, inflated from
 * LayoutIds.passcode_fragment_layout without a parent and without attaching. The one-argument
 * inflate delegates to the deprecated overload using the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class ComposeContainerBinding extends ViewDataBinding {

    @NonNull
    public final ComposeView composeView;

    public ComposeContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ComposeView composeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeView = composeView;
    }

    @NonNull
    public static ComposeContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ComposeContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing a null parent with attachToRoot false means the returned view carries no parent
        // layout parameters until the caller adds it somewhere.
        return (ComposeContainerBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.passcode_fragment_layout, null, false, component);
    }
}
