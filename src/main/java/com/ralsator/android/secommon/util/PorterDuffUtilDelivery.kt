/*
 * Does the same Glide bitmap loading as PorterDuffUtil, but for a DrawPorterDuffViewDelivery, and
 * hands the result to setContentBitmap. loadImage starts loadBitmap on the main dispatcher, and a
 * null context skips the load entirely.
 */
package com.ralsator.android.secommon.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import app.res.DrawableIds
import com.ralsator.android.secommon.view.customViews.DrawPorterDuffViewDelivery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PorterDuffUtilDelivery {

    companion object {

        fun loadImage(
            context: Context?,
            url: String?,
            view: DrawPorterDuffViewDelivery
        ) {
            // The scope is created per call and its Job is discarded, so nothing cancels the
            // launch; its only effect is that the Glide request begins on the main thread.
            CoroutineScope(Dispatchers.Main).launch {
                loadBitmap(context, url, view)
            }
        }

        fun loadBitmap(context: Context?, link: String?, view: DrawPorterDuffViewDelivery) {
            if (context != null) {
                Glide.with(context).asBitmap().load(link).placeholder(DrawableIds.image_default).into(
                    object : CustomTarget<Bitmap?>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap?>?
                        ) {
                            // This is the only path into the view: the placeholder drawable and
                            // load failures are not forwarded, so the view changes only after a
                            // bitmap decodes.
                            view.setContentBitmap(resource)
                        }

                        // Left empty, so clearing the request leaves the delivered bitmap in the
                        // view.
                        override fun onLoadCleared(placeholder: Drawable?) {

                        }

                    }
                )
            }
        }
    }
}
