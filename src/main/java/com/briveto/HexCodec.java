package com.briveto;

import android.app.NotificationManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationManagerCompat;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Closeable;
import java.util.Iterator;
import java.util.List;
import java.util.zip.CRC32;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** The SDK's shared helpers: hex text, JSON merging and conversion, and time units in milliseconds. */
public class HexCodec {

    /** An empty object for optional reads; it is never written to. */
    public static final JSONObject emptyObject = new JSONObject();

    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    public static String toHex(byte[] bytes) {
        return bytes == null ? "" : toHexPrefix(bytes, bytes.length);
    }

    /** Hex of the first count bytes (or of all, when there are fewer). */
    public static String toHexPrefix(byte[] bytes, int count) {
        int n = Math.min(count, bytes.length);
        StringBuilder text = new StringBuilder(n * 2);
        for (int i = 0; i < n; i++) {
            text.append(DIGITS[(bytes[i] >> 4) & 0xF]).append(DIGITS[bytes[i] & 0xF]);
        }
        return text.toString();
    }

    public static byte[] fromHex(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    /** Hex text to bytes; separators such as spaces, colons and a "0x" prefix are skipped. */
    public static byte[] decode(String text) {
        String hex = text.trim();
        if (hex.startsWith("0x") || hex.startsWith("0X")) {
            hex = hex.substring(2);
        }
        return fromHex(hex.replaceAll("[^0-9A-Fa-f]", ""));
    }

    /** The CRC-32 of the first length bytes (WifiInfo's fingerprint). */
    public static long crc32(byte[] bytes, int length) {
        CRC32 crc = new CRC32();
        crc.update(bytes, 0, Math.min(length, bytes.length));
        return crc.getValue();
    }

    /** AES-CBC without padding: data decrypted with key and iv; null when that fails. */
    public static byte[] decrypt(byte[] data, byte[] key, byte[] iv) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            return cipher.doFinal(data);
        } catch (Exception e) {
            Logger.error(HexCodec.class, Logger.describe(e));
            return null;
        }
    }

    public static boolean contains(List<String> list, String value) {
        return list != null && list.contains(value);
    }

    public static long toMillis(long seconds) {
        return seconds * 1000L;
    }

    public static long seconds(long seconds) {
        return seconds * 1000L;
    }

    public static long minutes(long minutes) {
        return minutes * 60000L;
    }

    public static long hours(long hours) {
        return hours * 3600000L;
    }

    public static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }

    /** True for true, a non-zero number, or the text "true"/"yes"/"1". */
    public static boolean toBoolean(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue() != 0;
        }
        if (value instanceof String) {
            String text = ((String) value).trim().toLowerCase();
            return text.equals("true") || text.equals("yes") || text.equals("1");
        }
        return false;
    }

    /** A JSON array, an array, or a comma-separated text, as strings; null gives an empty array. */
    public static String[] toStringArray(Object value) {
        if (value instanceof String[]) {
            return (String[]) value;
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            String[] result = new String[array.length()];
            for (int i = 0; i < result.length; i++) {
                result[i] = array.optString(i);
            }
            return result;
        }
        if (value instanceof String) {
            String text = ((String) value).trim();
            if (text.startsWith("[")) {
                try {
                    return toStringArray(new JSONArray(text));
                } catch (Exception ignored) {
                }
            }
            return text.isEmpty() ? new String[0] : text.split("\\s*,\\s*");
        }
        return value == null ? new String[0] : new String[]{String.valueOf(value)};
    }

    public static JSONObject parseJson(String text) {
        try {
            return text == null ? null : new JSONObject(text);
        } catch (Exception e) {
            return null;
        }
    }

    /** Puts the value and returns the object, so calls can be nested; a failing put is logged. */
    public static JSONObject put(JSONObject object, String key, Object value) {
        try {
            object.put(key, value);
        } catch (Exception e) {
            Logger.error(HexCodec.class, Logger.describe(e));
        }
        return object;
    }

    /** Copies every key of source into target (objects merged key by key); returns target, new when null. */
    public static JSONObject merge(JSONObject target, JSONObject source) {
        if (target == null) {
            target = new JSONObject();
        }
        if (source != null) {
            for (Iterator<String> keys = source.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object value = source.opt(key);
                Object existing = target.opt(key);
                if (value instanceof JSONObject && existing instanceof JSONObject) {
                    merge((JSONObject) existing, (JSONObject) value);
                } else {
                    put(target, key, value);
                }
            }
        }
        return target;
    }

    public static JSONObject toJsonObject(Bundle bundle) {
        return bundleToJson(bundle, "");
    }

    /** The bundle's entries whose keys start with prefix, under their keys less the prefix. */
    public static JSONObject bundleToJson(Bundle bundle, String prefix) {
        JSONObject object = new JSONObject();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                if (key.startsWith(prefix)) {
                    put(object, key.substring(prefix.length()), JSONObject.wrap(bundle.get(key)));
                }
            }
        }
        return object;
    }

    /** Adds each key of query as a query parameter. */
    public static Uri.Builder appendQuery(Uri.Builder uri, JSONObject query) {
        if (query != null) {
            for (Iterator<String> keys = query.keys(); keys.hasNext(); ) {
                String key = keys.next();
                uri.appendQueryParameter(key, query.optString(key));
            }
        }
        return uri;
    }

    /** Whether the user has turned this app's notifications off. */
    public static boolean notificationsBlocked(Context context) {
        if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            return true;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            String channel = Settings.getString("notification_channel", null);
            return channel != null && manager.getNotificationChannel(channel) != null
                    && manager.getNotificationChannel(channel).getImportance() == NotificationManager.IMPORTANCE_NONE;
        }
        return false;
    }
}
