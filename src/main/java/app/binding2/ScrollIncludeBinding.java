/*
 * Concrete ScrollViewBinding whose root scroll view holds an included layout bound through
 * ScrollContentBinding. With no id map, mapBindings fills both slots from the layout's tags. It
 * has no variables, and its binding pass only clears dirtyFlags.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ScrollIncludeBinding extends ScrollViewBinding {

    
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Null because no view here is looked up by id.
     */
    public static final SparseIntArray viewIds = null;

    public final ScrollContentBinding scrollContent;

    public long dirtyFlags = -1L;

    public ScrollIncludeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIds));
    }
    public ScrollIncludeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(ScrollView) bindings[0]
            );
        // The included layout is optional: when mapBindings finds nothing for slot 1 this field
        // stays null, so callers must check it before use.
        this.scrollContent = bindings[1] != null ? ScrollContentBinding.bind((View) bindings[1]) : null;
        // The root scroll view is slot 0; only its tag is cleared here.
        this.scrollView.setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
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
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
