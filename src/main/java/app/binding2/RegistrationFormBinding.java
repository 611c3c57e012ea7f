/*
 * Holds the views of a registration form layout: a scroll container, the form's constraint layout,
 * top and bottom texts, a text input with its layout, a checkbox, a spacer and a create-account
 * button. Every field is final and set once by the constructor from the subclass's mapped views.
 * Four inflate overloads build it from the registrationForm layout. Those without a component use
 * DataBindingUtil's default, and those without a parent inflate with none and do not attach.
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

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralsator.android.secommon.view.customViews.ProgressButton;

import app.resources.LayoutIds;

public abstract class RegistrationFormBinding extends ViewDataBinding {
  public final ProgressButton createAccountButton;

  public final MaterialCheckBox passwordCheckbox;

  public final ConstraintLayout registrationFormLayout;

  public final ScrollView scroll;

  public final View spacerView;

  public final TextInputEditText textInputEditText;

  public final TextInputLayout textInputLayout;

  public final TextView textViewBottom;

  public final TextView textViewTop;

  public RegistrationFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressButton createAccountButton, MaterialCheckBox passwordCheckbox,
      ConstraintLayout registrationFormLayout, ScrollView scroll, View spacerView,
      TextInputEditText textInputEditText, TextInputLayout textInputLayout, TextView textViewBottom,
      TextView textViewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createAccountButton = createAccountButton;
    this.passwordCheckbox = passwordCheckbox;
    this.registrationFormLayout = registrationFormLayout;
    this.scroll = scroll;
    this.spacerView = spacerView;
    this.textInputEditText = textInputEditText;
    this.textInputLayout = textInputLayout;
    this.textViewBottom = textViewBottom;
    this.textViewTop = textViewTop;
  }

  public static RegistrationFormBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Follows LayoutInflater rules: with attachToRoot false, root only supplies layout parameters;
   * with true, the inflated view is added to root.
   */
  public static RegistrationFormBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegistrationFormBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The deprecated overloads are what the others delegate to, so layout id and component
    // handling live here.
    return ViewDataBinding.<RegistrationFormBinding>inflateInternal(inflater, LayoutIds.registrationForm, root, attachToRoot, component);
  }

  @Deprecated
  public static RegistrationFormBinding inflate(LayoutInflater inflater,
      Object component) {
    // Equivalent to the overload above with a null root and attachToRoot false.
    return ViewDataBinding.<RegistrationFormBinding>inflateInternal(inflater, LayoutIds.registrationForm, null, false, component);
  }
}
