/*
 * Holds typed references to the seven views of the button-row layout and inflates that layout into
 * a binding object. The static inflate methods go through ViewDataBinding.inflateInternal with
 * LayoutIds.buttonRow. A concrete subclass supplies the views through the constructor, which
 * stores each one in a final field. No bindable variables are declared, so callers work with the
 * view fields directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonRowBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ConstraintLayout primaryContainer;

    @NonNull
    public final ConstraintLayout secondaryContainer;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final View topDivider;

    @NonNull
    public final TextView topDividerLabel;

    /**
     * topDividerLabel comes before topDivider in the arguments, unlike the field order, so
     * subclasses must pass the two views in this sequence.
     */
    public ButtonRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton button, ImageView icon, ConstraintLayout primaryContainer,
        ConstraintLayout secondaryContainer, TextView subtitle, TextView topDividerLabel,
        View topDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.icon = icon;
        this.primaryContainer = primaryContainer;
        this.secondaryContainer = secondaryContainer;
        this.subtitle = subtitle;
        this.topDividerLabel = topDividerLabel;
        this.topDivider = topDivider;
    }

    @NonNull
    public static ButtonRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component. root only supplies layout parameters,
        // unless attachToRoot is true, in which case the inflated view is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ButtonRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The cast assumes LayoutIds.buttonRow maps to this binding type. Any other type fails
        // here with ClassCastException.
        return (ButtonRowBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.buttonRow, root, attachToRoot, component);
    }
}
