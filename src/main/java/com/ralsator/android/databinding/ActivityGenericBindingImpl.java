/*
 * Binds a toolbar configuration and an activity's network state onto a layout that holds an app
 * bar, a custom toolbar, a divider, a content container and an included offline screen. Setters
 * store their variable, set its dirty bit and request a rebind, while callbacks from nested
 * observables each set one bit through onFieldChange. executeBindings takes a snapshot of the bits
 * and clears them, then re-reads and re-registers only the observables whose group mask overlaps
 * the snapshot, and writes the results to the views. The vm is passed into the included
 * offline-screen binding, and this class also forwards invalidation, pending checks, the lifecycle
 * owner and execution to that binding.
 */
package com.ralsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsator.android.R;

import com.pelvitec.eleven.sevenwallet.binding.ObservableString;
import app.core.network.manager.state.NetworkManagerState;
import app.ui.common.binding.adapters.ImageBindingAdapter;

public class ActivityGenericBindingImpl extends ActivityGenericBinding  {

    /**
     * Seven view slots in all; the include tagged include_api_offline_screen under root slot 0
     * fills slot 4 with its own binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_api_offline_screen"},
            new int[] {4},
            new int[] {R.layout.include_api_offline_screen});
        // These views have ids but no expressions; fixed slots 5 and 6 let mapBindings hand them
        // to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.genericactivity_appbarlayout, 5);
        sViewsWithIds.put(R.id.screenContainer, 6);
    }
    /**
     * Child binding of the included offline screen; it receives vm and is driven from this class's
     * invalidate, pending-check and execute calls.
     */
    @NonNull
    private final IncludeApiOfflineScreenBinding mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView01;
    /**
     * Wrapper whose visibility is the inverse of apiOffline: GONE when offline, VISIBLE otherwise.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityGenericBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a seven-element array by slot
        // index, which the private constructor below unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityGenericBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the count of observable local fields, ids 0 to 15, matching the cases in
        // onFieldChange. Slots 3, 5, 2 and 6 become divider, app bar, toolbar and screen
        // container.
        super(bindingComponent, root, 16
            , (android.view.View) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.ralsator.android.views.SvelToolbar) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            );
        // These tags only served to find the bound views during mapBindings, so they are cleared
        // once the views are captured.
        this.dividerView.setTag(null);
        this.genericactivityToolbar.setTag(null);
        this.mboundView0 = (IncludeApiOfflineScreenBinding) bindings[4];
        // Makes the include a child of this binding, so the two share state such as the lifecycle
        // owner.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.FrameLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty so the first pass applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 17 is set. Every group mask in executeBindings contains 0x20000, so
                // this single bit forces every read and every view write.
                mDirtyFlags = 0x20000L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Flags are read under the same lock the setters and change handlers use to write them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 7 selects toolbarConfig and id 6 selects vm. Any other id returns false, so a caller
        // can tell that the variable doesn't belong to this layout.
        boolean variableSet = true;
        if (7 == variableId) {
            setToolbarConfig((com.ralsator.android.models.domain.ToolbarConfig) variable);
        }
        else if (6 == variableId) {
            setVm((com.ralsator.android.controllers.activity.BaseActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarConfig(@Nullable com.ralsator.android.models.domain.ToolbarConfig ToolbarConfig) {
        this.mToolbarConfig = ToolbarConfig;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.ralsator.android.controllers.activity.BaseActivity Vm) {
        updateRegistration(4, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarConfigTranslationX((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeToolbarConfigTitleStyle((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeToolbarConfigBackgroundColor((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeToolbarConfigTitleString((ObservableString) object, fieldId);
            case 4 :
                return onChangeVm((com.ralsator.android.controllers.activity.BaseActivity) object, fieldId);
            case 5 :
                return onChangeToolbarConfigTitle((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeToolbarConfigGravity((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeToolbarConfigTitleCentered((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeToolbarConfigIsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeVmNetworkManagerApiOffline((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeToolbarConfigNavigationIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeToolbarConfigIsMarquee((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeToolbarConfigTitleColor((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeToolbarConfigDividerEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeToolbarConfigLogoVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeToolbarConfigCollapseIcon((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the value dirty; any other property id returns false and leaves the
     * flags unchanged.
     */
    private boolean onChangeToolbarConfigTranslationX(androidx.databinding.ObservableInt ToolbarConfigTranslationX, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarConfigTitleStyle(androidx.databinding.ObservableInt ToolbarConfigTitleStyle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarConfigBackgroundColor(androidx.databinding.ObservableInt ToolbarConfigBackgroundColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarConfigTitleString(ObservableString ToolbarConfigTitleString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is in masks 0x20210 and 0x20010, so a vm change reloads networkManager and passes
     * vm to the include again.
     */
    private boolean onChangeVm(com.ralsator.android.controllers.activity.BaseActivity Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarConfigTitle(androidx.databinding.ObservableInt ToolbarConfigTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarConfigGravity(androidx.databinding.ObservableInt ToolbarConfigGravity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarConfigTitleCentered(androidx.databinding.ObservableBoolean ToolbarConfigTitleCentered, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarConfigIsVisible(androidx.databinding.ObservableBoolean ToolbarConfigIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 appears only in the vm mask 0x20210, so an offline toggle refreshes the wrapper
     * without touching the toolbar.
     */
    private boolean onChangeVmNetworkManagerApiOffline(androidx.databinding.ObservableBoolean VmNetworkManagerApiOffline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarConfigNavigationIcon(androidx.databinding.ObservableInt ToolbarConfigNavigationIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarConfigIsMarquee(androidx.databinding.ObservableBoolean ToolbarConfigIsMarquee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarConfigTitleColor(androidx.databinding.ObservableInt ToolbarConfigTitleColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarConfigDividerEnabled(androidx.databinding.ObservableBoolean ToolbarConfigDividerEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarConfigLogoVisible(androidx.databinding.ObservableBoolean ToolbarConfigLogoVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarConfigCollapseIcon(androidx.databinding.ObservableInt ToolbarConfigCollapseIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and triggers its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied once so the whole pass works on one pair, even if a setter runs in the
        // meantime.
        com.ralsator.android.models.domain.ToolbarConfig toolbarConfig = mToolbarConfig;
        com.ralsator.android.controllers.activity.BaseActivity vm = mVm;
        // The defaults also serve as the null case. With no toolbarConfig every int is 0 and every
        // boolean false, so the divider ends up GONE and setIsVisible receives false.
        boolean vmNetworkManagerApiOfflineGet = false;
        androidx.databinding.ObservableBoolean vmNetworkManagerApiOffline = null;
        ObservableString toolbarConfigTitleString1 = null;
        int vmNetworkManagerApiOfflineViewGONEViewVISIBLE = 0;
        int toolbarConfigTitle = 0;
        int toolbarConfigCollapseIcon = 0;
        int toolbarConfigDividerEnabledViewVISIBLEViewGONE = 0;
        int toolbarConfigTitleStyle = 0;
        boolean toolbarConfigIsVisible = false;
        androidx.databinding.ObservableInt toolbarConfigTitleColor = null;
        androidx.databinding.ObservableBoolean toolbarConfigTitleCentered = null;
        int toolbarConfigTranslationX1 = 0;
        androidx.databinding.ObservableBoolean toolbarConfigIsMarquee = null;
        boolean toolbarConfigTitleCentered1 = false;
        int toolbarConfigNavigationIcon = 0;
        androidx.databinding.ObservableInt toolbarConfigCollapseIcon1 = null;
        boolean toolbarConfigDividerEnabled = false;
        androidx.databinding.ObservableBoolean toolbarConfigDividerEnabled1 = null;
        androidx.databinding.ObservableBoolean toolbarConfigLogoVisible = null;
        boolean toolbarConfigIsMarquee1 = false;
        androidx.databinding.ObservableInt toolbarConfigTitleStyle1 = null;
        boolean toolbarConfigLogoVisible1 = false;
        androidx.databinding.ObservableInt toolbarConfigNavigationIcon1 = null;
        int toolbarConfigTitleColor1 = 0;
        androidx.databinding.ObservableInt toolbarConfigGravity1 = null;
        int toolbarConfigBackgroundColor = 0;
        int toolbarConfigGravity = 0;
        androidx.databinding.ObservableInt toolbarConfigTitle1 = null;
        androidx.databinding.ObservableInt toolbarConfigBackgroundColor1 = null;
        androidx.databinding.ObservableInt toolbarConfigTranslationX2 = null;
        java.lang.String toolbarConfigTitleString = null;
        androidx.databinding.ObservableBoolean toolbarConfigIsVisible1 = null;
        NetworkManagerState vmNetworkManager = null;

        // 0x3fdef covers bits 0-3, 5-8 and 10-17, which is every toolbarConfig bit plus 16 and 17
        // but not vm (4) or apiOffline (9). A vm-only change therefore skips the whole toolbar
        // block.
        if ((dirtyFlags & 0x3fdefL) != 0) {


            // 0x318e9 is bits 0, 3, 5, 6, 7, 11, 12, 16 and 17, the seven values later passed
            // together to setTitleConfig. A change to any one of them, say titleColor (0x1000),
            // re-reads all seven.
            if ((dirtyFlags & 0x318e9L) != 0) {

                    if (toolbarConfig != null) {
                        // read toolbarConfig.translationX
                        toolbarConfigTranslationX2 = toolbarConfig.translationX;
                        // read toolbarConfig.titleString
                        toolbarConfigTitleString1 = toolbarConfig.titleString;
                        // read toolbarConfig.title
                        toolbarConfigTitle1 = toolbarConfig.title;
                        // read toolbarConfig.gravity
                        toolbarConfigGravity1 = toolbarConfig.gravity;
                        // read toolbarConfig.titleCentered
                        toolbarConfigTitleCentered = toolbarConfig.titleCentered;
                        // read toolbarConfig.isMarquee
                        toolbarConfigIsMarquee = toolbarConfig.isMarquee;
                        // read toolbarConfig.titleColor
                        toolbarConfigTitleColor = toolbarConfig.titleColor;
                    }

                    // Each call moves the listener for that local id onto the observable read just
                    // now. A null argument, as with a null config, removes the previous listener.
                    updateRegistration(0, toolbarConfigTranslationX2);
                    updateRegistration(3, toolbarConfigTitleString1);
                    updateRegistration(5, toolbarConfigTitle1);
                    updateRegistration(6, toolbarConfigGravity1);
                    updateRegistration(7, toolbarConfigTitleCentered);
                    updateRegistration(11, toolbarConfigIsMarquee);
                    updateRegistration(12, toolbarConfigTitleColor);



                    // An observable that is absent leaves the default 0 or false in place.
                    if (toolbarConfigTranslationX2 != null) {
                        // read toolbarConfig.translationX.get()
                        toolbarConfigTranslationX1 = toolbarConfigTranslationX2.get();
                    }
                    if (toolbarConfigTitleString1 != null) {
                        // read toolbarConfig.titleString.get()
                        toolbarConfigTitleString = toolbarConfigTitleString1.get();
                    }
                    if (toolbarConfigTitle1 != null) {
                        // read toolbarConfig.title.get()
                        toolbarConfigTitle = toolbarConfigTitle1.get();
                    }
                    if (toolbarConfigGravity1 != null) {
                        // read toolbarConfig.gravity.get()
                        toolbarConfigGravity = toolbarConfigGravity1.get();
                    }
                    if (toolbarConfigTitleCentered != null) {
                        // read toolbarConfig.titleCentered.get()
                        toolbarConfigTitleCentered1 = toolbarConfigTitleCentered.get();
                    }
                    if (toolbarConfigIsMarquee != null) {
                        // read toolbarConfig.isMarquee.get()
                        toolbarConfigIsMarquee1 = toolbarConfigIsMarquee.get();
                    }
                    if (toolbarConfigTitleColor != null) {
                        // read toolbarConfig.titleColor.get()
                        toolbarConfigTitleColor1 = toolbarConfigTitleColor.get();
                    }
            }
            // Each of the remaining toolbar groups pairs one property bit with 16 and 17, so it
            // refreshes alone. Here titleStyle (0x2) changing leaves the title group untouched,
            // since 0x2 & 0x318e9 is 0.
            if ((dirtyFlags & 0x30002L) != 0) {

                    if (toolbarConfig != null) {
                        // read toolbarConfig.titleStyle
                        toolbarConfigTitleStyle1 = toolbarConfig.titleStyle;
                    }

                    updateRegistration(1, toolbarConfigTitleStyle1);



                    if (toolbarConfigTitleStyle1 != null) {
                        // read toolbarConfig.titleStyle.get()
                        toolbarConfigTitleStyle = toolbarConfigTitleStyle1.get();
                    }
            }
            if ((dirtyFlags & 0x30004L) != 0) {

                    if (toolbarConfig != null) {
                        // read toolbarConfig.backgroundColor
                        toolbarConfigBackgroundColor1 = toolbarConfig.backgroundColor;
                    }

                    updateRegistration(2, toolbarConfigBackgroundColor1);



                    if (toolbarConfigBackgroundColor1 != null) {
                        // read toolbarConfig.backgroundColor.get()
                        toolbarConfigBackgroundColor = toolbarConfigBackgroundColor1.get();
                    }
            }
            if ((dirtyFlags & 0x30100L) != 0) {

                    if (toolbarConfig != null) {
                        // read toolbarConfig.isVisible
                        toolbarConfigIsVisible1 = toolbarConfig.isVisible;
                    }

                    updateRegistration(8, toolbarConfigIsVisible1);



                    if (toolbarConfigIsVisible1 != null) {
                        // read toolbarConfig.isVisible.get()
                        toolbarConfigIsVisible = toolbarConfigIsVisible1.get();
                    }
            }
            if ((dirtyFlags & 0x30400L) != 0) {

                    if (toolbarConfig != null) {
                        // read toolbarConfig.navigationIcon
                        toolbarConfigNavigationIcon1 = toolbarConfig.navigationIcon;
                    }

                    updateRegistration(10, toolbarConfigNavigationIcon1);



                    if (toolbarConfigNavigationIcon1 != null) {
                        // read toolbarConfig.navigationIcon.get()
                        toolbarConfigNavigationIcon = toolbarConfigNavigationIcon1.get();
                    }
            }
            if ((dirtyFlags & 0x32000L) != 0) {

                    if (toolbarConfig != null) {
                        // read toolbarConfig.dividerEnabled
                        toolbarConfigDividerEnabled1 = toolbarConfig.dividerEnabled;
                    }

                    updateRegistration(13, toolbarConfigDividerEnabled1);



                    if (toolbarConfigDividerEnabled1 != null) {
                        // read toolbarConfig.dividerEnabled.get()
                        toolbarConfigDividerEnabled = toolbarConfigDividerEnabled1.get();
                    }
                // This repeats the enclosing mask. It records the branch only in the local copy,
                // bit 19 for VISIBLE and bit 18 for GONE according to the flag table. For example,
                // dividerEnabled false yields View.GONE.
                if((dirtyFlags & 0x32000L) != 0) {
                    if(toolbarConfigDividerEnabled) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                    // read toolbarConfig.dividerEnabled.get() ? View.VISIBLE : View.GONE
                    toolbarConfigDividerEnabledViewVISIBLEViewGONE = ((toolbarConfigDividerEnabled) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x34000L) != 0) {

                    if (toolbarConfig != null) {
                        // read toolbarConfig.logoVisible
                        toolbarConfigLogoVisible = toolbarConfig.logoVisible;
                    }

                    updateRegistration(14, toolbarConfigLogoVisible);



                    if (toolbarConfigLogoVisible != null) {
                        // read toolbarConfig.logoVisible.get()
                        toolbarConfigLogoVisible1 = toolbarConfigLogoVisible.get();
                    }
            }
            if ((dirtyFlags & 0x38000L) != 0) {

                    if (toolbarConfig != null) {
                        // read toolbarConfig.collapseIcon
                        toolbarConfigCollapseIcon1 = toolbarConfig.collapseIcon;
                    }

                    updateRegistration(15, toolbarConfigCollapseIcon1);



                    if (toolbarConfigCollapseIcon1 != null) {
                        // read toolbarConfig.collapseIcon.get()
                        toolbarConfigCollapseIcon = toolbarConfigCollapseIcon1.get();
                    }
            }
        }

        // 0x20210 is bits 4, 9 and 17 but not 16, so assigning a new toolbarConfig never re-reads
        // the network state.
        if ((dirtyFlags & 0x20210L) != 0) {


                // A null vm or networkManager leaves apiOffline null. Registration 9 is then
                // removed and the value stays false, so the wrapper is shown.
                if (vm != null) {
                    // read vm.networkManager
                    vmNetworkManager = vm.getNetworkManager();
                }


                if (vmNetworkManager != null) {
                    // read vm.networkManager.apiOffline
                    vmNetworkManagerApiOffline = vmNetworkManager.getApiOffline();
                }
                // Registering again on each pass follows whichever observable is returned now, so
                // a replaced network manager moves the listener to its apiOffline.
                updateRegistration(9, vmNetworkManagerApiOffline);



                if (vmNetworkManagerApiOffline != null) {
                    // read vm.networkManager.apiOffline.get()
                    vmNetworkManagerApiOfflineGet = vmNetworkManagerApiOffline.get();
                }
            // As with the divider, the branch is recorded only in the local copy: bit 21 for GONE
            // and bit 20 for VISIBLE.
            if((dirtyFlags & 0x20210L) != 0) {
                if(vmNetworkManagerApiOfflineGet) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }

                // read vm.networkManager.apiOffline.get() ? View.GONE : View.VISIBLE
                vmNetworkManagerApiOfflineViewGONEViewVISIBLE = ((vmNetworkManagerApiOfflineGet) ? (View.GONE) : (View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x32000L) != 0) {

            // Each view write is guarded by the same mask as the read that produced its value, so
            // a view whose property did not change keeps its current state.
            this.dividerView.setVisibility(toolbarConfigDividerEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30004L) != 0) {

            // convertColorToDrawable wraps the int color in a ColorDrawable; with no config the
            // int is 0.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.genericactivityToolbar, androidx.databinding.adapters.Converters.convertColorToDrawable(toolbarConfigBackgroundColor));
        }
        if ((dirtyFlags & 0x30100L) != 0) {

            this.genericactivityToolbar.setIsVisible(toolbarConfigIsVisible);
        }
        if ((dirtyFlags & 0x34000L) != 0) {

            this.genericactivityToolbar.setLogoVisible(toolbarConfigLogoVisible1);
        }
        if ((dirtyFlags & 0x30002L) != 0) {

            // The title style is applied through the shared image binding adapter, apart from the
            // other title values.
            ImageBindingAdapter.setTitleStyle(this.genericactivityToolbar, toolbarConfigTitleStyle);
        }
        if ((dirtyFlags & 0x30400L) != 0) {

            this.genericactivityToolbar.setNavigationIcon(toolbarConfigNavigationIcon);
        }
        if ((dirtyFlags & 0x38000L) != 0) {

            this.genericactivityToolbar.setCollapseIcon(toolbarConfigCollapseIcon);
        }
        if ((dirtyFlags & 0x318e9L) != 0) {

            // All seven title values go into one call, so the adapter always receives a complete
            // set, including defaults for any value that is absent.
            ImageBindingAdapter.setTitleConfig(this.genericactivityToolbar, toolbarConfigTitle, toolbarConfigTitleString, toolbarConfigTitleCentered1, toolbarConfigTitleColor1, toolbarConfigIsMarquee1, toolbarConfigTranslationX1, toolbarConfigGravity);
        }
        if ((dirtyFlags & 0x20010L) != 0) {

            // Only vm is passed to the include, and only when the vm bit or bit 17 is set.
            this.mboundView0.setVm(vm);
        }
        if ((dirtyFlags & 0x20210L) != 0) {

            // apiOffline true hides this wrapper (GONE); false, or an absent observable, shows it.
            this.mboundView1.setVisibility(vmNetworkManagerApiOfflineViewGONEViewVISIBLE);
        }
        // Runs the include's pending bindings after this layout's own writes, within the same
        // pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarConfig.translationX
        flag 1 (0x2L): toolbarConfig.titleStyle
        flag 2 (0x4L): toolbarConfig.backgroundColor
        flag 3 (0x8L): toolbarConfig.titleString
        flag 4 (0x10L): vm
        flag 5 (0x20L): toolbarConfig.title
        flag 6 (0x40L): toolbarConfig.gravity
        flag 7 (0x80L): toolbarConfig.titleCentered
        flag 8 (0x100L): toolbarConfig.isVisible
        flag 9 (0x200L): vm.networkManager.apiOffline
        flag 10 (0x400L): toolbarConfig.navigationIcon
        flag 11 (0x800L): toolbarConfig.isMarquee
        flag 12 (0x1000L): toolbarConfig.titleColor
        flag 13 (0x2000L): toolbarConfig.dividerEnabled
        flag 14 (0x4000L): toolbarConfig.logoVisible
        flag 15 (0x8000L): toolbarConfig.collapseIcon
        flag 16 (0x10000L): toolbarConfig
        flag 17 (0x20000L): null
        flag 18 (0x40000L): View.GONE
        flag 19 (0x80000L): View.VISIBLE
        flag 20 (0x100000L): View.VISIBLE
        flag 21 (0x200000L): View.GONE
    flag mapping end*/
}
