package base.shared.core.common.utils;

/**
 * Text checks for the values shown in alerts and labels.
 */
public final class AlertTextProvider {

    private AlertTextProvider() {
    }

    /**
     * True when the text holds at least one character that is not white space.
     */
    public static boolean hasText(CharSequence text) {
        return text != null && text.toString().trim().length() > 0;
    }
}
