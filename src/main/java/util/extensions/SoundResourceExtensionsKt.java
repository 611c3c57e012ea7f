package util.extensions;

import cv.v_2;

import sound.SoundResource;

public final class SoundResourceExtensionsKt {
    /**
     * Delegates straight to SoundResource.load, with no handling of its failures.
     */
    public static final void loadSoundResource(SoundResource loadSoundResource) {
        v_2.i(loadSoundResource, "$this$loadSoundResource");
        loadSoundResource.load();
    }
}
