/*
 * Wraps a Compose HorizontalPager so each page sits in a rounded card that shrinks vertically and
 * fades its border as it moves away from the current page. Callers draw inside the card through
 * pageContent, and the default state holds five pages.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.shareReceipt.components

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

import com.evridor.wepod.presentation.theme.ThemeColors

import kotlin.math.abs

@Composable
fun HorizontalPagerScaleEdge(
    modifier: Modifier = Modifier,
    state: PagerState = rememberPagerState { 5 },
    contentPadding: PaddingValues = PaddingValues(
        start = 64.dp,
        top = 20.dp,
        bottom = 0.dp,
        end = 64.dp
    ),
    pageSpacing: Dp = 24.dp,
    pageContent: @Composable PagerScope.(page: Int) -> Unit
) {
    // The offset adds the drag fraction to the page distance, so halfway to the next page both
    // neighbours get offset 0.5.
    HorizontalPager(
        modifier = modifier,
        state = state,
        contentPadding = contentPadding,
        pageSpacing = pageSpacing,
        pageContent = { page ->
            // Pages further from the current one shrink vertically and lose their border
            val pageOffset =
                abs((state.currentPage - page) + state.currentPageOffsetFraction)
            val alpha = lerp(
                start = 0f,
                stop = 1f,
                fraction = 1f - (pageOffset.coerceIn(0f, 1f))
            )

            Card(
                modifier = Modifier
                    .graphicsLayer {
                        // The offset is clamped to 0..1, so scale runs from 1 on the current page
                        // to 0.87 a page or more away; offset 0.5 gives 0.935, and border alpha
                        // 0.5.
                        val scale = lerp(
                            start = 0.87f,
                            stop = 1f,
                            fraction = 1f - (pageOffset.coerceIn(0f, 1f))
                        )
                        // Only height scales, so card width and spacing stay fixed.
                        scaleY = scale
                    },
                shape = RoundedCornerShape(12.dp),
                elevation = CardDefaults.cardElevation(4.dp),
                border = BorderStroke(width = 2.dp, color = ThemeColors.cardBorderColor().copy(alpha = alpha)),
            ) {
                pageContent(page)
            }
        }
    )
}
