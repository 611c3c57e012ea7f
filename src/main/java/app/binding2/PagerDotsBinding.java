/*
 * Concrete binding for the onboarding pager layout, with no variables and no observed values. The
 * constructor collects the root and three views by id, passes the three to the parent and requests
 * one pass. That pass only clears dirtyFlags, so hasPendingBindings then reports false until
 * invalidateAll is called again.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import app.resources.ViewIds;

public class PagerDotsBinding extends OnboardingPagerBinding  {

    
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    
    /**
     * Slot 0 is left for the root layout, which mapBindings finds by its tag; slots 1 to 3 hold
     * the views listed here.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.pagerTitle, 1);
        viewIds.put(ViewIds.viewPager, 2);
        viewIds.put(ViewIds.dotsIndicator, 3);
    }
    
    public long dirtyFlags = -1L;
    
    
    public final ConstraintLayout rootLayout;
    
    public PagerDotsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }
    public PagerDotsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is ever registered and onFieldChange always returns false.
        super(bindingComponent, root, 0
            ,(TextView) bindings[1]
            ,(ViewPager2) bindings[2]
            ,(DotsIndicator) bindings[3]
            );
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
        // Returns true for any variable id, although nothing is stored.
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
        // No bindings exist, so clearing the flags is the whole pass.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
