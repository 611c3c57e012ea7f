/*
 * Binds one wallet deal feed item to its views. From FeedItemData it follows the observable
 * contentData to a content model, whose observable expiration, image, description, title and
 * action message fill four text views and one image. A dirty mask guarded by this binding's lock
 * records changes: setFeedItemData sets 0x40, invalidateAll sets 0x80, and onFieldChange sets 0x1
 * to 0x20, one bit per observable. executeBindings takes and clears the mask, re-reads contentData
 * whenever any bit is set, then re-reads and re-registers only the nested fields whose group
 * matches, and finally writes those values to the views. A change to contentData itself sets 0x2,
 * which is in every field mask, so swapping the content model refreshes all five views.
 */
package com.ralsator.android.databinding;

import com.ralsator.android.binding.adapter.BindingAdapters;

import com.pelvitec.eleven.sevenwallet.binding.ObservableString;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsator.android.R;

public class FeedItemWalletDealBindingImpl extends FeedItemWalletDealBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // content_container has no binding expression, so it is found by id and stored at index 6.
        sViewsWithIds.put(R.id.content_container, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;

    public FeedItemWalletDealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 7 slots, indices 0 to 6, which the private constructor casts to the
        // view types the layout holds there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FeedItemWalletDealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of local observable ids, 0 to 5, one per observable handled in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 5 is the text view that shows the action message.
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.thumbnail.setTag(null);
        this.tvDesc.setTag(null);
        this.tvExpire.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Runs after every view is assigned; 0x80 is in every view-update mask, so the first pass
        // fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: 0x80 alone already selects every section.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones initial value, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 45 is accepted; other ids return false and change nothing.
        if (45 == variableId) {
            setFeedItemData((com.ralsator.android.models.database.FeedItemDBModel.FeedItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedItemData(@Nullable com.ralsator.android.models.database.FeedItemDBModel.FeedItemData FeedItemData) {
        // 0x40 is in every section mask, so a new data object re-reads contentData and every
        // nested field and moves all registrations to the new object.
        this.mFeedItemData = FeedItemData;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 1 is the ObservableField holding the content model, and the other ids are that
        // model's string observables; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFeedItemDataContentDataExpiration((com.pelvitec.eleven.sevenwallet.binding.ObservableString) object, fieldId);
            case 1 :
                return onChangeFeedItemDataContentData((androidx.databinding.ObservableField<com.ralsator.android.models.database.FeedItemDBModel.FeedItemData.ContentDataDBModel>) object, fieldId);
            case 2 :
                return onChangeFeedItemDataContentDataImage((com.pelvitec.eleven.sevenwallet.binding.ObservableString) object, fieldId);
            case 3 :
                return onChangeFeedItemDataContentDataDescription((com.pelvitec.eleven.sevenwallet.binding.ObservableString) object, fieldId);
            case 4 :
                return onChangeFeedItemDataContentDataTitle((com.pelvitec.eleven.sevenwallet.binding.ObservableString) object, fieldId);
            case 5 :
                return onChangeFeedItemDataContentDataActionMessage((com.pelvitec.eleven.sevenwallet.binding.ObservableString) object, fieldId);
        }
        return false;
    }
    /**
     * The handlers below follow the same pattern, with bits 0x2 to 0x20 for ids 1 to 5.
     */
    private boolean onChangeFeedItemDataContentDataExpiration(com.pelvitec.eleven.sevenwallet.binding.ObservableString FeedItemDataContentDataExpiration, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks bit 0x1; other field ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedItemDataContentData(androidx.databinding.ObservableField<com.ralsator.android.models.database.FeedItemDBModel.FeedItemData.ContentDataDBModel> FeedItemDataContentData, int fieldId) {
        // A change here means a different content model; bit 0x2 is in every nested field mask, so
        // all five views are refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedItemDataContentDataImage(com.pelvitec.eleven.sevenwallet.binding.ObservableString FeedItemDataContentDataImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedItemDataContentDataDescription(com.pelvitec.eleven.sevenwallet.binding.ObservableString FeedItemDataContentDataDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedItemDataContentDataTitle(com.pelvitec.eleven.sevenwallet.binding.ObservableString FeedItemDataContentDataTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedItemDataContentDataActionMessage(com.pelvitec.eleven.sevenwallet.binding.ObservableString FeedItemDataContentDataActionMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means changes that arrive during this pass set new
        // bits and trigger another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contentDataExpirationGet = null;
        java.lang.String contentDataTitleGet = null;
        com.ralsator.android.models.database.FeedItemDBModel.FeedItemData.ContentDataDBModel feedItemDataContentDataGet = null;
        java.lang.String contentDataActionMessageGet = null;
        com.pelvitec.eleven.sevenwallet.binding.ObservableString feedItemDataContentDataImage = null;
        // Read once, so every section uses the same object.
        com.ralsator.android.models.database.FeedItemDBModel.FeedItemData feedItemData = mFeedItemData;
        com.pelvitec.eleven.sevenwallet.binding.ObservableString feedItemDataContentDataDescription = null;
        com.pelvitec.eleven.sevenwallet.binding.ObservableString feedItemDataContentDataTitle = null;
        com.pelvitec.eleven.sevenwallet.binding.ObservableString feedItemDataContentDataActionMessage = null;
        java.lang.String contentDataDescriptionGet = null;
        androidx.databinding.ObservableField<com.ralsator.android.models.database.FeedItemDBModel.FeedItemData.ContentDataDBModel> feedItemDataContentData = null;
        java.lang.String contentDataImageGet = null;
        com.pelvitec.eleven.sevenwallet.binding.ObservableString feedItemDataContentDataExpiration = null;

        // 0xff covers every request bit, so contentData is read and registered under id 1 on any
        // change, because every nested read below needs the current model.
        if ((dirtyFlags & 0xffL) != 0) {



                if (feedItemData != null) {
                    // read FeedItemData.contentData
                    feedItemDataContentData = feedItemData.contentData;
                }
                updateRegistration(1, feedItemDataContentData);


                // A null data object or a null ObservableField leaves the model null; each nested
                // field then stays null and its view receives null.
                if (feedItemDataContentData != null) {
                    // read FeedItemData.contentData.get()
                    feedItemDataContentDataGet = feedItemDataContentData.get();
                }
            // 0xc3 is invalidate 0x80, new data 0x40, new model 0x2, or expiration 0x1; the
            // expiration observable is registered under id 0.
            if ((dirtyFlags & 0xc3L) != 0) {


                    if (feedItemDataContentDataGet != null) {
                        // read FeedItemData.contentData.get().expiration
                        feedItemDataContentDataExpiration = feedItemDataContentDataGet.expiration;
                    }
                    updateRegistration(0, feedItemDataContentDataExpiration);

                    if (feedItemDataContentDataExpiration != null) {
                        // read FeedItemData.contentData.get().expiration.get()
                        contentDataExpirationGet = feedItemDataContentDataExpiration.get();
                    }
            }
            // 0xc6 adds the image bit 0x4 to the same three shared bits; registered under id 2.
            if ((dirtyFlags & 0xc6L) != 0) {


                    if (feedItemDataContentDataGet != null) {
                        // read FeedItemData.contentData.get().image
                        feedItemDataContentDataImage = feedItemDataContentDataGet.image;
                    }
                    updateRegistration(2, feedItemDataContentDataImage);

                    if (feedItemDataContentDataImage != null) {
                        // read FeedItemData.contentData.get().image.get()
                        contentDataImageGet = feedItemDataContentDataImage.get();
                    }
            }
            // 0xca selects the description, id 3.
            if ((dirtyFlags & 0xcaL) != 0) {


                    if (feedItemDataContentDataGet != null) {
                        // read FeedItemData.contentData.get().description
                        feedItemDataContentDataDescription = feedItemDataContentDataGet.description;
                    }
                    updateRegistration(3, feedItemDataContentDataDescription);

                    if (feedItemDataContentDataDescription != null) {
                        // read FeedItemData.contentData.get().description.get()
                        contentDataDescriptionGet = feedItemDataContentDataDescription.get();
                    }
            }
            // Example: only the title observable fires, setting 0x10. Of the field masks, only
            // 0xd2 matches, so just the title is re-read and tvTitle updated, while contentData is
            // still re-read under 0xff.
            if ((dirtyFlags & 0xd2L) != 0) {


                    if (feedItemDataContentDataGet != null) {
                        // read FeedItemData.contentData.get().title
                        feedItemDataContentDataTitle = feedItemDataContentDataGet.title;
                    }
                    updateRegistration(4, feedItemDataContentDataTitle);

                    if (feedItemDataContentDataTitle != null) {
                        // read FeedItemData.contentData.get().title.get()
                        contentDataTitleGet = feedItemDataContentDataTitle.get();
                    }
            }
            // 0xe2 selects the action message, id 5.
            if ((dirtyFlags & 0xe2L) != 0) {


                    if (feedItemDataContentDataGet != null) {
                        // read FeedItemData.contentData.get().actionMessage
                        feedItemDataContentDataActionMessage = feedItemDataContentDataGet.actionMessage;
                    }
                    updateRegistration(5, feedItemDataContentDataActionMessage);

                    if (feedItemDataContentDataActionMessage != null) {
                        // read FeedItemData.contentData.get().actionMessage.get()
                        contentDataActionMessageGet = feedItemDataContentDataActionMessage.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xe2L) != 0) {

            // The action message goes to the slot-5 text view, only on 0xe2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, contentDataActionMessageGet);
        }
        if ((dirtyFlags & 0xc6L) != 0) {

            // Passes the image string to loadImage; it is null when the data, the model or its
            // image observable is null.
            BindingAdapters.loadImage(this.thumbnail, contentDataImageGet);
        }
        if ((dirtyFlags & 0xcaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, contentDataDescriptionGet);
        }
        if ((dirtyFlags & 0xc3L) != 0) {

            // The expiration text is updated only on 0xc3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpire, contentDataExpirationGet);
        }
        if ((dirtyFlags & 0xd2L) != 0) {

            // The title is written last, only when 0xd2 matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, contentDataTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): FeedItemData.contentData.get().expiration
        flag 1 (0x2L): FeedItemData.contentData
        flag 2 (0x4L): FeedItemData.contentData.get().image
        flag 3 (0x8L): FeedItemData.contentData.get().description
        flag 4 (0x10L): FeedItemData.contentData.get().title
        flag 5 (0x20L): FeedItemData.contentData.get().actionMessage
        flag 6 (0x40L): FeedItemData
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
