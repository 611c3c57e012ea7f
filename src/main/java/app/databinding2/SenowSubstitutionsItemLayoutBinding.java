/*
 * Declares an abstract binding for a product item layout. It holds final fields for ten views
 * (three images, four texts, a divider and two ConstraintLayouts) and bindable slots for a product
 * details object, name, subtitle, price and error drawable. Views come in through the constructor
 * and are only stored. Data is set through abstract setters that a subclass implements, inflate
 * builds the concrete binding for the item layout, and getProductPrice reads mProductPrice
 * directly.
 */
package app.databinding2;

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

import com.ralsator.android.sevennowdelivery.basketitems.SENProductDetails;

import app.resources.LayoutIds;

public abstract class SenowSubstitutionsItemLayoutBinding extends ViewDataBinding {

    /**
     * Bindable fields are public and can be read by layout expressions; the setters that fill them
     * are abstract here.
     */
    @Bindable
    public SENProductDetails product;
    @Bindable
    public String productName;
    @Bindable
    public int errorDrawable;
    @Bindable
    public String productSubtitle;
    /**
     * This is the only bindable field with a getter in this class, which returns it as is, so it
     * can be null.
     */
    @Bindable
    public String mProductPrice;

    @NonNull
    public final ImageView productImage;
    @NonNull
    public final View productDivider;
    @NonNull
    public final ConstraintLayout productCard;
    @NonNull
    public final TextView productTitle;
    @NonNull
    public final ConstraintLayout productFooter;
    @NonNull
    public final ImageView productIcon;
    @NonNull
    public final TextView productPriceText;
    @NonNull
    public final ImageView productBadge;
    @NonNull
    public final TextView productLabel;
    @NonNull
    public final TextView productNote;

    /**
     * Ten positional view parameters, several of the same type, are stored in the same order;
     * swapping two ImageViews or TextViews compiles but binds the wrong view.
     */
    public SenowSubstitutionsItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView productImage, View productDivider,
                                  ConstraintLayout productCard, TextView productTitle,
                                  ConstraintLayout productFooter, ImageView productIcon,
                                  TextView productPriceText, ImageView productBadge,
                                  TextView productLabel, TextView productNote) {

        super(_bindingComponent, _root, _localFieldCount);
        this.productImage = productImage;
        this.productDivider = productDivider;
        this.productCard = productCard;
        this.productTitle = productTitle;
        this.productFooter = productFooter;
        this.productIcon = productIcon;
        this.productPriceText = productPriceText;
        this.productBadge = productBadge;
        this.productLabel = productLabel;
        this.productNote = productNote;
    }

    public static SenowSubstitutionsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {

        // Uses the default component from DataBindingUtil and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SenowSubstitutionsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot,
                                                 @Nullable Object component) {

        // With attachToRoot true the inflated item is added to root; with a null root no parent
        // layout params apply.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.senow_substitutions_item_layout, root,
                attachToRoot, component);
    }

    /**
     * Implementations decide how each value is stored and whether a rebind follows; every setter
     * accepts null except the int one for the error drawable.
     */
    public abstract void setProduct(@Nullable SENProductDetails SENProductDetails);

    public abstract void setProductName(@Nullable String productName);

    public abstract void setProductPrice(@Nullable String price);

    @Nullable
    public String getProductPrice() {
        // Returns the stored field directly, which is null if no price has been stored.
        return mProductPrice;
    }

    public abstract void setErrorDrawable(int errorDrawable);
}
