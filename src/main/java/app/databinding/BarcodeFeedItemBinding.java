/*
 * Holds typed, non-null references to twelve views of the barcode_feed_item layout and two
 * bindable variables: a BarcodeFeedItemDBModel and a ScanMode presenter. A subclass implements the
 * two setters; in BarcodeFeedItemBindingImpl each setter stores its variable and schedules a
 * rebind. The getters only read the stored fields. Both inflate overloads pass the layout id to
 * ViewDataBinding.inflateInternal, which inflates the layout and returns the binding whose views
 * were resolved during that inflation.
 */
package app.databinding;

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

import app.model.ScanMode;
import res.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ralsator.android.sedatalayer.models.database.BarcodeFeedItemDBModel;

public abstract class BarcodeFeedItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actionLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout detailLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Public and written by setFeedItem in the subclass; assigning it directly sets no dirty bit, so
   * the views are not refreshed from the new value.
   */
  @Bindable
  public BarcodeFeedItemDBModel mFeedItem;

  /**
   * Read together with mFeedItem by the adapters that depend on the presenter, so both fields must
   * be set for those views to reflect the full state.
   */
  @Bindable
  public ScanMode mPresenter;

  /**
   * Parameter order differs from the field order. Several parameters share a type (six
   * ConstraintLayouts, two TextViews, two ImageViews, two MaterialButtons), so a caller that swaps
   * two of them still compiles but binds the wrong view.
   */
  public BarcodeFeedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, ConstraintLayout bottomLayout, ConstraintLayout detailLayout,
      TextView titleText, ImageView imageView, TextView subtitleText, ConstraintLayout rootLayout,
      ConstraintLayout actionLayout, MaterialCardView cardView, ImageView iconView,
      MaterialButton primaryButton, MaterialButton secondaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.bottomLayout = bottomLayout;
    this.detailLayout = detailLayout;
    this.titleText = titleText;
    this.imageView = imageView;
    this.subtitleText = subtitleText;
    this.rootLayout = rootLayout;
    this.actionLayout = actionLayout;
    this.cardView = cardView;
    this.iconView = iconView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  public abstract void setFeedItem(@Nullable BarcodeFeedItemDBModel feedItem);


  @Nullable
  public BarcodeFeedItemDBModel getFeedItem() {
    return mFeedItem;
  }
  public abstract void setPresenter(@Nullable ScanMode presenter);


  @Nullable
  public ScanMode getPresenter() {
    return mPresenter;
  }
  /**
   * Same as calling the four-argument overload with DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static BarcodeFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BarcodeFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. The returned binding is the
    // instance created for R.layout.barcode_feed_item.
    return ViewDataBinding.<BarcodeFeedItemBinding>inflateInternal(inflater, R.layout.barcode_feed_item, root, attachToRoot, component);
  }
}
