package reader.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale

/**
 * Builds the item lambda for a lazy list. Each page is drawn at full width and scaled to fill it,
 * so its height follows the image's aspect ratio. The page number given is one-based.
 */
fun PageBackgroundContent(
    pages: List<ComicItem>,
    color: Color,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val page = pages[index]
    PageImage(
        page = page,
        pageNumber = index + 1,
        contentScale = ContentScale.FillWidth,
        modifier = Modifier.fillMaxWidth(),
        color = color
    )
}
