/*
 * Declares the abstract data-binding base for the instore_purchase_details_screen layout. It holds
 * final view references, ten bindable variables and inflate methods that build a concrete
 * subclass. Every bindable variable is paired with an abstract setter and with a getter that
 * returns the public field directly. Reads therefore reflect either the last setter call or a
 * direct field write. The two Boolean flags are boxed and can hold null, and every setter is
 * marked @Nullable.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import com.ralsator.android.userframework.model.database.TransactionItem;
import com.ralsator.android.userframework.ui.transactionviews.TransactionDetailDataView;
import com.ralsator.android.userframework.ui.transactionviews.TransactionReceiptView;
import com.ralsator.android.userframework.viewmodel.TransactionHistoryDetailsViewModel;

import model.Amount;
import model.DetailRow;

import java.util.List;

/**
 * Base for the in-store purchase details screen: the store, payment, points, deals and savings
 * blocks, the receipt and its totals. TransactionHistoryDetailsBindingImpl passes the views in
 * this constructor's order.
 */
public abstract class InStorePurchaseDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Guideline receiptGuideline;
  @NonNull
  public final ImageView closeButton;
  @NonNull
  public final ImageView transactionIcon;
  @NonNull
  public final View divider;
  @NonNull
  public final TextView dateText;
  @NonNull
  public final TextView totalText;
  @NonNull
  public final TextView subtotalText;
  @NonNull
  public final TextView receiptTitle;
  @NonNull
  public final TextView salesTaxText;
  @NonNull
  public final TextView pointsText;
  @NonNull
  public final TextView storeText;
  /**
   * cashbackDetail, pointsDetail, feeDetail, tipDetail and totalDetail share the
   * TransactionDetailDataView type, so the compiler cannot catch two of them being swapped in the
   * constructor.
   */
  @NonNull
  public final TransactionDetailDataView cashbackDetail;
  @NonNull
  public final TextView cashbackText;
  @NonNull
  public final TextView feeText;
  @NonNull
  public final TransactionDetailDataView pointsDetail;
  @NonNull
  public final TransactionDetailDataView feeDetail;
  /**
   * The only TransactionReceiptView in this binding.
   */
  @NonNull
  public final TransactionReceiptView receiptView;
  @NonNull
  public final TransactionDetailDataView tipDetail;
  @NonNull
  public final TransactionDetailDataView totalDetail;
  /**
   * Bindable fields are public and start out null, since the constructor assigns only views.
   */
  @Bindable
  public TransactionHistoryDetailsViewModel mViewModel;
  @Bindable
  public Amount mCashbackAmount;
  @Bindable
  public TransactionItem mTransactionItem;
  @Bindable
  public List<DetailRow> mItems;
  /**
   * Boxed, so a reader must check for null before unboxing to boolean; the same holds for
   * mShowReceipt.
   */
  @Bindable
  public Boolean mShowDetails;
  @Bindable
  public Boolean mShowReceipt;
  @Bindable
  public Amount mFeeAmount;
  @Bindable
  public Amount mTipAmount;
  @Bindable
  public Amount mTotalAmount;
  @Bindable
  public Amount mPointsAmount;

  /**
   * The _localFieldCount argument is handed to ViewDataBinding unchanged. The 19 views then follow
   * in a fixed order that the subclass must match.
   */
  public InStorePurchaseDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline receiptGuideline,
      ImageView closeButton,
      ImageView transactionIcon,
      View divider,
      TextView dateText,
      TextView totalText,
      TextView subtotalText,
      TextView receiptTitle,
      TextView salesTaxText,
      TextView pointsText,
      TextView storeText,
      TransactionDetailDataView cashbackDetail,
      TextView cashbackText,
      TextView feeText,
      TransactionDetailDataView pointsDetail,
      TransactionDetailDataView feeDetail,
      TransactionReceiptView receiptView,
      TransactionDetailDataView tipDetail,
      TransactionDetailDataView totalDetail) {
    // The super call must come first in Java, and each final view field is then assigned exactly
    // once below.
    super(_bindingComponent, _root, _localFieldCount);
    this.receiptGuideline = receiptGuideline;
    this.closeButton = closeButton;
    this.transactionIcon = transactionIcon;
    this.divider = divider;
    this.dateText = dateText;
    this.totalText = totalText;
    this.subtotalText = subtotalText;
    this.receiptTitle = receiptTitle;
    this.salesTaxText = salesTaxText;
    this.pointsText = pointsText;
    this.storeText = storeText;
    this.cashbackDetail = cashbackDetail;
    this.cashbackText = cashbackText;
    this.feeText = feeText;
    this.pointsDetail = pointsDetail;
    this.feeDetail = feeDetail;
    this.receiptView = receiptView;
    this.tipDetail = tipDetail;
    this.totalDetail = totalDetail;
  }

  public abstract void setViewModel(@Nullable TransactionHistoryDetailsViewModel viewModel);

  @Nullable
  public TransactionHistoryDetailsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setCashbackAmount(@Nullable Amount cashbackAmount);

  @Nullable
  public Amount getCashbackAmount() {
    return mCashbackAmount;
  }

  public abstract void setTransactionItem(@Nullable TransactionItem transactionItem);

  @Nullable
  public TransactionItem getTransactionItem() {
    return mTransactionItem;
  }

  /**
   * Takes a java.util.List of DetailRow elements; getItems returns the mItems reference itself,
   * and no copy is made in this class.
   */
  public abstract void setItems(@Nullable List<DetailRow> items);

  @Nullable
  public List<DetailRow> getItems() {
    return mItems;
  }

  /**
   * The two show flags are set by separate calls, and nothing in this class ties one to the other.
   */
  public abstract void setShowDetails(@Nullable Boolean showDetails);

  @Nullable
  public Boolean getShowDetails() {
    return mShowDetails;
  }

  public abstract void setShowReceipt(@Nullable Boolean showReceipt);

  @Nullable
  public Boolean getShowReceipt() {
    return mShowReceipt;
  }

  public abstract void setFeeAmount(@Nullable Amount feeAmount);

  @Nullable
  public Amount getFeeAmount() {
    return mFeeAmount;
  }

  public abstract void setTipAmount(@Nullable Amount tipAmount);

  @Nullable
  public Amount getTipAmount() {
    return mTipAmount;
  }

  public abstract void setTotalAmount(@Nullable Amount totalAmount);

  @Nullable
  public Amount getTotalAmount() {
    return mTotalAmount;
  }

  public abstract void setPointsAmount(@Nullable Amount pointsAmount);

  @Nullable
  public Amount getPointsAmount() {
    // Returns the field directly; it is null until a points amount is stored.
    return mPointsAmount;
  }

  @NonNull
  public static InStorePurchaseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InStorePurchaseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards root and attachToRoot unchanged; LayoutInflater adds the view to root only when
    // root is non-null and attachToRoot is true.
    return ViewDataBinding.<InStorePurchaseDetailsBinding>inflateInternal(inflater, LayoutIds.instore_purchase_details_screen, root, attachToRoot, component);
  }
}
