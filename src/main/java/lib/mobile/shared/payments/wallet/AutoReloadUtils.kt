package lib.mobile.shared.payments.wallet

import android.app.Activity
import com.pelvitec.eleven.selfcheckout.model.StripeCardDetails
import com.pelvitec.eleven.selfcheckout.model.WalletCardDetails
import com.pelvitec.eleven.sevenwallet.repositories.AutoReloadRepository
import com.pelvitec.eleven.sevenwallet.response.WalletCard
import lib.mobile.shared.payments.cache.DataCache2
import lib.mobile.shared.payments.network.ApiClientFactory

/**
 * The wallet's auto reload once a card is deleted: the reload moves to the card selected now, or
 * stops when there is none. A customer whose wallet does not reload sends nothing.
 */
object AutoReloadUtils {

    fun updateAutoReloadCard(activity: Activity, deletedCard: StripeCardDetails, isSoftCheckout: Boolean,
                             callback: AutoReloadRepository.OperationCallback<WalletCard?>) {
        val cache = DataCache2.getInstance(activity)
        val wallet = cache.card as? WalletCardDetails ?: return
        val reload = wallet.autoReload ?: return
        val next = cache.stripeCard?.takeUnless { it.hasSameIdAs(deletedCard) }
        AutoReloadRepository().doUpdateAutoReload(ApiClientFactory.create("https://api.shop.example/now/", null),
            wallet.id, next != null, reload.amount, reload.threshold, next?.id ?: "", next?.customerId ?: "", callback)
    }
}
