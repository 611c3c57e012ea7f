/*
 * Connects a layout to PaymentWidgetBinding; it holds ConstraintLayout sections, texts, icons, two
 * plain Views, a progress bar and a custom widget view, with a ConstraintLayout root in slot 0. A
 * static table gives 19 ids the slots 1 to 19, and mapBindings fills the array. The constructor
 * casts each slot into the superclass's parameter order, then tags the root and invalidates. The
 * overrides only set, report and clear dirtyFlags under the instance lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.resources.ViewIds;

public class PaymentWidgetBindingImpl extends PaymentWidgetBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Renumbering an entry requires the same change in the constructor, which reads, for
        // example, the custom widget view from slot 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.widgetHeaderLayout, 1);
        sViewsWithIds.put(ViewIds.widgetContentLayout, 2);
        sViewsWithIds.put(ViewIds.widgetLogoImage, 3);
        sViewsWithIds.put(ViewIds.widgetTitleText, 4);
        sViewsWithIds.put(ViewIds.widgetDetailsLayout, 5);
        sViewsWithIds.put(ViewIds.widgetSubtitleText, 6);
        sViewsWithIds.put(ViewIds.widgetAmountText, 7);
        sViewsWithIds.put(ViewIds.widgetProgressBar, 8);
        sViewsWithIds.put(ViewIds.paymentsWidgetView, 9);
        sViewsWithIds.put(ViewIds.widgetLabelText, 10);
        sViewsWithIds.put(ViewIds.widgetValueText, 11);
        sViewsWithIds.put(ViewIds.widgetTopDivider, 12);
        sViewsWithIds.put(ViewIds.widgetStatusIcon, 13);
        sViewsWithIds.put(ViewIds.widgetStatusText, 14);
        sViewsWithIds.put(ViewIds.widgetInfoText, 15);
        sViewsWithIds.put(ViewIds.widgetBottomDivider, 16);
        sViewsWithIds.put(ViewIds.widgetNoteText, 17);
        sViewsWithIds.put(ViewIds.widgetFooterText, 18);
        sViewsWithIds.put(ViewIds.widgetArrowIcon, 19);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * -1 means pending; invalidateAll narrows it to 1 during construction.
     */
    public  long dirtyFlags = -1L;
    public PaymentWidgetBindingImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        // 20 covers slot 0 plus the 19 ids. A view missing from the tree leaves its slot null, and
        // casting null succeeds, so the matching argument is simply null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Each of the slots 1 to 19 is read exactly once. The first argument comes from slot 2,
     * widgetContentLayout, and the eleventh from slot 1, widgetHeaderLayout.
     */
    public PaymentWidgetBindingImpl(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // Arguments follow PaymentWidgetBinding's constructor order, not slot order. The
        // GarreTecWidgetView from slot 9 comes last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[16]
            , (android.widget.ProgressBar) bindings[8]
            , (com.ralsator.android.garretec.widget.GarreTecWidgetView) bindings[9]
            );
        // Slot 0 is not among the superclass arguments, so it is read here; the cast throws
        // ClassCastException if the root is not a ConstraintLayout.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
     * Reads the flag under the same lock its writers use.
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
     * Returns true for any id, storing nothing.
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
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
