/*
 * Name DataRefreshManager uses to queue, schedule and report barcode refreshes.
 */
package com.ralsator.android.secommon.managers

public const val REFRESH_BARCODE : String = "refreshBarcode"
