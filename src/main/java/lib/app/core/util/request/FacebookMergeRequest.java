package lib.app.core.util.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralsator.android.facades.ProfileFacade;
import com.ralsator.android.models.server.SocialOauthResponseSM;
import com.ralsator.android.utils.merge.FacebookMergeBehavior;

/**
 * The dashboard's offer to merge the Facebook account that matches the member's e-mail. Merging
 * is a call of the legacy account service, which this app has no client for (like ProfileFacade's
 * other legacy account calls), so an attempt completes without merging; putting it off needs
 * nothing more, since the dashboard has already marked the offer as shown.
 */
public class FacebookMergeRequest implements FacebookMergeBehavior {

    private final SocialOauthResponseSM.FacebookMergeInfo mergeInfo;

    public FacebookMergeRequest(SocialOauthResponseSM.FacebookMergeInfo mergeInfo) {
        this.mergeInfo = mergeInfo;
    }

    protected FacebookMergeRequest(Parcel in) {
        mergeInfo = in.readParcelable(SocialOauthResponseSM.FacebookMergeInfo.class.getClassLoader());
    }

    @Override
    public SocialOauthResponseSM.FacebookMergeInfo getMergeInfo() {
        return mergeInfo;
    }

    @Override
    public void merge(String password, ProfileFacade profileFacade, MergeCallback callback) {
        callback.onMergeAttemptCompleted();
        callback.onMergeFailed();
    }

    @Override
    public void postpone() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(mergeInfo, flags);
    }

    public static final Parcelable.Creator<FacebookMergeRequest> CREATOR = new Parcelable.Creator<FacebookMergeRequest>() {
        @Override
        public FacebookMergeRequest createFromParcel(Parcel in) {
            return new FacebookMergeRequest(in);
        }

        @Override
        public FacebookMergeRequest[] newArray(int size) {
            return new FacebookMergeRequest[size];
        }
    };
}
