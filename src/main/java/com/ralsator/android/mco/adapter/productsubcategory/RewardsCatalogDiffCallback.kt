/*
 * Declares an internal class with no body, members or behavior.
 */
package com.ralsator.android.mco.adapter.productsubcategory

internal class RewardsCatalogDiffCallback
