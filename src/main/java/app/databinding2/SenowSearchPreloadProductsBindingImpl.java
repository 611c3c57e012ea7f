/*
 * Wires five views into ProductBinding and stores the three variables errorDrawable, price and
 * productDetails. mapBindings fills slot 0 with the root ConstraintLayout and slots 1 to 4 from
 * sViewsWithIds, and the constructor passes them in ProductBinding's parameter order. No view
 * depends on the variables, so the setters only assign fields and executeBindings only clears the
 * dirty flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.sedatalayer.models.mcodelivery.response.ProductDetails;

public class SenowSearchPreloadProductsBindingImpl extends ProductBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    // -1 marks every binding as dirty until the first executeBindings()
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // footerLayout is slot 1, followed by top, middle and bottom in slots 2 to 4.
        sViewsWithIds.put(app.resources.ViewIds.footerLayout, 1);
        sViewsWithIds.put(app.resources.ViewIds.viewTop, 2);
        sViewsWithIds.put(app.resources.ViewIds.viewMiddle, 3);
        sViewsWithIds.put(app.resources.ViewIds.viewBottom, 4);
    }


    public SenowSearchPreloadProductsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public SenowSearchPreloadProductsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed. The order is top (2), middle (3), bottom (4),
        // content (0, the root), then footer (1).
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (View) bindings[3]
            , (View) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[1]
            );
        // The root also serves as contentLayout, and the tag mapBindings used to find it is
        // cleared.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial -1 with 0x8, so hasPendingBindings stays true until the
                // first executeBindings.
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
        if (app.res.BindingVariables.price == variableId) {
            setPrice((Double) variable);
        }
        else if (app.res.BindingVariables.errorDrawable == variableId) {
            // The Integer is unboxed into setErrorDrawable's int, so passing null throws
            // NullPointerException.
            setErrorDrawable((Integer) variable);
        }
        else if (app.res.BindingVariables.productDetails == variableId) {
            setProductDetails((ProductDetails) variable);
        }
        else {
            // Any other id returns false, which tells the caller this binding lacks that variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value; like the other two setters, it marks nothing dirty and requests no
     * rebind.
     */
    public void setPrice(@Nullable Double Price) {
        this.price = Price;
    }
    public void setErrorDrawable(int ErrorDrawable) {
        this.errorDrawable = ErrorDrawable;
    }
    public void setProductDetails(@Nullable ProductDetails ProductDetails) {
        this.productDetails = ProductDetails;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass, because no view reads the variables.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
