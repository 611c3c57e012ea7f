/*
 * Declares typed references to a card layout's ten views: three ConstraintLayout sections, five
 * icons and two labels. It also inflates that layout through the data binding library. A subclass
 * locates the views in the inflated tree and hands them to the constructor, which only stores
 * them. The one-argument inflate supplies the default binding component to the deprecated
 * overload.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class ItemCardBinding extends ViewDataBinding {

   @NonNull
   public final ConstraintLayout bodyLayout;

   @NonNull
   public final ImageView iconThree;

   @NonNull
   public final ImageView iconFive;

   @NonNull
   public final ImageView iconOne;

   @NonNull
   public final ConstraintLayout footerLayout;

   @NonNull
   public final ConstraintLayout headerLayout;

   @NonNull
   public final ImageView iconTwo;

   @NonNull
   public final TextView subtitleLabel;

   @NonNull
   public final TextView titleLabel;

   @NonNull
   public final ImageView iconFour;

  /**
   * Parameters run headerLayout, bodyLayout, footerLayout, icons one to five, then subtitle before
   * title. Many share a type, so a subclass that swaps two icons or the two labels still compiles
   * and shows the wrong view at run time.
   */
  public ItemCardBinding(@Nullable final Object _bindingComponent,
      @NonNull final View _root, final int _localFieldCount,
      @NonNull final ConstraintLayout headerLayout,
      @NonNull final ConstraintLayout bodyLayout, @NonNull final ConstraintLayout footerLayout,
      @NonNull final ImageView iconOne, @NonNull final ImageView iconTwo,
      @NonNull final ImageView iconThree, @NonNull final ImageView iconFour,
      @NonNull final ImageView iconFive,
      @NonNull final TextView subtitleLabel, @NonNull final TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.footerLayout = footerLayout;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.iconFive = iconFive;
    this.subtitleLabel = subtitleLabel;
    this.titleLabel = titleLabel;
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // The null parent leaves the root detached until the caller attaches it.
    return ViewDataBinding.<ItemCardBinding>inflateInternal(inflater, LayoutIds.itemCard, null, false, component);
  }
}
