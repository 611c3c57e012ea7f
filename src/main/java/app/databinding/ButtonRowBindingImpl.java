/*
 * Locates the views of the button-row layout, hands them to ButtonRowBinding and runs the
 * dirty-flag cycle with no bound expressions. The constructor maps views into a seven-slot array,
 * tags the root, then marks everything dirty. executeBindings only clears the flags, because
 * nothing is bound. Each method here reads or writes the flags under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.Ids;

import com.google.android.material.button.MaterialButton;

public class ButtonRowBindingImpl extends ButtonRowBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to array slots 1 to 6. Slot 0 is absent from this table and is cast to
        // primaryContainer in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(Ids.secondaryContainer, 1);
        sViewsWithIds.put(Ids.subtitle, 2);
        sViewsWithIds.put(Ids.icon, 3);
        sViewsWithIds.put(Ids.topDivider, 4);
        sViewsWithIds.put(Ids.topDividerLabel, 5);
        sViewsWithIds.put(Ids.button, 6);
    }

    public ButtonRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the slot count, one more than the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ButtonRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[6]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (View) bindings[4]
            );
        // Clears the view tag on primaryContainer. setRootTag then records this binding on root,
        // so it can be looked up from that view later.
        this.primaryContainer.setTag(null);
        setRootTag(root);
        // By this point the field initializer has already set mDirtyFlags to all ones.
        // invalidateAll narrows it to the single full-rebind bit and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id, stores nothing and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
