/*
 * Binds a SectionContentItemDBModel and an error-drawable id to a section content row. The row
 * shows a price, promo price, promo text, size label, name, long description and a thumbnail
 * image. Each of the two setters stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings takes and clears the flags under the lock. It uses separate masks, so a change
 * to the error drawable alone reloads only the image. Of the twelve mapped slots, 8 to 11 are
 * located by id; the rest have their tags cleared after construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.bindings.CommonBindingAdapterKt;
import app.res.BindingVariables;
import app.res.Ids;

import com.ralsator.android.sedatalayer.models.database.PromoDBModel;
import com.ralsator.android.sedatalayer.models.database.SectionContentItemDBModel;

import java.util.List;

public class SectionContentItemBindingImpl2 extends SectionContentItemBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 11 are found by id, and slots 0 to 7 are the other mapped views, for twelve
        // slots in all.
        sViewsWithIds.put(Ids.contentContainer, 8);
        sViewsWithIds.put(Ids.itemContainer, 9);
        sViewsWithIds.put(Ids.contentGuideline, 10);
        sViewsWithIds.put(Ids.detailGuideline, 11);
    }

    public SectionContentItemBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public SectionContentItemBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[9]
            , (ConstraintLayout) bindings[8]
            , (TextView) bindings[3]
            , (ImageView) bindings[7]
            , (Guideline) bindings[10]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (Guideline) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.badgeLayout.setTag(null);
        this.iconImage.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        this.footerText.setTag(null);
        this.labelText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It falls in both the 0x5 and the 0x7 masks, so every
                // view is updated.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.sectionContentItem == variableId) {
            setItem((SectionContentItemDBModel) variable);
        }
        else if (BindingVariables.errorDrawable == variableId) {
            // The Integer is unboxed into setErrorDrawable's int parameter. A null value therefore
            // throws NullPointerException, and a non-Integer throws ClassCastException.
            setErrorDrawable((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable SectionContentItemDBModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in both masks, so a new item refreshes the texts and the image.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.sectionContentItem);
        super.requestRebind();
    }
    @Override
    public void setErrorDrawable(int ErrorDrawable) {
        this.mErrorDrawable = ErrorDrawable;
        synchronized(this) {
            // Bit 0x2 is only in the 0x7 mask. Setting just the error drawable yields flags 0x2.
            // Because 0x2 & 0x5 is 0, the text adapters are skipped. Because 0x2 & 0x7 is 2, the
            // thumbnail is reread and the image rebound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.errorDrawable);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so setter calls made during this
            // pass schedule a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SectionContentItemDBModel item = mItem;
        String itemThumbnail = null;
        // errorDrawable is read on every pass, whichever bits are set.
        int errorDrawable = mErrorDrawable;
        String itemLongDesc = null;
        String itemName = null;
        Integer itemPrice = null;
        List<PromoDBModel> itemPromos = null;

        // The thumbnail is read for item, error-drawable or full changes, because the image
        // adapter needs both values together.
        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.thumbnail
                    itemThumbnail = item.getThumbnail();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves every value null, and the adapters below still run with those
                // nulls. setDeliverySizeLabel receives the item itself.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.longDesc
                    itemLongDesc = item.getLongDesc();
                    // read item.promos
                    itemPromos = item.getPromos();
                    // read item.price
                    itemPrice = item.getPrice();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The price and promo adapters take raw values rather than preformatted strings. The
            // same promo list feeds both the promo price and the promo text.
            CommonBindingAdapterKt.setDeliveryItemPriceWithCurrency(this.subtitleText, itemPrice);
            CommonBindingAdapterKt.setDeliveryItemPromoPrice(this.titleText, itemPromos);
            CommonBindingAdapterKt.setDeliveryPromoText(this.footerText, itemPromos);
            CommonBindingAdapterKt.setDeliverySizeLabel(this.labelText, item);
            TextViewBindingAdapter.setText(this.statusText, itemName);
            TextViewBindingAdapter.setText(this.valueText, itemLongDesc);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // errorDrawable is passed alongside the thumbnail, so both must be current whenever
            // the image rebinds.
            CommonBindingAdapterKt.setItemImage(this.iconImage, itemThumbnail, errorDrawable);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): errorDrawable
        flag 2 (0x4L): null
    flag mapping end*/
}
