/*
 * Concrete binding for screen_content: a static table gives each view id a slot in the array that
 * mapBindings fills, and the constructor casts those slots into the base class's fields. It holds
 * no variables and binds nothing, so its only state is a dirty flag. Construction sets that flag
 * and executeBindings clears it.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.ViewIds;

public class ScreenContentBindingImpl extends ScreenContentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each of the twenty-two ids gets its own slot from 1 to 22; slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.screenTitleText, 1);
        sViewsWithIds.put(ViewIds.screenHeaderLayout, 2);
        sViewsWithIds.put(ViewIds.screenIconView, 3);
        sViewsWithIds.put(ViewIds.screenInputField, 4);
        sViewsWithIds.put(ViewIds.screenImageView, 5);
        sViewsWithIds.put(ViewIds.screenButtonBar, 6);
        sViewsWithIds.put(ViewIds.screenGridView, 7);
        sViewsWithIds.put(ViewIds.screenPanelLayout, 8);
        sViewsWithIds.put(ViewIds.screenHintText, 9);
        sViewsWithIds.put(ViewIds.screenDividerView, 10);
        sViewsWithIds.put(ViewIds.screenToolbarLayout, 11);
        sViewsWithIds.put(ViewIds.screenStatusText, 12);
        sViewsWithIds.put(ViewIds.screenListView, 13);
        sViewsWithIds.put(ViewIds.screenOverlayView, 14);
        sViewsWithIds.put(ViewIds.screenHistoryView, 15);
        sViewsWithIds.put(ViewIds.screenScrollView, 16);
        sViewsWithIds.put(ViewIds.screenRecyclerView, 17);
        sViewsWithIds.put(ViewIds.screenContentLayout, 18);
        sViewsWithIds.put(ViewIds.screenCaptionText, 19);
        sViewsWithIds.put(ViewIds.screenSubtitleText, 20);
        sViewsWithIds.put(ViewIds.screenFooterText, 21);
        sViewsWithIds.put(ViewIds.screenProgressBar, 22);
    }

    public ScreenContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array size: the root in slot 0 plus the twenty-two slots in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public ScreenContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument uses the slot registered for its id. For example, subtitleText was
        // put at 20, so bindings[20] fills that parameter. bindings[0] is the root and becomes
        // bottomLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.view.View) bindings[14]
            , (android.widget.ProgressBar) bindings[22]
            );
        // bottomLayout is the root, so its layout tag, already read by mapBindings, is cleared
        // before setRootTag links the root to this binding.
        this.bottomLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, which here only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag writes are synchronized on this, so hasPendingBindings and executeBindings see a
        // consistent value across threads.
        synchronized(this) {
                // A single bit 0x1 suffices, since no variable has a bit of its own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings has run, because only that method sets the
        // flags to zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and value; the value is not stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing is the whole update; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
