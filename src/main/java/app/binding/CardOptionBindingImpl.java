/*
 * Binds an option card's selected flag to its colours and icon. Setters record what changed as a
 * bit in pendingFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock. When bit 0x2 (selected changed) or 0x4 (full refresh) is set, it picks the
 * selected or unselected title colour, subtitle colour and icon drawable. highlighted is accepted
 * and stored but does not affect any view here.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.BR;
import app.fuel.res.ColorIds;
import app.res.DrawableIds;
import androidx.appcompat.content.res.AppCompatResources;

public class CardOptionBindingImpl extends CardOptionBinding {

  public static final ViewDataBinding.IncludedLayouts includes = null;

  public static final android.util.SparseIntArray viewIdsMap = null;

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4 before a
   * binding pass reads it.
   */
  public long pendingFlags = -1L;

  public CardOptionBindingImpl(DataBindingComponent _bindingComponent,
      View root) {
    // Maps the layout into four slots, which the next constructor casts: 0 container, 1 icon, 2
    // subtitle, 3 title.
    this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 4, includes, viewIdsMap));
  }

  public CardOptionBindingImpl(DataBindingComponent _bindingComponent, View root,
      Object[] bindings) {
    super(_bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
        (android.widget.TextView) bindings[3],
        (android.widget.ImageView) bindings[1],
        (android.widget.TextView) bindings[2]);
    this.container.setTag(null);
    this.titleView.setTag(null);
    this.iconView.setTag(null);
    this.subtitleView.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass sets colours and icon even if selected is never
    // assigned; with selected null that pass uses the unselected resources.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        pendingFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (pendingFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Unknown ids return false so the caller can tell the variable does not belong here; a
    // non-Boolean value for a known id fails the cast.
    if (BR.highlighted == variableId) {
      setHighlighted((java.lang.Boolean) variable);
    } else if (BR.selected == variableId) {
      setSelected((java.lang.Boolean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHighlighted(Boolean highlighted) {
    // Only stores the value: no dirty bit is set and no rebind is requested.
    this.highlighted = highlighted;
  }

  @Override
  public void setSelected(Boolean selected) {
    this.selected = selected;
    synchronized(this) {
      // Bit 0x2 is set before the rebind request so executeBindings, which zeroes the word, sees
      // that selected changed.
      pendingFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.selected);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return false;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing the flags inside one lock means a setter running during this pass sets
      // its bit on the fresh word and is handled on the next pass instead of being lost.
      dirtyFlags = pendingFlags;
      pendingFlags = 0;
    }
    android.graphics.drawable.Drawable iconViewAndroidDrawableSelectedDrawableIconViewAndroidDrawableNotSelectedDrawableIconView = null;
    java.lang.Boolean selected = this.selected;
    boolean selectedSafeUnbox = false;
    int subtitleViewJavaLangObjectNullableSubtitleViewAndroidColorSelectedTextHintColorSubtitleViewAndroidColorNotSelectedTextHintSubtitleViewAndroidColorSelectedAccentColorUnboxinttype_subtitle_texflag0_HINT_FLAG = 0;
    int selectedTextColor = 0;

    // Mask 0x6 covers a selected change (0x2) and a full refresh (0x4); after construction the
    // flags are 0x4, so 0x4 & 0x6 is nonzero and all three views are set.
    if ((dirtyFlags & 0x6L) != 0) {



      // read Unbox(selected)
      selectedSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(selected);
      if ((dirtyFlags & 0x6L) != 0) {
        if (selectedSafeUnbox) {
          dirtyFlags |= 0x10L;
          dirtyFlags |= 0x40L;
          dirtyFlags |= 0x100L;
        } else {
          dirtyFlags |= 0x8L;
          dirtyFlags |= 0x20L;
          dirtyFlags |= 0x80L;
        }
      }

        // Example: selected true gives option_icon_selected, subtitle_selected and title_selected;
        // false or null gives the three unselected resources.
        iconViewAndroidDrawableSelectedDrawableIconViewAndroidDrawableNotSelectedDrawableIconView = AppCompatResources.getDrawable(iconView.getContext(), selectedSafeUnbox ? DrawableIds.option_icon_selected : DrawableIds.option_icon_unselected);
        subtitleViewJavaLangObjectNullableSubtitleViewAndroidColorSelectedTextHintColorSubtitleViewAndroidColorNotSelectedTextHintSubtitleViewAndroidColorSelectedAccentColorUnboxinttype_subtitle_texflag0_HINT_FLAG = androidx.databinding.ViewDataBinding.getColorFromResource(subtitleView, selectedSafeUnbox ? ColorIds.subtitle_selected : ColorIds.subtitle_unselected);
        if(selectedSafeUnbox) {
            selectedTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(titleView, ColorIds.title_selected);
        }
        else {
            selectedTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(titleView, ColorIds.title_unselected);
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      this.titleView.setTextColor(selectedTextColor);
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, iconViewAndroidDrawableSelectedDrawableIconViewAndroidDrawableNotSelectedDrawableIconView);
      this.subtitleView.setTextColor(subtitleViewJavaLangObjectNullableSubtitleViewAndroidColorSelectedTextHintColorSubtitleViewAndroidColorNotSelectedTextHintSubtitleViewAndroidColorSelectedAccentColorUnboxinttype_subtitle_texflag0_HINT_FLAG);
    }
  }
}
