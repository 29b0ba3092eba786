/*
 * Shows a row with a sliding carousel of text labels between two arrow buttons, and keeps the
 * carousel's page in step with an index held by the caller. HorizontalPicker owns the PagerState:
 * it scrolls to pickedIndex when that changes, reports each settled page change through
 * onPickIndex, and drives the arrows. CarouselPager only draws that shared state, measuring every
 * label to pick one fixed page width and shrinking and fading pages as they move away from the
 * center. Arrow taps, swipes and outside index changes all end up as the pager's current page,
 * which is the only page value either function reads.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.financialmanagment.component

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.util.lerp
import com.evridor.core.presentation.components.animation.AnimatedToggleColor
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.getPrimaryText
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import com.evridor.wepod.R
import kotlin.math.abs

@Composable
fun HorizontalPicker(
    modifier: Modifier = Modifier,
    items: List<String>,
    pickedIndex: Int,
    onPickIndex: (Int) -> Unit
) {
    // The start page is clamped into the list's range, so a pickedIndex of 7 with 5 items starts
    // on page 4, and an empty list starts on page 0.
    val pagerState = rememberPagerState(pickedIndex.coerceIn(0, (items.size - 1).coerceAtLeast(0))) { items.size }
    val scope = rememberCoroutineScope()
    // The page collector below runs for as long as pagerState lives, so it reads the newest
    // callback through this state instead of restarting whenever the caller passes a new lambda.
    val onPickIndexLatest by rememberUpdatedState(onPickIndex)
    val iconButtonModifier = remember {
        Modifier.height(30.dp).clip(RoundedCornerShape(8.dp))
    }
    val tintColor = getPrimaryText(MaterialTheme.colorScheme)
    val iconBackground = getPrimaryText(MaterialTheme.colorScheme).copy(alpha = .16f)
    // derivedStateOf recomposes readers only when the boolean flips, not on every page change.
    val isPreviousEnable by remember {
        derivedStateOf {
            pagerState.currentPage > 0
        }
    }
    // Keyed on items.size because the lambda captures the size; without the key a shrunk or grown
    // list would keep the old bound.
    val isNextEnable by remember(items.size) {
        derivedStateOf {
            pagerState.currentPage < items.size - 1
        }
    }


    // Moves the pager when the caller changes pickedIndex or the list size. The inequality check
    // skips the animation when the pager is already there, such as when the new index came from
    // this picker's own onPickIndex report.
    LaunchedEffect(key1 = pickedIndex, key2 = items.size) {
        val validIndex = pickedIndex.coerceIn(0, (items.size - 1).coerceAtLeast(0))
        if (items.isNotEmpty() && pagerState.currentPage != validIndex) {
            pagerState.animateScrollToPage(validIndex)
        }
    }

    // snapshotFlow emits the current page as soon as collection starts, so the callback first
    // receives the initial page. After that it fires once per page change, not per scroll frame.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }.distinctUntilChanged().collect { page ->
            onPickIndexLatest(page)
        }
    }

    Row(modifier, verticalAlignment = Alignment.CenterVertically) {

        // The next button comes first and the carousel is forced right-to-left, so in a
        // left-to-right parent later pages sit on the left, next to this button.
        Icon(
            painterResource(R.drawable.ic_arrow_back_general),
            null,
            modifier = iconButtonModifier
                .background(iconBackground)
                .contentDesc("horizontal_picker_next_button", true)
                .clickable(enabled = isNextEnable) {
                    // The click is disabled on the last page, so currentPage + 1 stays in range
                    // when this runs.
                    scope.launch {
                        pagerState.animateScrollToPage(pagerState.currentPage + 1)
                    }
                }
                .padding(8.dp),
            tint = AnimatedToggleColor(isNextEnable, tintColor, tintColor.copy(alpha = .2f))
        )

        // Only the pager is forced right-to-left; the arrows around it keep the surrounding
        // direction.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
            CarouselPager(
                modifier = Modifier.weight(1f),
                pagerState = pagerState,
                items = items
            )
        }

        Icon(
            painterResource(R.drawable.ic_arrow_back_general),
            null,
            modifier = iconButtonModifier.rotate(180f)
                .background(iconBackground)
                .contentDesc("horizontal_picker_previous_button", true)
                .clickable(enabled = isPreviousEnable) {
                    // The click is disabled on page 0, so the target page is never negative.
                    scope.launch {
                        pagerState.animateScrollToPage(pagerState.currentPage - 1)
                    }
                }
                .padding(8.dp),
            tint = AnimatedToggleColor(isPreviousEnable, tintColor, tintColor.copy(alpha = .2f))
        )
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CarouselPager(
    items: List<String>,
    modifier: Modifier = Modifier,
    pagerState: PagerState
) {
    val measurer = rememberTextMeasurer()
    val font = MaterialTheme.typography.bodyLarge.copy(
        color = getPrimaryText(MaterialTheme.colorScheme),
        fontSize = 16.sp
    )


    // BoxWithConstraints supplies maxWidth, which sets both the label width cap and the centering
    // padding.
    BoxWithConstraints(modifier.height(70.dp), propagateMinConstraints = false) {
        val density = LocalDensity.current
        val itemMaxWidth = maxWidth * 0.9f
        val itemMinWidth = 80.dp

        // Each label is measured once per change of items or font, capped at 90% of the available
        // width, then clamped to at least 80dp, so a 40dp label counts as 80dp.
        val itemWidthList = remember(items, font) {
            items.map { item ->
                measurer.measure(
                    item,
                    font,
                    constraints = Constraints(
                        maxWidth = with(density) {
                            itemMaxWidth.roundToPx()
                        }
                    )
                ).size.width.let { with(density) { it.toDp() }.coerceIn(itemMinWidth, itemMaxWidth) }
            }
        }

        // Every page gets the same fixed width: the widest item's measured width plus 10dp. An empty
        // list falls back to 80dp. For example, a widest item of 120dp and a maxWidth of 360dp give
        // 130dp pages and 115dp of side padding.
        val itemMaxWidthValue = remember(itemWidthList) {
            itemWidthList.maxOrNull()?.plus(10.dp) ?: itemMinWidth
        }
        // Side padding that keeps the current page centered
        val layoutPadding = (maxWidth - itemMaxWidthValue) / 2f

        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(horizontal = layoutPadding),
            pageSize = PageSize.Fixed(itemMaxWidthValue),
            pageSpacing = 0.dp,
        ) { page ->
            val offset = pagerState.currentPage - page + pagerState.currentPageOffsetFraction
            val pageOffset = abs(offset)

            // The distance is clamped to 1, so pages one or more away stay at 0.7 scale and 0.3
            // alpha. At 0.7 away, 1 - 0.7 = 0.3 gives scale 0.79 and alpha 0.51.
            val scale = lerp(0.7f, 1f, 1f - pageOffset.coerceIn(0f, 1f))
            val alpha = lerp(0.3f, 1f, 1f - pageOffset.coerceIn(0f, 1f))

            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .graphicsLayer {
                        scaleX = scale
                        scaleY = scale
                        this.alpha = alpha
                    },
                contentAlignment = Alignment.Center
            ) {
                // Unbounded width, no soft wrap and visible overflow keep each label on one line
                // and let it draw past its page bounds rather than being cut.
                Text(
                    items[page],
                    Modifier.wrapContentWidth(unbounded = true),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Visible,
                    softWrap = false,
                    maxLines = 1,
                    style = font
                )
            }
        }
    }
}
