package com.ralsator.android.utils.merge;

import android.os.Parcelable;

import com.ralsator.android.facades.ProfileFacade;
import com.ralsator.android.models.server.SocialOauthResponseSM;

/**
 * What the account merge screen does with the Facebook account that matches the member's: merge
 * it with the member's password, or put the merge off. It travels to FacebookMergeScreen in the
 * screen's arguments, so it is Parcelable.
 */
public interface FacebookMergeBehavior extends Parcelable {

    /** The matching e-mail and the description the merge screen shows. */
    SocialOauthResponseSM.FacebookMergeInfo getMergeInfo();

    /** Merges the accounts with the member's password; the callback reports how it went. */
    void merge(String password, ProfileFacade profileFacade, MergeCallback callback);

    /** The member chose to merge later. */
    void postpone();

    interface MergeCallback {
        /** Called once the attempt ends, before onMergeSucceeded or onMergeFailed. */
        void onMergeAttemptCompleted();

        void onMergeSucceeded();

        void onMergeFailed();
    }
}
