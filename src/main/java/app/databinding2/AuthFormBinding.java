/*
 * Holds typed references to the views of an authentication form so callers reach each widget
 * through a field instead of looking it up by id. The constructor passes the binding component,
 * root view and observable-field count to ViewDataBinding, then stores each widget argument in a
 * final public field, so the references are fixed once the binding exists. AuthFormBindingImpl
 * supplies the widgets by casting the slots of the array that mapBindings fills from the inflated
 * tree.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so the concrete binding decides where each view comes from; these fields carry no
 * binding logic of their own.
 */
public abstract class AuthFormBinding extends ViewDataBinding {
  public final ConstraintLayout imageViewClear;

  public final RadioGroup rgAuthOptions;

  public final ImageView ctlHeadersLinear;

  public final ImageView imgAuthHeader;

  public final ProgressBar signup;

  public final TextView loadingProgress;

  public final EditText edtAuthInput;

  public final EditText editPass;

  public final LinearLayout lnrAuthForm;

  public final ImageView imgAuthIcon;

  public final ImageView imageClear;

  public final RadioButton editEmail;

  public final RadioButton ctlAddressLinear;

  public final TextView txtAuthLabel;

  public final TextView txtAuthHint;

  public final TextView txtAuthMessage;

  public final ConstraintLayout view4;

  public final View authDivider;

  public final TextView txtAuthTitle;

  /**
   * Widgets are matched to fields by position, so a subclass must pass them in exactly this order.
   * Several parameters share a type, such as the two EditText and four ImageView ones, so a
   * swapped pair compiles but wires the wrong view. A widget argument that is null leaves its
   * field null.
   */
  public AuthFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout imageViewClear, RadioGroup rgAuthOptions, ImageView ctlHeadersLinear,
      ImageView imgAuthHeader, ProgressBar signup, TextView loadingProgress,
      EditText edtAuthInput, EditText editPass, LinearLayout lnrAuthForm, ImageView imgAuthIcon,
      ImageView imageClear, RadioButton editEmail, RadioButton ctlAddressLinear,
      TextView txtAuthLabel, TextView txtAuthHint, TextView txtAuthMessage,
      ConstraintLayout view4, View authDivider, TextView txtAuthTitle) {
    // _localFieldCount is the number of observable fields the binding tracks; AuthFormBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewClear = imageViewClear;
    this.rgAuthOptions = rgAuthOptions;
    this.ctlHeadersLinear = ctlHeadersLinear;
    this.imgAuthHeader = imgAuthHeader;
    this.signup = signup;
    this.loadingProgress = loadingProgress;
    this.edtAuthInput = edtAuthInput;
    this.editPass = editPass;
    this.lnrAuthForm = lnrAuthForm;
    this.imgAuthIcon = imgAuthIcon;
    this.imageClear = imageClear;
    this.editEmail = editEmail;
    this.ctlAddressLinear = ctlAddressLinear;
    this.txtAuthLabel = txtAuthLabel;
    this.txtAuthHint = txtAuthHint;
    this.txtAuthMessage = txtAuthMessage;
    this.view4 = view4;
    this.authDivider = authDivider;
    this.txtAuthTitle = txtAuthTitle;
  }
}
