package app.onboarding

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ralsator.android.R

/**
 * The welcome carousel's pages: the slides, with the last one repeated in front and the first one
 * repeated at the end, so the pager can wrap around (position 0 shows the last slide, position
 * slides.size + 1 the first).
 */
class WelcomeSlideAdapter(
    private val activity: FragmentActivity,
    private val slides: List<WelcomeSlide>
) : RecyclerView.Adapter<WelcomeSlideAdapter.SlideHolder>() {

    class SlideHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.welcomeSlideImage)
        val topLabel: TextView = view.findViewById(R.id.welcomeSlideTopLabel)
        val bottomLabel: TextView = view.findViewById(R.id.welcomeSlideBottomLabel)
    }

    override fun getItemCount(): Int = if (slides.isEmpty()) 0 else slides.size + 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlideHolder =
        SlideHolder(activity.layoutInflater.inflate(R.layout.welcome_slide_item, parent, false))

    override fun onBindViewHolder(holder: SlideHolder, position: Int) {
        val slide = slides[(position - 1 + slides.size) % slides.size]
        holder.image.setImageResource(slide.drawableRes)
        holder.topLabel.text = slide.topLabel
        holder.topLabel.setTextColor(Color.parseColor(slide.topLabelColor))
        holder.bottomLabel.text = slide.bottomLabel
        holder.bottomLabel.setTextColor(Color.parseColor(slide.bottomLabelColor))
    }
}
