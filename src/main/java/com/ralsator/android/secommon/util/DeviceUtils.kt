/*
 * Top-level helpers that hand a phone number, SMS number or address to another app through an
 * implicit Intent built from string resource URI templates. Each does nothing when no usable
 * Context is available.
 */
package com.ralsator.android.secommon.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import res.R

fun openPhoneNumberDialerAndAutofillNumber(context: Context?, number: String) {
    // A null context makes this a silent no-op.
    context?.let {
        val phoneNumberString = context.getString(R.string.contact_number_uri, number)
        val phoneIntent = Intent(Intent.ACTION_DIAL)
        phoneIntent.data = Uri.parse(phoneNumberString)
        context.startActivity(phoneIntent)
    }
}

fun openSMSWithPhoneNumber(context: Context?, number: String) {
    context?.let {
        val smsNumberString = context.getString(R.string.contact_number_sms_uri, number)
        val smsIntent = Intent(Intent.ACTION_VIEW)
        smsIntent.data = Uri.parse(smsNumberString)
        context.startActivity(smsIntent)
    }
}

fun openGoogleMaps(context: Context?, address: String) {
    context?.let {
        val googleNavigationString = context.getString(R.string.google_maps_uri, address)
        val gmmIntentUri = Uri.parse(googleNavigationString)
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        mapIntent.resolveActivity(context.packageManager)
        try {
            // When no installed app can handle the map URI, the ActivityNotFoundException is
            // swallowed and nothing opens.
            context.startActivity(mapIntent)
        } catch (e: ActivityNotFoundException) {
        }
    }
}

fun callCustomerSupport() {
    // Uses the application context, so nothing happens when ApplicationReferenceUtil has no
    // application.
    ApplicationReferenceUtil.getApplication()?.applicationContext?.let {
        val customerSupportNumber = it.getString(R.string.contact_number)
        val customerSupportNumberString =
            it.getString(R.string.contact_number_uri, customerSupportNumber)
        val callIntent = Intent(Intent.ACTION_DIAL)
        callIntent.data = Uri.parse(customerSupportNumberString)
        // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK,
        // otherwise Android throws.
        callIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        it.startActivity(callIntent)
    }
}
