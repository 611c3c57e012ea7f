/*
 * Declares the typed view holder for a point streak card: nine final view fields set by the
 * constructor, plus two bindable inputs, the card data and the streak item. Callers get an
 * instance through the static inflate or bind methods, which pass
 * R.layout.point_streak_item_card_view and, by default, DataBindingUtil's default component to
 * ViewDataBinding. Data is supplied through the two abstract setters, whose subclass decides how
 * the values reach the views. The getters just return the protected fields those setters are
 * expected to fill.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.database.PointStreaksDBModel;
import com.ralsator.android.views.cards.streaks.PointStreakCards;

public abstract class PointStreakItemCardViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView broughtMessage;

  @NonNull
  public final CardView card;

  @NonNull
  public final RelativeLayout cardContainer;

  @NonNull
  public final TextView currentTier;

  @NonNull
  public final View hrView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout internalPointBarLayout;

  @NonNull
  public final ProgressBar pointsStreakBar;

  @NonNull
  public final TextView title;

  @Bindable
  protected PointStreakCards.PointStreakCardData mPointStreakCardData;

  /**
   * Holds the streak item; it stays null until a setter stores a value.
   */
  @Bindable
  protected PointStreaksDBModel.PointStreakItemDBModel mStreakItem;

  /**
   * The views arrive in the order of the declared fields, and each is stored once and never
   * reassigned.
   */
  protected PointStreakItemCardViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView broughtMessage, CardView card, RelativeLayout cardContainer,
      TextView currentTier, View hrView, ImageView image, ConstraintLayout internalPointBarLayout,
      ProgressBar pointsStreakBar, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.broughtMessage = broughtMessage;
    this.card = card;
    this.cardContainer = cardContainer;
    this.currentTier = currentTier;
    this.hrView = hrView;
    this.image = image;
    this.internalPointBarLayout = internalPointBarLayout;
    this.pointsStreakBar = pointsStreakBar;
    this.title = title;
  }

  @NonNull
  public static PointStreakItemCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PointStreakItemCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointStreakItemCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the card layout and returns it as this binding type.
    return ViewDataBinding.<PointStreakItemCardViewBinding>inflateInternal(inflater, R.layout.point_streak_item_card_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PointStreakItemCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the card is returned detached, for the caller to add.
    return ViewDataBinding.<PointStreakItemCardViewBinding>inflateInternal(inflater, R.layout.point_streak_item_card_view, null, false, component);
  }

  public static PointStreakItemCardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointStreakItemCardViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a card view that is already inflated, naming the layout id so the right binding is
    // produced.
    return (PointStreakItemCardViewBinding)bind(component, view, R.layout.point_streak_item_card_view);
  }

  /**
   * Abstract, so storing the value and requesting a rebind is left to the subclass.
   */
  public abstract void setPointStreakCardData(@Nullable
      PointStreakCards.PointStreakCardData pointStreakCardData);

  @Nullable
  public PointStreakCards.PointStreakCardData getPointStreakCardData() {
    // Returns null until a card data value has been set.
    return mPointStreakCardData;
  }

  public abstract void setStreakItem(@Nullable
      PointStreaksDBModel.PointStreakItemDBModel streakItem);

  @Nullable
  public PointStreaksDBModel.PointStreakItemDBModel getStreakItem() {
    // Returns null until a streak item has been set.
    return mStreakItem;
  }
}
