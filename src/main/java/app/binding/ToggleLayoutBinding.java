/*
 * Hides the amount text while an error is shown, and does nothing else with the thirteen mapped
 * views of the payment-info layout. setShowError stores the value, sets bit 0x1 under the instance
 * lock, notifies observers and requests a rebind. executeBindings takes a snapshot of the mask,
 * clears it and applies the inverted visibility when the showError bit or the invalidation bit is
 * set. The constructor calls invalidateAll so the first pass sets the amount text.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import app.res.BindingVariables;
import app.resources.ViewIds;

public class ToggleLayoutBinding extends PaymentInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIndexes;

    static {
        // Views with ids go into slots 2 to 12; slots 0 and 1 are the tagged views whose tags the
        // constructor clears.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(ViewIds.title_text, 2);
        viewIndexes.put(ViewIds.subtitle_text, 3);
        viewIndexes.put(ViewIds.first_item_text, 4);
        viewIndexes.put(ViewIds.first_item_icon, 5);
        viewIndexes.put(ViewIds.first_item_divider, 6);
        viewIndexes.put(ViewIds.second_item_text, 7);
        viewIndexes.put(ViewIds.second_item_icon, 8);
        viewIndexes.put(ViewIds.second_item_divider, 9);
        viewIndexes.put(ViewIds.third_item_text, 10);
        viewIndexes.put(ViewIds.third_item_icon, 11);
        viewIndexes.put(ViewIds.loading_indicator, 12);
    }

    /**
     * Bit 0x1 marks showError and 0x2 a full invalidation; the constructor's invalidateAll
     * replaces the initial -1.
     */
    public long dirtyFlags = -1L;

    public ToggleLayoutBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, /* numBindings= */ 13, includedLayouts, viewIndexes));
    }

    @Override
    public boolean setVariable(
            @NonNull final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Any other id returns false; a non-Boolean value fails the cast with ClassCastException.
        if (BindingVariables.showError == variableId) {
            setShowError((Boolean) variable);
            
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowError(@Nullable final Boolean ShowError) {
        this.showError = ShowError;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.showError);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking the snapshot and clearing it under the lock keeps a bit set during this pass for
        // the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final Boolean ShowError = this.showError;
        int amountTextVisibility = 0;

        long dirtyFlags_2 = dirtyFlags;
        // 3 covers showError (0x1) and invalidation (0x2); safeUnbox turns null into false, so a
        // null showError leaves the amount visible.
        if ((dirtyFlags & 3L) != 0) {

            boolean ShowErrorFlag = ViewDataBinding.safeUnbox(ShowError);
            if ((dirtyFlags & 3L) != 0) {
                dirtyFlags_2 |= ShowErrorFlag ? 0x8L : 0x4L;
            }

            // The mapping is inverted: showError true gives GONE, and false or null gives VISIBLE.
            amountTextVisibility = ShowErrorFlag ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags_2 & 3L) != 0) {
            this.amountText.setVisibility(amountTextVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 matches mask 3, so the next pass sets the amount text's visibility even if
            // showError never changed.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }


    public ToggleLayoutBinding(final DataBindingComponent component, final View root, final Object[] bindings) {
        // Slots 0 and 1 are the tagged rootLayout and amountText views; slots 2 to 12 come from
        // the id mapping in the static block.
        super(component, root, 0,
                (ConstraintLayout) bindings[0],
                (MaterialTextView) bindings[10],
                (ImageView) bindings[11],
                (MaterialTextView) bindings[7],
                (ImageView) bindings[8],
                (View) bindings[9],
                (MaterialTextView) bindings[1],
                (MaterialTextView) bindings[4],
                (ImageView) bindings[5],
                (View) bindings[6],
                (CircularProgressIndicator) bindings[12],
                (MaterialTextView) bindings[3],
                (MaterialTextView) bindings[2]);
        this.rootLayout.setTag(null);
        this.amountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }



    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
