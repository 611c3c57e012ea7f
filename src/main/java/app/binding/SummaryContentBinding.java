/*
 * Concrete summary binding whose only bound effect is showing or hiding its root ConstraintLayout.
 * mapBindings fills eight view slots: slot 0 is the root, and slots 1 through 7 come from the ID
 * map below. setVisible sets dirty bit 2 and requests a rebind. executeBindings clears the mask
 * under the lock and applies visibility when bit 2, or bit 4 from invalidateAll, is set. setTitle
 * just stores the string.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.res.BindingVariables;
import app.resources.ViewIds;

public class SummaryContentBinding extends SummaryBinding
{
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout contentLayout;

    static {
        // Slot numbers must match the indices cast in the three-argument constructor; for example,
        // summaryGroup at 7 becomes group and summaryDivider at 1 becomes divider.
        viewIdMap = new SparseIntArray();
        includes = null;
        SummaryContentBinding.viewIdMap.put(ViewIds.summaryDivider, 1);
        SummaryContentBinding.viewIdMap.put(ViewIds.summaryPrimaryText, 2);
        SummaryContentBinding.viewIdMap.put(ViewIds.summaryCaption, 3);
        SummaryContentBinding.viewIdMap.put(ViewIds.summaryTertiaryText, 4);
        SummaryContentBinding.viewIdMap.put(ViewIds.summarySecondaryText, 5);
        SummaryContentBinding.viewIdMap.put(ViewIds.summaryIcon, 6);
        SummaryContentBinding.viewIdMap.put(ViewIds.summaryGroup, 7);
    }

    public SummaryContentBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // 8 is the slot count, indices 0 through 7.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, SummaryContentBinding.includes, SummaryContentBinding.viewIdMap));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The mask is read and zeroed atomically, so bits set by a concurrent setVisible survive
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Boolean mVisible = this.mVisible;
        // 0x6 combines bit 2 from setVisible and bit 4 from invalidateAll. Only these bits require
        // touching the layout.
        final long n = dirtyFlags & 0x6L;
        int visibility = 0;
        long n4;
        if (n != 0x0L) {
            // Null unboxes to false, so null or false hides the root with GONE (8) and true shows
            // it with VISIBLE (0). Example: setVisible(false) sets bit 2, n becomes 2, and
            // contentLayout becomes GONE.
            final boolean safeUnbox = ViewDataBinding.safeUnbox(mVisible);
            long n3;
            if (n != 0x0L) {
                n3 = (dirtyFlags | (safeUnbox ? 16L : 8L));
            }
            else {
                n3 = dirtyFlags;
            }
            if (safeUnbox) {
                visibility = 0;
            }
            else {
                visibility = 8;
            }
            n4 = n3;
        }
        else {
            n4 = dirtyFlags;
        }
        if ((n4 & 0x6L) != 0x0L) {
            this.contentLayout.setVisibility(visibility);
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // The first pass after construction sets bit 4, which falls inside the 0x6 mask.
            this.dirtyFlags = 4L;
        }
        super.requestRebind();
    }

    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    /**
     * Both title and contentVisible are accepted; any other ID returns false. A value of the wrong
     * type fails the cast.
     */
    public boolean setVariable(final int n, @Nullable final Object o) {
        boolean b = false;
        if (BindingVariables.title == n) {
            this.setTitle((String)o);
            b = true;
        }
        else if (BindingVariables.contentVisible == n) {
            this.setVisible((Boolean)o);
            b = true;
        }
        return b;
    }

    @Override
    public void setTitle(@Nullable final String mTitle) {
        // Only stores the value: there is no dirty bit, no notifyPropertyChanged call and no
        // rebind, unlike setVisible.
        this.mTitle = mTitle;
    }

    @Override
    public void setVisible(@Nullable final Boolean mVisible) {
        this.mVisible = mVisible;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        // Observers of contentVisible are told first; requestRebind then schedules executeBindings
        // to apply the change.
        this.notifyPropertyChanged(BindingVariables.contentVisible);
        super.requestRebind();
    }

    public SummaryContentBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view, @NonNull final Object[] array) {
        super(dataBindingComponent, view, 0, (Group)array[7], (ImageView)array[6], (MaterialTextView)array[2], (MaterialTextView)array[5], (MaterialTextView)array[4], (MaterialTextView)array[3], (View)array[1]);
        // -1 marks every bit dirty until invalidateAll replaces it with 4.
        this.dirtyFlags = -1L;
        (this.contentLayout = (ConstraintLayout)array[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
}
