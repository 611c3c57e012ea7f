/*
 * Loads an image URL as a Bitmap through Glide, shows a placeholder drawable while it loads, and
 * gives the result to a DrawPorterDuffView as its overlay bitmap. loadImage and loadImageWithScope
 * only wrap loadBitmap in a coroutine, either on the main dispatcher or on the caller's scope. The
 * Glide request itself still completes asynchronously through BitmapTarget.
 */
package app.basket

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.ralsator.android.sevennowdelivery.utility.DrawPorterDuffView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.res.DrawableIds

class PorterDuffUtil {
    companion object {
        fun loadBitmap(context: Context?, imageUrl: String?, view: DrawPorterDuffView) {
            // A null context skips the request entirely, so the view keeps whatever it showed
            // before.
            context?.let {
                Glide.with(context)
                    .asBitmap()
                    .load(imageUrl)
                    .placeholder(DrawableIds.imagePlaceholder)
                    .into(BitmapTarget(view))
            }
        }

        fun loadImage(context: Context?, imageUrl: String?, view: DrawPorterDuffView) {
            // Each call creates its own scope on Dispatchers.Main, so the Glide request is started
            // from the main thread.
            CoroutineScope(Dispatchers.Main).launch {
                loadBitmap(context, imageUrl, view)
            }
        }

        fun loadImageWithScope(
            context: Context?,
            imageUrl: String?,
            view: DrawPorterDuffView,
            scope: CoroutineScope
        ) {
            // Runs on whatever dispatcher the given scope uses. If that scope is already
            // cancelled, the launched block does not run.
            scope.launch {
                loadBitmap(context, imageUrl, view)
            }
        }

        private class BitmapTarget(
            private val view: DrawPorterDuffView
        ) : CustomTarget<Bitmap>() {
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                view.setOverlayBitmap(resource)
            }

            /**
             * Nothing is removed from the view when Glide releases the target, so the last overlay
             * bitmap stays set.
             */
            override fun onLoadCleared(placeholder: Drawable?) = Unit
        }
    }
}
