/*
 * Holds typed references to the views and nested bindings of the deals hub layout, plus the bound
 * view model, so screen code can reach each widget without looking it up. A subclass implements
 * setViewModel, and its constructor passes every view in, which this constructor hands to
 * ViewDataBinding (root view and local field count) before storing each reference. The static
 * inflate methods inflate the deals hub layout resource and return the binding created for it.
 * They use the default binding component unless the caller passes one.
 */
package app.databinding3;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ralsator.android.cysalio.viewmodels.DealsHubViewModel;

import app.res2.ResourceIds;

public abstract class DealsHubBinding extends ViewDataBinding {
  public final ImageView badgeIcon;

  public final ConstraintLayout badgeLayout;

  public final TextView badgeText;

  public final MaterialButton claimButton;

  public final CatalogLayoutBinding catalog;

  public final CatalogItemLayoutBinding catalogItem;

  public final ConstraintLayout contentLayout;

  public final MaterialButton dealsButton;

  public final Guideline guideline;

  public final ImageView headerImage;

  public final HubErrorLayoutBinding errorLayout;

  public final DealsHubListBinding noRedeemedRewards;

  public final ImageView pointsIcon;

  public final TextView pointsText;

  public final MaterialButton redeemButton;

  public final RewardLayoutBinding rewardLayout;

  public final DealsHubScreenBinding screenBinding;

  public final ConstraintLayout rewardsPanel;

  public final LinearLayout rootLayout;

  public final TextView titleText;

  public final ImageView tierIcon;

  public final ConstraintLayout tierLayout;

  public final TextView tierText;

  public final ConstraintLayout topLayout;

  /**
   * Written only by subclass code; getViewModel returns it as is, so it reads null until a model
   * has been set.
   */
  @Bindable
  public DealsHubViewModel mViewModel;

  /**
   * Parameters arrive in a different order from the field assignments below, so callers must
   * follow the parameter list, not the field order. _localFieldCount tells ViewDataBinding how
   * many observable children it tracks.
   */
  public DealsHubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, MaterialButton claimButton, MaterialButton dealsButton,
      MaterialButton redeemButton, ImageView badgeIcon, TextView badgeText,
      CatalogLayoutBinding catalog, CatalogItemLayoutBinding catalogItem,
      HubErrorLayoutBinding errorLayout, Guideline guideline, ConstraintLayout badgeLayout,
      DealsHubListBinding noRedeemedRewards, ConstraintLayout contentLayout,
      RewardLayoutBinding rewardLayout, TextView pointsText, DealsHubScreenBinding screenBinding,
      ConstraintLayout rewardsPanel, ImageView headerImage, ConstraintLayout tierLayout,
      ImageView pointsIcon, TextView titleText, ConstraintLayout topLayout, TextView tierText,
      ImageView tierIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeIcon = badgeIcon;
    this.badgeLayout = badgeLayout;
    this.badgeText = badgeText;
    this.claimButton = claimButton;
    this.catalog = catalog;
    this.catalogItem = catalogItem;
    this.contentLayout = contentLayout;
    this.dealsButton = dealsButton;
    this.guideline = guideline;
    this.headerImage = headerImage;
    this.errorLayout = errorLayout;
    this.noRedeemedRewards = noRedeemedRewards;
    this.pointsIcon = pointsIcon;
    this.pointsText = pointsText;
    this.redeemButton = redeemButton;
    this.rewardLayout = rewardLayout;
    this.screenBinding = screenBinding;
    this.rewardsPanel = rewardsPanel;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.tierIcon = tierIcon;
    this.tierLayout = tierLayout;
    this.tierText = tierText;
    this.topLayout = topLayout;
  }

  /**
   * Left to the subclass; getViewModel reflects a value only if the implementation writes it into
   * mViewModel.
   */
  public abstract void setViewModel(DealsHubViewModel viewModel);


  @Nullable
  public DealsHubViewModel getViewModel() {
    return mViewModel;
  }
  /**
   * Uses the default component from DataBindingUtil, so callers without a custom
   * DataBindingComponent need not supply one.
   */
  public static DealsHubBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DealsHubBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the deals hub layout id and returns the binding class registered
    // for it; with attachToRoot true the inflated tree is added to root.
    return ViewDataBinding.<DealsHubBinding>inflateInternal(inflater, ResourceIds.LayoutIds.dealsHub, root, attachToRoot, component);
  }
}
