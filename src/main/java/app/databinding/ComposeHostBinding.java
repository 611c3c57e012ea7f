/*
 * Abstract data-binding class for a layout whose only exposed view is a ComposeView; the static
 * inflate methods build it from LayoutIds.onboarding_detail_layout, and the three-argument form
 * delegates using the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class ComposeHostBinding  extends ViewDataBinding {

    @NonNull
    public final ComposeView composeView;

    public ComposeHostBinding(Object dataBindingComponent, View root, int localFieldCount, ComposeView composeView) {
        super(dataBindingComponent, root, localFieldCount);
        this.composeView = composeView;
    }

    @Deprecated
    public static ComposeHostBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The layout id is fixed here, so both inflate overloads always produce this layout; the
        // cast depends on inflateInternal returning a binding for that layout.
        return (ComposeHostBinding) inflateInternal(layoutInflater, LayoutIds.onboarding_detail_layout, viewGroup, z, obj);
    }

    public static ComposeHostBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
