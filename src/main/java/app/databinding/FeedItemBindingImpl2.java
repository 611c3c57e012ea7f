/*
 * Concrete binding for a feed item card that collects two views by id plus a view from slot 0,
 * stores a feed item variable, and makes no view updates of its own. Construction maps the views,
 * clears one view's tag and calls invalidateAll, which marks the binding dirty and requests a
 * rebind; executeBindings then only resets the dirty mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralsator.android.sedatalayer.models.database.FeedItemDBModel;

import app.res.BindingVariables;
import app.res.Ids;

public class FeedItemBindingImpl2 extends FeedItemBinding2 {

    /**
     * Dirty mask; any non-zero value makes hasPendingBindings report true. The constructor's call
     * to invalidateAll replaces the initial -1 with 0x2.
     */
    public long dirtyFlags = -1L;

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(Ids.feedItemCard, 1);
        viewIdMap.put(Ids.feedItemContentLayout, 2);
    }

    public FeedItemBindingImpl2(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(
                dataBindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        dataBindingComponent,
                        root,
                        3,
                        includedLayouts,
                        viewIdMap)
        );
    }

    public FeedItemBindingImpl2(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent,
                root,
                0,
                (RelativeLayout) bindings[2],
                (MaterialCardView) bindings[1],
                (RelativeLayout) bindings[0]);
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setFeedItem(@Nullable FeedItemDBModel feedItem) {
        // Only stores the item: executeBindings reads no variable, so no dirty bit is set and no
        // rebind is requested here.
        this.mFeedItem = feedItem;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int index, @Nullable Object object) {
        boolean variableSet = true;
        if (BindingVariables.feedItem == index) {
            setFeedItem((FeedItemDBModel) object);
        } else {
            // Any other variable id is rejected with false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
