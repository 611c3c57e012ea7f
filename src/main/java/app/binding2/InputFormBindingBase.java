/*
 * Base binding for a two-field input form. It holds final references to a button, a scroll
 * container, a divider, two text inputs with their layouts, and two labels. The constructor
 * assigns them once from views a subclass has already located. The static inflate methods create
 * the form layout through ViewDataBinding.inflateInternal, and the single-argument one supplies
 * the default binding component. No variables are declared here.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralsator.android.secommon.view.customViews.ProgressButton;
import app.resources.LayoutIds;

public abstract class InputFormBindingBase extends ViewDataBinding {
  @NonNull
  public final ProgressButton button;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextInputEditText firstInput;

  @NonNull
  public final TextInputEditText secondInput;

  @NonNull
  public final TextInputLayout firstInputLayout;

  @NonNull
  public final TextInputLayout secondInputLayout;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  /**
   * Each reference is assigned only here; the local field count passes straight to the base for
   * its observer slots.
   */
  public InputFormBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressButton button, ScrollView scrollView, View divider, TextInputEditText firstInput,
      TextInputEditText secondInput, TextInputLayout firstInputLayout,
      TextInputLayout secondInputLayout, TextView firstLabel, TextView secondLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.scrollView = scrollView;
    this.divider = divider;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.firstInputLayout = firstInputLayout;
    this.secondInputLayout = secondInputLayout;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
  }

  @NonNull
  public static InputFormBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InputFormBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root: no parent is given and attachToParent is false, so the caller
    // attaches it.
    return ViewDataBinding.<InputFormBindingBase>inflateInternal(inflater, LayoutIds.inputForm, null, false, component);
  }
}
