/*
 * Binds a web screen to a ScreenStateViewModel. Three LiveData values from the view model drive
 * the string passed to setWebDataUrl on the WebView, the toolbar's visibility and the controls
 * layout's visibility. Four buttons are routed through PositionClickListener back into
 * onItemClick. dirtyFlags holds one bit per source: 1, 2 and 4 for changes to the three LiveData
 * values, 8 for a new view model and 16 for invalidateAll. Setters and LiveData callbacks only set
 * bits and request a rebind, and executeBindings later re-reads just the sources whose bits are
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.bindings.CommonBindingAdapterKt;
import ui.listeners.PositionClickListener;
import app.res.BindingVariables;
import app.res.Ids;
import app.scan.ScreenStateViewModel;

public class WebContentBindingImpl extends WebContentBinding implements PositionClickListener.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Starts with all bits set. The constructor's invalidateAll then replaces it with 16, which
     * makes the first pass read every LiveData and install the click listeners.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout controlsLayout;
    public final ImageButton backActionButton;
    public final ImageButton forwardActionButton;
    /**
     * The four listeners are created once in the constructor, each with its own position code that
     * onItemClick switches on.
     */
    @Nullable
    public final View.OnClickListener actionListener;
    @Nullable
    public final View.OnClickListener goForwardListener;
    @Nullable
    public final View.OnClickListener reloadListener;
    @Nullable
    public final View.OnClickListener goBackListener;

    static {
        viewIndexMap.put(Ids.webCloseButton, 8);
        viewIndexMap.put(Ids.webMenuButton, 9);
        viewIndexMap.put(Ids.webContainer, 10);
    }

    public WebContentBindingImpl(@NonNull DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, includedLayouts, viewIndexMap));
    }

    public WebContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, matching LiveData slots 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(
                bindingComponent,
                root,
                3,
                (FrameLayout) bindings[10],
                (ImageButton) bindings[8],
                (ImageButton) bindings[9],
                (ImageButton) bindings[3],
                (ImageButton) bindings[4],
                (LinearLayout) bindings[2],
                (WebView) bindings[7]
        );

        // The views in slots 0, 1, 5 and 6 are not passed to the superclass, so this class keeps
        // its own references to them.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.controlsLayout = (ConstraintLayout) bindings[1];
        this.controlsLayout.setTag(null);
        this.backActionButton = (ImageButton) bindings[5];
        this.backActionButton.setTag(null);
        this.forwardActionButton = (ImageButton) bindings[6];
        this.forwardActionButton.setTag(null);
        this.backButton.setTag(null);
        this.forwardButton.setTag(null);
        this.toolbarLayout.setTag(null);
        this.webView.setTag(null);

        setRootTag(root);
        this.actionListener = new PositionClickListener(this, 4);
        this.goForwardListener = new PositionClickListener(this, 2);
        this.reloadListener = new PositionClickListener(this, 3);
        this.goBackListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Routes clicks by position code: 1 goes back in the WebView, 2 goes forward, 3 reloads, and 4
     * calls check on the current view model, doing nothing if none is set.
     */
    @Override
    public final void onItemClick(int position, View view) {
        switch (position) {
            case 1: {
                if (this.webView != null) {
                    this.webView.goBack();
                }
                break;
            }
            case 2: {
                if (this.webView != null) {
                    this.webView.goForward();
                }
                break;
            }
            case 3: {
                if (this.webView != null) {
                    this.webView.reload();
                }
                break;
            }
            case 4:
                ScreenStateViewModel viewModelObj = this.viewModel;
                boolean viewModel = viewModelObj != null;
                if (viewModel) {
                    viewModelObj.check();
                }
                break;
        }
    }

    @Override
    public void executeBindings() {
        long dirtySnapshot;
        synchronized (this) {
            dirtySnapshot = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ScreenStateViewModel viewModel = this.viewModel;

        String titleText = null;
        int backVisibility = 0;
        int forwardVisibility = 0;

        // 31 is the union of all five bits. Each inner mask adds bits 8 and 16 to one LiveData
        // bit, so a change to the title LiveData alone (bit 1) passes 25 but not 26 or 28, and
        // updates only the WebView.
        if ((dirtySnapshot & 31L) != 0L) {
            if ((dirtySnapshot & 25L) != 0L) {
                LiveData<String> title = viewModel != null ? viewModel.getText() : null;
                // Registering slot 0 on the current LiveData makes its later changes arrive in
                // onFieldChange; with no view model the registration is given null.
                this.updateLiveDataRegistration(0, title);
                if (title != null) {
                    titleText = title.getValue();
                }
            }

            if ((dirtySnapshot & 26L) != 0L) {
                LiveData<Boolean> toolbarVisible = viewModel != null ? viewModel.getVisibility() : null;
                this.updateLiveDataRegistration(1, toolbarVisible);

                // safeUnbox turns a missing value into false, so a null view model or an unset
                // LiveData makes the toolbar GONE.
                boolean toolbarValue = ViewDataBinding.safeUnbox(toolbarVisible != null ? toolbarVisible.getValue() : null);
                if ((dirtySnapshot & 26L) != 0L) {
                    dirtySnapshot |= toolbarValue ? 256L : 128L;
                }
                backVisibility = toolbarValue ? View.VISIBLE : View.GONE;
            }

            if ((dirtySnapshot & 28L) != 0L) {
                LiveData<Boolean> ready = viewModel != null ? viewModel.getReady() : null;
                this.updateLiveDataRegistration(2, ready);

                boolean readyValue = ViewDataBinding.safeUnbox(ready != null ? ready.getValue() : null);
                if ((dirtySnapshot & 28L) != 0L) {
                    dirtySnapshot |= readyValue ? 64L : 32L;
                }
                forwardVisibility = readyValue ? View.VISIBLE : View.GONE;
            }
        }

        // Each view is written only when its own source, a new view model or invalidateAll is
        // dirty.
        if ((dirtySnapshot & 28L) != 0L) {
            this.controlsLayout.setVisibility(forwardVisibility);
        }
        // Listener wiring does not depend on the view model, so it runs only on bit 16.
        // backActionButton gets reload code 3 and forwardActionButton gets check code 4, while
        // backButton and forwardButton navigate back and forward.
        if ((dirtySnapshot & 16L) != 0L) {
            this.backActionButton.setOnClickListener(this.reloadListener);
            this.forwardActionButton.setOnClickListener(this.actionListener);
            this.backButton.setOnClickListener(this.goBackListener);
            this.forwardButton.setOnClickListener(this.goForwardListener);
        }
        if ((dirtySnapshot & 26L) != 0L) {
            this.toolbarLayout.setVisibility(backVisibility);
        }
        if ((dirtySnapshot & 25L) != 0L) {
            // The text LiveData's value goes to setWebDataUrl, so null reaches the adapter when
            // the view model or its value is missing.
            CommonBindingAdapterKt.setWebDataUrl(this.webView, titleText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the text, 1 for
        // toolbar visibility and 2 for the controls layout's visibility. Any other slot reports no
        // change.
        switch (localFieldId) {
            case 0:
                return this.onTitleChanged((LiveData<String>) object, fieldId);
            case 1:
                return this.onToolbarVisibleChanged((LiveData<Boolean>) object, fieldId);
            case 2:
                return this.onNavigationVisibleChanged((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Only the catch-all field id marks bit 1, and returning true tells the library to schedule a
     * rebind; the next two handlers do the same for bits 2 and 4.
     */
    public final boolean onTitleChanged(LiveData<String> liveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) { this.dirtyFlags |= 1L; }
            return true;
        }
        return false;
    }

    public final boolean onToolbarVisibleChanged(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) { this.dirtyFlags |= 2L; }
            return true;
        }
        return false;
    }

    public final boolean onNavigationVisibleChanged(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) { this.dirtyFlags |= 4L; }
            return true;
        }
        return false;
    }

    /**
     * Accepts only the viewModel id and casts the value; any other id returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean updated;
        switch (variableId) {
            case BindingVariables.viewModel:
                updated = true;
                this.setViewModel((ScreenStateViewModel) value);
                break;
            default:
                updated = false;
        }
        return updated;
    }

    /**
     * Setting bit 8 makes the next pass re-read all three LiveData values from the new view model
     * and move the registrations to them. Null is accepted and leaves both layouts GONE.
     */
    public void setViewModel(@Nullable ScreenStateViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }
}
