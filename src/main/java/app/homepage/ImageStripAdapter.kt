/*
 * Horizontal strip with one image card per string, each bound with its position and the owning
 * section so a tap can navigate.
 */
package app.homepage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ProgressCardBinding
import com.ralsator.android.sevennowdelivery.model.homepage.Section
import navigation.FragmentNavigator

class ImageStripAdapter(
    private val isCompact: Boolean,
    private val communicator: FragmentNavigator? = null,
) : RecyclerView.Adapter<ImageViewHolder>() {
    /**
     * Overwritten on every onCreateViewHolder, so it only holds the latest card.
     */
    private lateinit var rootView: ProgressCardBinding
    private var images: List<String> = emptyList()
    private var section: Section? = null

    /**
     * A null list leaves both images and section unchanged; no notify call is made here.
     */
    fun updateData(newImages: List<String>?, section: Section?) {
        if (newImages != null) {
            this.images = newImages
            this.section = section
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        rootView =
            ProgressCardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false,
            )
        return ImageViewHolder(
            rootView, isCompact, communicator,
        )
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        // Position indexes the current list, which also fixes which section content entry a tap
        // opens.
        holder.bind(images[position], position, section)
    }

    override fun getItemCount(): Int {
        return images.size
    }
}
