/*
 * Follows the same steps as PaymentMethodsBindingImpl for a smaller variant of the options layout.
 * It builds an id-to-slot table, lets mapBindings fill an array, and casts the slots into the
 * superclass constructor. It then tags the root and runs a first invalidation. Slot numbers are
 * assigned independently in each class, so a change to one table does not carry over to the other.
 * The overrides only set, report and clear dirtyFlags under the instance lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.resources.ViewIds;

/**
 * A second implementation of PaymentMethodsBinding. Its layout has a LinearLayout root and 22 ids,
 * and fields whose id is missing here receive null.
 */
public class PaymentMethodsLightBindingImpl extends PaymentMethodsBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example timeText takes slot 1 here but slot 9 in PaymentMethodsBindingImpl.
        sViewsWithIds.put(ViewIds.timeText, 1);
        sViewsWithIds.put(ViewIds.nameText, 2);
        sViewsWithIds.put(ViewIds.actionsLayout, 3);
        sViewsWithIds.put(ViewIds.leftPanel, 4);
        sViewsWithIds.put(ViewIds.iconImage, 5);
        sViewsWithIds.put(ViewIds.subtitleText, 6);
        sViewsWithIds.put(ViewIds.captionText, 7);
        sViewsWithIds.put(ViewIds.arrowImage, 8);
        sViewsWithIds.put(ViewIds.loadingBar, 9);
        sViewsWithIds.put(ViewIds.amountText, 10);
        sViewsWithIds.put(ViewIds.toolbarCompat, 11);
        sViewsWithIds.put(ViewIds.avatarImage, 12);
        sViewsWithIds.put(ViewIds.detailsLayout, 13);
        sViewsWithIds.put(ViewIds.priceText, 14);
        sViewsWithIds.put(ViewIds.dateText, 15);
        sViewsWithIds.put(ViewIds.closeIcon, 16);
        sViewsWithIds.put(ViewIds.primaryButton, 17);
        sViewsWithIds.put(ViewIds.progressBar, 18);
        // As in the larger variant, the four ids from the other id class come last, here in slots
        // 19 to 22.
        sViewsWithIds.put(com.ralsator.android.R.id.store_icon, 19);
        sViewsWithIds.put(com.ralsator.android.R.id.pickup_caption_text, 20);
        sViewsWithIds.put(com.ralsator.android.R.id.pickup_confirm_button, 21);
        sViewsWithIds.put(com.ralsator.android.R.id.delivery_details_layout, 22);
    }
    /**
     * Slot 0, the LinearLayout root, kept here since the superclass has no root field.
     */
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Every bit is set until the constructor's invalidateAll writes 1.
     */
    public  long dirtyFlags = -1L;
    public PaymentMethodsLightBindingImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        // 19 = root slot plus 22 ids; change it together with sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * bindings holds 23 entries: slot 0 for the root and slots 1 to 22 from the table. Each of the
     * 22 is read once, and the other 22 of the 44 arguments are null. For example primaryButton,
     * the eleventh argument, comes from slot 17 because ViewIds.primaryButton maps to 17.
     */
    public PaymentMethodsLightBindingImpl(final DataBindingComponent bindingComponent,
            final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
            , null
            , null
            , null
            , null
            , null
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , null
            , null
            , null
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , null
            , (android.widget.ProgressBar) bindings[18]
            , null
            , null
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , null
            , (android.widget.ImageView) bindings[16]
            , null
            , (android.widget.LinearLayout) bindings[13]
            , null
            , null
            , null
            , null
            , (android.widget.ProgressBar) bindings[9]
            , null
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , null
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (android.widget.TextView) bindings[15]
            , null
            , (android.widget.TextView) bindings[1]
            , null
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            );
        // The cast throws ClassCastException if slot 0 is not a LinearLayout; setTag(null) then
        // clears the root's tag before setRootTag stores this binding on it.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Any nonzero flag keeps hasPendingBindings true; requestRebind is called after the lock is
     * released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Every id is accepted and the value is dropped.
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    /**
     * Only resets dirtyFlags; no view is touched.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
