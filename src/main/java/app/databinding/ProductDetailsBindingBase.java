/*
 * Holds the views and bound values of a product-details layout as an abstract data-binding base. A
 * subclass constructor passes the binding component, root view and local field count up to
 * ViewDataBinding, then passes the views it found. Each view is stored once in a public final
 * field. The three protected m-prefixed fields start empty and are protected so that a subclass
 * can assign them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralsator.android.secommon.view.customViews.DrawPorterDuffViewDelivery;
import com.ralsator.android.sedatalayer.models.mcodelivery.response.ProductDetails;

/**
 * Data-binding base of the search_products layout (ProductDetailsBinding, which the secommon
 * DataBinderMapperImpl creates). Views in the order of ProductDetailsBinding's super call, named
 * after their ids; the three variables (productDetails, price, errorDrawable) as @Bindable fields.
 */
public abstract class ProductDetailsBindingBase extends ViewDataBinding {
  @NonNull public final LottieAnimationView productAnimation;
  @NonNull public final ConstraintLayout productAnimationLayout;
  @NonNull public final ImageView productIcon;
  @NonNull public final View productFirstDivider;
  @NonNull public final View productSecondDivider;
  @NonNull public final View productThirdDivider;
  @NonNull public final ImageView productDetailIcon;
  @NonNull public final TextView productDetailText;
  @NonNull public final ImageView productInfoIcon;
  @NonNull public final TextView productThirdLabel;
  @NonNull public final ConstraintLayout contentLayout;
  @NonNull public final TextView productFirstLabel;
  @NonNull public final TextView productSecondLabel;
  @NonNull public final DrawPorterDuffViewDelivery deliveryView;
  @NonNull public final ConstraintLayout productInfoLayout;
  @NonNull public final ImageView productSecondIcon;
  @NonNull public final ImageView productThirdIcon;
  @NonNull public final ImageView productFirstIcon;
  @NonNull public final TextView productInfoText;

  /**
   * Null until assigned. getProductDetails returns it as is, so callers must handle null.
   */
  @Bindable @Nullable protected ProductDetails mProductDetails;
  /**
   * Boxed Double, so an unassigned price reads null rather than 0.0.
   */
  @Bindable @Nullable protected Double mPrice;
  /**
   * Primitive int, so it reads 0 until assigned and is never null.
   */
  @Bindable protected int mErrorDrawable;

  /**
   * Arguments are matched to fields by position only. Many parameters share a type (six
   * ImageViews, six TextViews, four plain Views), so a swapped pair still compiles but binds the
   * wrong view.
   */
  protected ProductDetailsBindingBase(Object bindingComponent, View root, int localFieldCount,
      LottieAnimationView productAnimation, ConstraintLayout productAnimationLayout,
      ImageView productIcon, View productFirstDivider, View productSecondDivider,
      View productThirdDivider, ImageView productDetailIcon, TextView productDetailText,
      ImageView productInfoIcon, TextView productThirdLabel, ConstraintLayout contentLayout,
      TextView productFirstLabel, TextView productSecondLabel, DrawPorterDuffViewDelivery deliveryView,
      ConstraintLayout productInfoLayout, ImageView productSecondIcon, ImageView productThirdIcon,
      ImageView productFirstIcon, TextView productInfoText) {
    // Java requires this call first. It hands the root and the count of observed local fields to
    // ViewDataBinding before the view fields are filled.
    super(bindingComponent, root, localFieldCount);
    this.productAnimation = productAnimation;
    this.productAnimationLayout = productAnimationLayout;
    this.productIcon = productIcon;
    this.productFirstDivider = productFirstDivider;
    this.productSecondDivider = productSecondDivider;
    this.productThirdDivider = productThirdDivider;
    this.productDetailIcon = productDetailIcon;
    this.productDetailText = productDetailText;
    this.productInfoIcon = productInfoIcon;
    this.productThirdLabel = productThirdLabel;
    this.contentLayout = contentLayout;
    this.productFirstLabel = productFirstLabel;
    this.productSecondLabel = productSecondLabel;
    this.deliveryView = deliveryView;
    this.productInfoLayout = productInfoLayout;
    this.productSecondIcon = productSecondIcon;
    this.productThirdIcon = productThirdIcon;
    this.productFirstIcon = productFirstIcon;
    this.productInfoText = productInfoText;
  }

  /**
   * Returns the stored field directly, with no copy and no null check.
   */
  @Nullable
  public ProductDetails getProductDetails() {
    return mProductDetails;
  }
}
