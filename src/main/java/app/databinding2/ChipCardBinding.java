/*
 * Abstract data-binding holder for a chip card layout. The constructor stores final references to
 * the card's views, and mViewModel keeps the bound SubstitutionItem, which subclasses set in
 * setViewModel before they schedule a rebind. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with the senow_product_tile_selection layout. They return the
 * binding the library creates for that layout, cast to ChipCardBinding.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.ralsator.android.sevennowdelivery.utility.DrawPorterDuffView;

import ui.substitutions.SubstitutionAdapter.SubstitutionItem;
import app.resources.LayoutIds;

/**
 * Data-binding base for the chip card layout. mViewModel is the bound SubstitutionItem, set through
 * setViewModel in the subclass.
 */
public abstract class ChipCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ConstraintLayout configurationTouch;

  @NonNull
  public final Chip selectedItemChip;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ImageView itemNext;

  @NonNull
  public final ConstraintLayout layoutTxt;

  @NonNull
  public final ImageView rotateIcon;

  @NonNull
  public final DrawPorterDuffView scrollBar;

  /**
   * Written only by setViewModel in a subclass and read back by getViewModel. When it is null,
   * ChipCardImplBinding's bind pass clears the chip tag and the name text.
   */
  @Bindable
  public SubstitutionItem mViewModel;

  public final DrawPorterDuffView senowProductItemImg;

  public final ImageView addProductHome;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and ChipCardImplBinding passes 0, so no
   * observable fields are tracked. Each view arrives already cast from the subclass's mapped slot
   * array.
   */
  public ChipCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnNext, ConstraintLayout configurationTouch, Chip selectedItemChip,
      ConstraintLayout itemLayout, TextView itemName, ImageView itemNext,
      ConstraintLayout layoutTxt, ImageView rotateIcon, DrawPorterDuffView scrollBar,
      DrawPorterDuffView senowProductItemImg,
      ImageView addProductHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.configurationTouch = configurationTouch;
    this.selectedItemChip = selectedItemChip;
    this.itemLayout = itemLayout;
    this.itemName = itemName;
    this.itemNext = itemNext;
    this.layoutTxt = layoutTxt;
    this.rotateIcon = rotateIcon;
    this.scrollBar = scrollBar;
    this.senowProductItemImg = senowProductItemImg;
    this.addProductHome = addProductHome;
  }

  public abstract void setViewModel(@Nullable SubstitutionItem viewModel);


  @Nullable
  public SubstitutionItem getViewModel() {
    return mViewModel;
  }
  @NonNull
  public static ChipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, so callers need not supply one. The
    // component parameter is nullable, so a missing default is passed on as null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChipCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChipCardBinding>
    inflateInternal(inflater, com.ralsator.android.R.layout.senow_product_tile_selection, root, attachToRoot, component);
  }
}
