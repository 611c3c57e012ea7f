/*
 * Declares the views of a rewards catalog screen and how to inflate it. Besides plain views it
 * holds a nested binding for an included slider layout and a bindable view model field, with
 * setViewModel left to the concrete class. Callers normally use the three-argument inflate, which
 * supplies the default binding component and delegates to the four-argument form.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;

import com.ralsator.android.cysalio.viewmodels.RewardsCatalogViewModel;

public abstract class RewardsCatalogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RecyclerView catalogList;

  /**
   * A binding of its own, so the included layout's views are reached through it rather than
   * through this class's fields.
   */
  @NonNull
  public final RewardCatalogSliderBinding includedItem;

  @NonNull
  public final View footerView;

  @Bindable
  public RewardsCatalogViewModel mCatalogViewModel;

  public RewardsCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headerImage, Guideline startGuide, Guideline endGuide,
      ConstraintLayout rootLayout, TextView titleText, TextView subtitleText,
      RecyclerView catalogList, RewardCatalogSliderBinding includedItem, View footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerImage = headerImage;
    this.startGuide = startGuide;
    this.endGuide = endGuide;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.catalogList = catalogList;
    this.includedItem = includedItem;
    this.footerView = footerView;
  }

  public abstract void setViewModel(@Nullable RewardsCatalogViewModel viewModel);

  /**
   * root only supplies layout parameters unless attachToRoot is true, in which case the inflated
   * view is also added to it.
   */
  @NonNull
  public static RewardsCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RewardsCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates rewardCatalogLayout and returns the binding created for it, typed as
    // RewardsCatalogBinding.
    return ViewDataBinding.<RewardsCatalogBinding>inflateInternal(inflater, LayoutIds.rewardCatalogLayout, root, attachToRoot, component);
  }
}
