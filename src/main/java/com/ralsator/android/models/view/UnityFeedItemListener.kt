package com.ralsator.android.models.view

/**
 * The listener that listens to different kind of actions on the item in the feed.
 */
interface UnityFeedItemListener {

    /**
     * Called when user taps on the feed item
     *
     * @param [model] the view model that contains the data
     */
    fun onCardTapped (model: UnityFeedItemVM) {
        //do-nothing
    }
    /**
     * Called when user taps on view all
     *
     */
    fun onViewAllTapped()  {
        //do-nothing
    }

}
