/*
 * Abstract binding for the name-update layout. It holds final references to the first and last
 * name fields with their input layouts, a container, a content layout and a submit button, plus a
 * bindable view model field for a subclass to read. Views arrive through the constructor in a
 * fixed parameter order, and inflate builds the binding from the name-update layout id through
 * inflateInternal.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class NameUpdateBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText firstNameEdit;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout firstNameLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText lastNameEdit;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout lastNameLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final com.ralsator.android.secommon.view.customViews.ProgressButton submitButton;
    /**
     * Stays null until a view model is assigned.
     */
    @Bindable
    public com.ralsator.android.userframework.viewmodel.NameUpdateViewModel mViewModel;
    public NameUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout container
        , com.google.android.material.textfield.TextInputEditText firstNameEdit
        , com.google.android.material.textfield.TextInputLayout firstNameLayout
        , com.google.android.material.textfield.TextInputEditText lastNameEdit
        , com.google.android.material.textfield.TextInputLayout lastNameLayout
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , com.ralsator.android.secommon.view.customViews.ProgressButton submitButton
    ) {
        // Because the view fields are final, each view must already exist when the binding is
        // constructed.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.firstNameEdit = firstNameEdit;
        this.firstNameLayout = firstNameLayout;
        this.lastNameEdit = lastNameEdit;
        this.lastNameLayout = lastNameLayout;
        this.contentLayout = contentLayout;
        this.submitButton = submitButton;
    }
    @NonNull
    public static NameUpdateBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NameUpdateBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable Object component) {
        // The inflated root gets no parent and is not attached; the caller adds it to a hierarchy.
        return androidx.databinding.ViewDataBinding.<NameUpdateBinding>inflateInternal(inflater, app.resources.LayoutIds.nameUpdateLayout, null, false, component);
    }
}
