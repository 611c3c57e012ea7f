/*
 * Each destination holds a fixed deep-link URI string, and Dashboard puts its msg value into that
 * URI as a query parameter.
 */
package com.ralsator.android.navigation

sealed class DeepLinkDestination(val address: String) {
    object Next : DeepLinkDestination("sampleapp://next")
    class Dashboard(msg: String) :
        DeepLinkDestination("sampleapp://dashboard/exampleArgs?msg=$msg")
}
