/*
 * Keeps the toolbar and progress indicator in step with a ScreenState by recording which inputs
 * changed in a bitmask and refreshing only the affected views. Bits 0 to 16 mark the seventeen
 * observable fields of the state, bit 17 marks a new view model and bit 18 marks a full
 * invalidation. Change callbacks and setViewModel set bits and request a rebind. executeBindings
 * then takes and clears the mask, rereads the flagged fields, re-registers listeners and calls
 * each view update whose mask overlaps. Every group mask contains bits 17 and 18, so a new view
 * model or invalidateAll refreshes all five view updates.
 */
package app.scan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.ScreenState;

import com.ralsator.android.R;

import bindings.BindingAdapters;

public class ScanLayoutBindingImpl extends ScanLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by binding tag, with their slots in the bindings array: nav
     * host at 3, fab at 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.nav_host_fragment, 3);
        sViewsWithIds.put(R.id.fab, 4);
    }

    /**
     * Root ConstraintLayout, taken from slot 0 of the mapped bindings.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Pending-change bitmask, read and written only under this object's lock. It starts with all
     * bits set, and the constructor's invalidateAll then replaces it with bit 18 alone.
     */
    public long mDirtyFlags = -1L;

    public ScanLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps five views from the root into an array whose slots 0 to 4 hold the root, progress
        // indicator, toolbar, nav host and fab.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ScanLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the number of observable field slots, matching the localFieldId values 0 to 16
        // used in onFieldChange and updateRegistration.
        super(bindingComponent, root, 17
                , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[4]
                , (androidx.fragment.app.FragmentContainerView) bindings[3]
                , (com.ralsator.android.secommon.view.customViews.CommonToolbar) bindings[2]
                , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags of the views that were located through them, now that they are
        // held in fields.
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        this.progressIndicator.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass so the views receive their initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with bit 18 alone, which every group mask in
            // executeBindings contains.
            mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including invalidation or a new view model, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 98 is the only variable id handled here, the same id passed to notifyPropertyChanged for
        // viewModel. Any other id returns false and changes nothing.
        if (98 == variableId) {
            setViewModel((ScreenState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ScreenState ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 17 is in every group mask, so a new view model rereads all seventeen fields and
            // refreshes every view.
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a field was registered under with updateRegistration. Returning
        // true tells the framework the change needs a rebind.
        switch (localFieldId) {
            case 0:
                return onMessageChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onSubtitleChanged((ObservableInt) object, fieldId);
            case 2:
                return onStatusChanged((ObservableInt) object, fieldId);
            case 3:
                return onTitleChanged((ObservableInt) object, fieldId);
            case 4:
                return onIconChanged((ObservableInt) object, fieldId);
            case 5:
                return onCounterChanged((ObservableInt) object, fieldId);
            case 6:
                return onExpandedChanged((ObservableBoolean) object, fieldId);
            case 7:
                return onVisibleChanged((ObservableBoolean) object, fieldId);
            case 8:
                return onBackgroundChanged((ObservableInt) object, fieldId);
            case 9:
                return onEnabledChanged((ObservableBoolean) object, fieldId);
            case 10:
                return onTextColorChanged((ObservableInt) object, fieldId);
            case 11:
                return onMarginChanged((ObservableInt) object, fieldId);
            case 12:
                return onLogoChanged((ObservableBoolean) object, fieldId);
            case 13:
                return onHintChanged((ObservableBoolean) object, fieldId);
            case 14:
                return onProgressChanged((ObservableInt) object, fieldId);
            case 15:
                return onRadiusChanged((ObservableInt) object, fieldId);
            case 16:
                return onBusyChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 is the whole-object change an observable reports when it is set. It marks bit 0
     * (0x1), which feeds setToolbarState; other field ids are ignored.
     */
    public final boolean onMessageChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 1 (0x2), which feeds setToolbarState.
     */
    public final boolean onSubtitleChanged(ObservableInt ObservableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 2 (0x4), the only field-specific bit that drives the toolbar width.
     */
    public final boolean onStatusChanged(ObservableInt ObservableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 3 (0x8), which feeds setToolbarState.
     */
    public final boolean onTitleChanged(ObservableInt ObservableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 4 (0x10), which feeds setProgressState.
     */
    public final boolean onIconChanged(ObservableInt ObservableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 5 (0x20), which feeds setToolbarState.
     */
    public final boolean onCounterChanged(ObservableInt ObservableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 6 (0x40), which feeds setToolbarState.
     */
    public final boolean onExpandedChanged(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 7 (0x80), which drives toolbar visibility only.
     */
    public final boolean onVisibleChanged(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 8 (0x100), which feeds setProgressState.
     */
    public final boolean onBackgroundChanged(ObservableInt ObservableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 9 (0x200), which feeds setToolbarState.
     */
    public final boolean onEnabledChanged(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 10 (0x400), which feeds setToolbarState.
     */
    public final boolean onTextColorChanged(ObservableInt ObservableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 11 (0x800), which feeds setToolbarState.
     */
    public final boolean onMarginChanged(ObservableInt ObservableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 12 (0x1000), which drives logo visibility only.
     */
    public final boolean onLogoChanged(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 13 (0x2000), which feeds setProgressState.
     */
    public final boolean onHintChanged(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 14 (0x4000), which feeds setProgressState.
     */
    public final boolean onProgressChanged(ObservableInt ObservableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 15 (0x8000), which feeds setProgressState.
     */
    public final boolean onRadiusChanged(ObservableInt ObservableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 16 (0x10000), which feeds setProgressState.
     */
    public final boolean onBusyChanged(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes the pending bits and clears them in one locked step. A change that arrives
            // during this pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null, 0, false) reach the views whenever the view model or one of its
        // fields is null.
        java.lang.String viewModelMessageGet = null;
        int viewModelSubtitleGet = 0;
        int viewModelStatusGet = 0;
        int viewModelTitleGet = 0;
        int viewModelIconGet = 0;
        int viewModelCounterGet = 0;
        boolean viewModelExpandedGet = false;
        boolean viewModelVisibleGet = false;
        int viewModelBackgroundGet = 0;
        boolean viewModelEnabledGet = false;
        int viewModelTextColorGet = 0;
        int viewModelMarginGet = 0;
        boolean viewModelLogoGet = false;
        boolean viewModelHintGet = false;
        int viewModelProgressGet = 0;
        int viewModelRadiusGet = 0;
        boolean viewModelBusyGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelMessage = null;
        androidx.databinding.ObservableInt viewModelSubtitle = null;
        androidx.databinding.ObservableInt viewModelStatus = null;
        androidx.databinding.ObservableInt viewModelTitle = null;
        androidx.databinding.ObservableInt viewModelIcon = null;
        androidx.databinding.ObservableInt viewModelCounter = null;
        androidx.databinding.ObservableBoolean viewModelExpanded = null;
        androidx.databinding.ObservableBoolean viewModelVisible = null;
        androidx.databinding.ObservableInt viewModelBackground = null;
        androidx.databinding.ObservableBoolean viewModelEnabled = null;
        androidx.databinding.ObservableInt viewModelTextColor = null;
        androidx.databinding.ObservableInt viewModelMargin = null;
        androidx.databinding.ObservableBoolean viewModelLogo = null;
        androidx.databinding.ObservableBoolean viewModelHint = null;
        androidx.databinding.ObservableInt viewModelProgress = null;
        androidx.databinding.ObservableInt viewModelRadius = null;
        androidx.databinding.ObservableBoolean viewModelBusy = null;

        ScreenState viewModel = this.mViewModel;
        // 0x7ffff covers bits 0 to 18, so any pending bit leads into the reads below.
        if ((dirtyFlags & 0x7ffffL) != 0) {
            // 0x60e6b is bits 0, 1, 3, 5, 6, 9, 10 and 11 plus 17 and 18: the eight inputs of
            // setToolbarState. Example: a title change alone sets 0x8, so only this group and
            // setToolbarState run, and the other four groups skip.
            if ((dirtyFlags & 0x60e6bL) != 0) {
                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.getMessage();
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getSubtitle();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.counter
                    viewModelCounter = viewModel.getCounter();
                    // read viewModel.expanded
                    viewModelExpanded = viewModel.getExpanded();
                    // read viewModel.enabled
                    viewModelEnabled = viewModel.getEnabled();
                    // read viewModel.textColor
                    viewModelTextColor = viewModel.getTextColor();
                    // read viewModel.margin
                    viewModelMargin = viewModel.getMargin();
                }
                // Re-registers each slot with its current field. With a null view model the fields
                // are null, which drops the old listeners, so a discarded state no longer triggers
                // rebinds.
                updateRegistration(0, viewModelMessage);
                updateRegistration(1, viewModelSubtitle);
                updateRegistration(3, viewModelTitle);
                updateRegistration(5, viewModelCounter);
                updateRegistration(6, viewModelExpanded);
                updateRegistration(9, viewModelEnabled);
                updateRegistration(10, viewModelTextColor);
                updateRegistration(11, viewModelMargin);

                // Values are read after registration, and each one keeps its default when its
                // field is null.
                if (viewModelMessage != null) {
                    viewModelMessageGet = viewModelMessage.get();
                }
                if (viewModelSubtitle != null) {
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
                if (viewModelCounter != null) {
                    viewModelCounterGet = viewModelCounter.get();
                }
                if (viewModelExpanded != null) {
                    viewModelExpandedGet = viewModelExpanded.get();
                }
                if (viewModelEnabled != null) {
                    viewModelEnabledGet = viewModelEnabled.get();
                }
                if (viewModelTextColor != null) {
                    viewModelTextColorGet = viewModelTextColor.get();
                }
                if (viewModelMargin != null) {
                    viewModelMarginGet = viewModelMargin.get();
                }
            }
            // 0x60004 is bit 2 plus bits 17 and 18; this one field alone drives the toolbar width.
            if ((dirtyFlags & 0x60004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.status
                    viewModelStatus = viewModel.getStatus();
                }
                updateRegistration(2, viewModelStatus);

                if (viewModelStatus != null) {
                    viewModelStatusGet = viewModelStatus.get();
                }
            }
            // 0x7e110 is bits 4, 8, 13, 14, 15 and 16 plus 17 and 18: the six inputs of
            // setProgressState.
            if ((dirtyFlags & 0x7e110L) != 0) {
                if (viewModel != null) {
                    // read viewModel.icon
                    viewModelIcon = viewModel.getIcon();
                    // read viewModel.background
                    viewModelBackground = viewModel.getBackground();
                    // read viewModel.hint
                    viewModelHint = viewModel.getHint();
                    // read viewModel.progress
                    viewModelProgress = viewModel.getProgress();
                    // read viewModel.radius
                    viewModelRadius = viewModel.getRadius();
                    // read viewModel.busy
                    viewModelBusy = viewModel.getBusy();
                }
                updateRegistration(4, viewModelIcon);
                updateRegistration(8, viewModelBackground);
                updateRegistration(13, viewModelHint);
                updateRegistration(14, viewModelProgress);
                updateRegistration(15, viewModelRadius);
                updateRegistration(16, viewModelBusy);

                if (viewModelIcon != null) {
                    viewModelIconGet = viewModelIcon.get();
                }
                if (viewModelBackground != null) {
                    viewModelBackgroundGet = viewModelBackground.get();
                }
                if (viewModelHint != null) {
                    viewModelHintGet = viewModelHint.get();
                }
                if (viewModelProgress != null) {
                    viewModelProgressGet = viewModelProgress.get();
                }
                if (viewModelRadius != null) {
                    viewModelRadiusGet = viewModelRadius.get();
                }
                if (viewModelBusy != null) {
                    viewModelBusyGet = viewModelBusy.get();
                }
            }
            // 0x60080 is bit 7 plus bits 17 and 18.
            if ((dirtyFlags & 0x60080L) != 0) {
                if (viewModel != null) {
                    // read viewModel.visible
                    viewModelVisible = viewModel.getVisible();
                }
                updateRegistration(7, viewModelVisible);

                if (viewModelVisible != null) {
                    viewModelVisibleGet = viewModelVisible.get();
                }
            }
            // 0x61000 is bit 12 plus bits 17 and 18.
            if ((dirtyFlags & 0x61000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.logo
                    viewModelLogo = viewModel.getLogo();
                }
                updateRegistration(12, viewModelLogo);

                if (viewModelLogo != null) {
                    viewModelLogoGet = viewModelLogo.get();
                }
            }
        }
        // The view updates reuse the masks of the read groups above, so each adapter receives only
        // values read in this same pass.
        if ((dirtyFlags & 0x60004L) != 0) {
            BindingAdapters.setWidth(this.toolbar, viewModelStatusGet);
        }
        if ((dirtyFlags & 0x60080L) != 0) {
            this.toolbar.setIsVisible(viewModelVisibleGet);
        }
        if ((dirtyFlags & 0x61000L) != 0) {
            this.toolbar.setLogoVisible(viewModelLogoGet);
        }
        if ((dirtyFlags & 0x60e6bL) != 0) {
            // The argument order follows the adapter's signature, not the bit order: title,
            // message, margin, counter, enabled, text color, subtitle, expanded.
            BindingAdapters.setToolbarState(this.toolbar, viewModelTitleGet, viewModelMessageGet, viewModelMarginGet, viewModelCounterGet, viewModelEnabledGet, viewModelTextColorGet, viewModelSubtitleGet, viewModelExpandedGet);
        }
        if ((dirtyFlags & 0x7e110L) != 0) {
            // All six progress inputs go to the indicator in one call, so a change to any one of
            // them reapplies all six.
            BindingAdapters.setProgressState(this.progressIndicator, viewModelBackgroundGet, viewModelIconGet, viewModelHintGet, viewModelBusyGet, viewModelProgressGet, viewModelRadiusGet);
        }
    }
}
