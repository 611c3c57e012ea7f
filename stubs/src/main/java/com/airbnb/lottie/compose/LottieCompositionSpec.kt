/*
 * Stand-in for com.airbnb.android:lottie-compose (served, but its POM imports a Compose BOM that no
 * registry serves, so Maven cannot use it): where an animation comes from. The app loads raw
 * resources only.
 */
package com.airbnb.lottie.compose

sealed interface LottieCompositionSpec {
    class RawRes(val resId: Int) : LottieCompositionSpec
}
