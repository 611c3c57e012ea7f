/*
 * Exposes the views of the reward_view layout that callers reach directly (the redeem button, the
 * description container and the thumbnail) and holds the RewardVM that feeds them. Every static
 * inflate and bind method ends in inflateInternal or bind with R.layout.reward_view, using
 * DataBindingUtil's default component when none is passed. setVm is left abstract so the concrete
 * binding can register the model, mark it dirty and schedule a rebind.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.view.RewardVM;

public abstract class RewardViewBinding extends ViewDataBinding {
  @NonNull
  public final Button bRewardRedeem;

  @NonNull
  public final LinearLayout descriptionLayout;

  @NonNull
  public final ImageView ivRewardThumbnail;

  /**
   * Bindable, so a change can be announced with notifyPropertyChanged. Only the subclass's setVm
   * writes it; getVm below just reads it back.
   */
  @Bindable
  protected RewardVM mVm;

  protected RewardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bRewardRedeem, LinearLayout descriptionLayout, ImageView ivRewardThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bRewardRedeem = bRewardRedeem;
    this.descriptionLayout = descriptionLayout;
    this.ivRewardThumbnail = ivRewardThumbnail;
  }

  /**
   * Null is accepted. The concrete binding then shows null text and image and gives the button no
   * redeem action.
   */
  public abstract void setVm(@Nullable RewardVM vm);

  @Nullable
  public RewardVM getVm() {
    return mVm;
  }

  @NonNull
  public static RewardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static RewardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RewardViewBinding>inflateInternal(inflater, R.layout.reward_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RewardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RewardViewBinding>inflateInternal(inflater, R.layout.reward_view, null, false, component);
  }

  /**
   * view must be the root of a reward_view inflation, because the result is cast to this type.
   */
  public static RewardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (RewardViewBinding)bind(component, view, R.layout.reward_view);
  }
}
