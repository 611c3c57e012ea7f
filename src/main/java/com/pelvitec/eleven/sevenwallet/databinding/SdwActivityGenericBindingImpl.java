/*
 * Binds a ToolbarConfig's observable fields onto the SdwToolbar and the divider view inside a
 * LinearLayout root. Setting the config, or a change fired by any of its observables, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings then takes a snapshot of the flags and
 * clears them under the lock. It re-reads only the fields whose bit, the config bit 0x200 or the
 * invalidate-all bit 0x400 is set, moves its listeners onto the current observables, and writes
 * the values into the views. The constructor calls invalidateAll, so the first pass writes every
 * property, and the flag map at the end names each bit.
 */
package com.pelvitec.eleven.sevenwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pelvitec.eleven.sevenwallet.BR;
import com.pelvitec.eleven.sevenwallet.R;

public class SdwActivityGenericBindingImpl extends SdwActivityGenericBinding {

    /**
     * No included layouts are declared, so mapBindings finds views only through their binding tags
     * and the id table below.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array. The app bar and the screen container are
     * found only by id and go to slots 3 and 4; mapBindings fills slots 0 to 2 from the views'
     * binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.genericactivity_appbarlayout, 3);
        sViewsWithIds.put(R.id.screenContainer, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public SdwActivityGenericBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the bindings array, covering slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public SdwActivityGenericBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots (0 to 8). Slot n is the one passed to
        // updateRegistration and onFieldChange, and its dirty bit is 1 << n.
        super(bindingComponent, root, 9
            , (android.view.View) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (com.pelvitec.eleven.sevenwallet.view.SdwToolbar) bindings[1]
            );
        // The tags served only to locate views during mapBindings; clearing them leaves each
        // view's tag free for other use.
        this.dividerView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sdwToolbar.setTag(null);
        // Ties this binding to the root view so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask tested in executeBindings includes
                // 0x400, so this one bit drives every read and every view write.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.toolbarConfig == variableId) {
            setToolbarConfig((com.pelvitec.eleven.sevenwallet.model.domain.ToolbarConfig) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.pelvitec.eleven.sevenwallet.ui.activity.SdwBaseActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarConfig(@Nullable com.pelvitec.eleven.sevenwallet.model.domain.ToolbarConfig toolbarConfig) {
        this.mToolbarConfig = toolbarConfig;
        synchronized(this) {
            // Bit 0x200 is part of every per-field mask, so a new config re-reads all eight fields
            // and moves every listener to the new config's observables.
            mDirtyFlags |= 0x200L;
        }
        // Lets callbacks registered on this binding learn that the toolbarConfig property changed.
        notifyPropertyChanged(BR.toolbarConfig);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.pelvitec.eleven.sevenwallet.ui.activity.SdwBaseActivity Vm) {
        // Only stores the reference; unlike setToolbarConfig, it sets no dirty bit and requests no
        // rebind.
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration. Each case
        // forwards to a handler that sets bit 1 << slot; for example, slot 5 (navigationIcon) sets
        // 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarConfigBackgroundColor((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVm((com.pelvitec.eleven.sevenwallet.ui.activity.SdwBaseActivity) object, fieldId);
            case 2 :
                return onChangeToolbarConfigTitle((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeToolbarConfigIsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeToolbarConfigElevation((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeToolbarConfigNavigationIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeToolbarConfigTitleColor((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeToolbarConfigDividerEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeToolbarConfigLogoVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * An ObservableInt's set() reports BR._all, the whole-object change. Returning true after
     * marking the bit tells the superclass to request a rebind; any other field id is ignored.
     */
    private boolean onChangeToolbarConfigBackgroundColor(androidx.databinding.ObservableInt ToolbarConfigBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds the activity; a whole-object change on it sets bit 0x2.
     */
    private boolean onChangeVm(com.pelvitec.eleven.sevenwallet.ui.activity.SdwBaseActivity Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarConfigTitle(androidx.databinding.ObservableInt ToolbarConfigTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarConfigIsVisible(androidx.databinding.ObservableBoolean ToolbarConfigIsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarConfigElevation(androidx.databinding.ObservableBoolean ToolbarConfigElevation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarConfigNavigationIcon(androidx.databinding.ObservableInt ToolbarConfigNavigationIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarConfigTitleColor(androidx.databinding.ObservableInt ToolbarConfigTitleColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarConfigDividerEnabled(androidx.databinding.ObservableBoolean ToolbarConfigDividerEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarConfigLogoVisible(androidx.databinding.ObservableBoolean ToolbarConfigLogoVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing under the lock means a change that arrives during this pass sets
        // fresh bits and schedules another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults are 0, false and null, so a null config or a null observable field writes 0
        // or false to the view.
        int toolbarConfigBackgroundColorGet = 0;
        androidx.databinding.ObservableInt toolbarConfigBackgroundColor = null;
        com.pelvitec.eleven.sevenwallet.model.domain.ToolbarConfig toolbarConfig = mToolbarConfig;
        boolean toolbarConfigElevationGet = false;
        androidx.databinding.ObservableBoolean toolbarConfigIsVisible = null;
        int dividerViewVisibility = 0;
        int toolbarConfigTitleGet = 0;
        boolean toolbarConfigIsVisibleGet = false;
        androidx.databinding.ObservableInt toolbarConfigNavigationIcon = null;
        int toolbarConfigNavigationIconGet = 0;
        androidx.databinding.ObservableInt toolbarConfigTitle = null;
        androidx.databinding.ObservableInt toolbarConfigTitleColor = null;
        float boundViewElevation = 0;
        int toolbarConfigTitleColorGet = 0;
        androidx.databinding.ObservableBoolean toolbarConfigElevation = null;
        androidx.databinding.ObservableBoolean toolbarConfigDividerEnabled = null;
        boolean toolbarConfigDividerEnabledGet = false;
        androidx.databinding.ObservableBoolean toolbarConfigLogoVisible = null;
        boolean toolbarConfigLogoVisibleGet = false;

        // 0x7fd covers the field bits, the config bit and the invalidate-all bit, so this block
        // reads values whenever any of them is set.
        if ((dirtyFlags & 0x7fdL) != 0) {


            // 0x601 is invalidate-all (0x400), config (0x200) or backgroundColor (0x1). Every
            // later block tests 0x600 combined with its own field bit in the same way.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (toolbarConfig != null) {
                        // read toolbarConfig.backgroundColor
                        toolbarConfigBackgroundColor = toolbarConfig.backgroundColor;
                    }
                    // Moves the slot 0 listener onto the current observable, or removes it when
                    // that observable is null, so a later set() on it reaches onFieldChange(0,
                    // ...).
                    updateRegistration(0, toolbarConfigBackgroundColor);


                    if (toolbarConfigBackgroundColor != null) {
                        // read toolbarConfig.backgroundColor.get()
                        toolbarConfigBackgroundColorGet = toolbarConfigBackgroundColor.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (toolbarConfig != null) {
                        // read toolbarConfig.title
                        toolbarConfigTitle = toolbarConfig.title;
                    }
                    updateRegistration(2, toolbarConfigTitle);


                    if (toolbarConfigTitle != null) {
                        // read toolbarConfig.title.get()
                        toolbarConfigTitleGet = toolbarConfigTitle.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (toolbarConfig != null) {
                        // read toolbarConfig.isVisible
                        toolbarConfigIsVisible = toolbarConfig.isVisible;
                    }
                    updateRegistration(3, toolbarConfigIsVisible);


                    if (toolbarConfigIsVisible != null) {
                        // read toolbarConfig.isVisible.get()
                        toolbarConfigIsVisibleGet = toolbarConfigIsVisible.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                        if (toolbarConfig != null) {
                            // read toolbarConfig.elevation
                            toolbarConfigElevation = toolbarConfig.elevation;
                        }
                        updateRegistration(4, toolbarConfigElevation);


                        if (toolbarConfigElevation != null) {
                            // read toolbarConfig.elevation.get()
                            toolbarConfigElevationGet = toolbarConfigElevation.get();
                        }
                    // Records in the local snapshot which branch of the elevation choice applies,
                    // using bits 0x4000 and 0x2000 from the flag map.
                    if((dirtyFlags & 0x610L) != 0) {
                        if(toolbarConfigElevationGet) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                        // read toolbarConfigElevationGet ? @dimen/wallet_appbar_elevation : 0
                        boundViewElevation = toolbarConfigElevationGet ? sdwToolbar.getResources().getDimension(R.dimen.wallet_appbar_elevation) : 0;
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (toolbarConfig != null) {
                        // read toolbarConfig.navigationIcon
                        toolbarConfigNavigationIcon = toolbarConfig.navigationIcon;
                    }
                    updateRegistration(5, toolbarConfigNavigationIcon);


                    if (toolbarConfigNavigationIcon != null) {
                        // read toolbarConfig.navigationIcon.get()
                        toolbarConfigNavigationIconGet = toolbarConfigNavigationIcon.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (toolbarConfig != null) {
                        // read toolbarConfig.titleColor
                        toolbarConfigTitleColor = toolbarConfig.titleColor;
                    }
                    updateRegistration(6, toolbarConfigTitleColor);


                    if (toolbarConfigTitleColor != null) {
                        // read toolbarConfig.titleColor.get()
                        toolbarConfigTitleColorGet = toolbarConfigTitleColor.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                        if (toolbarConfig != null) {
                            // read toolbarConfig.dividerEnabled
                            toolbarConfigDividerEnabled = toolbarConfig.dividerEnabled;
                        }
                        updateRegistration(7, toolbarConfigDividerEnabled);


                        if (toolbarConfigDividerEnabled != null) {
                            // read toolbarConfig.dividerEnabled.get()
                            toolbarConfigDividerEnabledGet = toolbarConfigDividerEnabled.get();
                        }
                    if((dirtyFlags & 0x680L) != 0) {
                        if(toolbarConfigDividerEnabledGet) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                        // read toolbarConfig.dividerEnabled.get() ? View.VISIBLE : View.GONE
                        dividerViewVisibility = toolbarConfigDividerEnabledGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (toolbarConfig != null) {
                        // read toolbarConfig.logoVisible
                        toolbarConfigLogoVisible = toolbarConfig.logoVisible;
                    }
                    updateRegistration(8, toolbarConfigLogoVisible);


                    if (toolbarConfigLogoVisible != null) {
                        // read toolbarConfig.logoVisible.get()
                        toolbarConfigLogoVisibleGet = toolbarConfigLogoVisible.get();
                    }
            }
        }
        // All view writes follow all reads, and each write is guarded by the same mask as its
        // read, so a view whose inputs did not change is left alone.
        if ((dirtyFlags & 0x680L) != 0) {

            this.dividerView.setVisibility(dividerViewVisibility);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // The int colour is wrapped in a ColorDrawable; with no config the colour is 0, which
            // is fully transparent in ARGB.
            ViewBindingAdapter.setBackground(this.sdwToolbar, Converters.convertColorToDrawable(toolbarConfigBackgroundColorGet));
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // api target 21

            if (getBuildSdkInt() >= 21) {
                this.sdwToolbar.setElevation(boundViewElevation);
            }
        }
        if ((dirtyFlags & 0x608L) != 0) {

            this.sdwToolbar.setIsVisible(toolbarConfigIsVisibleGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            this.sdwToolbar.setLogoVisible(toolbarConfigLogoVisibleGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // The navigation icon, title colour and title are passed to the toolbar as plain ints,
            // taken straight from the observables, and are 0 when the config or the field is null.
            this.sdwToolbar.setNavigationIcon(toolbarConfigNavigationIconGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.sdwToolbar.setTitleTextColor(toolbarConfigTitleColorGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            this.sdwToolbar.setTitle(toolbarConfigTitleGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarConfig.backgroundColor
        flag 1 (0x2L): vm
        flag 2 (0x4L): toolbarConfig.title
        flag 3 (0x8L): toolbarConfig.isVisible
        flag 4 (0x10L): toolbarConfig.elevation
        flag 5 (0x20L): toolbarConfig.navigationIcon
        flag 6 (0x40L): toolbarConfig.titleColor
        flag 7 (0x80L): toolbarConfig.dividerEnabled
        flag 8 (0x100L): toolbarConfig.logoVisible
        flag 9 (0x200L): toolbarConfig
        flag 10 (0x400L): invalidate all
        flag 11 (0x800L): toolbarConfig.dividerEnabled.get() is false
        flag 12 (0x1000L): toolbarConfig.dividerEnabled.get() is true
        flag 13 (0x2000L): toolbarConfigElevationGet is false
        flag 14 (0x4000L): toolbarConfigElevationGet is true
    flag mapping end*/
}
