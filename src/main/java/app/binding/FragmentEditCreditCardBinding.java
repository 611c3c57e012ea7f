/*
 * Declares the credit card edit form's view references and its three bindable Boolean flags; a
 * generated subclass fills these in. The constructor only stores the views it receives and changes
 * none of them. Both inflate overloads go through one call to inflateInternal with the form's
 * layout id, and the shorter overload supplies the default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.secommon.view.customViews.ProgressButton;

import app.resources.LayoutIds;

/**
 * Base for the fragment_edit_credit_card layout. addressInclude and contactInclude are bindings of included
 * layouts. Only loading and enabled get abstract setters.
 */
public abstract class FragmentEditCreditCardBinding extends ViewDataBinding {
  public final EditText emailInput;

  public final LinearLayout formContainer;

  public final EditText nameInput;

  public final EditText cardNumberInput;

  public final EditText expiryInput;

  public final ImageView iconView;

  public final EditText cvvInput;

  public final ConstraintLayout rootLayout;

  public final ComposeView composeView;

  public final AbstractPaymentSettingsBinding addressInclude;

  public final ProgressIndicatorBinding contactInclude;

  public final ProgressButton submitButton;

  /**
   * These three are nullable Booleans, so subclass bindings must handle null.
   */
  @Bindable
  public Boolean loading;

  @Bindable
  public Boolean enabled;

  /**
   * valid has a getter but no abstract setter. A write to the public field therefore requests no
   * rebind from this class.
   */
  @Bindable
  public Boolean valid;

  /**
   * Each argument is stored in the field of the same name. _localFieldCount is passed unchanged to
   * ViewDataBinding, which uses it to size the fields it observes, so it has to match what the
   * subclass registers.
   */
  public FragmentEditCreditCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText emailInput, LinearLayout formContainer, EditText nameInput, EditText cardNumberInput,
      EditText expiryInput, ImageView iconView, EditText cvvInput, ConstraintLayout rootLayout,
      ComposeView composeView, AbstractPaymentSettingsBinding addressInclude,
      ProgressIndicatorBinding contactInclude, ProgressButton submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailInput = emailInput;
    this.formContainer = formContainer;
    this.nameInput = nameInput;
    this.cardNumberInput = cardNumberInput;
    this.expiryInput = expiryInput;
    this.iconView = iconView;
    this.cvvInput = cvvInput;
    this.rootLayout = rootLayout;
    this.composeView = composeView;
    this.addressInclude = addressInclude;
    this.contactInclude = contactInclude;
    this.submitButton = submitButton;
  }

  public abstract void setLoading(Boolean loading);

  public abstract void setEnabled(Boolean enabled);

  /**
   * Returns the field as stored, which may be null.
   */
  public Boolean getValid() {
    return valid;
  }

  /**
   * Uses the default DataBindingComponent.
   */
  public static FragmentEditCreditCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload, so both entry points share the same layout id and the
    // same cast.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is typed Object and is passed through as it is. Under LayoutInflater rules, a null
   * root with attachToRoot false returns a view tree that is not attached to any parent.
   */
  @Deprecated
  public static FragmentEditCreditCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds because the mapper binds fragment_edit_credit_card to PaymentDetailsBinding, a subclass.
    return (FragmentEditCreditCardBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.FRAGMENT_EDIT_CREDIT_CARD, root, attachToRoot, component);
  }
}
