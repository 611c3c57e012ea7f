package app.core.common.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.ralsator.android.models.domain.PushNotificationResponseDM;

/**
 * The older messaging service's push helpers: the payload of a push (its "data" JSON) and the
 * start of the screen a push opens.
 */
public final class PushNavigator {

    private PushNavigator() {
    }

    /** Null when the push carries no payload or one that is not JSON. */
    public static PushNotificationResponseDM parsePayload(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new Gson().fromJson(json, PushNotificationResponseDM.class);
        } catch (JsonParseException e) {
            return null;
        }
    }

    /** A service has no task of its own, so an intent started from one asks for a new task. */
    public static void startIntent(Context context, Intent intent, boolean newTask) {
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
