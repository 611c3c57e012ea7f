/*
 * Abstract data binding for the product details screen. It holds 47 views as final fields that are
 * set once in its long constructor. There are no bindable variables and no setters, so callers
 * fill and wire the views themselves through these fields. The two inflate overloads go through
 * inflateInternal with senow_product_details and the default binding component. The concrete
 * object they return comes from the data binding mapper for that layout id. The types here must
 * stay in step with the views in the layout and with the casts in the subclass, or inflation fails
 * with a ClassCastException.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ralsator.android.secommon.view.customViews.ProgressButton;
import com.ralsator.android.sevennowdelivery.utility.DrawPorterDuffViewProductDetails;

/**
 * Base type for senow_product_details. DetailsScreenBindingImpl supplies each view by index from the
 * mapped bindings array.
 */
public abstract class ProductDetailsBinding extends ViewDataBinding {
  /**
   * The fields are declared in alphabetical order, while the constructor takes them in its own
   * order. When editing either list, match views by name, not by position.
   */
  public final ImageView accHed02;

  public final ImageView accordion;

  public final LinearLayout addToCartLayout;

  public final TextView availabilityText;

  /**
   * ProgressButton is the same custom button type that the basket screen's checkout button uses.
   */
  public final ProgressButton btnAddToCart;

  public final ImageButton btnBack;

  public final ImageView btnDecrement;

  public final ImageView btnIncrement;

  public final TextView caloriesText;

  public final TextView clLoadingViewProductDetails;

  /**
   * A NestedScrollView accepts only one direct child, so any content placed inside it must go
   * under that child.
   */
  public final NestedScrollView contentLayout;

  public final TextView descriptionText;

  /**
   * The divider fields are typed as plain View. Any View subclass in the layout passes the cast,
   * but only View methods are available without a further cast.
   */
  public final View flavorDivider;

  public final LinearLayout flavorHeader;

  /**
   * The caller reads the chosen option from this group, for example with getCheckedRadioButtonId,
   * which returns -1 when nothing is checked.
   */
  public final RadioGroup flavorRadioGroup;

  public final View frameHeader;

  public final ImageView headerCategotyView;

  public final ImageView headerMOff;

  public final ImageView idMenu;

  public final TextView inCartCountText;

  public final View ingredientsDivider;

  public final LinearLayout ingredientsHeader;

  public final TextView ingredientsText;

  public final TextView lnrList02;

  public final ImageView lnrList03;

  public final View nutritionDivider;

  public final LinearLayout nutritionHeader;

  /**
   * A RecyclerView shows no rows until the caller gives it a layout manager and an adapter.
   */
  public final RecyclerView nutritionRecyclerView;

  public final TextView offTv;

  public final TextView originalPriceText;

  public final TextView pbLoadingProductDetails;

  public final TextView priceText;

  public final ConstraintLayout productDetailsRoot;

  public final LinearLayoutCompat productNameLayout;

  public final TextView productNameText;

  public final View promoDetailsDivider;

  public final LinearLayout promoDetailsHeader;

  public final TextView promoLongDescText;

  public final TextView promoShortDescText;

  public final LinearLayout promoShortLayout;

  public final TextView quantityText;

  /**
   * Uses a custom view type from the delivery utility package, so the layout must declare exactly
   * this class for the cast to succeed.
   */
  public final DrawPorterDuffViewProductDetails senowProductImage;

  public final LinearLayout sizeContainer;

  public final View sizeDivider;

  public final LinearLayout sizeHeader;

  public final TextView txtHeaderDisctPrice;

  public final ImageView txtHeaderProducts;

