/*
 * Abstract binding that holds typed references to the views of a transaction-detail screen: a top
 * bar with back and logo images, a scrolling content area with a time text, an item list, a
 * details block with title and subtitle, a divider, and a footer with note and price texts. It
 * declares no variables, so callers fill these views directly.
 */
package app.fuel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FuelTransactionDetailBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView contentScrollView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView itemsRecyclerView;

  /**
   * Every view is supplied by the concrete binding after mapping. The argument order here is
   * independent of the order of the mapping slots.
   */
  public FuelTransactionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView contentScrollView, ImageView backImageView,
      View dividerView, LinearLayout footerLayout, ImageView logoImageView, TextView noteText,
      TextView priceText, TextView timeTextView, LinearLayout topLayout,
      LinearLayout detailsLayout, TextView subtitleText, TextView titleText,
      RecyclerView itemsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentScrollView = contentScrollView;
    this.backImageView = backImageView;
    this.dividerView = dividerView;
    this.footerLayout = footerLayout;
    this.logoImageView = logoImageView;
    this.noteText = noteText;
    this.priceText = priceText;
    this.timeTextView = timeTextView;
    this.topLayout = topLayout;
    this.detailsLayout = detailsLayout;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.itemsRecyclerView = itemsRecyclerView;
  }
}
