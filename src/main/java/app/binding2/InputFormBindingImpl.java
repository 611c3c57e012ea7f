/*
 * Concrete binding for the input form that only locates its views. With no variables to bind, it
 * keeps a single dirty bit that invalidateAll sets and executeBindings clears without touching any
 * view. The static id map assigns slots 1 to 12 to views found by id, and slot 0 is the root
 * layout, kept as formRoot.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralsator.android.secommon.view.customViews.ProgressButton;

public class InputFormBindingImpl extends InputFormBinding {
    public static final IncludedLayouts INCLUDES = null;

    /**
     * Each id maps to the array slot that the constructor casts, so the two must agree. For
     * example, ViewIds.INPUT_SUBMIT_BUTTON maps to slot 12, which becomes submitButton.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(ViewIds.INPUT_DIVIDER, 1);
        VIEW_ID_MAP.put(ViewIds.INPUT_SCROLL_VIEW, 2);
        VIEW_ID_MAP.put(ViewIds.INPUT_ROOT_LAYOUT, 3);
        VIEW_ID_MAP.put(ViewIds.INPUT_HINT_TEXT, 4);
        VIEW_ID_MAP.put(ViewIds.INPUT_ERROR_TEXT, 5);
        VIEW_ID_MAP.put(ViewIds.INPUT_TITLE_TEXT, 6);
        VIEW_ID_MAP.put(ViewIds.INPUT_AMOUNT_LAYOUT, 7);
        VIEW_ID_MAP.put(ViewIds.INPUT_AMOUNT_INPUT, 8);
        VIEW_ID_MAP.put(ViewIds.INPUT_SUBTITLE_TEXT, 9);
        VIEW_ID_MAP.put(ViewIds.INPUT_LABEL_TEXT, 10);
        VIEW_ID_MAP.put(ViewIds.INPUT_SEPARATOR, 11);
        VIEW_ID_MAP.put(ViewIds.INPUT_SUBMIT_BUTTON, 12);
    }

    public long dirtyFlags = -1;

    @NonNull
    public final ConstraintLayout formRoot;

    public InputFormBindingImpl(DataBindingComponent bindingComponent, View root0) {
        // 13 slots: slot 0 for the root plus slots 1 to 12 from VIEW_ID_MAP.
        this(bindingComponent, root0, ViewDataBinding.mapBindings(bindingComponent, root0, 13, INCLUDES, VIEW_ID_MAP));
    }

    public InputFormBindingImpl(DataBindingComponent bindingComponent, android.view.View root0, Object[] bindings) {
        super(bindingComponent, root0, 0
            , (ProgressButton) bindings[12]
            , (ConstraintLayout) bindings[3]
            , (ScrollView) bindings[2]
            , (View) bindings[1]
            , (TextInputEditText) bindings[8]
            , (TextInputLayout) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (View) bindings[11]);
        // formRoot (slot 0) is a different view from rootLayout (slot 3), although both are
        // ConstraintLayouts.
        this.formRoot = (ConstraintLayout) bindings[0];
        this.formRoot.setTag(null);
        // Tags the root with this binding so that lookups from the root view find it.
        setRootTag(root0);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the only bit in use, so hasPendingBindings reports true until the next
            // executeBindings.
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
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the pending bits. No view depends on a variable, so there is nothing else to
        // update.
        synchronized(this) {
            dirtyFlags = 0;
        }

    }

}
