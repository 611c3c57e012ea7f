/*
 * Holds typed references to the views of a form layout and a bindable view-model slot, and
 * inflates that layout through the data-binding library. The one-argument inflate passes the
 * default binding component to the two-argument form. That form hands the layout id to
 * ViewDataBinding.inflateInternal with no parent and without attaching. The constructor fills the
 * view references once. Concrete subclasses must implement setViewModel and supply the rebinding
 * logic, while getViewModel only returns the last stored model.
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
import com.ralsator.android.userframework.viewmodel.AuthenticationCountryViewModel;
import app.resources.LayoutIds;

public abstract class AuthenticationCountryBinding extends ViewDataBinding {
  @NonNull
  public final ProgressButton nextButton;

  @NonNull
  public final TextInputEditText countryCodeInput;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final RadioButton firstRadio;

  @NonNull
  public final RadioButton secondRadio;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextInputLayout firstLayout;

  @NonNull
  public final TextInputLayout secondLayout;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final TextView fourthLabel;

  /**
   * Holds whatever value a subclass's setViewModel last stored and is read back by getViewModel;
   * it is null until a model is set.
   */
  @Bindable
  public AuthenticationCountryViewModel mViewModel;

  /**
   * The local field count tells the base class how many observer slots to allocate for change
   * tracking; each view argument is stored as given and never reassigned.
   */
  public AuthenticationCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressButton nextButton, TextInputEditText countryCodeInput, TextInputEditText phoneInput,
      RadioButton firstRadio, RadioButton secondRadio, RadioGroup radioGroup,
      TextInputLayout firstLayout, TextInputLayout secondLayout, TextView firstLabel,
      TextView secondLabel, TextView thirdLabel, TextView fourthLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
    this.countryCodeInput = countryCodeInput;
    this.phoneInput = phoneInput;
    this.firstRadio = firstRadio;
    this.secondRadio = secondRadio;
    this.radioGroup = radioGroup;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
  }

  @NonNull
  public static AuthenticationCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthenticationCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the returned root is detached, so the caller
    // must add it to a view hierarchy itself.
    return ViewDataBinding.<AuthenticationCountryBinding>inflateInternal(inflater, LayoutIds.authenticationCountry, null, false, component);
  }

  /**
   * Concrete bindings implement this to store the model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable AuthenticationCountryViewModel viewModel);

  @Nullable
  public AuthenticationCountryViewModel getViewModel() {
    return mViewModel;
  }
}
