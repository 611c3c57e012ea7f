/*
 * Binds the catalog list layout, locating a divider, a RecyclerView and the root ConstraintLayout.
 * It accepts one variable, a rewards catalog, which the setter stores in mCatalog. executeBindings
 * reads no value and only clears the dirty flags.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsator.android.BR;
import app.resources.ViewIds;

public class RewardsCatalogListBindingImpl extends CatalogItemLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // divider and catalogRecyclerView are found by id at slots 1 and 2; the root at slot 0 is
        // found by tag, so only its tag is cleared.
        sViewsWithIds.put(ViewIds.divider, 1);
        sViewsWithIds.put(ViewIds.catalogRecyclerView, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RewardsCatalogListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public RewardsCatalogListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // The root is kept in this class's own field rather than passed to the superclass
        // constructor.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; setRewardsCatalog sets no bit.
                mDirtyFlags = 0x2L;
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
        // Unknown ids return false; a value that is not a RewardsCatalog throws ClassCastException
        // at the cast.
        if (BR.rewardsCatalog == variableId) {
            setRewardsCatalog((com.ralsator.android.sedatalayer.models.response.RewardsCatalogNewResponse.RewardsCatalog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRewardsCatalog(@Nullable com.ralsator.android.sedatalayer.models.response.RewardsCatalogNewResponse.RewardsCatalog RewardsCatalog) {
        // Only stores the value; no dirty bit, notification or rebind request follows.
        this.mCatalog = RewardsCatalog;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
