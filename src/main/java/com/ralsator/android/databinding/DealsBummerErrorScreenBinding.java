/*
 * Abstract binding for an error screen made of a title, a subtitle and a button. It holds three
 * bindable inputs: two strings, mButtonText and mDescriptionText, and a Boolean,
 * mDisplayErrorScreen. A concrete subclass implements the abstract setters and applies the values
 * to the views. The getters only return the stored values, which are null until set. Static
 * inflate and bind factories tie the binding to R.layout.deals_bummer_error_screen, and the short
 * overloads use DataBindingUtil's default component.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DealsBummerErrorScreenBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button bummerButton;
    @NonNull
    public final android.widget.TextView bummerSubtitle;
    @NonNull
    public final android.widget.TextView bummerTitle;
    // variables
    @Bindable
    protected String mButtonText;
    @Bindable
    protected String mDescriptionText;
    /**
     * A boxed Boolean, so besides true and false it can be null, which callers of the getter must
     * handle.
     */
    @Bindable
    protected Boolean mDisplayErrorScreen;

    /**
     * Stores the three views that the subclass passes in after locating them.
     */
    protected DealsBummerErrorScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button bummerButton
        , android.widget.TextView bummerSubtitle
        , android.widget.TextView bummerTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bummerButton = bummerButton;
        this.bummerSubtitle = bummerSubtitle;
        this.bummerTitle = bummerTitle;
    }

    public abstract void setDescriptionText(@Nullable String DescriptionText);

    @Nullable
    public String getDescriptionText() {
        return mDescriptionText;
    }

    public abstract void setDisplayErrorScreen(@Nullable Boolean DisplayErrorScreen);

    @Nullable
    public Boolean getDisplayErrorScreen() {
        return mDisplayErrorScreen;
    }

    public abstract void setButtonText(@Nullable String ButtonText);

    @Nullable
    public String getButtonText() {
        return mButtonText;
    }

    @NonNull
    public static DealsBummerErrorScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DealsBummerErrorScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DealsBummerErrorScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached from any parent.
        return (DealsBummerErrorScreenBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ralsator.android.R.layout.deals_bummer_error_screen,
                    null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static DealsBummerErrorScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DealsBummerErrorScreenBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ralsator.android.R.layout.deals_bummer_error_screen, root, attachToRoot, bindingComponent);
    }
    public static DealsBummerErrorScreenBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DealsBummerErrorScreenBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view against the error-screen layout id.
        return (DealsBummerErrorScreenBinding)bind(bindingComponent, view, com.ralsator.android.R.layout.deals_bummer_error_screen);
    }
}
