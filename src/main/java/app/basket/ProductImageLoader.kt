package app.basket

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.ralsator.android.sevennowdelivery.utility.DrawPorterDuffViewProductDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Helpers are in a companion object, so the loader keeps no state between calls.
 */
class ProductImageLoader {
    companion object {
        fun loadImage(context: Context?, imageUrl: String?, productimageviewdetails: DrawPorterDuffViewProductDetails)
        {

            context?.let {
                // Clearing first cancels any earlier request into this view, so an older bitmap
                // cannot arrive after the newer one.
                Glide.with(it).clear(productimageviewdetails)
                Glide.with(it)
                    .asBitmap()
                    .load(imageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(BitmapTarget(productimageviewdetails))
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
            // Only starts the request off the calling thread. The scope is not kept, so nothing
            // cancels the launch.
            CoroutineScope(Dispatchers.Default).launch {
                loadImage(context, imageUrl, view);
            }
        }

    }
}
