/*
 * Declares the four views and three bindable values (title, subtitle and an expanded flag) of the
 * text-item layout, and inflates it with LayoutIds.textItem. The setters are abstract and left to
 * a concrete subclass. The getters return the stored fields only and never touch the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class TextItemBinding extends ViewDataBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView titleView;

    /**
     * Assigning these fields directly bypasses the abstract setters, so any update those setters
     * perform does not happen.
     */
    @Bindable
    public String mTitle;

    @Bindable
    public String mSubtitle;

    /**
     * A boxed Boolean, so null is a third state beside true and false.
     */
    @Bindable
    public Boolean mExpanded;

    /**
     * Arguments arrive as root, titleView, subtitleView, divider; subclasses must keep this order.
     */
    public TextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout root, TextView titleView, TextView subtitleView, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.divider = divider;
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setExpanded(@Nullable Boolean expanded);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @Nullable
    public String getSubtitle() {
        return mSubtitle;
    }

    @Nullable
    public Boolean getExpanded() {
        return mExpanded;
    }

    @NonNull
    public static TextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default binding component. The view is added to root only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (TextItemBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.textItem, root, attachToRoot, component);
    }
}
