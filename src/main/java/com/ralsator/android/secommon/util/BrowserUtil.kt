/*
 * Launches a VIEW intent for a non-empty URL. Null input does nothing, and a missing handler or a
 * parse error is swallowed silently.
 */
package com.ralsator.android.secommon.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ParseException
import android.net.Uri

object BrowserUtil {

		fun openBrowser(context: Context?, url: String?) {
			if(context != null && url != null && url.isNotEmpty()) {
				try {
					val uri = Uri.parse(url)
					val intent = Intent(Intent.ACTION_VIEW, uri)
					context.startActivity(intent)
				}
				catch(e: ActivityNotFoundException) {

				}
				catch (e: ParseException) {

				}
			}
		}
}
