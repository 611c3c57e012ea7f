/*
 * Declares the typed view fields and a bindable view model slot for a phone number entry layout,
 * leaving all binding logic to a concrete subclass. Both inflate overloads inflate that layout
 * with no parent and return whatever binding the data binding mapper builds for it, typed as this
 * class.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralsator.android.secommon.view.customViews.ProgressButton;
import com.ralsator.android.userframework.viewmodel.MyPhoneNumberUserFrameworkViewModel;

public abstract class PhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final ProgressButton progressButton;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View separatorView;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final TextInputLayout phoneInputLayout;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final View footerView;

  @Bindable
  public MyPhoneNumberUserFrameworkViewModel viewModel;

  /**
   * Hands the component, root and number of observed slots to ViewDataBinding, then stores each
   * view as given.
   */
  public PhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressButton progressButton, Guideline guideline, ConstraintLayout container,
      ScrollView scrollView, View separatorView, TextInputEditText phoneInput,
      TextInputLayout phoneInputLayout, TextView labelText, TextView hintText, TextView counterText,
      TextView actionText, View footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressButton = progressButton;
    this.guideline = guideline;
    this.container = container;
    this.scrollView = scrollView;
    this.separatorView = separatorView;
    this.phoneInput = phoneInput;
    this.phoneInputLayout = phoneInputLayout;
    this.labelText = labelText;
    this.hintText = hintText;
    this.counterText = counterText;
    this.actionText = actionText;
    this.footerView = footerView;
  }

  /**
   * Uses the app-wide default DataBindingComponent, which is null unless one has been set.
   */
  @NonNull
  public static PhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attach false, so the root comes back unattached and the caller
    // must add it to a container; no parent layout parameters are applied during inflation.
    return ViewDataBinding.<PhoneNumberBinding>inflateInternal(inflater, app.resources.LayoutIds.phoneNumber, null, false, component);
  }
}
