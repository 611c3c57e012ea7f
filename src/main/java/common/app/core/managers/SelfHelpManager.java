package common.app.core.managers;

import javax.inject.Inject;
import javax.inject.Singleton;

import core.app.base.utils.DeepLinkParsingUtility;

/**
 * Opens the how-it-works page with the given id (see HiwConstants) through the app's deep link.
 */
@Singleton
public class SelfHelpManager {

    private final DeepLinkParsingUtility deepLinkParsingUtility;

    @Inject
    public SelfHelpManager(DeepLinkParsingUtility deepLinkParsingUtility) {
        this.deepLinkParsingUtility = deepLinkParsingUtility;
    }

    public void showHelp(String hiwId) {
        deepLinkParsingUtility.openDeepLink("sei://dl/how-it-works/" + hiwId);
    }
}
