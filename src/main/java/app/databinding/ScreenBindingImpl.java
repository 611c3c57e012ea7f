/*
 * Binding for a screen layout with eighteen id-mapped views and no variables or expressions; it
 * only gathers view references for its superclass. The constructor maps the views, clears the root
 * layout's tag and calls invalidateAll. executeBindings then just clears the dirty mask, so views
 * are never changed through this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.Ids;

public class ScreenBindingImpl extends ScreenBinding {

    public long dirtyFlags = -1L;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The ids map to slots 1 to 18. Slot 0 holds the root ConstraintLayout, which mapBindings
        // fills from the layout itself.
        viewIdMap.put(Ids.screenTitleText, 1);
        viewIdMap.put(Ids.screenInputLayout, 2);
        viewIdMap.put(Ids.screenInputIcon, 3);
        viewIdMap.put(Ids.screenInputField, 4);
        viewIdMap.put(Ids.screenIconImage, 5);
        viewIdMap.put(Ids.screenContentLayout, 6);
        viewIdMap.put(Ids.screenMessageText, 7);
        viewIdMap.put(Ids.screenLabelText, 8);
        viewIdMap.put(Ids.screenScrollView, 9);
        viewIdMap.put(Ids.screenList, 10);
        viewIdMap.put(Ids.screenSecondaryList, 11);
        viewIdMap.put(Ids.screenDivider, 12);
        viewIdMap.put(Ids.screenFooterLayout, 13);
        viewIdMap.put(Ids.screenFooterText, 14);
        viewIdMap.put(Ids.screenActionText, 15);
        viewIdMap.put(Ids.screenInfoText, 16);
        viewIdMap.put(Ids.screenProgressBar, 17);
        viewIdMap.put(Ids.screenSecondaryDivider, 18);
    }

    public ScreenBindingImpl(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(
                dataBindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        dataBindingComponent,
                        root,
                        19,
                        includedLayouts,
                        viewIdMap)
        );
    }

    public ScreenBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Slots are passed in superclass parameter order, not slot order; for example slot 9 (the
        // scroll view) comes first and slot 17 (the progress bar) last. A layout change must keep
        // each slot's cast type matching its view.
        super(dataBindingComponent,
                root,
                0,
                (NestedScrollView) bindings[9],
                (TextView) bindings[1],
                (TextView) bindings[15],
                (ImageView) bindings[5],
                (ConstraintLayout) bindings[2],
                (TextView) bindings[16],
                (ConstraintLayout) bindings[13],
                (View) bindings[12],
                (View) bindings[18],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[8],
                (TextView) bindings[14],
                (RecyclerView) bindings[11],
                (TextView) bindings[7],
                (ImageView) bindings[3],
                (EditText) bindings[4],
                (RecyclerView) bindings[10],
                (ConstraintLayout) bindings[6],
            (ProgressBar) bindings[17]);
            // Clears the tag on the root layout only; the other views are located through the ids
            // in viewIdMap.
            this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a pass only resets the mask, and
            // hasPendingBindings then returns false.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because only the whole binding can be invalidated; it
            // replaces the initial -1.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int index, @Nullable Object object) {
        // Returns true for any index, without storing the object or checking the id.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
