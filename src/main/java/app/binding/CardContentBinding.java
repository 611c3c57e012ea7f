/*
 * Binds a card layout and shows or hides its three dividers and three groups together from one
 * Boolean. The two-argument constructor has mapBindings fill a 17-slot array. Slots 7–16 are found
 * by view id through viewIdIndexes, and the rest are found by binding tags. Those slots are then
 * handed to AbstractCardBinding. setContentVisible and invalidateAll record dirty bits and request
 * a rebind. executeBindings later takes and clears the bits under the lock, and sets visibility
 * only when bit 1 or bit 2 was set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.res.BindingVariables;
import app.resources.ViewIds;

public class CardContentBinding extends AbstractCardBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdIndexes;
    /**
     * Starts at -1, with every bit set, but the constructor's invalidateAll replaces it with 2.
     * Bit 1 marks contentVisible changed and bit 2 marks a full refresh.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public CardContentBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 17, includes, viewIdIndexes));
    }

    public CardContentBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The slot index, not the id name, decides which field gets each view. Slot 5 becomes
        // groupTop and slot 4 becomes groupMiddle. Slot 7, mapped from
        // PAYMENT_AMOUNT_TEXT_PLACEHOLDER, becomes labelText. Changing these casts or
        // viewIdIndexes moves views between fields.
        super(component, view, 0, (MaterialTextView) bindings[16], (ShapeableImageView) bindings[8], (ShapeableImageView) bindings[10], (ShapeableImageView) bindings[14], (ShapeableImageView) bindings[12], (MaterialTextView) bindings[7], (MaterialTextView) bindings[15], (MaterialTextView) bindings[11], (MaterialTextView) bindings[9], (MaterialTextView) bindings[13], (View) bindings[1], (View) bindings[2], (View) bindings[3], (androidx.constraintlayout.widget.Group) bindings[5], (androidx.constraintlayout.widget.Group) bindings[4], (androidx.constraintlayout.widget.Group) bindings[6]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root and slots 1–6 were located by their binding tags, so those tags are cleared
        // once the views are captured. setRootTag then attaches this binding to the root view.
        this.rootLayout.setTag(null);
        this.dividerTop.setTag(null);
        this.dividerMiddle.setTag(null);
        this.dividerBottom.setTag(null);
        this.groupTop.setTag(null);
        this.groupMiddle.setTag(null);
        this.groupBottom.setTag(null);
        this.setRootTag(view);
        // Runs last, so the first pass applies a still-null contentVisible. safeUnbox gives false,
        // so all six views start GONE until true is set.
        this.invalidateAll();
    }

    /**
     * The field is written before bit 1 is marked, so the next executeBindings reads the new
     * value. requestRebind defers the view updates rather than running them here.
     */
    public void setContentVisible(Boolean contentVisible) {
        this.contentVisible = contentVisible;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BindingVariables.CONTENT_VISIBLE);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flagsLocal;
        Boolean contentVisible;
        boolean contentVisibleBoolean = false;
        int contentVisibleBitAndLongDividerTopAndroidViewViewGONEContentVisibleBooleanDividerTopAndroidViewViewVISIBLE = 0;
        synchronized (this) {
            // Copying and zeroing the flags in one synchronized block means a setter that runs
            // during the view updates keeps its bit for the next pass.
            flagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        contentVisible = this.contentVisible;
        // 3 = dirty bit of contentVisible (1) plus invalidate-all bit (2)
        long contentVisibleBitAndLongLoggerTopAndroidViewViewGONEContentVisibleBooleanHookFlag_LoggerTopAndroidViewViewVISIBLE = flagsLocal & 3;
        if (contentVisibleBitAndLongLoggerTopAndroidViewViewGONEContentVisibleBooleanHookFlag_LoggerTopAndroidViewViewVISIBLE != 0L) {
            // Example: setContentVisible(true) leaves flags at 1, and 1 & 3 = 1, so 0
            // (View.VISIBLE) is chosen. False or null gives 8 (View.GONE).
            contentVisibleBoolean = ViewDataBinding.safeUnbox(contentVisible);
            if (contentVisibleBitAndLongLoggerTopAndroidViewViewGONEContentVisibleBooleanHookFlag_LoggerTopAndroidViewViewVISIBLE != 0) {
                flagsLocal |= contentVisibleBoolean ? 8 : 4;
            }
            contentVisibleBitAndLongDividerTopAndroidViewViewGONEContentVisibleBooleanDividerTopAndroidViewViewVISIBLE = contentVisibleBoolean ? 0 : 8;
        }
        if ((flagsLocal & 3) != 0L) {
            this.dividerTop.setVisibility(contentVisibleBitAndLongDividerTopAndroidViewViewGONEContentVisibleBooleanDividerTopAndroidViewViewVISIBLE);
            this.dividerMiddle.setVisibility(contentVisibleBitAndLongDividerTopAndroidViewViewGONEContentVisibleBooleanDividerTopAndroidViewViewVISIBLE);
            this.dividerBottom.setVisibility(contentVisibleBitAndLongDividerTopAndroidViewViewGONEContentVisibleBooleanDividerTopAndroidViewViewVISIBLE);
            this.groupTop.setVisibility(contentVisibleBitAndLongDividerTopAndroidViewViewGONEContentVisibleBooleanDividerTopAndroidViewViewVISIBLE);
            this.groupMiddle.setVisibility(contentVisibleBitAndLongDividerTopAndroidViewViewGONEContentVisibleBooleanDividerTopAndroidViewViewVISIBLE);
            this.groupBottom.setVisibility(contentVisibleBitAndLongDividerTopAndroidViewViewGONEContentVisibleBooleanDividerTopAndroidViewViewVISIBLE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so bit 1 is dropped. Bit 2 alone already forces the full
            // visibility pass.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int tag) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (BindingVariables.CONTENT_VISIBLE == variableId) {
            this.setContentVisible((Boolean) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    static {
        includes = null;
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(ViewIds.PAYMENT_AMOUNT_TEXT_PLACEHOLDER, 7);
        viewIdIndexes.put(ViewIds.LOGO_IMAGE, 8);
        viewIdIndexes.put(ViewIds.FOOTER_TEXT, 9);
        viewIdIndexes.put(ViewIds.ICON_IMAGE_A, 10);
        viewIdIndexes.put(ViewIds.SUBTITLE_TEXT, 11);
        viewIdIndexes.put(ViewIds.ICON_IMAGE_C, 12);
        viewIdIndexes.put(ViewIds.STATUS_TEXT, 13);
        viewIdIndexes.put(ViewIds.ICON_IMAGE_B, 14);
        viewIdIndexes.put(ViewIds.VALUE_TEXT, 15);
        viewIdIndexes.put(ViewIds.AMOUNT_TEXT, 16);
    }
}
