/*
 * Loads an image link through Glide as a Bitmap and hands it to a DrawPorterDuffView with
 * setSourceBitmap. loadImage only starts loadBitmap in a coroutine on the main dispatcher, and
 * loadBitmap does nothing when the context is null.
 */
package com.ralsator.android.secommon.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import app.res.DrawableIds
import com.ralsator.android.secommon.view.customViews.DrawPorterDuffView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PorterDuffUtil {

    companion object {
        fun loadImage(
            context: Context?,
            url: String?,
            view: DrawPorterDuffView
        ) {
            // A new scope is made on each call and its Job is not kept, so the request is started
            // on the main thread, where Glide.with is called.
            CoroutineScope(Dispatchers.Main).launch {
                loadBitmap(context, url, view)
            }
        }

        fun loadBitmap(context: Context?, link: String?, view: DrawPorterDuffView) {
            if (context != null) {
                Glide.with(context).asBitmap().load(link).placeholder(DrawableIds.image_default).into(
                    object : CustomTarget<Bitmap?>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap?>?
                        ) {
                            // Only a successful load reaches the view. This target passes neither
                            // the placeholder nor a failure on, so the view keeps whatever bitmap
                            // it had before.
                            view.setSourceBitmap(resource)
                        }

                        // Nothing is done when Glide clears the request, so the view is left
                        // holding the last bitmap it was given.
                        override fun onLoadCleared(placeholder: Drawable?) {

                        }

                    }
                )
            }
        }
    }
}
