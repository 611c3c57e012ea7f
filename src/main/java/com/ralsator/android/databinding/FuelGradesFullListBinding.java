/*
 * Declares the data-binding type for the fuel_grades_full_list layout. It exposes eight views, an
 * included header binding and one bindable FuelGradesBaseViewModel named vm. The setter is
 * abstract, so a subclass turns a new vm into view updates, and getVm returns the stored field.
 * The inflate and bind overloads all target R.layout.fuel_grades_full_list; the shorter ones fill
 * in DataBindingUtil's default component.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsator.android.R;
import com.ralsator.android.models.view.FuelGradesBaseViewModel;
import com.ralsator.android.views.SvelTextView;

public abstract class FuelGradesFullListBinding extends ViewDataBinding {
  @NonNull
  public final FuelPriceHeaderNormal2Binding headerContainer;

  @NonNull
  public final ImageView iconControl;

  @NonNull
  public final ImageView ribbon;

  @NonNull
  public final RecyclerView rvAdapterGrades;

  @NonNull
  public final SvelTextView tvDiscountAmount;

  @NonNull
  public final TextView tvMembersAlwaysGetReward;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvNoteMsg;

  @NonNull
  public final TextView tvNoteNoDiscount;

  /**
   * Stays null until a subclass's setVm stores a view model.
   */
  @Bindable
  protected FuelGradesBaseViewModel mVm;

  /**
   * headerContainer is the binding of an included layout rather than a view, so it is treated
   * differently from the other arguments.
   */
  protected FuelGradesFullListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FuelPriceHeaderNormal2Binding headerContainer, ImageView iconControl, ImageView ribbon,
      RecyclerView rvAdapterGrades, SvelTextView tvDiscountAmount,
      TextView tvMembersAlwaysGetReward, TextView tvNote, TextView tvNoteMsg,
      TextView tvNoteNoDiscount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerContainer = headerContainer;
    // Registers the header as a child binding, so its rebind requests and pending work go through
    // this binding instead of running on their own.
    setContainedBinding(this.headerContainer);
    this.iconControl = iconControl;
    this.ribbon = ribbon;
    this.rvAdapterGrades = rvAdapterGrades;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvMembersAlwaysGetReward = tvMembersAlwaysGetReward;
    this.tvNote = tvNote;
    this.tvNoteMsg = tvNoteMsg;
    this.tvNoteNoDiscount = tvNoteNoDiscount;
  }

  /**
   * Implementations must keep mVm in step with what the views show, because getVm reads only that
   * field.
   */
  public abstract void setVm(@Nullable FuelGradesBaseViewModel vm);

  @Nullable
  public FuelGradesBaseViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FuelGradesFullListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether LayoutInflater adds the new hierarchy to root or only uses root
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FuelGradesFullListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FuelGradesFullListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding, cast to this type.
    return ViewDataBinding.<FuelGradesFullListBinding>inflateInternal(inflater, R.layout.fuel_grades_full_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FuelGradesFullListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FuelGradesFullListBinding>inflateInternal(inflater, R.layout.fuel_grades_full_list, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fuel_grades_full_list instead of inflating a new
   * one.
   */
  public static FuelGradesFullListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FuelGradesFullListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base helper returns a plain ViewDataBinding for this layout id, hence the cast.
    return (FuelGradesFullListBinding)bind(component, view, R.layout.fuel_grades_full_list);
  }
}
