/*
 * Concrete binding for the scrollable payment form. It maps the inflated view tree into an array,
 * hands the views to PaymentFormBinding and keeps a dirty bitmask of pending changes. setVisible
 * records bit 1 and requests a rebind. executeBindings later reads and clears the mask under the
 * object's lock and shows or hides the submit button. Construction ends in invalidateAll, so the
 * first pass applies the current visibility.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ralsator.android.secommon.view.customViews.ProgressButton;
import com.ralsator.android.garretec.utils.CustomNumFormatEditText;

import app.res.BindingVariables;
import app.resources.ViewIds;

public class PaymentFormScrollBinding extends PaymentFormBinding
{
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;
    @NonNull
    public final ScrollView scrollView;

    static
    {
        viewIdMap = new SparseIntArray();
        includes = null;
        // IDs map to slots in the array that mapBindings fills. Slots 0 and 1, the scroll root and
        // the submit button, are not listed here and come from view tags, which the constructor
        // then clears.
        viewIdMap.put(ViewIds.formContainer, 2);
        viewIdMap.put(ViewIds.formIcon, 3);
        viewIdMap.put(ViewIds.formTitle, 4);
        viewIdMap.put(ViewIds.amountInput, 5);
    }

    public PaymentFormScrollBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // 6 is the number of view slots, indices 0 through 5.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, PaymentFormScrollBinding.includes, PaymentFormScrollBinding.viewIdMap));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset under the lock, so a setVisible racing with this pass sets a fresh
        // bit and schedules another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Boolean mVisible = this.mVisible;
        final long n = (0x3 & dirtyFlags) != 0x0 ? (ViewDataBinding.safeUnbox(mVisible) ? (0x8 | dirtyFlags) : (0x4 | dirtyFlags)) : dirtyFlags;
        int visibility;
        // Bit 1 (setVisible) or bit 2 (invalidateAll) means visibility must be reapplied.
        // safeUnbox turns a null mVisible into false, so null or false gives GONE (8) and true
        // gives VISIBLE (0).
        if ((n & 0x3L) != 0x0L) {
            if (ViewDataBinding.safeUnbox(mVisible)) {
                visibility = 0;
            }
            else {
                visibility = 8;
            }
        }
        else {
            visibility = 0;
        }
        // When neither bit is set, the button is left untouched on unrelated rebinds.
        if ((n & 0x3L) != 0x0L) {
            this.submitButton.setVisibility(visibility);
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // This replaces the mask rather than ORing into it. Bit 2 lies inside the 0x3 mask, so
            // the next pass forces the visibility update.
            this.dirtyFlags = 2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    /**
     * Only buttonVisible is accepted; any other ID returns false. A value that is not a Boolean
     * fails the cast with ClassCastException.
     */
    public boolean setVariable(final int n, @Nullable final Object visible) {
        final boolean b = true;
        boolean b2 = false;
        if (BindingVariables.buttonVisible == n) {
            this.setVisible((Boolean)visible);
            b2 = b;
        }
        return b2;
    }

    @Override
    public void setVisible(@Nullable final Boolean mVisible) {
        this.mVisible = mVisible;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BindingVariables.buttonVisible);
        super.requestRebind();
    }

    public PaymentFormScrollBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view, @NonNull final Object[] array) {
        super(dataBindingComponent, view, 0, (ProgressButton)array[1], (MaterialTextView)array[4], (LinearLayout)array[2], (ImageView)array[3], (CustomNumFormatEditText)array[5]);
        // -1 marks every bit dirty until invalidateAll below replaces it with 2.
        this.dirtyFlags = -1L;
        this.submitButton.setTag(null);
        (this.scrollView = (ScrollView)array[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
}
