/*
 * Pairs an integer delivery field with one nested Monthly value, and Profile holds one of these.
 */
package com.ralsator.android.sevennowdelivery.model.profile

data class Orders(
    val delivery: Int,
    val monthly: Monthly
)
