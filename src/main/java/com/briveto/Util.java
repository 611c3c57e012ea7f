package com.briveto;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;

/** Content helpers: times given in seconds, and what the device lets a notification do. */
public class Util {

    /** A minute, in the seconds that {@link #scaleTime} takes. */
    public static final long ONE_MINUTE = 60L;

    public static long scaleTime(long seconds) {
        return HexCodec.seconds(seconds);
    }

    /** An intent that opens the URL, or null when there is none or nothing can open it. */
    public static Intent intentForURL(Context context, Uri url) {
        return SwirlUtil.createIntent(context, url);
    }

    public static boolean areNotificationsBlocked(Context context) {
        return HexCodec.notificationsBlocked(context);
    }

    public static boolean isSoundMuted(Context context) {
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return audio != null && audio.getRingerMode() != AudioManager.RINGER_MODE_NORMAL;
    }
}
