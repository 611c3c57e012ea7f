/*
 * Loads an image string into a card with Glide and clears the progress bar when loading ends, also
 * hiding the second card on failure. Taps open the section entry at the same position, but only
 * when that entry has items.
 */
package app.homepage

import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ProgressCardBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ralsator.android.sevennowdelivery.model.homepage.Section
import navigation.FragmentNavigator

class ImageViewHolder(
    private val view: ProgressCardBinding,
    private val hideButton: Boolean,
    private val communicator: FragmentNavigator?,
) : RecyclerView.ViewHolder(view.root) {
    fun bind(image: String?, position: Int, section: Section?) {
        view.apply {
            // Set on every bind, replacing the previous listener with one for this section and
            // position.
            image1.setOnClickListener {
                onItemClick(section, position, this@ImageViewHolder, it)
            }
            if (image != null) {
                Glide.with(root).load(image).listener(ImageLoadListener(this)).into(image1)
                // hideButton hides the image view itself right after the load starts;
                // ImageStripAdapter passes its isCompact flag here.
                if (hideButton) {
                    image1.visibility = View.GONE
                }
            } else {
                cardTwo.visibility = View.VISIBLE
            }
        }
    }

    private fun onItemClick(
        section: Section?,
        position: Int,
        holder: ImageViewHolder,
        view: View,
    ) {
        // The image's position is the index into section content, so image 2 opens content entry
        // 2, also passed on as containerId.
        if (section?.content?.get(position)?.items?.isNotEmpty() == true) {
            holder.communicator?.navigateToFragment(
                section,
                section?.section_name,
                containerId = position,
            )
        }
    }

    class ImageLoadListener(private val binding: ProgressCardBinding) : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean,
        ): Boolean {
            binding.progressBar.visibility = View.GONE
            binding.cardTwo.visibility = View.GONE
            // Returning false lets Glide go on with its normal failure handling on the target.
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean,
        ): Boolean {
            binding.progressBar.visibility = View.GONE
            // False lets Glide still put the drawable into the view.
            return false
        }
    }
}
