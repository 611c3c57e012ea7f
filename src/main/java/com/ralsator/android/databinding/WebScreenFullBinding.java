/*
 * Declares the WebView handle and a bindable FullScreenWebVM for the web_screen_full layout, with
 * static inflate and bind entry points that resolve to R.layout.web_screen_full. The overloads
 * without a component use DataBindingUtil.getDefaultComponent and forward to the deprecated ones
 * that take it explicitly. getVm returns mVm, which WebScreenFullBindingImpl.setVm assigns.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.view.FullScreenWebVM;

public abstract class WebScreenFullBinding extends ViewDataBinding {

    /**
     * Null until setVm runs, and this is the only view-model reference the full-screen binding
     * reads.
     */
    @Bindable
    protected FullScreenWebVM mVm;
    // views
    @NonNull
    public final WebView fullscreenWebview;

    /**
     * The WebView arrives already cast from the subclass's bindings array, and localFieldCount
     * gives the number of observer slots the subclass uses.
     */
    protected WebScreenFullBinding(Object bindingComponent, View root, int localFieldCount
        , WebView fullscreenWebview
        ) {
        super(bindingComponent, root, localFieldCount);
        this.fullscreenWebview = fullscreenWebview;
    }
    public abstract void setVm(@Nullable FullScreenWebVM Vm);
    @Nullable
    public FullScreenWebVM getVm() {
        return mVm;
    }

    @NonNull
    public static WebScreenFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WebScreenFullBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WebScreenFullBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WebScreenFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast requires web_screen_full to produce a WebScreenFullBinding. With attachToRoot
        // false, the root only supplies layout params.
        return (WebScreenFullBinding)ViewDataBinding.inflateInternal(inflater, R.layout.web_screen_full, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static WebScreenFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (WebScreenFullBinding)ViewDataBinding.inflateInternal(inflater, R.layout.web_screen_full, null, false, component);
    }
    @Deprecated
    @NonNull
    public static WebScreenFullBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view hierarchy from web_screen_full rather than inflating a new one.
        return (WebScreenFullBinding)ViewDataBinding.bind(component, view, R.layout.web_screen_full);
    }
}
