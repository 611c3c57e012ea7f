/*
 * Declares the view fields and the factory methods for the category_row_card_item layout, with one
 * DealsItemsDBModel as its bound variable. The static inflate and bind methods all go through
 * ViewDataBinding with that layout id and cast the result, while a concrete subclass supplies
 * setItems and the binding logic.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.database.DealsItemsDBModel;

public abstract class CategoryRowCardItemBinding extends ViewDataBinding {

    @NonNull
    public final androidx.cardview.widget.CardView card;

    @NonNull
    public final android.widget.RelativeLayout container;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView expireLabel;

    @NonNull
    public final android.widget.ImageView image;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemView;

    @NonNull
    public final android.widget.ImageView lockedIcon;

    @NonNull
    public final android.widget.ImageView lockedImage;

    @NonNull
    public final TextView tapToUnlock;

    @NonNull
    public final TextView title;

    @Bindable
    protected DealsItemsDBModel mItems;

    /**
     * _localFieldCount is the number of observables a subclass may register. The views arrive
     * already located and are stored unchanged.
     */
    protected CategoryRowCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.cardview.widget.CardView card, android.widget.RelativeLayout container,
        TextView description, TextView expireLabel, android.widget.ImageView image,
        androidx.constraintlayout.widget.ConstraintLayout itemView,
        android.widget.ImageView lockedIcon, android.widget.ImageView lockedImage,
        TextView tapToUnlock, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.container = container;
        this.description = description;
        this.expireLabel = expireLabel;
        this.image = image;
        this.itemView = itemView;
        this.lockedIcon = lockedIcon;
        this.lockedImage = lockedImage;
        this.tapToUnlock = tapToUnlock;
        this.title = title;
    }

    public abstract void setItems(@Nullable DealsItemsDBModel Items);

    @Nullable
    public DealsItemsDBModel getItems() {
        return mItems;
    }

    @NonNull
    public static CategoryRowCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil; with attachToRoot false the view is
        // not added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CategoryRowCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.category_row_card_item and casts the binding created for that layout.
        return (CategoryRowCardItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.category_row_card_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CategoryRowCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CategoryRowCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied to the root view.
        return (CategoryRowCardItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.category_row_card_item, null, false, bindingComponent);
    }
    public static CategoryRowCardItemBinding bind(@NonNull View view) {
        // Wraps a view of this layout that is already inflated, instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CategoryRowCardItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CategoryRowCardItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.category_row_card_item);
    }
}
