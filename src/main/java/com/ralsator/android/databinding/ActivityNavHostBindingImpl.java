/*
 * Binds a ToolbarConfig made of observable fields to the toolbar, its divider view and the root
 * ConstraintLayout of the nav-host layout. Each observable inside the config is watched in its own
 * listener slot, and a change in slot n sets bit 1 << n of mDirtyFlags. Replacing the whole config
 * sets bit 14, and invalidateAll sets bit 15. requestRebind later leads to executeBindings, which
 * takes and clears the flags under the lock, re-reads only the dirty groups, re-registers their
 * listeners and then pushes the values to the views. Every group mask includes bits 14 and 15, so
 * a new config or a full invalidation refreshes every view.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ralsator.android.R;
import com.ralsator.android.models.domain.ToolbarConfig;
import com.ralsator.android.views.SvelToolbar;

import com.pelvitec.eleven.sevenwallet.binding.ObservableString;
import app.ui.common.binding.adapters.ImageBindingAdapter;

public class ActivityNavHostBindingImpl extends ActivityNavHostBinding  {

    /**
     * sIncludes is null, so mapBindings expands no included layouts for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found only by id get fixed positions in the bindings array: the app bar layout at
        // 3 and the nav host fragment container at 4. Positions 0 to 2 hold the root, toolbar and
        // divider, which the constructor reads by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.genericactivity_appbarlayout, 3);
        sViewsWithIds.put(R.id.nav_host_fragment, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root's view tree into an array of 5 entries, one more than the highest
     * position 4, and then hands it to the private constructor.
     */
    public ActivityNavHostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityNavHostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable listener slots, numbered 0 to 13 as in onFieldChange.
        // Each array entry is cast to a fixed view type, so a layout whose views sit at different
        // positions fails here with ClassCastException.
        super(bindingComponent, root, 14
            , (View) bindings[2]
            , (AppBarLayout) bindings[3]
            , (SvelToolbar) bindings[1]
            , (FragmentContainerView) bindings[4]
            );
        // Tags on the bound divider, toolbar and root are cleared once mapping has used them.
        // setRootTag then records this binding on the root view.
        this.dividerView.setTag(null);
        this.genericactivityToolbar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass sets every toolbar and divider value even before any config is supplied.
        // With no config the divider is GONE, the ints are 0 and the booleans are false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, because bit 15 alone is enough. Every
                // group mask in executeBindings contains it, for example 0xc004 & 0x8000 is
                // nonzero, so the background group runs.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work to do, whether it came from a field
        // change, a new config or invalidation.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 is the toolbarConfig variable, the same id passed to notifyPropertyChanged in
        // setToolbarConfig. For any other id nothing is stored, and false tells the caller the
        // variable is not part of this layout.
        if (7 == variableId) {
            setToolbarConfig((ToolbarConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarConfig(@Nullable ToolbarConfig ToolbarConfig) {
        // The reference is stored before the lock is taken. Bit 14 then makes every group re-read
        // the new object and move its listeners off the old object's observables. Null is
        // accepted: every value falls back to 0, false or null, and the divider is hidden.
        this.mToolbarConfig = ToolbarConfig;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // notifyPropertyChanged reports the variable change to anyone observing this binding.
        // requestRebind schedules executeBindings instead of binding at once, so several changes
        // made before the pass share one run.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and each slot number equals the
        // dirty bit it sets; for example slot 11 sets 0x800. Returning true asks for a rebind,
        // while an unknown slot returns false and changes nothing. Each cast must match the
        // observable type registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarConfigTranslationX((ObservableInt) object, fieldId);
            case 1 :
                return onChangeToolbarConfigTitleStyle((ObservableInt) object, fieldId);
            case 2 :
                return onChangeToolbarConfigBackgroundColor((ObservableInt) object, fieldId);
            case 3 :
                return onChangeToolbarConfigTitleString((ObservableString) object, fieldId);
            case 4 :
                return onChangeToolbarConfigTitle((ObservableInt) object, fieldId);
            case 5 :
                return onChangeToolbarConfigGravity((ObservableInt) object, fieldId);
            case 6 :
                return onChangeToolbarConfigTitleCentered((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeToolbarConfigIsVisible((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeToolbarConfigIsMarquee((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeToolbarConfigNavigationIcon((ObservableInt) object, fieldId);
            case 10 :
                return onChangeToolbarConfigTitleColor((ObservableInt) object, fieldId);
            case 11 :
                return onChangeToolbarConfigDividerEnabled((ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeToolbarConfigLogoVisible((ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeToolbarConfigCollapseIcon((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * All the onChange methods follow one pattern. Only fieldId 0, which means the observable's
     * whole value changed, sets the slot's bit and returns true. Any other id returns false, so no
     * rebind follows.
     */
    private boolean onChangeToolbarConfigTranslationX(ObservableInt ToolbarConfigTranslationX, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarConfigTitleStyle(ObservableInt ToolbarConfigTitleStyle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarConfigBackgroundColor(ObservableInt ToolbarConfigBackgroundColor, int fieldId) {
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
    private boolean onChangeToolbarConfigTitle(ObservableInt ToolbarConfigTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarConfigGravity(ObservableInt ToolbarConfigGravity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarConfigTitleCentered(ObservableBoolean ToolbarConfigTitleCentered, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarConfigIsVisible(ObservableBoolean ToolbarConfigIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarConfigIsMarquee(ObservableBoolean ToolbarConfigIsMarquee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarConfigNavigationIcon(ObservableInt ToolbarConfigNavigationIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Methods for slots 10 and 11 appear out of order here, but their bits still match their
     * slots: dividerEnabled is slot 11 and sets 0x800, and titleColor is slot 10 and sets 0x400.
     */
    private boolean onChangeToolbarConfigDividerEnabled(ObservableBoolean ToolbarConfigDividerEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarConfigTitleColor(ObservableInt ToolbarConfigTitleColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarConfigLogoVisible(ObservableBoolean ToolbarConfigLogoVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarConfigCollapseIcon(ObservableInt ToolbarConfigCollapseIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one synchronized block. A change that arrives during
        // this pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The config is read once into a local, and every read below uses this snapshot. If
        // setToolbarConfig runs during the pass, its bit 14 brings about a later pass.
        ToolbarConfig toolbarConfig = mToolbarConfig;
        // These are the defaults kept when the config or one of its observables is null: 0 for the
        // ints, false for the booleans and null for the title string.
        int toolbarConfigTitleStyleGet = 0;
        int toolbarConfigBackgroundColor = 0;
        boolean toolbarConfigLogoVisible = false;
        int toolbarConfigTranslationXGet = 0;
        int toolbarConfigGravity = 0;
        String toolbarConfigTitleString = null;
        boolean toolbarConfigTitleCentered = false;
        int toolbarConfigTitle = 0;
        boolean toolbarConfigIsMarquee = false;
        int toolbarConfigTitleColor = 0;
        boolean toolbarConfigIsVisible = false;
        int toolbarConfigNavigationIconGet = 0;
        int toolbarConfigCollapseIconGet = 0;
        int dividerViewVisibility = 0;

        // 0xffff covers bits 0 to 15, which are every field, config and invalidation bit.
        if ((dirtyFlags & 0xffffL) != 0) {
            // 0xc579 groups the seven values that go to bindTitle together: translationX 0x1,
            // titleString 0x8, title 0x10, gravity 0x20, titleCentered 0x40, isMarquee 0x100 and
            // titleColor 0x400, plus 0x4000 and 0x8000. A change to any one of them re-reads all
            // seven, because bindTitle takes them in a single call.
            if ((dirtyFlags & 0xc579L) != 0) {
                ObservableInt translationX = null;
                ObservableString titleString = null;
                ObservableInt title = null;
                ObservableInt gravity = null;
                ObservableBoolean titleCentered = null;
                ObservableBoolean isMarquee = null;
                ObservableInt titleColor = null;
                if (toolbarConfig != null) {
                    translationX = toolbarConfig.translationX;
                    titleString = toolbarConfig.titleString;
                    title = toolbarConfig.title;
                    gravity = toolbarConfig.gravity;
                    titleCentered = toolbarConfig.titleCentered;
                    isMarquee = toolbarConfig.isMarquee;
                    titleColor = toolbarConfig.titleColor;
                }
                // updateRegistration points slot n's listener at the current observable and drops
                // it from any previous one, so an old config stops marking this binding dirty. A
                // null leaves the slot unwatched. These slot numbers must match the onFieldChange
                // switch.
                updateRegistration(0, translationX);
                updateRegistration(3, titleString);
                updateRegistration(4, title);
                updateRegistration(5, gravity);
                updateRegistration(6, titleCentered);
                updateRegistration(8, isMarquee);
                updateRegistration(10, titleColor);
                if (translationX != null) {
                    toolbarConfigTranslationXGet = translationX.get();
                }
                if (titleString != null) {
                    toolbarConfigTitleString = titleString.get();
                }
                if (title != null) {
                    toolbarConfigTitle = title.get();
                }
                if (gravity != null) {
                    toolbarConfigGravity = gravity.get();
                }
                if (titleCentered != null) {
                    toolbarConfigTitleCentered = titleCentered.get();
                }
                if (isMarquee != null) {
                    toolbarConfigIsMarquee = isMarquee.get();
                }
                if (titleColor != null) {
                    toolbarConfigTitleColor = titleColor.get();
                }
            }
            // Each remaining group covers a single field: its own bit joined with 0xc000, for
            // example 0xc002 for titleStyle and 0xe000 for collapseIcon.
            if ((dirtyFlags & 0xc002L) != 0) {
                ObservableInt titleStyle = null;
                if (toolbarConfig != null) {
                    // read toolbarConfig.titleStyle
                    titleStyle = toolbarConfig.titleStyle;
                }
                updateRegistration(1, titleStyle);
                if (titleStyle != null) {
                    // read toolbarConfig.titleStyle.get()
                    toolbarConfigTitleStyleGet = titleStyle.get();
                }
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                ObservableInt backgroundColor = null;
                if (toolbarConfig != null) {
                    // read toolbarConfig.backgroundColor
                    backgroundColor = toolbarConfig.backgroundColor;
                }
                updateRegistration(2, backgroundColor);
                if (backgroundColor != null) {
                    toolbarConfigBackgroundColor = backgroundColor.get();
                }
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                ObservableBoolean isVisible = null;
                if (toolbarConfig != null) {
                    // read toolbarConfig.isVisible
                    isVisible = toolbarConfig.isVisible;
                }
                updateRegistration(7, isVisible);
                if (isVisible != null) {
                    toolbarConfigIsVisible = isVisible.get();
                }
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                ObservableInt navigationIcon = null;
                if (toolbarConfig != null) {
                    // read toolbarConfig.navigationIcon
                    navigationIcon = toolbarConfig.navigationIcon;
                }
                updateRegistration(9, navigationIcon);
                if (navigationIcon != null) {
                    // read toolbarConfig.navigationIcon.get()
                    toolbarConfigNavigationIconGet = navigationIcon.get();
                }
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                ObservableBoolean dividerEnabled = null;
                boolean toolbarConfigDividerEnabled = false;
                if (toolbarConfig != null) {
                    // read toolbarConfig.dividerEnabled
                    dividerEnabled = toolbarConfig.dividerEnabled;
                }
                updateRegistration(11, dividerEnabled);
                if (dividerEnabled != null) {
                    toolbarConfigDividerEnabled = dividerEnabled.get();
                }
                if (toolbarConfigDividerEnabled) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }

                // read toolbarConfig.dividerEnabled ? View.VISIBLE : View.GONE
                dividerViewVisibility = toolbarConfigDividerEnabled ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xd000L) != 0) {
                ObservableBoolean logoVisible = null;
                if (toolbarConfig != null) {
                    // read toolbarConfig.logoVisible
                    logoVisible = toolbarConfig.logoVisible;
                }
                updateRegistration(12, logoVisible);
                if (logoVisible != null) {
                    toolbarConfigLogoVisible = logoVisible.get();
                }
            }
            if ((dirtyFlags & 0xe000L) != 0) {
                ObservableInt collapseIcon = null;
                if (toolbarConfig != null) {
                    // read toolbarConfig.collapseIcon
                    collapseIcon = toolbarConfig.collapseIcon;
                }
                updateRegistration(13, collapseIcon);
                if (collapseIcon != null) {
                    // read toolbarConfig.collapseIcon.get()
                    toolbarConfigCollapseIconGet = collapseIcon.get();
                }
            }
        }
        // Views are written only after every value has been read, and each setter runs only when
        // its group mask matches. A field that has not changed leaves its view as it was last set.
        if ((dirtyFlags & 0xc800L) != 0) {
            this.dividerView.setVisibility(dividerViewVisibility);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            // Converters.convertColorToDrawable wraps the color int in a ColorDrawable. The color
            // 0 that a null config yields gives the toolbar a transparent background.
            ViewBindingAdapter.setBackground(this.genericactivityToolbar, Converters.convertColorToDrawable(toolbarConfigBackgroundColor));
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            this.genericactivityToolbar.setIsVisible(toolbarConfigIsVisible);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            this.genericactivityToolbar.setLogoVisible(toolbarConfigLogoVisible);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            ImageBindingAdapter.setTitleStyle(this.genericactivityToolbar, toolbarConfigTitleStyleGet);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            this.genericactivityToolbar.setNavigationIcon(toolbarConfigNavigationIconGet);
        }
        if ((dirtyFlags & 0xe000L) != 0) {
            this.genericactivityToolbar.setCollapseIcon(toolbarConfigCollapseIconGet);
        }
        if ((dirtyFlags & 0xc579L) != 0) {
            ImageBindingAdapter.bindTitle(this.genericactivityToolbar, toolbarConfigTitle, toolbarConfigTitleString, toolbarConfigTitleCentered, toolbarConfigTitleColor, toolbarConfigIsMarquee, toolbarConfigTranslationXGet, toolbarConfigGravity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarConfig.translationX
        flag 1 (0x2L): toolbarConfig.titleStyle
        flag 2 (0x4L): toolbarConfig.backgroundColor
        flag 3 (0x8L): toolbarConfig.titleString
        flag 4 (0x10L): toolbarConfig.title
        flag 5 (0x20L): toolbarConfig.gravity
        flag 6 (0x40L): toolbarConfig.titleCentered
        flag 7 (0x80L): toolbarConfig.isVisible
        flag 8 (0x100L): toolbarConfig.isMarquee
        flag 9 (0x200L): toolbarConfig.navigationIcon
        flag 10 (0x400L): toolbarConfig.titleColor
        flag 11 (0x800L): toolbarConfig.dividerEnabled
        flag 12 (0x1000L): toolbarConfig.logoVisible
        flag 13 (0x2000L): toolbarConfig.collapseIcon
        flag 14 (0x4000L): toolbarConfig
        flag 15 (0x8000L): null
        flag 16 (0x10000L): toolbarConfig.dividerEnabled ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): toolbarConfig.dividerEnabled ? View.VISIBLE : View.GONE
    flag mapping end*/
}
