package lib.app.core.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.ralsator.android.MainActivity;
import com.ralsator.android.facades.AppConfigFacade;
import com.ralsator.android.models.database.CampaignDBModel;
import com.ralsator.android.models.database.HomeFeedDBModel;
import com.ralsator.android.models.database.ServicesDBModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Publishes the services' campaigns as the app's launcher actions (dynamic shortcuts): each opens
 * its deep link in the app. The dashboard sets them up once services and the home feed are
 * loaded; the launcher may refuse (IllegalStateException), which the dashboard ignores.
 */
@Singleton
public class PromotionManager {

    private Activity activity;
    private AppConfigFacade appConfigFacade;

    @Inject
    public PromotionManager() {
    }

    public void init(Activity activity, AppConfigFacade appConfigFacade) {
        this.activity = activity;
        this.appConfigFacade = appConfigFacade;
    }

    public void setupActions(ServicesDBModel services, HomeFeedDBModel homeFeed, Context context) {
        List<ShortcutInfoCompat> shortcuts = new ArrayList<>();
        int max = ShortcutManagerCompat.getMaxShortcutCountPerActivity(context);
        for (CampaignDBModel campaign : services.campaign) {
            if (campaign == null || TextUtils.isEmpty(campaign.getDeeplink()) || TextUtils.isEmpty(campaign.getButtonText())) {
                continue;
            }
            if (shortcuts.size() >= max) {
                break;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(campaign.getDeeplink()), context, MainActivity.class);
            String id = campaign.getCampaign() != null ? campaign.getCampaign() : campaign.getDeeplink();
            shortcuts.add(new ShortcutInfoCompat.Builder(context, id)
                    .setShortLabel(campaign.getButtonText())
                    .setLongLabel(campaign.getAltText() != null ? campaign.getAltText() : campaign.getButtonText())
                    .setIcon(IconCompat.createWithResource(context, android.R.drawable.ic_menu_view))
                    .setIntent(intent)
                    .build());
        }
        ShortcutManagerCompat.setDynamicShortcuts(context, shortcuts);
    }

    /**
     * No campaign action is started for a result, so there is nothing to take back.
     */
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    public void release() {
        activity = null;
        appConfigFacade = null;
    }
}
