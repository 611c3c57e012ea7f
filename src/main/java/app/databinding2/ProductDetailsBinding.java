/*
 * Concrete binding that fills product views from four variables: a product object, a price string,
 * an error drawable value and a name string. Each setter stores its value, sets its own dirty bit,
 * notifies observers and requests a rebind. executeBindings takes and clears the dirty mask under
 * the lock, then recomputes only the views whose inputs changed: two texts from the product, an
 * image from its thumbnail, price text with matching visibility, and a badge image driven by the
 * name. Bit 0x10 means invalidate-all and appears in every mask, so a full invalidation rewrites
 * everything.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.sevennowdelivery.basketitems.SENProductDetails;

import app.res.BindingVariables;
import app.resources.ViewIds;
import app.bindings.CommonBindingAdapterKt;

public class ProductDetailsBinding extends SenowSubstitutionsItemLayoutBinding  {

    public static final IncludedLayouts includedLayouts = null;
    /**
     * Only slots 6 to 9 are found by id. mapBindings fills slots 0 to 5 from the views' binding
     * tags, for 10 slots in all.
     */
    public static final SparseIntArray viewIdToIndex;

    static {

        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(ViewIds.product_title, 6);
        viewIdToIndex.put(ViewIds.product_price_text, 7);
        viewIdToIndex.put(ViewIds.product_icon, 8);
        viewIdToIndex.put(ViewIds.product_badge, 9);
    }
    public long mDirtyFlags = -1L;

    public ProductDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10,
                ProductDetailsBinding.includedLayouts, ProductDetailsBinding.viewIdToIndex));
    }

    public ProductDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[8]
                , (android.view.View) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
        );
        // Clears the tags these views carried after mapping, then records this binding on the
        // root.
        this.productTitle.setTag(null);
        this.productFooter.setTag(null);
        this.productPriceText.setTag(null);
        this.productIcon.setTag(null);
        this.productBadge.setTag(null);
        this.productLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 0x10. Each mask in executeBindings includes it, so every view is
            // rewritten on the next pass.
            mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Four ids are handled, and any other id returns false. The String casts throw
        // ClassCastException on a wrong type, and the (int) cast throws NullPointerException on
        // null.
        if (BindingVariables.product == variableId) {
            setProduct((SENProductDetails) variable);
        }
        else if (BindingVariables.productPrice == variableId) {
            setProductPrice((String) variable);
        }
        else if (BindingVariables.errorDrawable == variableId) {
            setErrorDrawable((int) variable);
        }
        else if (BindingVariables.productName == variableId) {
            setProductName((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bits are 0x1 product, 0x2 price, 0x4 error drawable and 0x8 name. For example, setProduct
     * marks 0x1, so the next pass rewrites the two product texts (mask 0x11) and the icon (mask
     * 0x15) but leaves the price label and badge alone.
     */
    @Override
    public void setProduct(SENProductDetails Product) {
        this.product = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.product);
        super.requestRebind();
    }

    @Override
    public void setProductName(String ProductName) {
        this.productName = ProductName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.productName);
        super.requestRebind();
    }

    @Override
    public void setProductPrice(String ProductPrice) {
        this.mProductPrice = ProductPrice;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.productPrice);
        super.requestRebind();
    }

    @Override
    public void setErrorDrawable(int ErrorDrawable) {
        this.errorDrawable = ErrorDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.errorDrawable);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means a setter call made while the views are written
        // below sets a fresh bit and requests another pass, so the change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productName1 = null;
        com.ralsator.android.sevennowdelivery.basketitems.SENProductDetails product = this.product;
        java.lang.String productPrice1 = mProductPrice;
        int errorDrawable1 = this.errorDrawable;
        java.lang.String productName = this.productName;

        java.lang.String productImageUrl = null;
        java.lang.String productSize_value = null;
        int productLabelVisibility = 0;

        // Mask 0x15 covers product, error drawable or invalidate-all. A null product leaves the
        // URL null, and it is still passed to setItemImage.
        if ((dirtyFlags & 0x15L) != 0) {

                if (product != null) {
                    // read product.thumbnail
                    productImageUrl = product.getThumbnail();
                }
        }
        // Mask 0x11 covers product or invalidate-all. A null product sets both texts to null,
        // which clears them.
        if ((dirtyFlags & 0x11L) != 0) {

                if (product != null) {
                    // read product.size_value
                    productSize_value = product.getSize_value();
                    // read product.name
                    productName1 = product.getName();
                }
        }
        // Mask 0x12 covers price or invalidate-all. For example, a null price gives GONE for the
        // badge and the label, and sets the label text to null; "9.99" gives VISIBLE and shows
        // that text.
        if ((dirtyFlags & 0x12L) != 0) {

                // read (productPrice1) == (null)
                boolean productPrice1JavaLangObjectNull = false;
                productPrice1JavaLangObjectNull = (productPrice1) == (null);
                if ((dirtyFlags & 0x12L) != 0) {
                    if (productPrice1JavaLangObjectNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read (productPrice1) == (null) ? View.GONE : View.VISIBLE
                productLabelVisibility = ((productPrice1JavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // The badge and the label share one visibility, so they always appear or disappear
        // together.
        if ((dirtyFlags & 0x12L) != 0) {
            this.productBadge.setVisibility(productLabelVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productLabel, productPrice1);
            this.productLabel.setVisibility(productLabelVisibility);
        }
        // Mask 0x18: the badge image is reloaded only when the name changes or on a full
        // invalidation.
        if ((dirtyFlags & 0x18L) != 0) {
            CommonBindingAdapterKt.loadDrawerMenuImages(this.productBadge, productName);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // productTitle receives the product's size value and productPriceText receives the
            // product's name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productTitle, productSize_value);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productPriceText, productName1);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Reloads when either the product or the error drawable changes, passing both the
            // thumbnail URL and the drawable value to the adapter.
            CommonBindingAdapterKt.setItemImage(this.productIcon, productImageUrl, errorDrawable1);
        }
    }
}
