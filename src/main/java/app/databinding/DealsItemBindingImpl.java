/*
 * Concrete binding for the deal row that turns two variables into view updates. Each setter stores
 * its value, sets its own bit in mDirtyFlags under the instance lock, notifies observers and
 * requests a rebind. executeBindings then snapshots and clears those bits and updates only the
 * views whose inputs changed. Bit 0x1 is favorite, 0x2 is the deal item and 0x4 is set by
 * invalidateAll, so a full invalidate touches every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.bindings.CommonBindingAdapterKt;
import app.res.BindingVariables;
import app.res.Ids;

public class DealsItemBindingImpl extends DealsItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views without a binding expression are found by id and placed after the eight bound
        // views, in slots 8 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(Ids.container, 8);
        sViewsWithIds.put(Ids.content, 9);
        sViewsWithIds.put(Ids.guideline, 10);
    }

    public DealsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eleven slots: 0 to 7 for views with expressions, and 8 to 10 for the ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public DealsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags the layout used to mark bound views for lookup, so these views start
        // with no tag.
        this.titleView.setTag(null);
        this.expiresView.setTag(null);
        this.imageView.setTag(null);
        this.descriptionView.setTag(null);
        this.typeLayout.setTag(null);
        this.typeView.setTag(null);
        this.thumbnailView.setTag(null);
        this.expiresLabelView.setTag(null);
        setRootTag(root);
        // Leaves only the invalidate bit set, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x4 lies in both view masks, 0x5 and 0x6, so this bit
                // alone forces every update.
                mDirtyFlags = 0x4L;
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
        // Ids this layout does not declare return false with no state change. A value of the wrong
        // type fails the cast with ClassCastException.
        if (BindingVariables.favorite == variableId) {
            setFavorite((java.lang.Boolean) variable);
        }
        else if (BindingVariables.item == variableId) {
            setDealsItem((com.ralsator.android.sedatalayer.models.database.DealsItemDBModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFavorite(java.lang.Boolean Favorite) {
        this.mFavorite = Favorite;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified before the rebind is queued; the views themselves change only
        // when executeBindings runs.
        notifyPropertyChanged(BindingVariables.favorite);
        super.requestRebind();
    }
    @Override
    public void setDealsItem(com.ralsator.android.sedatalayer.models.database.DealsItemDBModel DealsItem) {
        this.mDealsItem = DealsItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the bits in one locked step, so a setter racing with this call keeps
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean favorite = mFavorite;
        int descriptionViewVISIBLEDescriptionViewGONE = 0;
        java.lang.String dealsItemTitle = null;
        java.lang.String dealsItemDescription = null;
        boolean favoriteBoolean = false;
        java.lang.String dealsItemType = null;
        java.lang.String dealsItemImageThumb = null;
        java.lang.String dealsItemExpires = null;
        com.ralsator.android.sedatalayer.models.database.DealsItemDBModel dealsItem = mDealsItem;

        // 0x5 means favorite or full invalidate. Example: setFavorite(null) sets 0x1; 0x1 & 0x5 is
        // nonzero, safeUnbox turns null into false, and descriptionView becomes GONE.
        if ((dirtyFlags & 0x5L) != 0) {

                favoriteBoolean = ViewDataBinding.safeUnbox(favorite);
            // records which branch of the visibility expression applies
            if((dirtyFlags & 0x5L) != 0) {
                if(favoriteBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // VISIBLE only when favorite is true; null and false both give GONE.
                descriptionViewVISIBLEDescriptionViewGONE = ((favoriteBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x6 means item or full invalidate. Example: setDealsItem(x) alone gives 0x2, so 0x2 &
        // 0x6 runs this block, while 0x2 & 0x5 is zero and the visibility stays as it was.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null item all five strings stay null, and the setters and adapters below
                // still run with those nulls.
                if (dealsItem != null) {
                    // read dealsItem.title
                    dealsItemTitle = dealsItem.getTitle();
                    // read dealsItem.description
                    dealsItemDescription = dealsItem.getDescription();
                    // read dealsItem.type
                    dealsItemType = dealsItem.getType();
                    // read dealsItem.imageThumb
                    dealsItemImageThumb = dealsItem.getImageThumb();
                    // read dealsItem.expires
                    dealsItemExpires = dealsItem.getExpires();
                }

            // The deal type feeds three adapters: the deal image (with the thumbnail), the type
            // icon and the type text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, dealsItemDescription);
            CommonBindingAdapterKt.setExpirationLabel(this.expiresView, dealsItemExpires);
            CommonBindingAdapterKt.setDealImage(this.imageView, dealsItemImageThumb, dealsItemType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeView, dealsItemTitle);
            CommonBindingAdapterKt.setDealTypeImage(this.thumbnailView, dealsItemType);
            CommonBindingAdapterKt.setDealsTypeText(this.expiresLabelView, dealsItemType);
        }
        // Reuses the visibility computed in the first block, so it needs the same mask.
        if ((dirtyFlags & 0x5L) != 0) {
            this.descriptionView.setVisibility(descriptionViewVISIBLEDescriptionViewGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
