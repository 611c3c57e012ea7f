/*
 * Base binding for the input form layout. It holds final references to the form's views, among
 * them the submit button, the amount input and its layout, and the title, subtitle, label, error
 * and hint texts; it declares no bindable variables. Every inflate overload ends in
 * ViewDataBinding.inflateInternal for LayoutIds.INPUT_FORM and casts the result, so that layout
 * must map to this binding type.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralsator.android.secommon.view.customViews.ProgressButton;

public abstract class InputFormBinding extends ViewDataBinding {
    public final ProgressButton submitButton;
    public final ConstraintLayout rootLayout;
    public final ScrollView scrollView;
    public final View divider;
    public final TextInputEditText amountInput;
    public final TextInputLayout amountLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView labelText;
    public final TextView errorText;
    public final TextView hintText;
    public final View separator;

    /**
     * Parameters are stored as given, without null checks. Five of them are TextViews, so the
     * argument order alone decides which text field gets which view.
     */
    public InputFormBinding(Object _bindingComponent, View root0, int localFieldCount, ProgressButton submitButton, ConstraintLayout rootLayout0, ScrollView scrollView0, View divider0, TextInputEditText amountInput0, TextInputLayout amountLayout0, TextView titleText0, TextView subtitleText0, TextView labelText0, TextView errorText0, TextView hintText0, View separator0) {
        super(_bindingComponent, root0, localFieldCount);
        this.submitButton = submitButton;
        this.rootLayout = rootLayout0;
        this.scrollView = scrollView0;
        this.divider = divider0;
        this.amountInput = amountInput0;
        this.amountLayout = amountLayout0;
        this.titleText = titleText0;
        this.subtitleText = subtitleText0;
        this.labelText = labelText0;
        this.errorText = errorText0;
        this.hintText = hintText0;
        this.separator = separator0;
    }

    public static InputFormBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root supplies layout parameters, and the inflated view is added to root only when
     * attachToRoot is true.
     */
    public static InputFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InputFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        return (InputFormBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.INPUT_FORM, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    public static InputFormBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
        // Inflates with no parent and not attached, so the caller must attach the root view
        // itself.
        return (InputFormBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.INPUT_FORM, null, false, _bindingComponent);
    }
}
