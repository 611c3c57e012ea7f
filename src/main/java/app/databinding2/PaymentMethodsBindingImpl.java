/*
 * Connects one variant of the options layout, rooted in a RelativeLayout, to
 * PaymentMethodsBinding. A static table gives 39 view ids the slots 1 to 39, and the library fills
 * an array of views by that table. The constructor casts each slot to the superclass's parameter
 * type. It passes null for the five fields this layout does not map: primaryButton, priceText,
 * amountText, arrowImage and closeIcon. No variable is stored, so the overrides only set, report
 * and clear dirtyFlags under the instance lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.resources.ViewIds;

public class PaymentMethodsBindingImpl extends PaymentMethodsBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // A null table means no included layouts are bound as nested bindings.
        sIncludes = null;
        // Each value is the slot the constructor reads for that id and must stay below the array
        // length passed to mapBindings. Renumbering an entry needs the same change in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.footerLayout, 1);
        sViewsWithIds.put(ViewIds.codeText, 2);
        sViewsWithIds.put(ViewIds.logoImage, 3);
        sViewsWithIds.put(ViewIds.divider, 4);
        sViewsWithIds.put(ViewIds.radioGroup, 5);
        sViewsWithIds.put(ViewIds.firstRadio, 6);
        sViewsWithIds.put(ViewIds.secondRadio, 7);
        sViewsWithIds.put(ViewIds.frameContainer, 8);
        sViewsWithIds.put(ViewIds.timeText, 9);
        sViewsWithIds.put(ViewIds.nameText, 10);
        sViewsWithIds.put(ViewIds.actionsLayout, 11);
        sViewsWithIds.put(ViewIds.leftPanel, 12);
        sViewsWithIds.put(ViewIds.iconImage, 13);
        sViewsWithIds.put(ViewIds.infoIcon, 14);
        sViewsWithIds.put(ViewIds.subtitleText, 15);
        sViewsWithIds.put(ViewIds.captionText, 16);
        sViewsWithIds.put(ViewIds.loadingBar, 17);
        sViewsWithIds.put(ViewIds.toolbarCompat, 18);
        sViewsWithIds.put(ViewIds.avatarImage, 19);
        sViewsWithIds.put(ViewIds.detailsLayout, 20);
        sViewsWithIds.put(ViewIds.searchInput, 21);
        sViewsWithIds.put(ViewIds.dateText, 22);
        sViewsWithIds.put(ViewIds.summaryLayout, 23);
        sViewsWithIds.put(ViewIds.rightPanel, 24);
        sViewsWithIds.put(ViewIds.statusIcon, 25);
        sViewsWithIds.put(ViewIds.labelText, 26);
        sViewsWithIds.put(ViewIds.valueText, 27);
        sViewsWithIds.put(ViewIds.chevronImage, 28);
        sViewsWithIds.put(ViewIds.refreshBar, 29);
        sViewsWithIds.put(ViewIds.topContainer, 30);
        sViewsWithIds.put(ViewIds.secondaryButton, 31);
        sViewsWithIds.put(ViewIds.progressIndicator, 32);
        sViewsWithIds.put(ViewIds.bottomContainer, 33);
        sViewsWithIds.put(ViewIds.titleText, 34);
        sViewsWithIds.put(ViewIds.progressBar, 35);
        // These four entries use a different id class from the ViewIds entries; their slots 36 to
        // 39 feed the superclass's last four parameters.
        sViewsWithIds.put(com.ralsator.android.R.id.store_icon, 36);
        sViewsWithIds.put(com.ralsator.android.R.id.pickup_caption_text, 37);
        sViewsWithIds.put(com.ralsator.android.R.id.pickup_confirm_button, 38);
        sViewsWithIds.put(com.ralsator.android.R.id.delivery_details_layout, 39);
    }
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 1.
     */
    public  long dirtyFlags = -1L;
    public PaymentMethodsBindingImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        // 40 is the array size: slot 0 for the root plus 39 ids in slots 1 to 35. Adding an id
        // means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * bindings has 40 entries: slot 0 for the root and slots 1 to 39 from the table, each of those
     * 39 read once. For example the first argument, bottomContainer, comes from slot 33 because
     * ViewIds.bottomContainer maps to 33. The twelfth argument, secondaryButton, comes from slot
     * 31.
     */
    public PaymentMethodsBindingImpl(final DataBindingComponent bindingComponent,
            final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.RadioGroup) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.EditText) bindings[21]
            , (android.widget.ImageView) bindings[3]
            , null
            , (com.google.android.material.button.MaterialButton) bindings[31]
            , (android.widget.ProgressBar) bindings[35]
            , (android.widget.ProgressBar) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , null
            , null
            , null
            , (android.widget.ImageView) bindings[28]
            , null
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.ProgressBar) bindings[29]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (com.google.android.material.button.MaterialButton) bindings[38]
            , (android.widget.LinearLayout) bindings[39]
            );
        // Read after super returns because the superclass constructor has no root parameter; the
        // cast throws ClassCastException if slot 0 is not a RelativeLayout.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view, after which invalidateAll marks it dirty and
        // requests the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads dirtyFlags under the same lock that invalidateAll and executeBindings write it with.
     */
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
     * Accepts every id and returns true without keeping the value.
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
     * Nothing is written to views; resetting dirtyFlags to 0 is what ends the pending state.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
