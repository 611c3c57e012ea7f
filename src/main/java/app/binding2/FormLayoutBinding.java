/*
 * Abstract data-binding base for the form layout; it holds twelve child views as final fields and
 * creates instances by inflating that layout. Subclasses supply the views through the constructor.
 * The constructor forwards the binding component, root and local field count to ViewDataBinding
 * before storing the views. Both inflate methods go through ViewDataBinding.inflateInternal with
 * no parent and no attachment. The one-argument form uses DataBindingUtil's default component.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.secommon.view.customViews.CustomEditText;
import com.ralsator.android.secommon.view.customViews.ProgressButton;
import com.ralsator.android.secommon.view.customViews.TextButton;

import app.resources.LayoutIds;

public abstract class FormLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ProgressButton submitButton;

    @NonNull
    public final CustomEditText inputField;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextButton cancelButton;

    @NonNull
    public final TextView captionText;

    @NonNull
    public final TextButton actionButton;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView errorText;

    /**
     * Subclasses pass views by position, so the parameter order matters. Reordering parameters of
     * the same type, such as the TextViews or the TextButtons, would put views into the wrong
     * fields without a compile error.
     */
    public FormLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ProgressButton submitButton, CustomEditText inputField, Guideline guideline,
        ConstraintLayout rootLayout, ScrollView scrollView, View dividerView, TextView titleText,
        TextButton cancelButton, TextView captionText, TextButton actionButton, TextView hintText,
        TextView errorText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.inputField = inputField;
        this.guideline = guideline;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.dividerView = dividerView;
        this.titleText = titleText;
        this.cancelButton = cancelButton;
        this.captionText = captionText;
        this.actionButton = actionButton;
        this.hintText = hintText;
        this.errorText = errorText;
    }

    @NonNull
    public static FormLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FormLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the root gets no layout params
        // from a container. The concrete binding instance returned is chosen by the data-binding
        // library for this layout.
        return ViewDataBinding.<FormLayoutBinding>inflateInternal(inflater, LayoutIds.layout_form, null, false, component);
    }

}
