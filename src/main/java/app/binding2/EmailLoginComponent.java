/*
 * Holds the views of the email update form as final fields, set once by a subclass constructor. It
 * exposes one protected bindable view model through an abstract setter and a plain getter. The
 * static inflate methods create the concrete binding from fragment_email_update with no parent
 * view.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralsator.android.secommon.view.customViews.ProgressButton;
import com.ralsator.android.userframework.viewmodel.EmailUpdateViewModel;

import app.resources.LayoutIds;

/**
 * Base binding for the fragment_email_update layout: the email input with its layout, hint and error texts, the
 * checkbox and the submit button.
 */
public abstract class EmailLoginComponent extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ProgressButton submitButton;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView emailHint;

  /**
   * Protected, unlike the public bindable fields in the transaction bindings, so outside code goes
   * through setViewModel and getViewModel.
   */
  @Bindable
  protected EmailUpdateViewModel mViewModel;

  /**
   * Views arrive in this fixed order and are stored as final fields. errorText and emailHint are
   * both TextViews, so swapping them still compiles.
   */
  public EmailLoginComponent(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, TextView errorText, ProgressButton submitButton,
      TextInputEditText emailInput, TextInputLayout emailInputLayout, Guideline guideline,
      ConstraintLayout contentLayout, AppCompatCheckBox checkBox, ScrollView scrollView,
      View separatorView, TextView emailHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.errorText = errorText;
    this.submitButton = submitButton;
    this.emailInput = emailInput;
    this.emailInputLayout = emailInputLayout;
    this.guideline = guideline;
    this.contentLayout = contentLayout;
    this.checkBox = checkBox;
    this.scrollView = scrollView;
    this.separatorView = separatorView;
    this.emailHint = emailHint;
  }

  public abstract void setViewModel(@Nullable EmailUpdateViewModel viewModel);

  @Nullable
  public EmailUpdateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EmailLoginComponent inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the process-wide default component from
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmailLoginComponent inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the view is not added anywhere and
    // its root layout parameters are not resolved against a parent. The caller attaches the
    // returned binding's root itself.
    return ViewDataBinding.<EmailLoginComponent>inflateInternal(inflater, LayoutIds.fragment_email_update, null, false, component);
  }
}
