/*
 * Binds a product row layout. Four view ids map to slots 1 to 4, `mapBindings` fills a five-slot
 * array with the root at slot 0, and the array constructor hands one image view and three text
 * views to the parent. No variable is declared, so `setVariable` accepts and ignores every id.
 * `executeBindings` only clears the pending flag that `invalidateAll` sets.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class ProductRowBinding extends AbstractSummaryRowBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Slot numbers line up with the array constructor, where slot 1 is cast to `ImageView` and
     * slots 2 to 4 to `TextView`.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(ViewIds.productRowImage, 1);
        VIEWS_WITH_IDS.put(ViewIds.productRowTitle, 2);
        VIEWS_WITH_IDS.put(ViewIds.productRowSubtitle, 3);
        VIEWS_WITH_IDS.put(ViewIds.productRowDetail, 4);
    }

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public ProductRowBinding(DataBindingComponent bindingComponent, View view) {
        // Five slots: four mapped views plus the root at 0.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5,
                INCLUDES,
                VIEWS_WITH_IDS));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports true for any id even though the value is discarded.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    public ProductRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing observable is watched, which matches `onFieldChange` always
        // returning false.
        super(bindingComponent, root, 0
                , bindings[1] != null ? ((ImageView) bindings[1]) : null
                , bindings[2] != null ? ((TextView) bindings[2]) : null
                , bindings[3] != null ? ((TextView) bindings[3]) : null
                , bindings[4] != null ? ((TextView) bindings[4]) : null
        );
        // The root's tag is cleared before `setRootTag` registers this binding on it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
