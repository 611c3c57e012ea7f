/*
 * Turns a punch reward's view model into a PunchCardDBModel by copying its fields. It puts that
 * card in the extras and asks the navigation manager to push PunchCardScreen from the current
 * activity's class.
 */
package com.ralsator.android.controllers.screen

import android.os.Bundle
import com.ralsator.android.managers.navigation.NavigationManager
import com.ralsator.android.managers.navigation.NavigationRequest
import com.ralsator.android.models.database.PunchCardDBModel
import com.ralsator.android.models.view.PunchRewardVM

/**
 * Opens a punch reward's details (PunchCardScreen, its argument "model" the card) over the
 * activity in front; nothing opens without one.
 */
object RewardDetailNavigator {

    @JvmStatic
    fun navigate(navigationManager: NavigationManager?, reward: PunchRewardVM) {
        // A null manager or no current activity returns here without navigating.
        val activity = navigationManager?.currentActivity ?: return
        val card = PunchCardDBModel()
        // id is copied as a plain value. The eight other fields are read from the reward's
        // observables with get().
        card.id.set(reward.id)
        card.title.set(reward.title.get())
        card.highlightedText.set(reward.highlightedText.get())
        card.highlightTextColor.set(reward.highlightTextColor.get())
        card.description.set(reward.description.get())
        card.expirationLabel.set(reward.expirationLabel.get())
        card.legalText.set(reward.legalText.get())
        card.imageUrl.set(reward.imageUrl.get())
        card.largeImageUrl.set(reward.largeImageUrl.get())
        val extras = Bundle()
        // The key "model" must match the one PunchCardScreen reads its card from.
        extras.putParcelable("model", card)
        navigationManager.navigate(
            NavigationRequest.NavigationRequestBuilder(activity.javaClass, PunchCardScreen::class.java)
                .setExtras(extras)
                .build()
        )
    }
}
