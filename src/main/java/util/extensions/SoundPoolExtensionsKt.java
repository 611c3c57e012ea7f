/*
 * Loads a Sound into a SoundPool by trying a resource id, then a resource named after the file,
 * then an asset, and returns the SoundPool's sound id.
 */
package util.extensions;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.SoundPool;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import sound.Sound;

public final class SoundPoolExtensionsKt {
    public static final int load(SoundPool load, Context context, Sound sound) throws IOException {
        Intrinsics.checkNotNullParameter(load, "$this$load");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sound, "sound");
        // A nonzero resource id is used outright; every load path uses priority 1.
        if (sound.getResourceId() != 0) {
            return load.load(context, sound.getResourceId(), 1);
        }
        // With neither a resource id nor a file name, 0 is returned and nothing is loaded.
        if (sound.getFileName() == null) {
            return 0;
        }
        // Prefer a bundled resource with the file's base name, else open the file as an asset.
        String resourceName = (String) CollectionsKt.first(StringsKt.split(sound.getFileName(), new String[]{"."}, false, 0));
        int findResourceId = ResourceExtensionsKt.findResourceId(context, resourceName);
        // Only a positive id counts as found; for "beep.wav" the name tried is "beep".
        if (findResourceId > 0) {
            return load.load(context, findResourceId, 1);
        }
        // try-with-resources closes the descriptor after loading; an IOException from opening it
        // goes to the caller.
        try (AssetFileDescriptor afd = ResourceExtensionsKt.openAssetFileDescriptor(context, sound.getFileName())) {
            return load.load(afd, 1);
        }
    }
}
