/*
 * Draws a gift card design picker: a header row with a "more" icon and a label, then a horizontal
 * pager with one page per image of the category, plus a shimmer placeholder with the same layout
 * for loading. Three effects link the pager to the caller. One returns to page 0 when a category
 * loads with nothing selected, one scrolls to the selected design's page, and one reports the
 * design on the current page through onCardDesignChange. The page count is read from the category
 * on each pass, so a null category or null image list gives an empty pager.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.presentation.components.image.ImageLoader
import com.evridor.core.presentation.components.progressbar.shimmerEffectBrush
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.getPrimaryButtonBackground
import com.evridor.core.presentation.theme.getSecondaryText
import com.evridor.feature.digitalgift.common.data.model.GiftCardCategoryModel
import com.evridor.feature.digitalgift.common.data.model.GiftCardImagesModel
import com.evridor.wepod.R
import kotlin.math.absoluteValue
import kotlinx.coroutines.launch

@Composable
fun SelectGiftCardDesignSection(
    modifier: Modifier,
    isDarkTheme: Boolean,
    selectedCardDesign: GiftCardImagesModel?,
    category: GiftCardCategoryModel?,
    isSuccess: Boolean,
    onMoreClick: () -> Unit,
    onCardDesignChange: (GiftCardImagesModel) -> Unit,
) {
    // The page count lambda is read again by the pager, so it follows a new category without
    // recreating the state; with a null category or null images it yields 0 pages.
    val pagerState = rememberPagerState(pageCount = { category?.images?.size ?: 0 })
    val coroutineScope = rememberCoroutineScope()

    // Reset to position 0 when category becomes available (new or different category)
    LaunchedEffect(category) {
        // Both flags are read only when the effect starts, because it is keyed on category alone.
        // A change to isSuccess without a new category does not rerun it, and a category change
        // while a design is already selected leaves the pager where it is.
        if (isSuccess && selectedCardDesign == null) {
            coroutineScope.launch { pagerState.scrollToPage(0) }
        }
    }

    // Scroll the pager to the page of the selected design
    LaunchedEffect(selectedCardDesign) {
        val selectedDesignId = selectedCardDesign?.imageId
        if (selectedDesignId != null) {
            val allImages = category?.images
            if (!allImages.isNullOrEmpty()) {
                // firstOrNull finds the first image with a matching id, and indexOf then gives its
                // position. When no image matches, firstOrNull returns null, indexOf(null) returns
                // -1, and the scroll below is skipped. The effect is keyed only on
                // selectedCardDesign, so a category that arrives after the selection does not
                // rerun it.
                val selectedIndex = allImages.indexOf(allImages.firstOrNull { it.imageId == selectedDesignId })
                if (selectedIndex != -1 && selectedIndex <= pagerState.pageCount) {
                    coroutineScope.launch { pagerState.scrollToPage(selectedIndex) }
                }
            }
        }
    }

    // Report card design changes to the caller
    val currentOnCardDesignChange = rememberUpdatedState(onCardDesignChange)
    // The collector calls the lambda through the state from rememberUpdatedState, so a new
    // onCardDesignChange from recomposition is used without restarting the collection. Only
    // pagerState and category restart it.
    LaunchedEffect(pagerState, category) {
        // snapshotFlow emits the starting page and then each page change, so the caller hears
        // about the first visible design without a swipe. Keying on the category as well restarts
        // the collector when a category arrives or changes, so pages map to its images.
        snapshotFlow { pagerState.currentPage }.collect { page ->
            category?.images?.getOrNull(page)?.let { currentOnCardDesignChange.value(it) }
        }
    }

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start
    ) {
        // The header's icon is picked from the isDarkTheme parameter, not the system theme, and it
        // is the only click target that calls onMoreClick.
        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = if (isDarkTheme) painterResource(
                    id = R.drawable.ic_digital_gift_more_dark
                ) else painterResource(
                    id = R.drawable.ic_digital_gift_more_light
                ),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .contentDesc("more_gift_designs_button", true)
                    .clickable(onClick = { onMoreClick() })
            )
            Text(
                text = stringResource(
                    id = R.string.giftCard_selectPattern
                ),
                color = MaterialTheme.colorScheme.getSecondaryText(),
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.labelMedium,
                modifier = Modifier.fillMaxWidth(),
            )
        }

        // With reverseLayout, page 0 sits at the end side of the row and later pages are laid out
        // toward the start. Each page is the pager width minus 64dp of content padding, and the
        // Box's 8dp on each side makes a card the pager width minus 80dp.
        HorizontalPager(
            state = pagerState,
            contentPadding = PaddingValues(horizontal = 32.dp), // Shows part of the next card
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth(),
            reverseLayout = true
        ) { page ->
            category?.images?.getOrNull(page)?.let { imageItem ->
                Box(
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .fillMaxWidth()
                        .aspectRatio(1.95f)
                        .clip(RoundedCornerShape(12.dp))
                        .graphicsLayer {
                            // PAGER ANIMATIONS
                            val pageOffset =
                                ((pagerState.currentPage - page) + pagerState.currentPageOffsetFraction).absoluteValue
                            // pageOffset is how many pages this card is from the snapped position.
                            // For example, with currentPage 2 and currentPageOffsetFraction 0.25,
                            // page 2 has an offset of 0.25, so the fraction is 0.75, alpha is 0.6
                            // + 0.4 × 0.75 = 0.9 and scaleY is 0.9 + 0.1 × 0.75 = 0.975. Any card
                            // one page or more away stays at 0.6 alpha and 0.9 height.
                            alpha = lerp(
                                start = 0.6f,
                                stop = 1f,
                                fraction = 1f - pageOffset.coerceIn(0f, 1f)
                            )
                            scaleY = lerp(
                                start = 0.9f,
                                stop = 1f,
                                fraction = 1f - pageOffset.coerceIn(0f, 1f)
                            )

                            // The layer also clips its own drawing to the same 12dp rounded shape
                            // as the outer clip and the border, so the scaled content keeps its
                            // rounded corners.
                            clip = true
                            shape = RoundedCornerShape(12.dp)
                        }
                        .then(
                            if (pagerState.currentPage == page) {
                                // The border follows currentPage, which can change during a swipe,
                                // so it can move to the next card before the pager settles.
                                Modifier.border(
                                    1.5.dp,
                                    MaterialTheme.colorScheme.getPrimaryButtonBackground(),
                                    RoundedCornerShape(12.dp)
                                )
                            } else Modifier
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    // FillBounds stretches the image to the 1.95 box and does not keep the image's
                    // own aspect ratio.
                    ImageLoader(
                        modifier = Modifier.fillMaxSize(),
                        identifier = imageItem.imageUrl,
                        contentDescription = null,
                        contentScale = ContentScale.FillBounds,
                    )
                }
            }
        }
    }
}

/**
 * Shows the same header dimmed to 0.3 alpha with no click handler, and one shimmer block in place
 * of the pager. Its column centers its children horizontally, while the real section aligns them
 * to the start.
 */
@Composable
fun SelectGiftCardDesignSectionShimmer(
    isDarkTheme: Boolean = isAppDarkTheme(),
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = if (isDarkTheme) painterResource(
                    id = R.drawable.ic_digital_gift_more_dark
                ) else painterResource(
                    id = R.drawable.ic_digital_gift_more_light
                ),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .alpha(0.3f)
                    .clip(RoundedCornerShape(8.dp))
            )
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .alpha(0.3f),
                text = stringResource(
                    id = R.string.giftCard_selectPattern
                ),
                color = MaterialTheme.colorScheme.getSecondaryText(),
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.labelMedium
            )
        }

        // A padding of 40dp on each side equals the pager's 32dp content padding plus the card's
        // 8dp. The placeholder therefore has the same width and 1.95 aspect ratio as a real card,
        // so the layout does not shift when the real section replaces it.
        Spacer(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
                .padding(horizontal = 40.dp)
                .aspectRatio(1.95f)
                .clip(RoundedCornerShape(12.dp))
                .background(shimmerEffectBrush())
        )
    }
}
