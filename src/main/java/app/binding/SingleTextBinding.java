/*
 * Binds one MaterialTextView that is also the root view and shows it only when enabled is true.
 * setEnabled stores the value, sets bit 0x1 under synchronized(this), notifies observers under
 * BindingVariables.textEnabled and requests a rebind. executeBindings snapshots and clears the
 * bits and applies View.VISIBLE or View.GONE. setText only stores the string in the text field.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class SingleTextBinding extends app.binding.AbstractTextBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-mapped views: the single slot is the root itself.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // GETTERS AND SETTERS
    @Override
    public void setText(String title) {
        this.text = title;
    }
    @Override
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.res.BindingVariables.textEnabled);
        super.requestRebind();
    }


    // CONSTRUCTOR
    public SingleTextBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    public SingleTextBinding (DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The root view at slot 0 is the text view, so textView and getRoot() are the same view.
        super(bindingComponent, view, 0 // local field count
            , (com.google.android.material.textview.MaterialTextView) bindings[0] // 00 textView
            );
        this.textView.setTag(null);
        setRootTag(view);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // 4L is the full-rebind bit and lies in the 0x5 mask, so visibility is applied on
                // the first pass.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // enabled is set through the id BindingVariables.textEnabled; ids other than
            // textEnabled and text return false.
            if (app.res.BindingVariables.textEnabled == variableId) {
                setEnabled((java.lang.Boolean) variable);
            }
            else if (app.res.BindingVariables.text == variableId) {
                setText((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean textEnabled = this.enabled;
        boolean textEnabledValue = false;
        int textEnabledViewTextViewVISIBLEViewGONE = 0;


        // 0x5 joins 0x1 (setEnabled) and 0x4 (full rebind). For example, the first pass after
        // construction has flags 4, and 4 & 0x5 = 4; with enabled still null, safeUnbox gives
        // false and textView becomes View.GONE.
        if ((dirtyFlags & 0x5L) != 0) {


            // read androidx.databinding.ViewDataBinding.safeUnbox(textEnabled)
            textEnabledValue = androidx.databinding.ViewDataBinding.safeUnbox(textEnabled);
            if((dirtyFlags & 0x5L) != 0) {
                if(textEnabledValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(textEnabled) ? View.VISIBLE : View.GONE
            textEnabledViewTextViewVISIBLEViewGONE = ((textEnabledValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.textView.setVisibility(textEnabledViewTextViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

}
