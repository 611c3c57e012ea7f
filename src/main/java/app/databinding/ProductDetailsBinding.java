/*
 * Maps nineteen view slots into ProductDetailsBindingBase and binds one value: the product's image
 * URL, loaded into deliveryView through CommonBindingAdapterKt. setProductDetails stores the
 * model, sets dirty bit 0x4 and requests a rebind. executeBindings takes and clears the flags
 * under the lock, reads getImage() when the model is non-null, and passes the result, possibly
 * null, to the adapter. setPrice and setErrorDrawable only store their values and set no bit. Bit
 * 0x8 is the full invalidation the constructor sets.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindings.CommonBindingAdapterKt;
import com.ralsator.android.BR;
import res.R;

import com.ralsator.android.sedatalayer.models.mcodelivery.response.ProductDetails;

public class ProductDetailsBinding extends ProductDetailsBindingBase {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Gives slots 2 to 18 to these ids. Slots 0 and 1 are the views whose tags the constructor
     * clears.
     */
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.productIcon, 2);
        viewsWithIds.put(R.id.productInfoLayout, 3);
        viewsWithIds.put(R.id.productInfoIcon, 4);
        viewsWithIds.put(R.id.productAnimationLayout, 5);
        viewsWithIds.put(R.id.productAnimation, 6);
        viewsWithIds.put(R.id.productFirstIcon, 7);
        viewsWithIds.put(R.id.productSecondIcon, 8);
        viewsWithIds.put(R.id.productThirdIcon, 9);
        viewsWithIds.put(R.id.productInfoText, 10);
        viewsWithIds.put(R.id.productDetailIcon, 11);
        viewsWithIds.put(R.id.productDetailText, 12);
        viewsWithIds.put(R.id.productFirstLabel, 13);
        viewsWithIds.put(R.id.productSecondLabel, 14);
        viewsWithIds.put(R.id.productThirdLabel, 15);
        viewsWithIds.put(R.id.productFirstDivider, 16);
        viewsWithIds.put(R.id.productSecondDivider, 17);
        viewsWithIds.put(R.id.productThirdDivider, 18);
    }

    public ProductDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 entries are slots 0 to 18 of the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includes, viewsWithIds));
    }
    public ProductDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must follow the parameter order of ProductDetailsBindingBase. Several share
        // ImageView or TextView types, so a reordering still compiles but binds the wrong views.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.ralsator.android.secommon.view.customViews.DrawPorterDuffViewDelivery) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        this.contentLayout.setTag(null);
        this.deliveryView.setTag(null);
        setRootTag(root);
        // Sets bit 0x8, which passes mask 0xc, so the first pass calls the image adapter even
        // while productDetails is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces a pending 0x4 bit, which is safe to lose because 0x8
                // passes the same mask.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The cast throws ClassCastException when the value is not a Double.
            if (BR.price == variableId) {
                setPrice((java.lang.Double) variable);
            }
            else if (BR.errorDrawable == variableId) {
                // The Integer is unboxed into setErrorDrawable's int parameter, so a null value
                // throws NullPointerException.
                setErrorDrawable((java.lang.Integer) variable);
            }
            else if (BR.productDetails == variableId) {
                setProductDetails((ProductDetails) variable);
            }
            else {
                variableSet = false;
            }
            // Returns false for ids other than price, errorDrawable and productDetails.
            return variableSet;
    }

    /**
     * The only setter here that raises a dirty bit and requests a rebind.
     */
    public void setProductDetails(@Nullable ProductDetails ProductDetails) {
        this.mProductDetails = ProductDetails;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.productDetails);
        super.requestRebind();
    }
    public void setPrice(@Nullable java.lang.Double Price) {
        this.mPrice = Price;
    }
    public void setErrorDrawable(int ErrorDrawable) {
        this.mErrorDrawable = ErrorDrawable;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and reset under the lock, so a bit set during this pass stays for the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null when productDetails is null, and the adapter then receives null.
        java.lang.String productDetailsImage = null;

        ProductDetails productDetails = mProductDetails;

        // Mask 0xc means productDetails changed (0x4) or everything was invalidated (0x8). For
        // example, after setProductDetails the flags are 0x4, and 0x4 & 0xc = 4, so this block
        // runs.
        if ((dirtyFlags & 0xcL) != 0) {



                if (productDetails != null) {
                    productDetailsImage = productDetails.getImage();
                }
        }
        // Same mask as the block above, so the adapter runs exactly when the image value was just
        // recomputed.
        if ((dirtyFlags & 0xcL) != 0) {

            CommonBindingAdapterKt.setLoadImageIntoPorterDuffView(this.deliveryView, productDetailsImage);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
