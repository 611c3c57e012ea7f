/*
 * Drives the collection card from one FeedItemDBModel: title and subtitle text, visibility and
 * colors, the root's content description and the inner container's background. Each of the five
 * observable fields is watched as its own local field and owns one dirty bit: title 0x1, subtitle
 * 0x2, altText 0x4, titleFontColor 0x8, subtitleFontColor 0x10. A new item sets 0x20 and
 * invalidateAll sets 0x40. executeBindings re-reads and re-writes only the parts whose mask meets
 * a set bit, so a subtitle change leaves the title, colors and background alone.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.database.FeedItemDBModel;

import com.pelvitec.eleven.sevenwallet.binding.ObservableString;
import com.ralsator.android.binding.adapter.BindingAdapters;

public class FeedItemCollectionBindingImpl extends FeedItemCollectionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the RecyclerView is located by id, into slot 4; the other four views are located by tag
    // in slots 0 to 3.
    sViewsWithIds.put(R.id.recycleview_collection_level, 4);
  }

  // bit flags marking which bindings must be re-evaluated; all set until the first pass
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FeedItemCollectionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: 0 root container, 1 background container, 2 title, 3 subtitle, 4 the
    // RecyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FeedItemCollectionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Five observed local fields, numbered 0 to 4 to match the cases onFieldChange switches on.
    super(bindingComponent, root, 5
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.backgroundContainer.setTag(null);
    this.container.setTag(null);
    this.subTitle.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // invalidateAll sets 0x40, a bit every mask below includes, so the first pass binds every
    // view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x40L;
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
    if (82 == variableId) {
      setFeedItem((com.ralsator.android.models.database.FeedItemDBModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFeedItem(@Nullable FeedItemDBModel FeedItem) {
    this.mFeedItem = FeedItem;
    synchronized(this) {
      // 0x20 is in every mask below, so a new item re-reads all five fields and re-applies the
      // background.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(82);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration in executeBindings, and each case sets
    // that field's own dirty bit.
    switch (localFieldId) {
      case 0 :
        return onChangeFeedItemTitle((ObservableString) object, fieldId);
      case 1 :
        return onChangeFeedItemSubtitle((ObservableString) object, fieldId);
      case 2 :
        return onChangeFeedItemAltText((ObservableString) object, fieldId);
      case 3 :
        return onChangeFeedItemTitleFontColor((ObservableString) object, fieldId);
      case 4 :
        return onChangeFeedItemSubtitleFontColor((ObservableString) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFeedItemTitle(ObservableString FeedItemTitle, int fieldId) {
    // Each handler below marks its bit only for field id 0; other ids return false and cause no
    // rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFeedItemSubtitle(ObservableString FeedItemSubtitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFeedItemAltText(ObservableString FeedItemAltText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFeedItemTitleFontColor(ObservableString FeedItemTitleFontColor, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFeedItemSubtitleFontColor(ObservableString FeedItemSubtitleFontColor, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags under the lock keeps bits set during this pass for the next
    // one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ralsator.android.models.database.FeedItemDBModel FeedItem = mFeedItem;
    int feedItemSubtitleTextViewVISIBILITYGONEVISIBLE = 0;
    java.lang.String feedItemTitleGet = null;
    int feedItemTitleTextViewVISIBILITYGONEVISIBLE = 0;
    java.lang.String feedItemAltTextString = null;
    java.lang.String feedItemTitleFontColorString = null;
    ObservableString feedItemTitleFontColor = null;
    ObservableString feedItemAltText = null;
    boolean feedItemSubtitleTextStringIsEmpty = false;
    boolean feedItemTitleTextStringIsEmpty = false;
    java.lang.String feedItemSubtitleFontColorString = null;
    ObservableString feedItemSubtitle = null;
    java.lang.String feedItemSubtitleTextStringGet = null;
    ObservableString feedItemSubtitleFontColor = null;
    ObservableString feedItemTitle = null;

    if ((dirtyFlags & 0x7fL) != 0) {
          // 0x61 means title (0x1), new item (0x20) or full invalidation (0x40); the subtitle, alt
          // text and color blocks follow with 0x62, 0x64, 0x68 and 0x70.
          if ((dirtyFlags & 0x61L) != 0) {



                    if (FeedItem != null) {
                      // read feedItem.title
                      feedItemTitle = FeedItem.title;
                    }
                    // Local field 0 tracks the current title, null included, so a replaced item's
                    // title stops reaching onFieldChange.
                    updateRegistration(0, feedItemTitle);


                    if (feedItemTitle != null) {
                      // read feedItem.title.get()
                      feedItemTitleGet = feedItemTitle.get();
                    }


                // read android.text.TextUtils.isEmpty(feedItem.title.get())
                feedItemTitleTextStringIsEmpty = android.text.TextUtils.isEmpty(feedItemTitleGet);
            if((dirtyFlags & 0x61L) != 0) {
              // isEmpty counts null and "" alike: a null item, null title or "" hides the title,
              // while "New" shows it.
              if(feedItemTitleTextStringIsEmpty) {
                    dirtyFlags |= 0x400L;
              }
              else {
                    dirtyFlags |= 0x200L;
              }
            }
                // read android.text.TextUtils.isEmpty(feedItem.title.get()) ? View.GONE : View.VISIBLE
                feedItemTitleTextViewVISIBILITYGONEVISIBLE = feedItemTitleTextStringIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
          if ((dirtyFlags & 0x62L) != 0) {



                    if (FeedItem != null) {
                      // read feedItem.subtitle
                      feedItemSubtitle = FeedItem.subtitle;
                    }
                    // Registering the subtitle as local field 1 pairs it with case 1 in
                    // onFieldChange and bit 0x2.
                    updateRegistration(1, feedItemSubtitle);


                    if (feedItemSubtitle != null) {
                      // read feedItem.subtitle.get()
                      feedItemSubtitleTextStringGet = feedItemSubtitle.get();
                    }


                // read android.text.TextUtils.isEmpty(feedItem.subtitle.get())
                feedItemSubtitleTextStringIsEmpty = android.text.TextUtils.isEmpty(feedItemSubtitleTextStringGet);
            if((dirtyFlags & 0x62L) != 0) {
              // Same rule as the title: an empty or missing subtitle becomes GONE, so its row
              // takes no space.
              if(feedItemSubtitleTextStringIsEmpty) {
                    dirtyFlags |= 0x100L;
              }
              else {
                    dirtyFlags |= 0x80L;
              }
            }


                // read android.text.TextUtils.isEmpty(feedItem.subtitle.get()) ? View.GONE : View.VISIBLE
                feedItemSubtitleTextViewVISIBILITYGONEVISIBLE = feedItemSubtitleTextStringIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
          if ((dirtyFlags & 0x64L) != 0) {



                    if (FeedItem != null) {
                      // read feedItem.altText
                      feedItemAltText = FeedItem.altText;
                    }
                    // altText is local field 2, so a change to it rebinds only the content
                    // description (mask 0x64).
                    updateRegistration(2, feedItemAltText);


                    if (feedItemAltText != null) {
                      // read feedItem.altText.get()
                      feedItemAltTextString = feedItemAltText.get();
                    }
            }
          if ((dirtyFlags & 0x68L) != 0) {



                    if (FeedItem != null) {
                      // read feedItem.titleFontColor
                      feedItemTitleFontColor = FeedItem.titleFontColor;
                    }
                    // Local field 3, the title color, rebinds only under mask 0x68, so title text
                    // changes do not re-apply the color.
                    updateRegistration(3, feedItemTitleFontColor);


                    if (feedItemTitleFontColor != null) {
                      // read feedItem.titleFontColor.get()
                      feedItemTitleFontColorString = feedItemTitleFontColor.get();
                    }
            }
          if ((dirtyFlags & 0x70L) != 0) {



                    if (FeedItem != null) {
                      // read feedItem.subtitleFontColor
                      feedItemSubtitleFontColor = FeedItem.subtitleFontColor;
                    }
                    // Local field 4, the subtitle color, bit 0x10, mask 0x70.
                    updateRegistration(4, feedItemSubtitleFontColor);


                    if (feedItemSubtitleFontColor != null) {
                      // read feedItem.subtitleFontColor.get()
                      feedItemSubtitleFontColorString = feedItemSubtitleFontColor.get();
                    }
            }
    }
    // The background adapter receives the whole item, so it runs only on a new item or full
    // invalidation. A lone titleFontColor change (0x8) gives 0x8 & 0x60 = 0 and leaves the
    // background as it was.
    if ((dirtyFlags & 0x60L) != 0) {

      BindingAdapters.setBackground(this.backgroundContainer, FeedItem);
    }
    if ((dirtyFlags & 0x64L) != 0) {

        // The content description is set only when getBuildSdkInt() reports 4 or more; otherwise
        // the alt text is read but not applied.
        if (getBuildSdkInt() >= 4) {
            this.container.setContentDescription(feedItemAltTextString);
        }
    }
    if ((dirtyFlags & 0x62L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitle, feedItemSubtitleTextStringGet);
      // Text and visibility go together, so an emptied subtitle is cleared and hidden in one pass.
      this.subTitle.setVisibility(feedItemSubtitleTextViewVISIBILITYGONEVISIBLE);
    }
    if ((dirtyFlags & 0x70L) != 0) {

            // Passes the subtitle color string, null when the item or field is null, to
            // BindingAdapters.setTextColor together with the feed_item_subtitle_text_color
            // resource color looked up against subTitle.
            BindingAdapters.setTextColor(this.subTitle, feedItemSubtitleFontColorString, getColorFromResource(this.subTitle, R.color.feed_item_subtitle_text_color));
    }
    if ((dirtyFlags & 0x61L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, feedItemTitleGet);
      this.title.setVisibility(feedItemTitleTextViewVISIBILITYGONEVISIBLE);
    }
    if ((dirtyFlags & 0x68L) != 0) {

            // The same pairing for the title, using feed_item_title_text_color; it runs on bit
            // 0x8, a new item or invalidation, not on title text changes.
            BindingAdapters.setTextColor(this.title, feedItemTitleFontColorString, getColorFromResource(this.title, R.color.feed_item_title_text_color));
    }
  }
}
