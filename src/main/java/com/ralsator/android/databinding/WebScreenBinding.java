/*
 * Declares typed view handles and a bindable WebScreenVM for the web_screen layout, plus static
 * inflate and bind entry points. Every inflate ends in ViewDataBinding.inflateInternal and every
 * bind in ViewDataBinding.bind, both with R.layout.web_screen. The overloads without a component
 * fill in DataBindingUtil.getDefaultComponent and forward to the deprecated ones that take it
 * explicitly. getVm only returns mVm, so the subclass's setVm has to store the view model there
 * for getVm to see it.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.view.WebScreenVM;

public abstract class WebScreenBinding extends ViewDataBinding {

    /**
     * Assigned by the subclass's setVm and returned as is by getVm; null until a view model is
     * bound.
     */
    @Bindable
    protected WebScreenVM mVm;
    // views
    @NonNull
    public final FrameLayout goForwardFrameLayout;
    @NonNull
    public final ImageButton webGoBackBtn;
    @NonNull
    public final ImageButton webGoForwardBtn;
    @NonNull
    public final LinearLayout webScreenToolbar;
    @NonNull
    public final WebView webView;

    /**
     * localFieldCount is the number of observables the subclass tracks, and the view arguments
     * arrive already cast from the subclass's bindings array.
     */
    protected WebScreenBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout goForwardFrameLayout
        , ImageButton webGoBackBtn
        , ImageButton webGoForwardBtn
        , LinearLayout webScreenToolbar
        , WebView webView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.goForwardFrameLayout = goForwardFrameLayout;
        this.webGoBackBtn = webGoBackBtn;
        this.webGoForwardBtn = webGoForwardBtn;
        this.webScreenToolbar = webScreenToolbar;
        this.webView = webView;
    }
    public abstract void setVm(@Nullable WebScreenVM Vm);
    @Nullable
    public WebScreenVM getVm() {
        return mVm;
    }

    @NonNull
    public static WebScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflating with attachToRoot set to true also adds the new hierarchy to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WebScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WebScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WebScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast requires R.layout.web_screen to produce a WebScreenBinding; a layout bound to
        // another class would throw ClassCastException.
        return (WebScreenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.web_screen, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static WebScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root view gets no layout params
        // from a parent.
        return (WebScreenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.web_screen, null, false, component);
    }
    @Deprecated
    @NonNull
    public static WebScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view instead of inflating one, and the view must come from
        // R.layout.web_screen.
        return (WebScreenBinding)ViewDataBinding.bind(component, view, R.layout.web_screen);
    }
}
