/*
 * Concrete banner binding built on PromoCardBinding, with no bound variables. The constructor maps
 * four slots: the root RelativeLayout at 0, plus three views located through VIEW_IDS. It passes
 * them to the base, clears one tag and calls invalidateAll. invalidateAll marks a pending pass,
 * and executeBindings only clears that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.Ids;

public class FeedBannerBinding extends PromoCardBinding {

    ///////////////////////
    //// RESOURCE INFO ////
    ///////////////////////

    @Nullable
    public static final IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        // Numbering starts at 1 because slot 0 is the root; mapBindings is asked for 4 slots to
        // hold indices 0 to 3.
        VIEW_IDS.put(Ids.container, 1);
        VIEW_IDS.put(Ids.bannerImage, 2);
        VIEW_IDS.put(Ids.bannerText, 3);
    }

    //////////////////////////////
    //// CONSTRUCTOR & STATES ////
    //////////////////////////////

    public long dirtyFlags = -1L;

    public FeedBannerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    public FeedBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix each slot's type: 1 is a ConstraintLayout, 2 an ImageView, 3 a TextView
        // and 0 a RelativeLayout. Their order must match the base constructor's parameters.
        super(bindingComponent, root, 0, (ConstraintLayout)bindings[1], (ImageView)bindings[2], (TextView)bindings[3], (RelativeLayout)bindings[0]);
        this.badge.setTag(null);

        setRootTag(root);
        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Accepts any id and stores nothing, because this binding has no variables.
        return true;
    }

    @Override
    public void executeBindings() {
        // No bound variables; only the dirty state is cleared
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
