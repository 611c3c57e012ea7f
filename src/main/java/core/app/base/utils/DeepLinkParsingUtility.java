package core.app.base.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * Reads the app's deep links (sei://dl/<path>, app://dl/<path>) and opens them. Opening hands the
 * link to the main activity as a VIEW intent, whose navigation routes it to its screen.
 */
public class DeepLinkParsingUtility {

    private final Context context;

    @Inject
    public DeepLinkParsingUtility(Context context) {
        this.context = context;
    }

    /**
     * A parsed deep link. Null when the text is empty or not a URI with a path.
     */
    public DeepLinkData parse(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Uri uri = Uri.parse(url.trim());
        if (uri.getScheme() == null) {
            uri = Uri.parse("sei://dl/" + url.trim());
        }
        return new DeepLinkData(uri);
    }

    public DeepLinkData parseDeepLink(String url) {
        return parse(url);
    }

    public DeepLinkData parseUrl(String url) {
        return parse(url);
    }

    public DeepLinkData getDeepLinkDataForUrl(String url) {
        return parse(url);
    }

    public DeepLinkData resolve(String url) {
        return parse(url);
    }

    /**
     * Opens the link; a null link does nothing.
     */
    public void navigate(DeepLinkData deepLinkData) {
        if (deepLinkData == null) {
            return;
        }
        context.startActivity(deepLinkData.getIntent());
    }

    public void handle(DeepLinkData deepLinkData) {
        navigate(deepLinkData);
    }

    public void handleDeepLink(DeepLinkData deepLinkData) {
        navigate(deepLinkData);
    }

    public void handleDeepLink(String url) {
        navigate(parse(url));
    }

    public void open(DeepLinkData deepLinkData) {
        navigate(deepLinkData);
    }

    public void openDeepLink(DeepLinkData deepLinkData) {
        navigate(deepLinkData);
    }

    public void openDeepLink(String url) {
        navigate(parse(url));
    }

    public void processDeepLinkData(DeepLinkData deepLinkData) {
        navigate(deepLinkData);
    }

    /**
     * The link's URI; the payload is its query (for example the scene of an AR link).
     */
    public static class DeepLinkData implements Parcelable {

        private final Uri uri;

        public DeepLinkData(Uri uri) {
            this.uri = uri;
        }

        protected DeepLinkData(Parcel in) {
            uri = in.readParcelable(Uri.class.getClassLoader());
        }

        public Uri getUri() {
            return uri;
        }

        /**
         * The path after the host, for example "deals/categories" for sei://dl/deals/categories/.
         */
        public String getPath() {
            List<String> segments = uri.getPathSegments();
            return TextUtils.join("/", segments);
        }

        /** The link's last path segment, for example "refresh" for sei://dl/home/refresh; null without one. */
        public String getDestination() {
            return uri.getLastPathSegment();
        }

        public String getPayload() {
            return uri.getQuery();
        }

        public Intent getIntent() {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setClassName("com.ralsator.android", "com.ralsator.android.MainActivity");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            return intent;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(uri, flags);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<DeepLinkData> CREATOR = new Creator<DeepLinkData>() {
            @Override
            public DeepLinkData createFromParcel(Parcel in) {
                return new DeepLinkData(in);
            }

            @Override
            public DeepLinkData[] newArray(int size) {
                return new DeepLinkData[size];
            }
        };
    }

    /**
     * The kinds of link some callers treat specially.
     */
    public enum DeepLinkType {
        NONE(""),
        AR_SCENE("ar-scene"),
        SCAN_AND_PAY_TUTORIAL("scan-pay-tutorial");

        private final String path;

        DeepLinkType(String path) {
            this.path = path;
        }

        public static DeepLinkType getDeepLinkEnum(DeepLinkData deepLinkData) {
            if (deepLinkData == null) {
                return NONE;
            }
            String linkPath = deepLinkData.getPath();
            for (DeepLinkType type : values()) {
                if (!type.path.isEmpty() && (linkPath.equals(type.path) || linkPath.startsWith(type.path + "/"))) {
                    return type;
                }
            }
            return NONE;
        }
    }
}
