package com.briveto;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.content.ContextCompat;

import org.json.JSONObject;

/** Helpers of the scanning and content code: permissions, view intents, and the shared conversions. */
public class SwirlUtil {

    public static boolean hasPermission(Context context, String permission) {
        return context != null
                && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** A view intent for the URI in a new task, or null when there is no URI or nothing can open it. */
    public static Intent createIntent(Context context, Uri uri) {
        if (uri == null || uri.toString().isEmpty()) {
            return null;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent.resolveActivity(context.getPackageManager()) != null ? intent : null;
    }

    public static JSONObject parseJSON(String text) {
        return HexCodec.parseJson(text);
    }

    public static boolean toBoolean(Object value) {
        return HexCodec.toBoolean(value);
    }

    public static String toHex(byte[] bytes) {
        return HexCodec.toHex(bytes);
    }

    public static long toMillis(long seconds) {
        return HexCodec.toMillis(seconds);
    }
}
