package deals

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/**
 * A feed item's picture as a rounded card, sized to the item's width and height ratio.
 */
@Composable
fun FeedImageCard(image: String, imageHeight: Int, imageWidth: Int) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(imageWidth.coerceAtLeast(1).toFloat() / imageHeight.coerceAtLeast(1)),
        shape = RoundedCornerShape(16.dp)
    ) {
        AsyncImage(
            model = image,
            contentDescription = "",
            contentScale = ContentScale.Crop
        )
    }
}
