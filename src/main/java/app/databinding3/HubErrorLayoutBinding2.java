/*
 * Pushes the view model's error display into the title, message and retry views, and sends retry
 * taps back to the view model. Setters and LiveData changes only set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes those bits, re-reads errorDisplay, registers it
 * again as local field 0 and rewrites all four view properties.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.ralsator.android.BR;
import com.ralsator.android.cysalio.viewmodels.DealsHubViewModel;
import com.ralsator.android.generated.callback.ClickCallback;

/**
 * Binding of hub_error_layout. Local field 0 observes viewModel.errorDisplay. Bits are 0x1 that
 * LiveData, 0x2 viewModel and 0x4 full rebind. The retry button asks the view model to reload the
 * sources that failed; it is shown only while the error allows a retry.
 */
public class HubErrorLayoutBinding2 extends HubErrorLayoutBinding implements ClickCallback.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final LinearLayout mboundView0;

  @Nullable
  public final View.OnClickListener mCallback1;

  public long mDirtyFlags = -1L;

  public HubErrorLayoutBinding2(DataBindingComponent bindingComponent, View root) {
    // Four slots: the root and the three tagged views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  /**
   * bindings holds the views that mapBindings found: index 0 is the root LinearLayout, and 1 to 3
   * are the title, message and retry button. The 1 passed to super reserves the one LiveData slot.
   */
  public HubErrorLayoutBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (MaterialButton) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleText.setTag(null);
    this.messageText.setTag(null);
    this.retryButton.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickCallback(this, 1);
    // Runs after mCallback1 is set, so the 0x4 pass it schedules attaches a non-null listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigned, not ORed: 0x4 alone passes both the 0x7 and the 0x4 test in executeBindings, so
      // earlier bits add nothing.
      mDirtyFlags = 0x4L;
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((DealsHubViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DealsHubViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x2 falls inside the 0x7 test, so a new view model re-reads errorDisplay and moves the
      // observation to its LiveData.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelErrorDisplay((LiveData<DealsHubViewModel.ErrorDisplayModel>) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeViewModelErrorDisplay(LiveData<DealsHubViewModel.ErrorDisplayModel> ViewModelErrorDisplay, int fieldId) {
    // Only BR._all, which a LiveData value change reports, marks 0x1. Returning true makes the
    // base request a rebind.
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
    synchronized(this) {
      // Reading and clearing the bits under one lock means a change during this pass sets new bits
      // and gets a later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DealsHubViewModel viewModel = mViewModel;
    DealsHubViewModel.ErrorDisplayModel errorDisplay = null;
    String errorTitle = null;
    CharSequence errorDescription = null;
    String errorButtonText = null;
    int retryVisibility = View.GONE;

    // Example: setViewModel leaves 0x2, and 0x2 & 0x7 = 0x2, so the branch runs. A new binding
    // holds 0x4, which enters here and also at the listener test below.
    if ((dirtyFlags & 0x7L) != 0) {
      // read viewModel.errorDisplay
      LiveData<DealsHubViewModel.ErrorDisplayModel> errorDisplayLiveData = ((viewModel != null) ? viewModel.getErrorDisplay() : null);
      // A null LiveData, as when there is no view model, drops the earlier observation in slot 0.
      updateLiveDataRegistration(0, errorDisplayLiveData);
      errorDisplay = ((errorDisplayLiveData != null) ? errorDisplayLiveData.getValue() : null);
      if (errorDisplay != null) {
        errorTitle = errorDisplay.getTitleString();
        errorDescription = errorDisplay.getDescriptionText();
        errorButtonText = errorDisplay.getButtonText();
        // read !viewModel.isNoRetryOption(errorDisplay.retryOption)
        if (viewModel != null && !viewModel.isNoRetryOption(errorDisplay.getRetryOption())) {
          retryVisibility = View.VISIBLE;
        }
      }
      // These writes also run with a null errorDisplay, so old error texts become null and the
      // button stays GONE.
      TextViewBindingAdapter.setText(this.titleText, errorTitle);
      TextViewBindingAdapter.setText(this.messageText, errorDescription);
      TextViewBindingAdapter.setText(this.retryButton, errorButtonText);
      this.retryButton.setVisibility(retryVisibility);
    }
    // mCallback1 never changes, so the listener is attached only on a full invalidate.
    if ((dirtyFlags & 0x4L) != 0) {
      this.retryButton.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    DealsHubViewModel viewModel = mViewModel;
    if (viewModel != null) {
      // sourceId is not checked because mCallback1, with id 1, is the only callback this binding
      // creates.
      viewModel.refreshErrorAPI();
    }
  }
}
