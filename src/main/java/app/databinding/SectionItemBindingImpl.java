/*
 * Renders a PointCardViewHolder.StatusBarViewData as a status bar. It sets the container
 * background; the label's text, color, gravity and start drawable; and the visibility of the end
 * image. setItem stores the data, sets bit 0x1 and requests a rebind. executeBindings snapshots
 * and clears the flags under the lock. When bit 0x1 or the full-rebind bit 0x2 is set, it reads
 * each property once and applies them all.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.Gravity;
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

import app.barcode.ui.PointCardViewHolder;
import app.bindings.BarcodeBindingAdapters;
import app.bindings.CommonBindingAdapterKt;
import app.res.BindingVariables;
import app.res.ColorDimens;
import app.res.Ids;

public class SectionItemBindingImpl extends SectionItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the guideline is looked up by id, at slot 4. Slots 0 to 3 are the remaining mapped
        // views.
        sViewsWithIds.put(Ids.sectionGuideline, 4);
    }
    // views
    @NonNull
    public final RelativeLayout layoutRoot;

    public SectionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public SectionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Guideline) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            );
        this.container.setTag(null);
        this.image.setTag(null);
        // The slot 0 RelativeLayout is kept in layoutRoot, a field only this class declares, since
        // the superclass constructor takes no such view. Its tag is cleared like the others.
        this.layoutRoot = (RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // Overrides the all-ones field initializer with just the full-rebind bit 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BindingVariables.statusBarData is accepted; other ids return false. A value of
        // another type fails the cast.
        if (BindingVariables.statusBarData == variableId) {
            setItem((PointCardViewHolder.StatusBarViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable PointCardViewHolder.StatusBarViewData Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing keeps any pending full-rebind bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.statusBarData);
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
            // Reading and clearing together under the lock lets a setItem during this pass
            // schedule a fresh one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PointCardViewHolder.StatusBarViewData item = mItem;
        int itemCenteredGravityCENTERGravityLEFT = 0;
        int itemEndIconShownViewVISIBLEViewGONE = 0;
        String itemStartIconColor = null;
        String itemText = null;
        boolean itemCentered = false;
        String itemStartIconName = null;
        String itemBackgroundColor = null;
        boolean itemEndIconShown = false;
        String itemTextColor = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null item the strings stay null and both booleans stay false, giving
            // Gravity.LEFT and an end image set to GONE.
            if (item != null) {
                // read item.startIconName
                itemStartIconName = item.getStartIconName();
                // read item.centered
                itemCentered = item.getCentered();
                // read item.endIconShown
                itemEndIconShown = item.getEndIconShown();
                // read item.startIconColor
                itemStartIconColor = item.getStartIconColor();
                // read item.textColor
                itemTextColor = item.getTextColor();
                // read item.backgroundColor
                itemBackgroundColor = item.getBackgroundColor();
                // read item.text
                itemText = item.getText();
            }
            // Records the gravity branch in the local snapshot: 0x8 for centered, 0x4 otherwise.
            if ((dirtyFlags & 0x3L) != 0) {
                if(itemCentered) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Records the end-icon branch: 0x20 when shown, 0x10 when hidden.
            if ((dirtyFlags & 0x3L) != 0) {
                if(itemEndIconShown) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read item.centered ? Gravity.CENTER : Gravity.LEFT
                itemCenteredGravityCENTERGravityLEFT = itemCentered ? Gravity.CENTER : Gravity.LEFT;
                // read item.endIconShown ? View.VISIBLE : View.GONE
                itemEndIconShownViewVISIBLEViewGONE = itemEndIconShown ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The background comes from the item's color string through the shared adapter and may
            // receive null.
            CommonBindingAdapterKt.setBackgroundColor(this.container, itemBackgroundColor);
            // Example: centered true and endIconShown false give label gravity CENTER and an image
            // set to GONE, following the two conditionals above.
            this.image.setVisibility(itemEndIconShownViewVISIBLEViewGONE);
            this.label.setGravity(itemCenteredGravityCENTERGravityLEFT);
            TextViewBindingAdapter.setText(this.label, itemText);
            // The default status color is resolved from ColorDimens against the label on every
            // pass. It is passed together with the item's color string.
            CommonBindingAdapterKt.setTextColorOrDefault(this.label, itemTextColor, getColorFromResource(this.label, ColorDimens.defaultStatusTextColor));
            // The start-drawable adapter receives the icon name and color string, and both are
            // null when the item is null.
            BarcodeBindingAdapters.bindDrawableStart(this.label, itemStartIconName, itemStartIconColor);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.centered ? Gravity.CENTER : Gravity.LEFT
        flag 3 (0x8L): item.centered ? Gravity.CENTER : Gravity.LEFT
        flag 4 (0x10L): item.endIconShown ? View.VISIBLE : View.GONE
        flag 5 (0x20L): item.endIconShown ? View.VISIBLE : View.GONE
    flag mapping end*/
}
