/*
 * Declares view references and four bindable inputs for a transaction summary: a transaction item,
 * left and right amounts, and an expanded flag. Setters are abstract, so a concrete subclass
 * decides how a new value is stored and rebound. The getters here just return the backing fields.
 * inflate builds the points_transaction_details_screen layout and returns it typed as this
 * binding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;
import model.Amount;
import com.ralsator.android.userframework.model.database.TransactionItem;
import com.ralsator.android.userframework.ui.transactionviews.TransactionDetailDataView;

public abstract class TransactionSummaryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TransactionDetailDataView detailView;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final TransactionDetailDataView lastDetailView;

  @Bindable
  public TransactionItem mTransactionItem;

  @Bindable
  public Amount mLeftDetail;

  @Bindable
  public Amount mRightDetail;

  /**
   * A boxed Boolean, so null is a distinct state from false and readers must handle it.
   */
  @Bindable
  public Boolean mExpanded;

  public TransactionSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageFirst, ImageView imageSecond, RelativeLayout rootLayout,
      LinearLayout contentLayout, TransactionDetailDataView detailView, TextView firstLabel,
      TextView secondLabel, TextView thirdLabel, TransactionDetailDataView lastDetailView) {
    // Passes the observable-slot count to ViewDataBinding before the nine view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.detailView = detailView;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.lastDetailView = lastDetailView;
  }

  /**
   * getTransactionItem returns mTransactionItem directly, so it reports only what an
   * implementation of this setter writes to that field.
   */
  public abstract void setTransactionItem(@Nullable TransactionItem transactionItem);


  @Nullable
  public TransactionItem getTransactionItem() {
    return mTransactionItem;
  }
  public abstract void setLeftDetail(@Nullable Amount leftDetail);


  @Nullable
  public Amount getLeftDetail() {
    return mLeftDetail;
  }
  public abstract void setRightDetail(@Nullable Amount rightDetail);


  @Nullable
  public Amount getRightDetail() {
    return mRightDetail;
  }
  public abstract void setExpanded(@Nullable Boolean expanded);


  @Nullable
  public Boolean getExpanded() {
    return mExpanded;
  }
  @NonNull
  public static TransactionSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransactionSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root, which may be
    // null, only supplies layout params.
    return ViewDataBinding.<TransactionSummaryBinding>inflateInternal(inflater, app.resources.LayoutIds.points_transaction_details_screen, root, attachToRoot, component);
  }
}
