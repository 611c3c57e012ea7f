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

/**
 * Base for the payment-transaction layout: seven included bindings, a root, title, progress bar
 * and content group, plus seven bindable variables set through subclasses.
 */
public abstract class PaymentTransactionBinding2
  extends ViewDataBinding
{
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
   * All variables are nullable. Six are Boolean, and transactionRequest is a
   * PaymentTransactionRequestModel.
   */
  @Nullable
  @Bindable
  public Boolean mLoading;
  @Nullable
  @Bindable
  public Boolean mEnabled;
  @Nullable
  @Bindable
  public Boolean mConfirmed;
  @Nullable
  @Bindable
  public Boolean mExpanded;
  @Nullable
  @Bindable
  public Boolean mHasError;
  @Nullable
  @Bindable
  public PaymentTransactionRequestModel mTransactionRequest;
  @Nullable
  @Bindable
  public Boolean mChecked;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final TextView titleText;
  
  /**
   * The argument order differs from the field order: summaryBinding comes first and progressBar
   * last, and subclasses must follow it.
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
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  @Deprecated
  public static PaymentTransactionBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
  {
    // The cast assumes payment_transaction inflates into a subclass of this type; otherwise it
    // throws ClassCastException.
    return (PaymentTransactionBinding2)ViewDataBinding.inflateInternal(inflater, dq.R.layout.payment_transaction, root, attachToRoot, component);
  }
  
  /**
   * Returns the field as is, which may be null.
   */
  @Nullable
  public Boolean getConfirmed()
  {
    return this.mConfirmed;
  }
  
  public abstract void setLoading(@Nullable Boolean loading);
  

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }
  public abstract void setTransactionRequest(@Nullable PaymentTransactionRequestModel transactionRequest);
  

  @Nullable
  public PaymentTransactionRequestModel getTransactionRequest() {
    return mTransactionRequest;
  }
  public abstract void setEnabled(@Nullable Boolean enabled);
  

  @Nullable
  public Boolean getEnabled() {
    return mEnabled;
  }
  public abstract void setConfirmed(@Nullable Boolean confirmed);
  
  public abstract void setExpanded(@Nullable Boolean expanded);
  

  @Nullable
  public Boolean getExpanded() {
    return mExpanded;
  }
  public abstract void setHasError(@Nullable Boolean hasError);
  

  @Nullable
  public Boolean getHasError() {
    return mHasError;
  }
  public abstract void setChecked(@Nullable Boolean checked);

  @Nullable
  public Boolean getChecked() {
    return mChecked;
  }
}
