/*
 * Writes the card view model's texts and colors, and the effects of the expanded flag, into the
 * feed item views. Each setter stores its value, ORs a dirty bit under the object lock, notifies
 * observers and requests a rebind. executeBindings then snapshots and clears the flags and runs
 * only the blocks whose bits are set. Text and color updates follow the view model bit or a full
 * invalidation. Visibility, padding and gravity updates follow the expanded bit or a full
 * invalidation.
 */
package app.binding3;

import android.view.View;

import app.barcode.ui.PointCardViewHolder;
import app.bindings.CommonBindingAdapterKt;
import app.fuel.res.BindingIds;
import app.fuel.res.ColorIds;
import app.resources.DimenIds;
import app.resources.ids.IdRes;
import app.ui.BindingAdaptersKt;

import com.ralsator.android.sedatalayer.models.database.FeedItemDBModel;

/**
 * Custom binding class for feed item.
 */
public class FeedItemBindingImpl extends FeedItemBinding {

  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // action_row is located by its id and stored in slot 9 of the bindings array.
    sViewsWithIds.put(IdRes.action_row, 9);
  }
  /**
   * divider exists only on this subclass. It is read from slot 6 and its visibility is switched
   * together with the expanded views.
   */
  public final View divider;

  public FeedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public FeedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots map to fields as 5 guideline, 0 container, 4 title, 2 contentLayout, 3 subtitle, 1
    // icon, 8 timestamp, 9 actionRow and 7 badge. Slot 6 is divider.
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (android.widget.TextView) bindings[7]
        );
    // These lines clear the tags of the tag-mapped views. actionRow was found through
    // sViewsWithIds and keeps its tag.
    this.guideline.setTag(null);
    this.container.setTag(null);
    this.divider = (View) bindings[6];
    this.divider.setTag(null);
    this.title.setTag(null);
    this.contentLayout.setTag(null);
    this.subtitle.setTag(null);
    this.icon.setTag(null);
    this.timestamp.setTag(null);
    this.badge.setTag(null);
    setRootTag(root);
    // This runs after every field is set and replaces the all-ones initial flags with the
    // invalidate-all bit.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x8 alone matches both the 0xa and the 0xc masks in executeBindings, so the next pass
      // rewrites every bound view.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Returns true for the three known ids. Any other id returns false and leaves the state
    // unchanged.
    if (BindingIds.item == variableId) {
      setFeedItem((FeedItemDBModel) variable);
    }
    else if (BindingIds.viewModel == variableId) {
      setViewModel((PointCardViewHolder.CardContentViewData) variable);
    }
    else if (BindingIds.expanded == variableId) {
      setExpanded((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the model without setting a dirty bit or requesting a rebind.
   */
  public void setFeedItem(FeedItemDBModel feedItem) {
    this.mFeedItem = feedItem;
  }
  @Override
  public void setViewModel(PointCardViewHolder.CardContentViewData viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // This bit falls under the 0xa mask only, so the change rewrites texts and colors but not
      // visibilities.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingIds.viewModel);
    super.requestRebind();
  }
  @Override
  public void setExpanded(Boolean expanded) {
    this.mExpanded = expanded;
    synchronized(this) {
      // This bit falls under the 0xc mask only, so the change rewrites visibility, padding and
      // gravity but not texts.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingIds.expanded);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The flags are copied and zeroed under the lock. A setter called during this pass then sets
      // fresh bits for the following pass, and those bits are not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String pointDescriptionColor = null;
    PointCardViewHolder.CardContentViewData viewModel = mViewModel;
    String walletDescriptionColor = null;
    float pointContentStartPadding = 0.0f;
    java.lang.String pointTitle = null;
    java.lang.String walletDescription = null;
    java.lang.String walletTitle = null;
    Boolean expanded = mExpanded;
    int viewModelWalletVisibility = 0;
    int expandedVisibility = 0;
    java.lang.String pointDescription = null;
    boolean expandedBoolean = false;
    java.lang.String pointTitleTitleColor = null;

    // 0xa is viewModel (0x2) plus invalidate-all (0x8). A null view model leaves every text and
    // color string null.
    if ((dirtyFlags & 0xaL) != 0) {



        if (viewModel != null) {
          // read viewModel.walletDescriptionColor
          walletDescriptionColor = viewModel.getWalletDescriptionColor();
          // read viewModel.pointTitle
          pointTitle = viewModel.getPointTitle();
          // read viewModel.walletDescription
          walletDescription = viewModel.getWalletDescription();
          // read viewModel.walletTitle
          walletTitle = viewModel.getWalletTitle();
          // read viewModel.pointDescription
          pointDescription = viewModel.getPointDescription();
          // read viewModel.pointDescriptionColor
          pointDescriptionColor = viewModel.getPointDescriptionColor();
          // read viewModel.titleColor
          pointTitleTitleColor = viewModel.getTitleColor();
        }
    }
    // 0xc is expanded (0x4) plus invalidate-all (0x8). safeUnbox turns a null Boolean into false,
    // so a null expanded flag is laid out as collapsed.
    if ((dirtyFlags & 0xcL) != 0) {



        expandedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(expanded);
        if ((dirtyFlags & 0xcL) != 0) {
          if (expandedBoolean) {
                  dirtyFlags |= 0x20L;
                  dirtyFlags |= 0x80L;
              dirtyFlags |= 0x200L;
          }
          else {
                  dirtyFlags |= 0x10L;
                  dirtyFlags |= 0x40L;
              dirtyFlags |= 0x100L;
          }
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(expanded) ? @dimen/points_view_points_expanded_margin_start : @dimen/points_view_points_default_margin_start
        pointContentStartPadding = expandedBoolean ? contentLayout.getResources().getDimension(DimenIds.points_view_points_expanded_margin_start) : contentLayout.getResources().getDimension(DimenIds.points_view_points_default_margin_start);
        // read androidx.databinding.ViewDataBinding.safeUnbox(expanded) ? View.VISIBLE : View.GONE
        expandedVisibility = expandedBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
        // read androidx.databinding.ViewDataBinding.safeUnbox(expanded) ? View.GONE : View.VISIBLE
        viewModelWalletVisibility = expandedBoolean ? android.view.View.GONE : android.view.View.VISIBLE;
    }
    // The text pairs are subtitle with pointTitle, timestamp with walletDescription, title with
    // pointDescription and badge with walletTitle. subtitle and badge both use titleColor.
    if ((dirtyFlags & 0xaL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, pointTitle);
      // The default_text color resource is resolved from the view on each pass. It is handed over
      // as the fallback together with the view model's color string.
      CommonBindingAdapterKt.setTextColorOrDefault(this.subtitle, pointTitleTitleColor, androidx.databinding.ViewDataBinding.getColorFromResource(this.subtitle, ColorIds.default_text));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timestamp, walletDescription);
      CommonBindingAdapterKt.setTextColorOrDefault(this.timestamp, walletDescriptionColor, androidx.databinding.ViewDataBinding.getColorFromResource(this.timestamp, ColorIds.default_text));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, pointDescription);
      CommonBindingAdapterKt.setTextColorOrDefault(this.title, pointDescriptionColor, androidx.databinding.ViewDataBinding.getColorFromResource(this.title, ColorIds.default_text));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badge, walletTitle);
      CommonBindingAdapterKt.setTextColorOrDefault(this.badge, pointTitleTitleColor, androidx.databinding.ViewDataBinding.getColorFromResource(this.badge, ColorIds.default_text));
    }
    // Example: setExpanded(true) gives flags 0x4, so the text block is skipped. This block then
    // makes guideline, divider, timestamp and badge VISIBLE, sets icon to GONE and applies the
    // expanded start padding. A value of false or null reverses each visibility and picks the
    // default padding.
    if ((dirtyFlags & 0xcL) != 0) {

      this.guideline.setVisibility(expandedVisibility);
      this.divider.setVisibility(expandedVisibility);
      // The padding was read with getDimension from contentLayout's resources, so it is already in
      // pixels.
      androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.contentLayout, pointContentStartPadding);
      BindingAdaptersKt.bindHeaderGravity(this.contentLayout, expandedBoolean);
      BindingAdaptersKt.bindPointsLayoutVisibility(this.contentLayout, expandedBoolean);
      this.icon.setVisibility(viewModelWalletVisibility);
      this.timestamp.setVisibility(expandedVisibility);
      this.badge.setVisibility(expandedVisibility);
    }
  }
  // dirty flags: 0x2 viewModel, 0x4 expanded, 0x8 invalidate all; higher bits record the expanded branch taken
  public long mDirtyFlags = 0xffffffffffffffffL;
}
