/*
 * Holds the views of a layout built around a product row and three radio buttons (keep, replace
 * and remove) in a radio group, together with an options list, a confirm button and a loading bar.
 * Five @Bindable fields carry the state the layout binds to: a view model, a basket item, an
 * enabled flag, a selected position and an error drawable value. The constructor stores each view
 * once in a final field. A concrete subclass implements the four abstract setters and writes the
 * views when bindings run.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsator.android.sevennowdelivery.basketitems.SENBasketItem;
import com.ralsator.android.sevennowdelivery.viewmodel.SubstitutionsViewModel;

public abstract class AbstractSubstitutionsBinding extends ViewDataBinding {
  public final ImageView productImage;

  public final ConstraintLayout productContainer;

  public final View divider;

  public final TextView productName;

  public final RadioButton keepRadio;

  public final View separator;

  public final TextView productSize;

  public final ConstraintLayout sizeContainer;

  public final TextView noteText;

  public final ConstraintLayout listContainer;

  public final RecyclerView optionsList;

  public final ImageView thumbnailImage;

  public final TextView priceText;

  public final RadioGroup choiceGroup;

  public final Button confirmButton;

  public final RadioButton replaceRadio;

  public final ProgressBar loadingBar;

  public final RadioButton removeRadio;

  @Bindable
  public SubstitutionsViewModel viewModel;

  @Bindable
  public SENBasketItem basketItem;

  /**
   * Boxed Boolean, so unlike the two int fields it can be null, and any code reading it has to
   * allow for that.
   */
  @Bindable
  public Boolean enabled;

  /**
   * Both int variables read as zero until their setters run.
   */
  @Bindable
  public int selectedPosition;

  @Bindable
  public int errorDrawable;

  /**
   * Every view parameter is stored unchanged in the field of the same name, in the order given.
   */
  public AbstractSubstitutionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView productImage, ConstraintLayout productContainer, View divider, TextView productName,
      RadioButton keepRadio, View separator, TextView productSize, ConstraintLayout sizeContainer,
      TextView noteText, ConstraintLayout listContainer, RecyclerView optionsList,
      ImageView thumbnailImage, TextView priceText, RadioGroup choiceGroup, Button confirmButton,
      RadioButton replaceRadio, ProgressBar loadingBar, RadioButton removeRadio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productImage = productImage;
    this.productContainer = productContainer;
    this.divider = divider;
    this.productName = productName;
    this.keepRadio = keepRadio;
    this.separator = separator;
    this.productSize = productSize;
    this.sizeContainer = sizeContainer;
    this.noteText = noteText;
    this.listContainer = listContainer;
    this.optionsList = optionsList;
    this.thumbnailImage = thumbnailImage;
    this.priceText = priceText;
    this.choiceGroup = choiceGroup;
    this.confirmButton = confirmButton;
    this.replaceRadio = replaceRadio;
    this.loadingBar = loadingBar;
    this.removeRadio = removeRadio;
  }

  public abstract void setViewModel(SubstitutionsViewModel viewModel);

  public abstract void setBasketItem(SENBasketItem basketItem);

  public abstract void setSelectedPosition(int selectedPosition);

  public abstract void setErrorDrawable(int errorDrawable);
}
