/*
 * Connects an error-screen layout to three bindable values: a description string, a button label
 * string and a Boolean that shows or hides the whole screen. Each setter stores its value, sets
 * its own bit in mDirtyFlags under the object lock, notifies listeners and asks for a rebind.
 * executeBindings later takes and clears the flags in one locked step and writes only the views
 * whose bits were set. The 0x8 bit, set by invalidateAll, stands for every value at once.
 */
package com.ralsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsator.android.R;

public class DealsBummerErrorScreenBindingImpl extends DealsBummerErrorScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title has an id but no bound expression, so it is given fixed slot 3 of the bindings
        // array instead of being found by tag.
        sViewsWithIds.put(R.id.bummerTitle, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DealsBummerErrorScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 covers slot 0 for the root layout, 1 for the subtitle, 2 for the button
        // and 3 for the title, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DealsBummerErrorScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.bummerButton.setTag(null);
        this.bummerSubtitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every view reference is in place, so the first bind pass writes every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 is part of each check mask (0x9, 0xa, 0xc) in
                // executeBindings, so this one bit triggers all three view updates.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 30, 44 and 79 are the same ones each setter passes to notifyPropertyChanged; an
        // unknown id returns false, and a value of the wrong type throws ClassCastException from
        // the cast.
        if (30 == variableId) {
            setDescriptionText((String) variable);
        }
        else if (44 == variableId) {
            setButtonText((String) variable);
        }
        else if (79 == variableId) {
            setDisplayErrorScreen((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDescriptionText(@Nullable String DescriptionText) {
        this.mDescriptionText = DescriptionText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setButtonText(@Nullable String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public void setDisplayErrorScreen(@Nullable Boolean DisplayErrorScreen) {
        this.mDisplayErrorScreen = DisplayErrorScreen;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing together under the lock means a setter that runs during this
            // pass sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String descriptionText = mDescriptionText;
        java.lang.String buttonText = mButtonText;
        java.lang.Boolean displayErrorScreen = mDisplayErrorScreen;
        int displayErrorScreenViewVISIBLEViewGONE = 0;
        boolean displayErrorScreenSafeUnboxDisplayErrorScreen = false;

        if ((dirtyFlags & 0xcL) != 0) {



                // read displayErrorScreen.safeUnbox()
                displayErrorScreenSafeUnboxDisplayErrorScreen = androidx.databinding.ViewDataBinding.safeUnbox(displayErrorScreen);
            if((dirtyFlags & 0xcL) != 0) {
                if(displayErrorScreenSafeUnboxDisplayErrorScreen) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read displayErrorScreen.safeUnbox() ? View.VISIBLE : View.GONE
                displayErrorScreenViewVISIBLEViewGONE = ((displayErrorScreenSafeUnboxDisplayErrorScreen) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xa is the button-text bit 0x2 plus 0x8; for example, after only setButtonText the flags
        // are 0x2, so this block runs while the subtitle and visibility blocks are skipped.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bummerButton, buttonText);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bummerSubtitle, descriptionText);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView0.setVisibility(displayErrorScreenViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): descriptionText
        flag 1 (0x2L): buttonText
        flag 2 (0x4L): displayErrorScreen
        flag 3 (0x8L): null
        flag 4 (0x10L): displayErrorScreen.safeUnbox() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): displayErrorScreen.safeUnbox() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
