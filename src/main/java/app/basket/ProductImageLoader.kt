package app.basket

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.ralsator.android.sevennowdelivery.utility.DrawPorterDuffViewProductDetails
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Helpers are in a companion object; the only state kept between calls is a weak record of each view's last target.
 */
class ProductImageLoader {
    companion object {
        private val lastTargets = WeakHashMap<DrawPorterDuffViewProductDetails, WeakReference<BitmapTarget>>()
        // One load at a time, in call order, so an earlier call cannot clear a later one's target.
        private val loadDispatcher = Dispatchers.Default.limitedParallelism(1)

        fun loadImage(context: Context?, imageUrl: String?, productimageviewdetails: DrawPorterDuffViewProductDetails)
        {

            context?.let {
                // Clearing the view and its last target first cancels any earlier request, so an
                // older bitmap cannot arrive after the newer one.
                Glide.with(it).clear(productimageviewdetails)
                val target = BitmapTarget(productimageviewdetails)
                val previous = synchronized(lastTargets) {
                    lastTargets.put(productimageviewdetails, WeakReference(target))
                }
                previous?.get()?.let { old -> Glide.with(it).clear(old) }
                Glide.with(it)
                    .asBitmap()
                    .load(imageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(target)
            }
        }

        /**
         * The bitmap goes to setOverlayBitmap rather than being set as the view's image. Clearing
         * does nothing, so the last overlay stays on screen.
         */
        class BitmapTarget(private val imageView: DrawPorterDuffViewProductDetails) : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                imageView.setOverlayBitmap(resource)
            }
            override fun onLoadCleared(placeholder: Drawable?) {
              }
        }

        fun loadImageInBackground(context: Context?, imageUrl: String?, view : DrawPorterDuffViewProductDetails) {
            // Only starts the request off the calling thread, after any earlier call's start. The
            // scope is not kept, so nothing cancels the launch.
            CoroutineScope(loadDispatcher).launch {
                loadImage(context, imageUrl, view);
            }
        }

    }
}
