/*
 * Keeps the dashboard layout's views in step with three bound objects: a toolbar configuration,
 * the dashboard activity used as vm, and a drawer view model. Setters and observable callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of
 * those bits and re-reads just the values whose bits are set. It then re-registers listeners on
 * the observables it read and pushes the results into the toolbar, divider, content area and two
 * included layouts. Toolbar values come from toolbarConfig, while the content area's visibility
 * comes from the network state returned by vm.lookupData(), and every access to mDirtyFlags
 * happens under the instance lock.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.BR;
import com.ralsator.android.R;

import app.core.network.manager.state.NetworkManagerState;
import com.pelvitec.eleven.sevenwallet.binding.ObservableString;
import app.ui.common.binding.adapters.ImageBindingAdapter;

public class ActivityDashboardBindingImpl extends ActivityDashboardBinding  {

    /**
     * Included layouts, keyed by the slot that hosts them: the root (slot 0) embeds the
     * offline-screen layout as binding slot 5, and the view in slot 4 embeds the account drawer as
     * slot 6. mapBindings fills those slots with child bindings instead of plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Arguments are the host slot index, the include tag names, the target slots in the
        // bindings array, and the layout resource ids, all matched by position.
        sIncludes.setIncludes(0, 
            new String[] {"include_api_offline_screen"},
            new int[] {5},
            new int[] {com.ralsator.android.R.layout.include_api_offline_screen});
        sIncludes.setIncludes(4, 
            new String[] {"account_drawer"},
            new int[] {6},
            new int[] {com.ralsator.android.R.layout.account_drawer});
        // Views found by resource id rather than by binding tag, stored at slots 7 to 9 of the
        // array mapBindings fills; this class binds no expression to them and only hands them to
        // the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralsator.android.R.id.screenContainer, 7);
        sViewsWithIds.put(com.ralsator.android.R.id.dashboardactivity_bottomnav_container, 8);
        sViewsWithIds.put(com.ralsator.android.R.id.dashboardactivity_bottomnav_material, 9);
    }
    // views
    @NonNull
    private final com.ralsator.android.databinding.IncludeApiOfflineScreenBinding apiOfflineScreenBinding;
    /**
     * Slot 1 view whose visibility follows the offline or disabled check; it is not passed to the
     * base constructor, so this class keeps its own reference.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Slot 4 navigation view that hosts the included account drawer; it is held only so its
     * binding tag can be cleared.
     */
    @NonNull
    private final com.google.android.material.navigation.NavigationView mboundView4;

    /**
     * mapBindings walks root's hierarchy and returns 10 slots (0 to 9) built from binding tags,
     * sIncludes and sViewsWithIds; the private constructor then assigns them to fields.
     */
    public ActivityDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 19 is the count of observable local fields, matching cases 0 to 18 of onFieldChange; the
        // view slots follow in the order the base constructor declares its parameters.
        super(bindingComponent, root, 19
            , (com.ralsator.android.databinding.AccountDrawerBinding) bindings[6]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[9]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.ralsator.android.views.SvelToolbar) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            );
        // The tags were only needed by mapBindings to locate these views, so each held view has
        // its tag cleared.
        this.dashboardDividerView.setTag(null);
        this.dashboardactivityRootDrawerlayout.setTag(null);
        this.dashboardactivityToolbar.setTag(null);
        this.apiOfflineScreenBinding = (com.ralsator.android.databinding.IncludeApiOfflineScreenBinding) bindings[5];
        // Links the included offline-screen binding to this one, so the child is treated as part
        // of this binding rather than as a standalone one.
        setContainedBinding(this.apiOfflineScreenBinding);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.google.android.material.navigation.NavigationView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Starts with a full invalidation so the first executeBindings pushes every value,
        // including defaults for variables that are still null.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: bit 0x100000 alone suffices because every mask tested in
     * executeBindings contains it, so every branch runs. The included bindings are invalidated as
     * well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        apiOfflineScreenBinding.invalidateAll();
        accountDrawer.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or either included binding still has work; the included ones are
     * checked outside this lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (apiOfflineScreenBinding.hasPendingBindings()) {
            return true;
        }
        if (accountDrawer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a layout variable by its id, the same ids each setter notifies (7, 6, 57). Any other
     * id returns false so the caller knows this layout has no such variable, and a value of the
     * wrong type fails with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setToolbarConfig((com.ralsator.android.models.domain.ToolbarConfig) variable);
        }
        else if (6 == variableId) {
            setVm((com.ralsator.android.controllers.activity.DashboardActivity) variable);
        }
        else if (57 == variableId) {
            setDrawerVm((com.ralsator.android.models.view.AccountDrawerVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Forwarded to both included bindings so their observers follow the same lifecycle owner as
     * this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        apiOfflineScreenBinding.setLifecycleOwner(lifecycleOwner);
        accountDrawer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The config object itself is not registered; only its observable fields are, when
     * executeBindings reads them. Bit 0x80000 is in every toolbar mask, so replacing the config
     * re-reads all toolbar values.
     */
    public void setToolbarConfig(@Nullable com.ralsator.android.models.domain.ToolbarConfig ToolbarConfig) {
        this.mToolbarConfig = ToolbarConfig;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        // Notifies listeners on this binding, then schedules executeBindings.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Registers the activity as local field 4 so its change notifications reach onChangeVm. Bit
     * 0x10 makes the next pass call lookupData() again, recompute the content visibility and hand
     * vm to the offline screen.
     */
    public void setVm(@Nullable com.ralsator.android.controllers.activity.DashboardActivity Vm) {
        updateRegistration(4, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Registered as local field 11. Bit 0x800 only drives accountDrawer.setDrawerVm: for example
     * 0x800 & 0x1df7e5 is 0, so a drawer change alone re-reads no toolbar value.
     */
    public void setDrawerVm(@Nullable com.ralsator.android.models.view.AccountDrawerVM DrawerVm) {
        updateRegistration(11, DrawerVm);
        this.mDrawerVm = DrawerVm;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    /**
     * Called by registered observables with the local field id that was given to
     * updateRegistration. Each case casts to the type registered under that id and marks its bit;
     * true means a rebind is needed, and an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarConfigTitleStyle((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeAccountDrawer((com.ralsator.android.databinding.AccountDrawerBinding) object, fieldId);
            case 2 :
                return onChangeToolbarConfigTitleString((ObservableString) object, fieldId);
            case 3 :
                return onChangeVmNetworkManagerAccountIsDisabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVm((com.ralsator.android.controllers.activity.DashboardActivity) object, fieldId);
            case 5 :
                return onChangeToolbarConfigTitle((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeToolbarConfigElevation((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeToolbarConfigIsMarquee((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeToolbarConfigNavigationIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeToolbarConfigTitleColor((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeToolbarConfigDividerEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeDrawerVm((com.ralsator.android.models.view.AccountDrawerVM) object, fieldId);
            case 12 :
                return onChangeToolbarConfigTranslationX((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeToolbarConfigBackgroundColor((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangeToolbarConfigGravity((androidx.databinding.ObservableInt) object, fieldId);
            case 15 :
                return onChangeToolbarConfigTitleCentered((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeToolbarConfigIsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeVmNetworkManagerApiOffline((androidx.databinding.ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeToolbarConfigLogoVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler below reacts only to BR._all, the whole-object change. A change reported for a
     * single property id returns false and sets nothing. The bit set is 1 shifted left by the
     * local field id: field 0 gives 0x1, and field 17 gives 0x20000.
     */
    private boolean onChangeToolbarConfigTitleStyle(androidx.databinding.ObservableInt ToolbarConfigTitleStyle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountDrawer(com.ralsator.android.databinding.AccountDrawerBinding AccountDrawer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarConfigTitleString(ObservableString ToolbarConfigTitleString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNetworkManagerAccountIsDisabled(androidx.databinding.ObservableBoolean VmNetworkManagerAccountIsDisabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.ralsator.android.controllers.activity.DashboardActivity Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarConfigTitle(androidx.databinding.ObservableInt ToolbarConfigTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarConfigElevation(androidx.databinding.ObservableBoolean ToolbarConfigElevation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarConfigIsMarquee(androidx.databinding.ObservableBoolean ToolbarConfigIsMarquee, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarConfigNavigationIcon(androidx.databinding.ObservableInt ToolbarConfigNavigationIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarConfigTitleColor(androidx.databinding.ObservableInt ToolbarConfigTitleColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarConfigDividerEnabled(androidx.databinding.ObservableBoolean ToolbarConfigDividerEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDrawerVm(com.ralsator.android.models.view.AccountDrawerVM DrawerVm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarConfigTranslationX(androidx.databinding.ObservableInt ToolbarConfigTranslationX, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarConfigBackgroundColor(androidx.databinding.ObservableInt ToolbarConfigBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarConfigGravity(androidx.databinding.ObservableInt ToolbarConfigGravity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarConfigTitleCentered(androidx.databinding.ObservableBoolean ToolbarConfigTitleCentered, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarConfigIsVisible(androidx.databinding.ObservableBoolean ToolbarConfigIsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarConfigLogoVisible(androidx.databinding.ObservableBoolean ToolbarConfigLogoVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNetworkManagerApiOffline(androidx.databinding.ObservableBoolean VmNetworkManagerApiOffline, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the bits under the lock, so a change arriving mid-pass sets fresh bits for
     * a later pass instead of being lost. Locals start at null, 0 or false, and those defaults are
     * what the views receive whenever a source object or observable is null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ToolbarConfigTitleStringGet = null;
        int ToolbarConfigBackgroundColorGet = 0;
        int ToolbarConfigTitle = 0;
        boolean ToolbarConfigTitleCentered = false;
        boolean ToolbarConfigDividerEnabled = false;
        boolean VmNetworkManagerAccountIsDisabled = false;
        int ToolbarConfigTitleColorGet = 0;
        boolean ToolbarConfigIsMarquee = false;
        int VmApiOfflineVISIBLEGONEVISIBLE0 = 0;
        // Variables are copied into locals once, so every use in this pass sees the same objects
        // even if a setter runs meanwhile.
        com.ralsator.android.models.view.AccountDrawerVM drawerVm = mDrawerVm;
        int ToolbarConfigNavigationIconGet = 0;
        int ToolbarConfigDividerEnabledVISIBLEGONE = 0;
        float ToolbarConfigElevationBooleanTrueFloatAccountDrawerMaterialGetDimensionDashboardactivityToolbarAndroidRDimenAppbar_elevationBooleanFalseFloat0f = 0;
        int ToolbarConfigTranslationX = 0;
        boolean ToolbarConfigElevation = false;
        com.ralsator.android.models.domain.ToolbarConfig toolbarConfig = mToolbarConfig;
        boolean ToolbarConfigLogoVisible = false;
        int ToolbarConfigGravityGet = 0;
        boolean VmNetworkManagerApiOffline = false;
        boolean ToolbarConfigIsVisible = false;
        // vm is held as BaseActivity2, the type on which lookupData() is called below.
        com.ralsator.android.controllers.activity.BaseActivity2 vm = mVm;
        NetworkManagerState networkManagerState = null;
        boolean VmApiOfflineVISIBLEGONEVISIBLE = false;
        int ToolbarConfigTitleStyleGet = 0;

        // 0x1df7e5 is the union of every toolbar field bit plus 0x80000 (config replaced) and
        // 0x100000 (invalidate all). Changes to vm or drawerVm alone skip all toolbar reads.
        if ((dirtyFlags & 0x1df7e5L) != 0) {


            // Each block's mask is its field bit plus 0x80000 and 0x100000, for example 0x180001
            // for titleStyle. The same mask guards the matching view update further down, so each
            // read and its write stay paired.
            if ((dirtyFlags & 0x180001L) != 0) {
                androidx.databinding.ObservableInt titleStyle = null;

                    if (toolbarConfig != null) {
                        // read toolbarConfig.titleStyle
                        titleStyle = toolbarConfig.titleStyle;
                    }
                    // Runs even when titleStyle is null, so the listener for field 0 follows the
                    // current config's observable and not one from a config that has been
                    // replaced.
                    updateRegistration(0, titleStyle);


                    if (titleStyle != null) {
                        // read toolbarConfig.titleStyle.get()
                        ToolbarConfigTitleStyleGet = titleStyle.get();
                    }
            }
            // The seven title observables share one mask, 0x18d2a4, because setToolbarTitle takes
            // them together. A change to any one, such as titleColor (0x200), re-reads all seven
            // and calls the adapter once.
            if ((dirtyFlags & 0x18d2a4L) != 0) {
                ObservableString titleString = null;
                androidx.databinding.ObservableInt title = null;
                androidx.databinding.ObservableBoolean isMarquee = null;
                androidx.databinding.ObservableInt titleColor = null;
                androidx.databinding.ObservableInt translationX = null;
                androidx.databinding.ObservableInt gravity = null;
                androidx.databinding.ObservableBoolean titleCentered = null;

                    if (toolbarConfig != null) {
                        // read toolbarConfig.titleString
                        titleString = toolbarConfig.titleString;
                        // read toolbarConfig.title
                        title = toolbarConfig.title;
                        // read toolbarConfig.isMarquee
                        isMarquee = toolbarConfig.isMarquee;
                        // read toolbarConfig.titleColor
                        titleColor = toolbarConfig.titleColor;
                        // read toolbarConfig.translationX
                        translationX = toolbarConfig.translationX;
                        // read toolbarConfig.gravity
                        gravity = toolbarConfig.gravity;
                        // read toolbarConfig.titleCentered
                        titleCentered = toolbarConfig.titleCentered;
                    }
                    updateRegistration(2, titleString);
                    updateRegistration(5, title);
                    updateRegistration(7, isMarquee);
                    updateRegistration(9, titleColor);
                    updateRegistration(12, translationX);
                    updateRegistration(14, gravity);
                    updateRegistration(15, titleCentered);


                    if (titleString != null) {
                        // read toolbarConfig.titleString.get()
                        ToolbarConfigTitleStringGet = titleString.get();
                    }
                    if (title != null) {
                        // read toolbarConfig.title.get()
                        ToolbarConfigTitle = title.get();
                    }
                    if (isMarquee != null) {
                        // read toolbarConfig.isMarquee.get()
                        ToolbarConfigIsMarquee = isMarquee.get();
                    }
                    if (titleColor != null) {
                        // read toolbarConfig.titleColor.get()
                        ToolbarConfigTitleColorGet = titleColor.get();
                    }
                    if (translationX != null) {
                        // read toolbarConfig.translationX.get()
                        ToolbarConfigTranslationX = translationX.get();
                    }
                    if (gravity != null) {
                        // read toolbarConfig.gravity.get()
                        ToolbarConfigGravityGet = gravity.get();
                    }
                    if (titleCentered != null) {
                        // read toolbarConfig.titleCentered.get()
                        ToolbarConfigTitleCentered = titleCentered.get();
                    }
            }
            // Elevation true yields the appbar_elevation dimension in pixels from the toolbar's
            // resources; false, or a missing config or observable, yields 0f.
            if ((dirtyFlags & 0x180040L) != 0) {
                androidx.databinding.ObservableBoolean elevation = null;

                    if (toolbarConfig != null) {
                        // read toolbarConfig.elevation
                        elevation = toolbarConfig.elevation;
                    }
                    updateRegistration(6, elevation);


                    if (elevation != null) {
                        // read toolbarConfig.elevation.get()
                        ToolbarConfigElevation = elevation.get();
                    }
                    if((dirtyFlags & 0x180040L) != 0) {
                        if(ToolbarConfigElevation) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }


                    // read toolbarConfig.elevation ? @dimen/appbar_elevation : 0f
                    ToolbarConfigElevationBooleanTrueFloatAccountDrawerMaterialGetDimensionDashboardactivityToolbarAndroidRDimenAppbar_elevationBooleanFalseFloat0f = ((ToolbarConfigElevation) ? (dashboardactivityToolbar.getResources().getDimension(R.dimen.appbar_elevation)) : (0f));
            }
            if ((dirtyFlags & 0x180100L) != 0) {
                androidx.databinding.ObservableInt navigationIcon = null;

                    if (toolbarConfig != null) {
                        // read toolbarConfig.navigationIcon
                        navigationIcon = toolbarConfig.navigationIcon;
                    }
                    updateRegistration(8, navigationIcon);


                    if (navigationIcon != null) {
                        // read toolbarConfig.navigationIcon.get()
                        ToolbarConfigNavigationIconGet = navigationIcon.get();
                    }
            }
            // A false dividerEnabled, or no config, makes the divider GONE, so it takes no layout
            // space instead of only becoming invisible.
            if ((dirtyFlags & 0x180400L) != 0) {
                androidx.databinding.ObservableBoolean dividerEnabled = null;

                    if (toolbarConfig != null) {
                        // read toolbarConfig.dividerEnabled
                        dividerEnabled = toolbarConfig.dividerEnabled;
                    }
                    updateRegistration(10, dividerEnabled);


                    if (dividerEnabled != null) {
                        // read toolbarConfig.dividerEnabled.get()
                        ToolbarConfigDividerEnabled = dividerEnabled.get();
                    }
                    if((dirtyFlags & 0x180400L) != 0) {
                        if(ToolbarConfigDividerEnabled) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }


                    // read toolbarConfig.dividerEnabled ? View.VISIBLE : View.GONE
                    ToolbarConfigDividerEnabledVISIBLEGONE = ((ToolbarConfigDividerEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Without a config the colour stays 0, which converts to a fully transparent colour
            // drawable.
            if ((dirtyFlags & 0x182000L) != 0) {
                androidx.databinding.ObservableInt backgroundColor = null;

                    if (toolbarConfig != null) {
                        // read toolbarConfig.backgroundColor
                        backgroundColor = toolbarConfig.backgroundColor;
                    }
                    updateRegistration(13, backgroundColor);


                    if (backgroundColor != null) {
                        // read toolbarConfig.backgroundColor.get()
                        ToolbarConfigBackgroundColorGet = backgroundColor.get();
                    }
            }
            // Without a config isVisible stays false, and that false is what the toolbar receives.
            if ((dirtyFlags & 0x190000L) != 0) {
                androidx.databinding.ObservableBoolean isVisible = null;

                    if (toolbarConfig != null) {
                        // read toolbarConfig.isVisible
                        isVisible = toolbarConfig.isVisible;
                    }
                    updateRegistration(16, isVisible);


                    if (isVisible != null) {
                        // read toolbarConfig.isVisible.get()
                        ToolbarConfigIsVisible = isVisible.get();
                    }
            }
            if ((dirtyFlags & 0x1c0000L) != 0) {
                androidx.databinding.ObservableBoolean logoVisible = null;

                    if (toolbarConfig != null) {
                        // read toolbarConfig.logoVisible
                        logoVisible = toolbarConfig.logoVisible;
                    }
                    updateRegistration(18, logoVisible);


                    if (logoVisible != null) {
                        // read toolbarConfig.logoVisible.get()
                        ToolbarConfigLogoVisible = logoVisible.get();
                    }
            }
        }
        // 0x120018 combines vm (0x10), accountIsDisabled (0x8), apiOffline (0x20000) and
        // invalidate all. lookupData() is called again on each such pass, and listener 17 moves to
        // whatever apiOffline observable it now returns.
        if ((dirtyFlags & 0x120018L) != 0) {
            androidx.databinding.ObservableBoolean apiOffline = null;


                if (vm != null) {
                    // read vm.lookupData()
                    networkManagerState = vm.lookupData();
                }
                if (networkManagerState != null) {
                    // read vm.lookupData().apiOffline
                    apiOffline = networkManagerState.getApiOffline();
                }
                updateRegistration(17, apiOffline);


                if (apiOffline != null) {
                    // read vm.lookupData().apiOffline.get()
                    VmNetworkManagerApiOffline = apiOffline.get();
                }
                // A false apiOffline sets local bit 0x200000, the only condition that lets the
                // next block read accountIsDisabled.
                if((dirtyFlags & 0x120018L) != 0) {
                    if(VmNetworkManagerApiOffline) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
        }

        // accountIsDisabled is read and registered only while the API is not offline, matching the
        // short-circuit of the ternary below. When apiOffline is true, the value stays false in
        // this pass.
        if ((dirtyFlags & 0x200000L) != 0) {
            androidx.databinding.ObservableBoolean accountIsDisabled = null;

                if (networkManagerState != null) {
                    // read vm.lookupData().accountIsDisabled
                    accountIsDisabled = networkManagerState.getAccountIsDisabled();
                }
                updateRegistration(3, accountIsDisabled);


                if (accountIsDisabled != null) {
                    // read vm.lookupData().accountIsDisabled.get()
                    VmNetworkManagerAccountIsDisabled = accountIsDisabled.get();
                }
        }
        // Example: apiOffline true gives true without consulting accountIsDisabled, so the content
        // is GONE. apiOffline false with accountIsDisabled false gives false, so the content is
        // VISIBLE.
        if ((dirtyFlags & 0x120018L) != 0) {


            // read vm.lookupData().apiOffline ? true : vm.lookupData().accountIsDisabled
            VmApiOfflineVISIBLEGONEVISIBLE = ((VmNetworkManagerApiOffline) ? (true) : (VmNetworkManagerAccountIsDisabled));
                if((dirtyFlags & 0x120018L) != 0) {
                    if(VmApiOfflineVISIBLEGONEVISIBLE) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
            // hidden while the API is offline or the account is disabled
            VmApiOfflineVISIBLEGONEVISIBLE0 = ((VmApiOfflineVISIBLEGONEVISIBLE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Forwarded on a drawerVm change or full invalidation; the value may be null.
        if ((dirtyFlags & 0x100800L) != 0) {

                accountDrawer.setDrawerVm(drawerVm);
        }
        if ((dirtyFlags & 0x180400L) != 0) {

                this.dashboardDividerView.setVisibility(ToolbarConfigDividerEnabledVISIBLEGONE);
        }
        if ((dirtyFlags & 0x182000L) != 0) {

                // The integer colour is wrapped in a colour drawable and set as the toolbar's
                // background.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dashboardactivityToolbar, androidx.databinding.adapters.Converters.convertColorToDrawable(ToolbarConfigBackgroundColorGet));
        }
        // View.setElevation exists only from API 21, so on older builds the computed elevation is
        // not applied.
        if ((dirtyFlags & 0x180040L) != 0) {
            if (getBuildSdkInt() >= 21) {
                    // api target 21

                    this.dashboardactivityToolbar.setElevation(ToolbarConfigElevationBooleanTrueFloatAccountDrawerMaterialGetDimensionDashboardactivityToolbarAndroidRDimenAppbar_elevationBooleanFalseFloat0f);
            }
        }
        if ((dirtyFlags & 0x190000L) != 0) {

                this.dashboardactivityToolbar.setIsVisible(ToolbarConfigIsVisible);
        }
        if ((dirtyFlags & 0x1c0000L) != 0) {

                this.dashboardactivityToolbar.setLogoVisible(ToolbarConfigLogoVisible);
        }
        if ((dirtyFlags & 0x180100L) != 0) {

                this.dashboardactivityToolbar.setNavigationIcon(ToolbarConfigNavigationIconGet);
        }
        // Style and title use separate adapters and masks, so a titleStyle change alone does not
        // re-push the title.
        if ((dirtyFlags & 0x180001L) != 0) {

                ImageBindingAdapter.setToolbarTitleStyle(this.dashboardactivityToolbar, ToolbarConfigTitleStyleGet);
        }
        if ((dirtyFlags & 0x18d2a4L) != 0) {

                ImageBindingAdapter.setToolbarTitle(this.dashboardactivityToolbar, ToolbarConfigTitle, ToolbarConfigTitleStringGet, ToolbarConfigTitleCentered, ToolbarConfigTitleColorGet, ToolbarConfigIsMarquee, ToolbarConfigTranslationX, ToolbarConfigGravityGet);
        }
        // Only a new vm or a full invalidation sends vm to the offline screen again.
        if ((dirtyFlags & 0x100010L) != 0) {

                apiOfflineScreenBinding.setVm(vm);
        }
        // Applies the GONE or VISIBLE value computed from the offline and disabled states.
        if ((dirtyFlags & 0x120018L) != 0) {

                this.mboundView1.setVisibility(VmApiOfflineVISIBLEGONEVISIBLE0);
        }
                // Both included bindings run on every pass whatever the dirty bits are, so their
                // own pending changes are applied together with this binding's.
                executeBindingsOn(apiOfflineScreenBinding);
                executeBindingsOn(accountDrawer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarConfig.titleStyle
        flag 1 (0x2L): accountDrawer
        flag 2 (0x4L): toolbarConfig.titleString
        flag 3 (0x8L): vm.lookupData().accountIsDisabled
        flag 4 (0x10L): vm
        flag 5 (0x20L): toolbarConfig.title
        flag 6 (0x40L): toolbarConfig.elevation
        flag 7 (0x80L): toolbarConfig.isMarquee
        flag 8 (0x100L): toolbarConfig.navigationIcon
        flag 9 (0x200L): toolbarConfig.titleColor
        flag 10 (0x400L): toolbarConfig.dividerEnabled
        flag 11 (0x800L): drawerVm
        flag 12 (0x1000L): toolbarConfig.translationX
        flag 13 (0x2000L): toolbarConfig.backgroundColor
        flag 14 (0x4000L): toolbarConfig.gravity
        flag 15 (0x8000L): toolbarConfig.titleCentered
        flag 16 (0x10000L): toolbarConfig.isVisible
        flag 17 (0x20000L): vm.lookupData().apiOffline
        flag 18 (0x40000L): toolbarConfig.logoVisible
        flag 19 (0x80000L): toolbarConfig
        flag 20 (0x100000L): invalidate all
        flag 21 (0x200000L): vm.lookupData().apiOffline is false
        flag 22 (0x400000L): vm.lookupData().apiOffline is true
        flag 23 (0x800000L): apiOffline or accountIsDisabled is false
        flag 24 (0x1000000L): apiOffline or accountIsDisabled is true
        flag 25 (0x2000000L): toolbarConfig.elevation is false
        flag 26 (0x4000000L): toolbarConfig.elevation is true
        flag 27 (0x8000000L): toolbarConfig.dividerEnabled is false
        flag 28 (0x10000000L): toolbarConfig.dividerEnabled is true
    flag mapping end*/
}
