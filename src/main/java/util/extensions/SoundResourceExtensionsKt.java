/*
 * Extension that null-checks a SoundResource and asks it to load itself, returning nothing.
 */
package util.extensions;

import kotlin.jvm.internal.Intrinsics;

import sound.SoundResource;

public final class SoundResourceExtensionsKt {
    public static final void loadSoundResource(SoundResource loadSoundResource) {
        Intrinsics.checkNotNullParameter(loadSoundResource, "$this$loadSoundResource");
        loadSoundResource.load();
    }
}
