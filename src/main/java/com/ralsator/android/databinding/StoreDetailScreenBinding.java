/*
 * Holds typed references to the views of the store_detail_screen layout and the StoreDetailVM that
 * fills them. A caller gets an instance from an inflate overload, which builds a new view tree, or
 * from bind, which wraps a tree already inflated from that layout. Both paths pass
 * R.layout.store_detail_screen to the data-binding runtime, which returns the concrete subclass.
 * The view references are fixed once the constructor runs, while the view model can be replaced at
 * any time through setVm, whose subclass implementation does the actual view updates. The bottom
 * fuel-grade panel is a nested binding registered with this one.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.maps.MapView;
import com.ralsator.android.R;
import com.ralsator.android.models.view.StoreDetailVM;

/**
 * Silences unchecked warnings for the whole class, which covers the typed inflateInternal calls
 * below.
 */
@SuppressWarnings("unchecked")
public abstract class StoreDetailScreenBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addressPanel;

  @NonNull
  public final TextView amenities;

  @NonNull
  public final RecyclerView availableStoreGridView;

  @NonNull
  public final ImageView brandLogo;

  @NonNull
  public final ConstraintLayout brandPanel;

  @NonNull
  public final TextView brandTitle;

  @NonNull
  public final TextView callStore;

  @NonNull
  public final View centerDot;

  @NonNull
  public final View lineSeparator1;

  @NonNull
  public final View lineSeparator2;

  @NonNull
  public final View lineSeparator3;

  @NonNull
  public final LinearLayout llLoadingFuelInformation;

  @NonNull
  public final LinearLayout llSeeAllGradesCta;

  /**
   * Unlike the other fields, this is a binding for an included layout rather than a view, so the
   * panel's own views and variables are reached through it.
   */
  @NonNull
  public final FuelGradeBottomPanelBinding rlBottomPanel;

  @NonNull
  public final RelativeLayout rlMainContainer;

  @NonNull
  public final View separatorBetweenBrandSectionAndStoreAddress;

  @NonNull
  public final TextView storeDetailIdText;

  @NonNull
  public final NestedScrollView storeDetailInfoContainer;

  /**
   * A MapView only draws its map once the host forwards lifecycle calls such as onCreate and
   * onResume to it; the binding only exposes the instance.
   */
  @NonNull
  public final MapView storeDetailMap;

  @NonNull
  public final CoordinatorLayout storeDetailScreen;

  @NonNull
  public final View storeDetailTempMapBgrd;

  @NonNull
  public final ImageView storeDetailsWidgetMinimizeMap;

  @NonNull
  public final TextView storeDirections;

  @NonNull
  public final LinearLayout storeDirectionsContainer;

  @NonNull
  public final TextView storeHours;

  @NonNull
  public final RecyclerView storeHoursList;

  @NonNull
  public final TextView storeHoursValue;

  @NonNull
  public final RecyclerView storeHoursWarnings;

  @NonNull
  public final TextView storeItemRowAddressText;

  @NonNull
  public final TextView storeItemRowDistance;

  @NonNull
  public final LottieAnimationView storeItemRowFavoriteIcon;

  @NonNull
  public final TextView storeItemRowStreetText;

  @NonNull
  public final FrameLayout topPanel;

  @NonNull
  public final TextView tvSeeAllGrades;

  @Bindable
  protected StoreDetailVM mVm;

  /**
   * Receives views that have already been found in the inflated tree; _localFieldCount tells the
   * base class how many observable fields it must track listeners for.
   */
  protected StoreDetailScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout addressPanel, TextView amenities, RecyclerView availableStoreGridView,
      ImageView brandLogo, ConstraintLayout brandPanel, TextView brandTitle, TextView callStore,
      View centerDot, View lineSeparator1, View lineSeparator2, View lineSeparator3,
      LinearLayout llLoadingFuelInformation, LinearLayout llSeeAllGradesCta,
      FuelGradeBottomPanelBinding rlBottomPanel, RelativeLayout rlMainContainer,
      View separatorBetweenBrandSectionAndStoreAddress, TextView storeDetailIdText,
      NestedScrollView storeDetailInfoContainer, MapView storeDetailMap,
      CoordinatorLayout storeDetailScreen, View storeDetailTempMapBgrd,
      ImageView storeDetailsWidgetMinimizeMap, TextView storeDirections,
      LinearLayout storeDirectionsContainer, TextView storeHours, RecyclerView storeHoursList,
      TextView storeHoursValue, RecyclerView storeHoursWarnings, TextView storeItemRowAddressText,
      TextView storeItemRowDistance, LottieAnimationView storeItemRowFavoriteIcon,
      TextView storeItemRowStreetText, FrameLayout topPanel, TextView tvSeeAllGrades) {
    // The base class keeps the root view and binding component, and each assignment below only
    // stores a reference without looking anything up.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressPanel = addressPanel;
    this.amenities = amenities;
    this.availableStoreGridView = availableStoreGridView;
    this.brandLogo = brandLogo;
    this.brandPanel = brandPanel;
    this.brandTitle = brandTitle;
    this.callStore = callStore;
    this.centerDot = centerDot;
    this.lineSeparator1 = lineSeparator1;
    this.lineSeparator2 = lineSeparator2;
    this.lineSeparator3 = lineSeparator3;
    this.llLoadingFuelInformation = llLoadingFuelInformation;
    this.llSeeAllGradesCta = llSeeAllGradesCta;
    this.rlBottomPanel = rlBottomPanel;
    // Marks the panel's binding as contained in this one, so its pending updates run together with
    // this binding's rather than being scheduled separately.
    setContainedBinding(this.rlBottomPanel);
    this.rlMainContainer = rlMainContainer;
    this.separatorBetweenBrandSectionAndStoreAddress = separatorBetweenBrandSectionAndStoreAddress;
    this.storeDetailIdText = storeDetailIdText;
    this.storeDetailInfoContainer = storeDetailInfoContainer;
    this.storeDetailMap = storeDetailMap;
    this.storeDetailScreen = storeDetailScreen;
    this.storeDetailTempMapBgrd = storeDetailTempMapBgrd;
    this.storeDetailsWidgetMinimizeMap = storeDetailsWidgetMinimizeMap;
    this.storeDirections = storeDirections;
    this.storeDirectionsContainer = storeDirectionsContainer;
    this.storeHours = storeHours;
    this.storeHoursList = storeHoursList;
    this.storeHoursValue = storeHoursValue;
    this.storeHoursWarnings = storeHoursWarnings;
    this.storeItemRowAddressText = storeItemRowAddressText;
    this.storeItemRowDistance = storeItemRowDistance;
    this.storeItemRowFavoriteIcon = storeItemRowFavoriteIcon;
    this.storeItemRowStreetText = storeItemRowStreetText;
    this.topPanel = topPanel;
    this.tvSeeAllGrades = tvSeeAllGrades;
  }

  /**
   * Left to the concrete subclass; getVm reads mVm, so only that setter decides what getVm returns
   * afterwards.
   */
  public abstract void setVm(@Nullable StoreDetailVM vm);

  @Nullable
  public StoreDetailVM getVm() {
    // Returns null when no model has been set yet.
    return mVm;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout params
   * and the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static StoreDetailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit binding component; inflateInternal inflates
   * R.layout.store_detail_screen and returns the binding created for it.
   */
  @NonNull
  @Deprecated
  public static StoreDetailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoreDetailScreenBinding>inflateInternal(inflater, R.layout.store_detail_screen, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static StoreDetailScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreDetailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root together with attachToRoot false leaves the new tree detached, matching the
    // single-argument overload.
    return ViewDataBinding.<StoreDetailScreenBinding>inflateInternal(inflater, R.layout.store_detail_screen, null, false, component);
  }

  /**
   * The view must come from store_detail_screen, because the binding is chosen by that layout id.
   */
  public static StoreDetailScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreDetailScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the base type, so the result is cast; the cast holds because the
    // layout id maps to this class.
    return (StoreDetailScreenBinding)bind(component, view, R.layout.store_detail_screen);
  }
}
