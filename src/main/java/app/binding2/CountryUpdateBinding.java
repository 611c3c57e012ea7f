/*
 * Declares the views of the countryUpdate layout, a form with country radio buttons and two
 * postal-code inputs, plus a bindable CountryUpdateViewModel reference. A static helper inflates
 * that layout through the data-binding runtime. Being abstract, it leaves executeBindings and the
 * other binding methods to a subclass.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralsator.android.secommon.view.customViews.ProgressButton;
import com.ralsator.android.userframework.viewmodel.CountryUpdateViewModel;

import app.resources.LayoutIds;

public abstract class CountryUpdateBinding extends ViewDataBinding {
    // views
    @NonNull
    public final RadioButton canadaButton;
    @NonNull
    public final RadioGroup countryRadioGroup;
    @NonNull
    public final TextInputEditText postalCodeInput;
    @NonNull
    public final TextInputLayout postalCodeInputLayout;
    @NonNull
    public final TextView postalCodeLabel;
    @NonNull
    public final RadioButton usButton;
    @NonNull
    public final ProgressButton submitButton;
    @NonNull
    public final TextInputEditText zipCodeInput;
    @NonNull
    public final TextInputLayout zipCodeInputLayout;
    @NonNull
    public final TextView zipLabel;
    @Bindable
    public CountryUpdateViewModel viewModel;

    /**
     * Parameters are positional and their order differs from the field order, so a subclass must
     * pass each view in exactly this sequence.
     */
    public CountryUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                TextInputEditText postalCodeInput, TextInputEditText zipCodeInput,
                                RadioButton canadaButton, RadioButton usButton,
                                RadioGroup countryRadioGroup, ProgressButton submitButton,
                                TextInputLayout zipCodeLayout, TextInputLayout postalCodeLayout,
                                TextView postalCodeLabel, TextView zipLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.postalCodeInput = postalCodeInput;
        this.zipCodeInput = zipCodeInput;
        this.canadaButton = canadaButton;
        this.usButton = usButton;
        this.countryRadioGroup = countryRadioGroup;
        this.submitButton = submitButton;
        this.postalCodeInputLayout = zipCodeLayout;
        this.zipCodeInputLayout = postalCodeLayout;
        this.postalCodeLabel = postalCodeLabel;
        this.zipLabel = zipLabel;
    }

    @NonNull
    public static CountryUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CountryUpdateBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
        // Inflates LayoutIds.countryUpdate with no parent and without attaching; the caller places
        // the root view.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.countryUpdate, null, false, component);
    }
}
