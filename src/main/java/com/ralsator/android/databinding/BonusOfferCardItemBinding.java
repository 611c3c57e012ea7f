/*
 * Base binding for the bonus_offer_card_item layout. It holds final references to the card, its
 * container, the expiry label, the thumbnail and two text views, plus a bindable
 * BonusOfferDBModel. Inflate overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones, which use ViewDataBinding.inflateInternal; bind casts the
 * binding the base class returns for an existing root view. setBonusOffer is left to a subclass,
 * while getBonusOffer returns the stored model, which may be null.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.database.BonusOfferDBModel;

public abstract class BonusOfferCardItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final RelativeLayout cardContainer;

  @NonNull
  public final TextView expireLabel;

  @NonNull
  public final ImageView imageThumb;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Offer shown on the card. It is not assigned in this class and stays null until set.
   */
  @Bindable
  protected BonusOfferDBModel mBonusOffer;

  /**
   * _localFieldCount tells the base class how many observable fields a subclass may register.
   */
  protected BonusOfferCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, RelativeLayout cardContainer, TextView expireLabel, ImageView imageThumb,
      TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.cardContainer = cardContainer;
    this.expireLabel = expireLabel;
    this.imageThumb = imageThumb;
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setBonusOffer(@Nullable BonusOfferDBModel bonusOffer);

  @Nullable
  public BonusOfferDBModel getBonusOffer() {
    return mBonusOffer;
  }

  @NonNull
  public static BonusOfferCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component; when attachToRoot is true the card is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BonusOfferCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BonusOfferCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BonusOfferCardItemBinding>inflateInternal(inflater, R.layout.bonus_offer_card_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BonusOfferCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned card is not attached anywhere.
    return ViewDataBinding.<BonusOfferCardItemBinding>inflateInternal(inflater, R.layout.bonus_offer_card_item, null, false, component);
  }

  public static BonusOfferCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BonusOfferCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of bonus_offer_card_item; the binding the base bind returns
    // is cast to this type.
    return (BonusOfferCardItemBinding)bind(component, view, R.layout.bonus_offer_card_item);
  }
}