  /**
   * Parameter order must match the casts in DetailsScreenBindingImpl.
   */
  public ProductDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressButton btnAddToCart,
      LinearLayout sizeContainer,
      LinearLayout sizeHeader,
      LinearLayout flavorHeader,
      LinearLayout ingredientsHeader,
      LinearLayout nutritionHeader,
      LinearLayout promoDetailsHeader,
      ConstraintLayout productDetailsRoot,
      RadioGroup flavorRadioGroup,
      RecyclerView nutritionRecyclerView,
      View sizeDivider,
      ImageView btnDecrement,
      View flavorDivider,
      ImageView btnIncrement,
      ImageView accordion,
      ImageView txtHeaderProducts,
      ImageView headerCategotyView,
      ImageView accHed02,
      ImageView headerMOff,
      ImageView lnrList03,
      ImageView idMenu,
      View ingredientsDivider,
      TextView availabilityText,
      NestedScrollView contentLayout,
      TextView caloriesText,
      ImageButton btnBack,
      View nutritionDivider,
      LinearLayout addToCartLayout,
      DrawPorterDuffViewProductDetails senowProductImage,
      TextView descriptionText,
      LinearLayout promoShortLayout,
      LinearLayoutCompat productNameLayout,
      View promoDetailsDivider,
      TextView inCartCountText,
      View frameHeader,
      TextView ingredientsText,
      TextView originalPriceText,
      TextView priceText,
      TextView productNameText,
      TextView promoLongDescText,
      TextView promoShortDescText,
      TextView quantityText,
      TextView lnrList02,
      TextView txtHeaderDisctPrice,
      TextView pbLoadingProductDetails,
      TextView clLoadingViewProductDetails,
      TextView offTv) {
    // Because the fields are final, this is the only place a view is bound. Adding a view means
    // adding a field, a parameter here and a cast at the matching index in the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddToCart = btnAddToCart;
    this.sizeContainer = sizeContainer;
    this.sizeHeader = sizeHeader;
    this.flavorHeader = flavorHeader;
    this.ingredientsHeader = ingredientsHeader;
    this.nutritionHeader = nutritionHeader;
    this.promoDetailsHeader = promoDetailsHeader;
    this.productDetailsRoot = productDetailsRoot;
    this.flavorRadioGroup = flavorRadioGroup;
    this.nutritionRecyclerView = nutritionRecyclerView;
    this.sizeDivider = sizeDivider;
    this.btnDecrement = btnDecrement;
    this.flavorDivider = flavorDivider;
    this.btnIncrement = btnIncrement;
    this.accordion = accordion;
    this.txtHeaderProducts = txtHeaderProducts;
    this.headerCategotyView = headerCategotyView;
    this.accHed02 = accHed02;
    this.headerMOff = headerMOff;
    this.lnrList03 = lnrList03;
    this.idMenu = idMenu;
    this.ingredientsDivider = ingredientsDivider;
    this.availabilityText = availabilityText;
    this.contentLayout = contentLayout;
    this.caloriesText = caloriesText;
    this.btnBack = btnBack;
    this.nutritionDivider = nutritionDivider;
    this.addToCartLayout = addToCartLayout;
    this.senowProductImage = senowProductImage;
    this.descriptionText = descriptionText;
    this.promoShortLayout = promoShortLayout;
    this.productNameLayout = productNameLayout;
    this.promoDetailsDivider = promoDetailsDivider;
    this.inCartCountText = inCartCountText;
    this.frameHeader = frameHeader;
    this.ingredientsText = ingredientsText;
    this.originalPriceText = originalPriceText;
    this.priceText = priceText;
    this.productNameText = productNameText;
    this.promoLongDescText = promoLongDescText;
    this.promoShortDescText = promoShortDescText;
    this.quantityText = quantityText;
    this.lnrList02 = lnrList02;
    this.txtHeaderDisctPrice = txtHeaderDisctPrice;
    this.pbLoadingProductDetails = pbLoadingProductDetails;
    this.clLoadingViewProductDetails = clLoadingViewProductDetails;
    this.offTv = offTv;
  }

  public static ProductDetailsBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  /**
   * Uses the default binding component.
   */
  public static ProductDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // inflateInternal returns a generic type. If the mapper builds something else for
    // senow_product_details, the ClassCastException surfaces at the caller that assigns the
    // result.
    return ViewDataBinding.<ProductDetailsBinding>inflateInternal(inflater, com.ralsator.android.R.layout.senow_product_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
