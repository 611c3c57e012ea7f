/*
 * Abstract binding for a rebate card layout. It holds final references to the card's eight views
 * and two bindable values, a rebate record and a verification flag, whose setters a subclass must
 * provide. The static factories either inflate R.layout.rebate_card_item or attach to a view that
 * is already inflated. The overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.database.RebateDBModel;

public abstract class RebateCardItemBinding extends ViewDataBinding {
  public final TextView button;

  public final CardView card;

  public final RelativeLayout cardContainer;

  public final TextView expireLabel;

  public final ImageView imageThumb;

  public final ImageView paypalLogo;

  public final TextView subtitle;

  public final TextView title;

  @Bindable
  protected ObservableBoolean mPaypalVerified;

  @Bindable
  protected RebateDBModel mRebate;

  /**
   * The views are supplied by the subclass and fixed for the binding's lifetime; _localFieldCount
   * is passed straight through to ViewDataBinding.
   */
  protected RebateCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView button, CardView card, RelativeLayout cardContainer, TextView expireLabel,
      ImageView imageThumb, ImageView paypalLogo, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.card = card;
    this.cardContainer = cardContainer;
    this.expireLabel = expireLabel;
    this.imageThumb = imageThumb;
    this.paypalLogo = paypalLogo;
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setPaypalVerified(ObservableBoolean paypalVerified);

  public ObservableBoolean getPaypalVerified() {
    return mPaypalVerified;
  }

  public abstract void setRebate(RebateDBModel rebate);

  public RebateDBModel getRebate() {
    return mRebate;
  }

  public static RebateCardItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Inflates the card layout under root with the default binding component; attachToRoot decides
    // whether the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RebateCardItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<RebateCardItemBinding>inflateInternal(inflater, R.layout.rebate_card_item, root, attachToRoot, component);
  }

  public static RebateCardItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RebateCardItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent and false, so the inflated card is not attached to any view group.
    return ViewDataBinding.<RebateCardItemBinding>inflateInternal(inflater, R.layout.rebate_card_item, null, false, component);
  }

  public static RebateCardItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RebateCardItemBinding bind(View view, Object component) {
    // Binds to a view that was already inflated from R.layout.rebate_card_item, with no new
    // inflation.
    return (RebateCardItemBinding)bind(component, view, R.layout.rebate_card_item);
  }
}
