/*
 * Typed binding base for a delivery section item row. It holds final references to the row's
 * views, assigned once by the subclass constructor, and two bindable inputs: the section content
 * item and an error drawable id. The setters are abstract and implemented by the concrete binding,
 * and the getters return the stored fields. The static inflate helpers build the binding for the
 * section content layout through the data binding runtime.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import com.ralsator.android.secommon.view.customViews.DrawPorterDuffViewDelivery;
import com.ralsator.android.sedatalayer.models.database.SectionContentItemDBModel;

public abstract class SectionContentItemBinding extends ViewDataBinding {
  public final ConstraintLayout contentLayout;

  public final ConstraintLayout containerLayout;

  public final DrawPorterDuffViewDelivery thumbnailView;

  public final Guideline topGuideline;

  public final RelativeLayout rowLayout;

  public final TextView priceView;

  public final TextView promosView;

  public final Guideline bottomGuideline;

  public final TextView detailsView;

  public final TextView nameView;

  /**
   * Source of the name, thumbnail, price, promos and size label. The whole model is also passed to
   * the size label adapter.
   */
  @Bindable
  public SectionContentItemDBModel mSectionContentItem;

  /**
   * Primitive int, so it reads 0 until set.
   */
  @Bindable
  public int mErrorDrawable;

  public SectionContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, ConstraintLayout containerLayout,
      DrawPorterDuffViewDelivery thumbnailView, Guideline topGuideline,
      RelativeLayout rowLayout, TextView priceView, TextView promosView, Guideline bottomGuideline,
      TextView detailsView, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.containerLayout = containerLayout;
    this.thumbnailView = thumbnailView;
    this.topGuideline = topGuideline;
    this.rowLayout = rowLayout;
    this.priceView = priceView;
    this.promosView = promosView;
    this.bottomGuideline = bottomGuideline;
    this.detailsView = detailsView;
    this.nameView = nameView;
  }

  public abstract void setSectionContentItem(SectionContentItemDBModel sectionContentItem);


  @Nullable
  public SectionContentItemDBModel getSectionContentItem() {
    return mSectionContentItem;
  }
  public abstract void setErrorDrawable(int errorDrawable);


  @Nullable
  public int getErrorDrawable() {
    return mErrorDrawable;
  }
  public static SectionContentItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the globally registered default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectionContentItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, the row gets root's layout parameters but is not added to it.
    return ViewDataBinding.<SectionContentItemBinding>inflateInternal(inflater, LayoutIds.sectionContentItem, root, attachToRoot, component);
  }
}
