/*
 * Holds the tooltip's three views and its bindable cart text, and offers static factories that
 * inflate or bind the mco_tooltip_layout layout. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, which return the concrete binding.
 * The text reaches the view only through the abstract setter, which McoTooltipLayoutBindingImpl
 * implements.
 */
package com.ralsator.android.mco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.mco.R;

public abstract class McoTooltipLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout tooltipLayout;
    @NonNull
    public final TextView tooltipText;
    @NonNull
    public final ImageView tooltipTriangle;
    /**
     * Set this through setTooltipTextForCart; writing the field directly marks nothing dirty, so
     * the view keeps its old text.
     */
    @Bindable
    public String mTooltipTextForCart;
    public McoTooltipLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout tooltipLayout, TextView tooltipText, ImageView tooltipTriangle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tooltipLayout = tooltipLayout;
        this.tooltipText = tooltipText;
        this.tooltipTriangle = tooltipTriangle;
    }
    /**
     * An implementation must store the value and schedule a pass that writes it to tooltipText.
     */
    public abstract void setTooltipTextForCart(@Nullable String tooltipTextForCart);
    @Nullable
    public String getTooltipTextForCart() {
        return mTooltipTextForCart;
    }
    @NonNull
    public static McoTooltipLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, and passes root and attachToRoot on to
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static McoTooltipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static McoTooltipLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static McoTooltipLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.mco_tooltip_layout, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static McoTooltipLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.mco_tooltip_layout, null, false, component);
    }
    @NonNull
    @Deprecated
    public static McoTooltipLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that view is the root of mco_tooltip_layout.
        return (McoTooltipLayoutBinding)bind(component, view, R.layout.mco_tooltip_layout);
    }
}
