/*
 * Declares the view references and three nullable bindable flags for a radio-style list item; the
 * setters and rebinding are left to a generated subclass. The constructor only stores the six
 * views. inflate reads the default component and hands it to inflateWithComponent, which returns
 * the binding that inflateInternal produces for this layout id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

import app.resources.LayoutIds;

/**
 * Holds the views of the toggle_radio_item layout; a concrete subclass implements the setters and
 * the rebinding.
 */
public abstract class PaymentMethodBottomSheetItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView label;

    @NonNull
    public final View divider;

    @NonNull
    public final com.google.android.material.radiobutton.MaterialRadioButton radioButton;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ConstraintLayout content;

    /**
     * These Boolean variables stay null until set, so readers must handle null.
     */
    @Bindable
    public Boolean expanded;

    @Bindable
    public Boolean enabled;

    @Bindable
    public Boolean selected;


    /**
     * vch is passed unchanged to ViewDataBinding as the local field count. The six views are final
     * and are assigned only here, so callers must pass non-null views, as the annotations state.
     */
    public PaymentMethodBottomSheetItemBinding(
            Object obj,
            View view,
            int vch,
            ImageView icon,
            TextView label,
            View divider,
            MaterialRadioButton radioButton,
            ConstraintLayout container,
            ConstraintLayout content) {
        super(obj, view, vch);
        this.icon = icon;
        this.label = label;
        this.divider = divider;
        this.radioButton = radioButton;
        this.container = container;
        this.content = content;
    }

    /**
     * Only selected and enabled have abstract setters. expanded can only be written through its
     * public field, which requests no rebind from this class.
     */
    public abstract void setSelected(Boolean selected);

    public abstract void setEnabled(Boolean enabled);

    /**
     * Uses the app-wide default binding component.
     */
    public static PaymentMethodBottomSheetItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The default component is read at call time. A component set later through
        // DataBindingUtil affects only inflations made after that.
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return PaymentMethodBottomSheetItemBinding.inflateWithComponent(inflater, parent, attachToParent, component);
    }

    /**
     * inflateInternal is generic, so its result is cast implicitly to this return type. A binding
     * of any other class would throw ClassCastException here.
     */
    @Deprecated
    public static PaymentMethodBottomSheetItemBinding inflateWithComponent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // When attachToParent is true, the inflated root is added to parent; otherwise parent only
        // supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.PAYMENT_METHOD_BOTTOM_SHEET_ITEM, parent, attachToParent, component);
    }
}
