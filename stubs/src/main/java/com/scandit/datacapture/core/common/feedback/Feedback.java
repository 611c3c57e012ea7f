/* Stand-in for the Scandit Data Capture SDK (not served by any registry): the feedback given
 * on a successful scan. The default one has a sound and no vibration; with no sound loaded, emit
 * plays nothing. */
package com.scandit.datacapture.core.common.feedback;

public final class Feedback {

    public static final Companion Companion = new Companion();

    private final Sound sound;

    public Feedback(Sound sound) {
        this.sound = sound;
    }

    public Sound getSound() {
        return sound;
    }

    public void emit() {
    }

    public static final class Companion {

        private Companion() {
        }

        public Feedback defaultFeedback() {
            return new Feedback(new Sound());
        }
    }
}
