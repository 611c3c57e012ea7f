/*
 * Holds the views of an option picker layout as final fields assigned once in the constructor.
 * These include a RadioGroup, five MaterialRadioButtons, an EditText, header, middle, action and
 * footer panels, dividers and icons. It also carries one mutable bindable int, position, which
 * OptionListBindingImpl sets through setVariable. Instances come from the two inflate methods,
 * which hand the layout to the data binding runtime along with the caller's parent and attach
 * choice.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

import res.Layouts;

public abstract class OptionListBinding extends ViewDataBinding {

  public final ConstraintLayout actionPanel;

  public final ImageView arrowIcon;

  public final ConstraintLayout bottomPanel;

  public final ConstraintLayout contentPanel;

  public final CoordinatorLayout coordinator;

  public final View dividerBottom;

  public final View dividerTop;

  public final ConstraintLayout footerPanel;

  public final TextView hintText;

  public final ImageView iconFirst;

  public final ImageView iconSecond;

  public final EditText inputField;

  public final ConstraintLayout middlePanel;

  @Bindable
  public int position;

  public final TextView primaryLabel;

  public final MaterialRadioButton radioFive;

  public final MaterialRadioButton radioFour;

  /**
   * radioOne through radioFive are separate fields, not an array, so code that picks a button by
   * index has to map the index to a field itself.
   */
  public final MaterialRadioButton radioOne;

  public final MaterialRadioButton radioThree;

  public final MaterialRadioButton radioTwo;

  public final ConstraintLayout rootLayout;

  public final TextView secondaryLabel;

  public final TextView subtitleText;

  public final ConstraintLayout topPanel;

  public final TextView titleText;

  public final RadioGroup optionGroup;

  public final ImageView iconThird;

  /**
   * Arguments are positional and many share a type, such as five MaterialRadioButtons in a row and
   * several ConstraintLayouts. A subclass that reorders two of them compiles yet binds the wrong
   * views. Only references are stored here.
   */
  public OptionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomPanel, TextView hintText, TextView primaryLabel,
      ConstraintLayout footerPanel, ImageView iconFirst, ConstraintLayout actionPanel,
      ImageView arrowIcon, ImageView iconSecond, ConstraintLayout topPanel,
      ConstraintLayout middlePanel, View dividerTop, View dividerBottom, EditText inputField,
      MaterialRadioButton radioOne, MaterialRadioButton radioTwo, MaterialRadioButton radioThree,
      MaterialRadioButton radioFour, MaterialRadioButton radioFive, RadioGroup optionGroup,
      TextView subtitleText, ConstraintLayout contentPanel, ConstraintLayout rootLayout,
      CoordinatorLayout coordinator, TextView titleText, TextView secondaryLabel,
      ImageView iconThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionPanel = actionPanel;
    this.arrowIcon = arrowIcon;
    this.bottomPanel = bottomPanel;
    this.contentPanel = contentPanel;
    this.coordinator = coordinator;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.footerPanel = footerPanel;
    this.hintText = hintText;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.inputField = inputField;
    this.middlePanel = middlePanel;
    this.primaryLabel = primaryLabel;
    this.radioFive = radioFive;
    this.radioFour = radioFour;
    this.radioOne = radioOne;
    this.radioThree = radioThree;
    this.radioTwo = radioTwo;
    this.rootLayout = rootLayout;
    this.secondaryLabel = secondaryLabel;
    this.subtitleText = subtitleText;
    this.topPanel = topPanel;
    this.titleText = titleText;
    this.optionGroup = optionGroup;
    this.iconThird = iconThird;
  }

  /**
   * Fills in DataBindingUtil's default component, which is null when the app set none.
   */
  public static OptionListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OptionListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The inflated view is added to root only when attachToRoot is true; otherwise a non-null root
    // only provides layout parameters.
    return ViewDataBinding.<OptionListBinding>inflateInternal(inflater, com.ralsator.android.R.layout.senow_cancel_center, root, attachToRoot, component);
  }
}
