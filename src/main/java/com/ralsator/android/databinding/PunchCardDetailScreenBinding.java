/*
 * Binding base for the punch_card_detail_screen layout. It holds the five views that layout
 * exposes and the PunchCardViewModel they display. Its static factories either inflate the layout
 * or attach to a view tree that is already inflated. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.punch_card_detail_screen, and both bind overloads
 * go through ViewDataBinding.bind with the same id, so the object returned is the subclass mapped
 * to that layout. Putting values into the views is left to the subclass's setViewModel and its
 * rebinding pass.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.viewmodels.PunchCardViewModel;

public abstract class PunchCardDetailScreenBinding extends ViewDataBinding {
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView expireLabel;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView legalTextView;
    @NonNull
    public final TextView title;
    /**
     * Null until the subclass's setViewModel stores a model; getViewModel returns it as it stands,
     * including null.
     */
    @Bindable
    protected PunchCardViewModel mViewModel;

    /**
     * The subclass resolves the views from the inflated hierarchy before this runs;
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     */
    protected PunchCardDetailScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           TextView description, TextView expireLabel, ImageView image, TextView legalTextView, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.expireLabel = expireLabel;
        this.image = image;
        this.legalTextView = legalTextView;
        this.title = title;
    }

    public abstract void setViewModel(@Nullable PunchCardViewModel viewModel);

    @Nullable
    public PunchCardViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PunchCardDetailScreenBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and supplies the default component, which
        // the four-argument overload accepts as null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PunchCardDetailScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PunchCardDetailScreenBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PunchCardDetailScreenBinding>inflateInternal(inflater, R.layout.punch_card_detail_screen, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PunchCardDetailScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller gets an unattached root and
        // must add it itself.
        return ViewDataBinding.<PunchCardDetailScreenBinding>inflateInternal(inflater, R.layout.punch_card_detail_screen, null, false, component);
    }

    public static PunchCardDetailScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PunchCardDetailScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a tree inflated from
        // punch_card_detail_screen, because the binding is looked up by that layout id.
        return (PunchCardDetailScreenBinding) bind(component, view, R.layout.punch_card_detail_screen);
    }
}
