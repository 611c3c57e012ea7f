/*
 * Declares the view references and the bindable SvelBaseViewModel for the how_it_works_screen1
 * layout, with static factories that inflate the layout or bind an existing view.
 * HowItWorksScreen1BindingImpl locates the views and passes them to the protected constructor. The
 * short overloads supply DataBindingUtil's default component and defer to the deprecated ones.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.view.SvelBaseViewModel;
import com.ralsator.android.views.SvelTextView;

public abstract class HowItWorksScreen1Binding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout howItWorksScreen1;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final FrameLayout imageFrame;

    @NonNull
    public final SvelTextView labelView;

    @NonNull
    public final ConstraintLayout textFrame;

    @NonNull
    public final SvelTextView titleView;

    /**
     * Written by the subclass's setVm and returned by getVm.
     */
    @Bindable
    protected SvelBaseViewModel mVm;

    /**
     * Stores the views; _localFieldCount is the number of observable slots, 1 in the subclass.
     * howItWorksScreen1 is the layout's root view.
     */
    protected HowItWorksScreen1Binding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout howItWorksScreen1, AppCompatImageView image, FrameLayout imageFrame,
            SvelTextView labelView, ConstraintLayout textFrame, SvelTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.howItWorksScreen1 = howItWorksScreen1;
        this.image = image;
        this.imageFrame = imageFrame;
        this.labelView = labelView;
        this.textFrame = textFrame;
        this.titleView = titleView;
    }

    /**
     * The subclass only stores the model; null is accepted.
     */
    public abstract void setVm(@Nullable SvelBaseViewModel vm);

    @Nullable
    public SvelBaseViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static HowItWorksScreen1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot controls whether the new view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HowItWorksScreen1Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HowItWorksScreen1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HowItWorksScreen1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.how_it_works_screen1 and returns its binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.how_it_works_screen1, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static HowItWorksScreen1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<HowItWorksScreen1Binding>inflateInternal(inflater, R.layout.how_it_works_screen1, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static HowItWorksScreen1Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Builds the binding for this layout from a view already inflated from it.
        return (HowItWorksScreen1Binding)bind(bindingComponent, view, R.layout.how_it_works_screen1);
    }
}
