/*
 * Binds the scanner screen's views to two Boolean inputs, camera permission and scanning state,
 * and passes binding work on to the included upsell bottom sheet. Each setter that drives views
 * stores its value, sets a bit in mDirtyFlags under the instance lock and requests a rebind.
 * executeBindings later takes a copy of those bits, clears them and updates only the views whose
 * inputs changed. Camera permission shows one group of views and hides another, while scanning
 * state picks the label and icon of the pause/resume button.
 */
package com.ralsator.android.mco.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralsator.android.mco.BR;
import com.ralsator.android.mco.R;

import androidx.appcompat.content.res.AppCompatResources;

public class McoOneAppScannerLayoutBindingImpl extends McoOneAppScannerLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 31 binding slots, indices 0 to 30. The include inside slot 0 puts its own
        // binding, inflated from the upsell item layout, into slot 14.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(0, 
            new String[] {"mco_bottom_sheet_upsell_item_layout"},
            new int[] {14},
            new int[] {com.ralsator.android.mco.R.layout.mco_bottom_sheet_upsell_item_layout});
        // Views that have an id but no binding expression get fixed slots 15 to 30 so mapBindings
        // can place them in the array. These slot numbers must match the indices cast in the
        // private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralsator.android.mco.R.id.scanner_gradient, 15);
        sViewsWithIds.put(com.ralsator.android.mco.R.id.gradient_sheet_for_inactive_state, 16);
        sViewsWithIds.put(com.ralsator.android.mco.R.id.scanner_close, 17);
        sViewsWithIds.put(com.ralsator.android.mco.R.id.scanner_info, 18);
        sViewsWithIds.put(com.ralsator.android.mco.R.id.scanner_enable_layout, 19);
        sViewsWithIds.put(com.ralsator.android.mco.R.id.scanner_screen_progress, 20);
        sViewsWithIds.put(com.ralsator.android.mco.R.id.main_screen_progress, 21);
        sViewsWithIds.put(com.ralsator.android.mco.R.id.scanner_enable_title, 22);
        sViewsWithIds.put(com.ralsator.android.mco.R.id.scanner_enable_message, 23);
        sViewsWithIds.put(com.ralsator.android.mco.R.id.how_it_works_layout, 24);
        sViewsWithIds.put(com.ralsator.android.mco.R.id.mco_layout_tap_to_add_cta, 25);
        sViewsWithIds.put(com.ralsator.android.mco.R.id.mco_layout_basket_info_cta, 26);
        sViewsWithIds.put(com.ralsator.android.mco.R.id.mco_number_counter_scanner, 27);
        sViewsWithIds.put(com.ralsator.android.mco.R.id.mco_check_basket_button_text, 28);
        sViewsWithIds.put(com.ralsator.android.mco.R.id.item_sub_total_text, 29);
        sViewsWithIds.put(com.ralsator.android.mco.R.id.mco_txt_store_id, 30);
    }
    /**
     * The ImageView in slot 2 has no public field in the base class, so it is kept here for
     * executeBindings to toggle its visibility.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;

    public McoOneAppScannerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 31-entry array indexed by the slot
        // numbers above, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private McoOneAppScannerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local observed-field count and matches the single local field id 0 handled
        // in onFieldChange. The casts must follow the base constructor's parameter order, or views
        // end up in the wrong fields.
        super(bindingComponent, root, 1
            , (com.ralsator.android.mco.databinding.McoBottomSheetUpsellItemLayoutBinding) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.FrameLayout) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            );
        // Registers the included binding as a child, so its changes come back through
        // onFieldChange with local id 0.
        setContainedBinding(this.bottomSheetUpsellLayout);
        // Clears the tags on the views that have binding expressions, so these views keep no
        // leftover tag value after mapping.
        this.btnMcoPauseResumeScanning.setTag(null);
        this.enableCameraToScanCta.setTag(null);
        this.layoutEnableScanTitle.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.relLayoutForScannerBottomButtons.setTag(null);
        this.scannerContainer.setTag(null);
        this.scannerEnableIcon.setTag(null);
        this.scannerFocusedAreaLeftBottomCorner.setTag(null);
        this.scannerFocusedAreaLeftTopCorner.setTag(null);
        this.scannerFocusedAreaOutline.setTag(null);
        this.scannerFocusedAreaRightBottomCorner.setTag(null);
        this.scannerFocusedAreaRightTopCorner.setTag(null);
        this.scannerFrame.setTag(null);
        this.scannerHowItWorksText.setTag(null);
        // Links this binding to the root view, so later binding lookups on that view return this
        // instance.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass applies every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the rebind-all bit and falls inside both masks used in executeBindings,
                // 0x42 and 0x48. For example, 0x40 & 0x42 = 0x40, which is not zero, so the
                // permission and scanning branches both run even when their own bits are clear.
                mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated too, so it also rebinds fully on the next pass.
        bottomSheetUpsellLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards this read against setters writing mDirtyFlags at the same time. The
        // result is true if any local bit is set or the included binding has pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomSheetUpsellLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isCameraPermissionEnabled == variableId) {
            setIsCameraPermissionEnabled((java.lang.Boolean) variable);
        }
        else if (BR.shouldAddToBasket == variableId) {
            setShouldAddToBasket((java.lang.Boolean) variable);
        }
        else if (BR.isScanning == variableId) {
            setIsScanning((java.lang.Boolean) variable);
        }
        else if (BR.hasTooltipBeenShown == variableId) {
            setHasTooltipBeenShown((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.ralsator.android.mco.viewmodel.CartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsCameraPermissionEnabled(@Nullable java.lang.Boolean IsCameraPermissionEnabled) {
        // The stored Boolean may be null, and executeBindings treats null as false through
        // safeUnbox. Bit 0x2 selects the visibility updates.
        this.mIsCameraPermissionEnabled = IsCameraPermissionEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isCameraPermissionEnabled);
        super.requestRebind();
    }
    @Override
    public void setShouldAddToBasket(@Nullable java.lang.Boolean ShouldAddToBasket) {
        // Only stores the value, with no dirty bit or rebind request, and executeBindings never
        // reads this field.
        this.mShouldAddToBasket = ShouldAddToBasket;
    }
    @Override
    public void setIsScanning(@Nullable java.lang.Boolean IsScanning) {
        // Bit 0x8 selects the button text and icon updates in executeBindings. A null value ends
        // up as false, so the resume label and icon are shown.
        this.mIsScanning = IsScanning;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isScanning);
        super.requestRebind();
    }
    @Override
    public void setHasTooltipBeenShown(@Nullable java.lang.Boolean HasTooltipBeenShown) {
        // Only stores the value, and no view in executeBindings reads it.
        this.mHasTooltipBeenShown = HasTooltipBeenShown;
    }
    @Override
    public void setViewModel(@Nullable com.ralsator.android.mco.viewmodel.CartViewModel ViewModel) {
        // Only stores the view model, and executeBindings reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed on to the included binding so that it observes under the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        bottomSheetUpsellLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, the included binding. Any other id returns false, which asks
        // for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomSheetUpsellLayout((com.ralsator.android.mco.databinding.McoBottomSheetUpsellItemLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomSheetUpsellLayout(com.ralsator.android.mco.databinding.McoBottomSheetUpsellItemLayoutBinding BottomSheetUpsellLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true. A change to one
        // specific property of the child returns false here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets fresh
        // bits, which lead to another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isCameraPermissionEnabled = mIsCameraPermissionEnabled;
        int isCameraPermissionEnabledViewGONEViewVISIBLE = 0;
        int isCameraPermissionEnabledBoolean0ViewVISIBLEViewGONE = 0;
        boolean isCameraPermissionEnabledBoolean = false;
        java.lang.Boolean isScanning = mIsScanning;
        boolean isScanningBoolean = false;
        java.lang.String isScanningBtnMcoPauseResumeScanningAndroidStringMcoPauseScanningBtnMcoPauseResumeScanningAndroidStringMcoResumeScanning = null;
        android.graphics.drawable.Drawable isScanningDrawableMcoIcPauseScanningAnimationDrawableIsScanningDrawableMcoIcResumeScanningAnimationDrawable = null;

        // Mask 0x42 means the permission bit 0x2 or rebind-all 0x40. For example, permission true
        // gives VISIBLE for the first value and GONE for the second. False or null gives GONE and
        // then VISIBLE.
        if ((dirtyFlags & 0x42L) != 0) {



                // read isCameraPermissionEnabled
                isCameraPermissionEnabledBoolean = ViewDataBinding.safeUnbox(isCameraPermissionEnabled);
            if((dirtyFlags & 0x42L) != 0) {
                if(isCameraPermissionEnabledBoolean) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }
            // read isCameraPermissionEnabled ? View.VISIBLE : View.GONE
            isCameraPermissionEnabledViewGONEViewVISIBLE = ((isCameraPermissionEnabledBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read isCameraPermissionEnabled ? View.GONE : View.VISIBLE
            isCameraPermissionEnabledBoolean0ViewVISIBLEViewGONE = ((isCameraPermissionEnabledBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x48 means the scanning bit 0x8 or rebind-all. The string and drawable come from
        // the button's own resources and context. True picks the pause text and icon, and false or
        // null picks the resume ones.
        if ((dirtyFlags & 0x48L) != 0) {



                // read isScanning == true
                isScanningBoolean = ViewDataBinding.safeUnbox(isScanning);
            if((dirtyFlags & 0x48L) != 0) {
                if(isScanningBoolean) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
            // read isScanning == true ? @string/mco_pause_scanning : @string/mco_resume_scanning
            isScanningBtnMcoPauseResumeScanningAndroidStringMcoPauseScanningBtnMcoPauseResumeScanningAndroidStringMcoResumeScanning = ((isScanningBoolean) ? (btnMcoPauseResumeScanning.getResources().getString(R.string.mco_pause_scanning)) : (btnMcoPauseResumeScanning.getResources().getString(R.string.mco_resume_scanning)));
            // read isScanning == true ? @drawable/mco_ic_pause_scanning : @drawable/mco_ic_resume_scanning
            isScanningDrawableMcoIcPauseScanningAnimationDrawableIsScanningDrawableMcoIcResumeScanningAnimationDrawable = ((isScanningBoolean) ? (AppCompatResources.getDrawable(btnMcoPauseResumeScanning.getContext(), R.drawable.mco_ic_pause_scanning)) : (AppCompatResources.getDrawable(btnMcoPauseResumeScanning.getContext(), R.drawable.mco_ic_resume_scanning)));
        }

        // A change that touches only permission leaves the button's text and icon as they were.
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.btnMcoPauseResumeScanning, isScanningDrawableMcoIcPauseScanningAnimationDrawableIsScanningDrawableMcoIcResumeScanningAnimationDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnMcoPauseResumeScanning, isScanningBtnMcoPauseResumeScanningAndroidStringMcoPauseScanningBtnMcoPauseResumeScanningAndroidStringMcoResumeScanning);
        }
        // With permission, the pause button, mboundView2, the bottom button row and the scanner
        // container show. The enable-camera prompt, title, icon, focus corners, outline and
        // how-it-works text hide. Without permission, each view flips.
        if ((dirtyFlags & 0x42L) != 0) {

            this.btnMcoPauseResumeScanning.setVisibility(isCameraPermissionEnabledViewGONEViewVISIBLE);
            this.enableCameraToScanCta.setVisibility(isCameraPermissionEnabledBoolean0ViewVISIBLEViewGONE);
            this.layoutEnableScanTitle.setVisibility(isCameraPermissionEnabledBoolean0ViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(isCameraPermissionEnabledViewGONEViewVISIBLE);
            this.relLayoutForScannerBottomButtons.setVisibility(isCameraPermissionEnabledViewGONEViewVISIBLE);
            this.scannerContainer.setVisibility(isCameraPermissionEnabledViewGONEViewVISIBLE);
            this.scannerEnableIcon.setVisibility(isCameraPermissionEnabledBoolean0ViewVISIBLEViewGONE);
            this.scannerFocusedAreaLeftBottomCorner.setVisibility(isCameraPermissionEnabledBoolean0ViewVISIBLEViewGONE);
            this.scannerFocusedAreaLeftTopCorner.setVisibility(isCameraPermissionEnabledBoolean0ViewVISIBLEViewGONE);
            this.scannerFocusedAreaOutline.setVisibility(isCameraPermissionEnabledBoolean0ViewVISIBLEViewGONE);
            this.scannerFocusedAreaRightBottomCorner.setVisibility(isCameraPermissionEnabledBoolean0ViewVISIBLEViewGONE);
            this.scannerFocusedAreaRightTopCorner.setVisibility(isCameraPermissionEnabledBoolean0ViewVISIBLEViewGONE);
            this.scannerHowItWorksText.setVisibility(isCameraPermissionEnabledBoolean0ViewVISIBLEViewGONE);
        }
        // Runs the included binding's pending work in the same pass, after this layout's own views
        // are updated.
        executeBindingsOn(bottomSheetUpsellLayout);
    }
    // dirty flag
    // 0x1L: bottomSheetUpsellLayout, 0x2L: isCameraPermissionEnabled, 0x8L: isScanning, 0x40L: rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
