/*
 * Holds the views of the delivery fee bottom sheet in public final fields, so callers set each fee
 * row's texts and visibility directly. The concrete binding resolves the views and passes them to
 * the constructor, which stores each one once. The inflate helpers inflate the layout and return
 * that concrete binding under this type. Apart from the bindable position, the class binds no data
 * of its own.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

/**
 * Base type for the delivery fee sheet (senow_bottom_sheet_other_fee): one row per fee kind (basket,
 * bag, eco, convenience), each with its name, value and, where the backend sends one, a message.
 * ExtendedFormBinding supplies each view by index from the mapped bindings array.
 */
public abstract class SheetFeeBinding extends ViewDataBinding {
  /**
   * Each fee kind has a ConstraintLayout holding its name and value views, so one row can be shown
   * or hidden as a whole.
   */
  public final ConstraintLayout bagFeeLayout;

  public final TextView bagFeeName;

  public final TextView bagFeeValue;

  /**
   * There is no bag fee divider. Dividers exist only for the header, the fee items row and the
   * basket, eco and convenience rows.
   */
  public final View basketFeeDivider;

  public final ConstraintLayout basketFeeLayout;

  /**
   * Only the basket and convenience rows have a message view. The bag and eco rows end at their
   * value, so code that loops over the fee kinds must not expect a message view for each one.
   */
  public final TextView basketFeeMessage;

  public final TextView basketFeeName;

  public final TextView basketFeeValue;

  public final ImageView closeButton;

  public final ConstraintLayout contentLayout;

  public final View convenienceFeeDivider;

  public final ConstraintLayout convenienceFeeLayout;

  public final TextView convenienceFeeMessage;

  public final TextView convenienceFeeName;

  public final TextView convenienceFeeValue;

  public final View ecoFeeDivider;

  public final ConstraintLayout ecoFeeLayout;

  public final TextView ecoFeeName;

  public final TextView ecoFeeValue;

  public final View feeItemsDivider;

  /**
   * The fee items row has a name and a value but, unlike the four fee kinds, no layout field of
   * its own.
   */
  public final TextView feeItemsName;

  public final TextView feeItemsValue;

  public final CoordinatorLayout formCoordinator;

  public final View headerDivider;

  public final TextView headerTitle;

  /**
   * Only stored by setPosition in the subclass. No binding logic reads it.
   */
  @Bindable
  public int position;

  /**
   * Parameter order must match the casts in ExtendedFormBinding.
   */
  public SheetFeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton,
      ConstraintLayout basketFeeLayout,
      ConstraintLayout bagFeeLayout,
      ConstraintLayout ecoFeeLayout,
      ConstraintLayout convenienceFeeLayout,
      View headerDivider,
      View feeItemsDivider,
      View basketFeeDivider,
      ConstraintLayout contentLayout,
      View ecoFeeDivider,
      View convenienceFeeDivider,
      CoordinatorLayout formCoordinator,
      TextView headerTitle,
      TextView feeItemsName,
      TextView feeItemsValue,
      TextView basketFeeName,
      TextView basketFeeValue,
      TextView basketFeeMessage,
      TextView bagFeeName,
      TextView bagFeeValue,
      TextView ecoFeeName,
      TextView ecoFeeValue,
      TextView convenienceFeeName,
      TextView convenienceFeeValue,
      TextView convenienceFeeMessage) {
    // super must run first. Each final field is then assigned once, by name, so the parameter
    // order, not the order of the field declarations, decides which argument lands in which field.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.basketFeeLayout = basketFeeLayout;
    this.bagFeeLayout = bagFeeLayout;
    this.ecoFeeLayout = ecoFeeLayout;
    this.convenienceFeeLayout = convenienceFeeLayout;
    this.headerDivider = headerDivider;
    this.feeItemsDivider = feeItemsDivider;
    this.basketFeeDivider = basketFeeDivider;
    this.contentLayout = contentLayout;
    this.ecoFeeDivider = ecoFeeDivider;
    this.convenienceFeeDivider = convenienceFeeDivider;
    this.formCoordinator = formCoordinator;
    this.headerTitle = headerTitle;
    this.feeItemsName = feeItemsName;
    this.feeItemsValue = feeItemsValue;
    this.basketFeeName = basketFeeName;
    this.basketFeeValue = basketFeeValue;
    this.basketFeeMessage = basketFeeMessage;
    this.bagFeeName = bagFeeName;
    this.bagFeeValue = bagFeeValue;
    this.ecoFeeName = ecoFeeName;
    this.ecoFeeValue = ecoFeeValue;
    this.convenienceFeeName = convenienceFeeName;
    this.convenienceFeeValue = convenienceFeeValue;
    this.convenienceFeeMessage = convenienceFeeMessage;
  }

  /**
   * Uses the default binding component.
   */
  public static SheetFeeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates so that both overloads inflate the same layout through one call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant with an explicit component.
   */
  @Deprecated
  public static SheetFeeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates senow_bottom_sheet_other_fee. With a null root the view is returned unattached
    // whatever attachToRoot says, and the type argument returns the result as this class.
    return ViewDataBinding.<SheetFeeBinding>inflateInternal(inflater, LayoutIds.senow_bottom_sheet_other_fee, root, attachToRoot, component);
  }
}
