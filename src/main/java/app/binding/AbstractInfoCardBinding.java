/*
 * Holds the views of one inflated card layout and creates that layout. The inflate overloads pass
 * LayoutIds.PAYMENT_METHODS_BOTTOM_SHEET_HEADER to ViewDataBinding.inflateInternal and cast the
 * result. A concrete subclass then hands the views it finds to the constructor, which stores them
 * in final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class AbstractInfoCardBinding extends androidx.databinding.ViewDataBinding {
    public final View divider;

    public final ImageView icon;

    public final app.binding.IconLabelBinding autoReload;

    public final ConstraintLayout rootLayout;

    public final TextView titleText;

    public static AbstractInfoCardBinding inflate(
        final LayoutInflater inflater,
        final ViewGroup parent,
        boolean attachToParent
    ) {
        // The three-argument form fills in DataBindingUtil.getDefaultComponent(), so callers
        // without a custom binding component need not supply one.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static AbstractInfoCardBinding inflate(
        final LayoutInflater inflater,
        final ViewGroup parent,
        boolean attachToParent,
        final Object bindingComponent
    ) {
        // The cast succeeds only if the binding created for this layout extends
        // AbstractInfoCardBinding; otherwise a ClassCastException is thrown here.
        return (AbstractInfoCardBinding) ViewDataBinding.inflateInternal(
            inflater,
            LayoutIds.PAYMENT_METHODS_BOTTOM_SHEET_HEADER,
            parent,
            attachToParent,
            bindingComponent
        );
    }

    public AbstractInfoCardBinding(Object bindingComponent, View root, int localFieldCount
    , View divider
    , ImageView icon
    , app.binding.IconLabelBinding autoReload
    , ConstraintLayout rootLayout
    , TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
    this.divider = divider;
        this.icon = icon;
    this.autoReload = autoReload;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    }
}
