/*
 * Binds a list layout with nine slots to the view fields declared in `SubstitutionsListBinding`.
 * The id table maps eight views to slots 1 to 8, `mapBindings` fills the array, and the array
 * constructor casts each slot and passes it up. No variables are declared, so `setVariable`
 * accepts every id and ignores the value. The dirty flags only mark a rebind as pending, and
 * `executeBindings` clears them without updating any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.resources.ViewIds;

public class BasketListBinding extends SubstitutionsListBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Slots 1 to 8 must agree with the indexes read in the array constructor; the size 9 passed
     * below is the highest slot plus the root at 0.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(ViewIds.listProgressBar, 1);
        VIEWS_WITH_IDS.put(ViewIds.taxes_and_fees, 2);
        VIEWS_WITH_IDS.put(ViewIds.listIcon, 3);
        VIEWS_WITH_IDS.put(ViewIds.listSubtitle, 4);
        VIEWS_WITH_IDS.put(ViewIds.listTitle, 5);
        VIEWS_WITH_IDS.put(ViewIds.listFooter, 6);
        VIEWS_WITH_IDS.put(ViewIds.cxcxc, 7);
        VIEWS_WITH_IDS.put(ViewIds.listAddButton, 8);
    }

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public BasketListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9,
                INCLUDES,
                VIEWS_WITH_IDS));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and drops the value, so setting a variable this layout lacks
        // never reports false.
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
            // Bit 1 is the only flag used; the rebind requested next resets it to 0.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    public BasketListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: slot 2 becomes the container, slot 8 the
        // add button and slot 7 the recycler view. A slot holding a view of another type fails
        // here with a `ClassCastException`.
        super(bindingComponent, root, 0
                , bindings[2] != null ? ((LinearLayout) bindings[2]) : null
                , bindings[8] != null ? ((MaterialButton) bindings[8]) : null
                , bindings[1] != null ? ((ProgressBar) bindings[1]) : null
                , bindings[3] != null ? ((ImageView) bindings[3]) : null
                , bindings[7] != null ? ((RecyclerView) bindings[7]) : null
                , bindings[5] != null ? ((TextView) bindings[5]) : null
                , bindings[4] != null ? ((TextView) bindings[4]) : null
                , bindings[6] != null ? ((TextView) bindings[6]) : null
        );
        // The root is kept outside the parent's fields; its tag is cleared before `setRootTag`
        // registers this binding on it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is never an observed field to react to.
        return false;
    }

}
