/*
 * Shows caller-supplied pages in a horizontal pager and wraps each page in a card that shrinks
 * vertically and fades its green border as it scrolls away from the current position. For each
 * page, the distance from the scroll position is clamped to 0..1 and drives both the vertical
 * scale and the border alpha. The two effects therefore change together.
 */
package com.evridor.core.presentation.components.shareReceiptBottomSheet.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import com.evridor.core.presentation.theme.green000
import kotlin.math.absoluteValue

/**
 * Unless a state is passed in, the pager has five pages.
 */
@Composable
fun HorizontalPagerScaleEdge(
    modifier: Modifier = Modifier,
    pagerState: PagerState = rememberPagerState { 5 },
    contentPadding: PaddingValues = PaddingValues(start = 64.dp, end = 64.dp, top = 20.dp),
    pageSpacing: Dp = 24.dp,
    content: @Composable PagerScope.(page: Int) -> Unit,
) {
    HorizontalPager(
        state = pagerState,
        modifier = modifier,
        contentPadding = contentPadding,
        pageSpacing = pageSpacing
    ) { page ->

        // Distance of this page from the current scroll position, in pages
        val offset =
            (pagerState.currentPage - page + pagerState.currentPageOffsetFraction).absoluteValue

        // Lerp from 0 to 1 returns the fraction itself, so alpha is 1 minus the clamped offset.
        // For example, offset 0.25 gives alpha 0.75, and pages one or more pages away get alpha 0.
        val borderColorProgress = lerp(
            start = 0f,
            stop = 1f,
            fraction = 1f - offset.coerceIn(0f, 1f)
        )

        Card(
            modifier = Modifier.graphicsLayer {
                // Offset 0 gives scale 1, offset 0.5 gives 0.935, and offset 1 or more gives 0.87.
                // Only the height scales, and because this happens in the graphics layer, the
                // card's measured size does not change.
                scaleY = lerp(
                    start = 0.87f,
                    stop = 1f,
                    fraction = 1f - offset.coerceIn(0f, 1f)
                )

            },
            shape = RoundedCornerShape(12.dp),
            border = BorderStroke(2.dp, green000.copy(alpha = borderColorProgress)),
            elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
        ) {
            content(page)
        }
    }
}
