package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.userframework.model.database.ReceiptItem;

/**
 * Holds the receipt's label, the container its rows are added to, and the guideline they align
 * on. The item variable is set through a subclass.
 */
public abstract class ReceiptItemBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout itemsContainer;

  @NonNull
  public final TextView labelText;

  @Bindable
  protected ReceiptItem mItem;

  public ReceiptItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, LinearLayout itemsContainer, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.itemsContainer = itemsContainer;
    this.labelText = labelText;
  }

  public abstract void setItem(@Nullable ReceiptItem item);

  @Nullable
  public ReceiptItem getItem() {
    return mItem;
  }
}
