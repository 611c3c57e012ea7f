/*
 * Declares the typed views and six nested bindings of the payment_widget layout, together with
 * seven nullable bindable values. Six of them are Boolean flags (loading, button enabled,
 * confirmed, retry, error and cancelled) and one is the transaction request model. Each value has
 * an abstract setter supplied by a concrete subclass and a getter that returns the stored field.
 * Callers inflate through the static methods and then drive the widget by calling the setters.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.garretec.widget.models.PaymentTransactionRequestModel;

public abstract class PaymentTransactionBinding2
  extends ViewDataBinding
{
  /**
   * The nested bindings are typed as abstract bases, so any subclass can be supplied here.
   * StatusRowBinding, for example, fits ImageTextBaseBinding, and CheckedRowBinding fits
   * ToggleRowBinding.
   */
  @NonNull
  public final ImageTextBaseBinding summaryBinding;
  @NonNull
  public final TransactionBindingBase bottomBinding;
  @NonNull
  public final Group contentGroup;
  @NonNull
  public final IconLabelBinding feeBinding;
  @NonNull
  public final TransactionRequestBinding footerBinding;
  @NonNull
  public final ToggleRowBinding checkedRowBinding;
  @NonNull
  public final TextBindingBase amountBinding;
  /**
   * All seven bindable fields are boxed and start as null. A caller unboxing a getter result
   * before the matching setter has run gets a NullPointerException.
   */
  @Nullable
  @Bindable
  public Boolean mLoadingVisible;
  @Nullable
  @Bindable
  public Boolean mButtonEnabled;
  @Nullable
  @Bindable
  public Boolean mConfirmed;
  @Nullable
  @Bindable
  public Boolean mRetryVisible;
  @Nullable
  @Bindable
  public Boolean mErrorVisible;
  @Nullable
  @Bindable
  public PaymentTransactionRequestModel mTransactionRequest;
  @Nullable
  @Bindable
  public Boolean mCancelled;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final TextView titleText;
  
  /**
   * The parameter order differs from the field order. A subclass must hand each slot to the
   * matching parameter, with the summary binding first and the progress bar last.
   */
  public PaymentTransactionBinding2(Object bindingComponent, View root, int localFieldCount, ImageTextBaseBinding summaryBinding, TextBindingBase amountBinding, TextView titleText, IconLabelBinding feeBinding, ToggleRowBinding checkedRowBinding, ConstraintLayout rootLayout, TransactionBindingBase bottomBinding, TransactionRequestBinding footerBinding, Group contentGroup, ProgressBar progressBar)
  {
    super(bindingComponent, root, localFieldCount);
    this.summaryBinding = summaryBinding;
    this.amountBinding = amountBinding;
    this.titleText = titleText;
    this.feeBinding = feeBinding;
    this.checkedRowBinding = checkedRowBinding;
    this.rootLayout = rootLayout;
    this.bottomBinding = bottomBinding;
    this.footerBinding = footerBinding;
    this.contentGroup = contentGroup;
    this.progressBar = progressBar;
  }
  
  @NonNull
  public static PaymentTransactionBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
  {
    // Delegates with the default DataBindingComponent, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  @Deprecated
  public static PaymentTransactionBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
  {
    // The cast assumes payment_widget inflates into a subclass of this type; otherwise it
    // throws ClassCastException.
    return (PaymentTransactionBinding2)ViewDataBinding.inflateInternal(inflater, app.resources.LayoutIds.PAYMENT_WIDGET, root, attachToRoot, component);
  }
  
  /**
   * Returns the last value given to setConfirmed, or null if it was never called; the other
   * getters below follow the same rule for their own setters.
   */
  @Nullable
  public Boolean getConfirmed()
  {
    return this.mConfirmed;
  }
  
  /**
   * Abstract, so the concrete binding decides how the value is recorded and applied to views.
   */
  public abstract void setLoadingVisible(@Nullable Boolean loadingVisible);
  

  @Nullable
  public Boolean getLoadingVisible() {
    return mLoadingVisible;
  }
  /**
   * Takes the model itself rather than a copy, and the same object is what getTransactionRequest
   * later returns if the subclass stores it in mTransactionRequest.
   */
  public abstract void setTransactionRequest(@Nullable PaymentTransactionRequestModel transactionRequest);
  

  @Nullable
  public PaymentTransactionRequestModel getTransactionRequest() {
    return mTransactionRequest;
  }
  public abstract void setButtonEnabled(@Nullable Boolean buttonEnabled);
  

  @Nullable
  public Boolean getButtonEnabled() {
    return mButtonEnabled;
  }
  public abstract void setConfirmed(@Nullable Boolean confirmed);
  
  public abstract void setRetryVisible(@Nullable Boolean retryVisible);
  

  @Nullable
  public Boolean getRetryVisible() {
    return mRetryVisible;
  }
  public abstract void setErrorVisible(@Nullable Boolean errorVisible);
  

  @Nullable
  public Boolean getErrorVisible() {
    return mErrorVisible;
  }
  public abstract void setCancelled(@Nullable Boolean cancelled);

  @Nullable
  public Boolean getCancelled() {
    return mCancelled;
  }
}
