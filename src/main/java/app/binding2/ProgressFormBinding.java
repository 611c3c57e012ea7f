/*
 * Holds typed references to the ten views of the progress_form layout and builds instances by
 * inflating that layout through the data binding library. A subclass supplies the views through
 * the constructor in a fixed order, so the argument list and the field assignments must stay
 * aligned. Swapping two TextView arguments compiles but would point titleText at the wrong view.
 * Of the four inflate overloads, the shorter ones add the default data binding component, and
 * those without a parent inflate detached with a null parent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralsator.android.secommon.view.customViews.ProgressButton;

import app.resources.LayoutIds;

/**
 * Base binding class for the progress_form layout.
 */
public abstract class ProgressFormBinding extends ViewDataBinding {

    public final ProgressButton submitButton;
    public final ConstraintLayout container;
    public final ScrollView scrollView;
    public final View divider;
    public final TextInputEditText inputEditText;
    public final TextInputLayout inputLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView messageText;
    public final TextView footerText;

    public ProgressFormBinding(Object component,
                                   View root,
                                   int localFieldCount,
                                   ProgressButton submitButton,
                                   ConstraintLayout container,
                                   ScrollView scrollView,
                                   View divider,
                                   TextInputEditText inputEditText,
                                   TextInputLayout inputLayout,
                                   TextView titleText,
                                   TextView subtitleText,
                                   TextView messageText,
                                   TextView footerText) {
        // The superclass receives the component, the root and the count of observed local fields
        // before any view field is stored.
        super(component, root, localFieldCount);
        this.submitButton = submitButton;
        this.container = container;
        this.scrollView = scrollView;
        this.divider = divider;
        this.inputEditText = inputEditText;
        this.inputLayout = inputLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.messageText = messageText;
        this.footerText = footerText;
    }

    @NonNull
    public static ProgressFormBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves to the two-argument (inflater, component) overload, which inflates without a
        // parent and does not attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProgressFormBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Forwards parent and attachToParent unchanged; with attachToParent true, the root is
        // added to parent during inflation.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProgressFormBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent,
                                                @Nullable Object component) {
        // Only this overload passes a caller-chosen parent; the cast assumes progress_form yields
        // a ProgressFormBinding subclass.
        return (ProgressFormBinding) ViewDataBinding.inflateInternal(
                inflater, LayoutIds.progress_form, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ProgressFormBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        // Same as passing a null parent and false to the four-argument form.
        return (ProgressFormBinding) ViewDataBinding.inflateInternal(
                inflater, LayoutIds.progress_form, null, false, component);
    }
}
