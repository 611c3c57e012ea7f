package listeners;

/**
 * Told which quick link tile was tapped: its name (may be null) and the deep link it opens.
 */
public interface QuickLinkCallbacks {

    void openQuickLink(String name, String deepLinkUrl);
}
