/*
 * Draws a gift card design picker: a header row with a "more designs" icon and label, above a
 * horizontal pager of the category's images laid out right to left. Selection flows both ways
 * through three effects. A change of category with a reset requested and nothing selected scrolls
 * back to the first page. A change of selected image scrolls to that image's page. Each change of
 * current page reports that page's image through onCardDesignChange. A shimmer variant draws the
 * same header faded, with a shaded placeholder where the pager would be.
 */
package com.evridor.wepod.presentation.screens.digitalgift.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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

import com.evridor.wepod.R
import com.evridor.feature.digitalgift.common.data.model.GiftCardCategoryModel
import com.evridor.wepod.data.model.GiftCardImagesModel
import com.evridor.wepod.presentation.components.image.ContractImage
import com.evridor.wepod.presentation.components.progressbar.ShimmerBrush
import com.evridor.core.common.util.isAppDarkTheme

import com.evridor.wepod.presentation.theme.secondaryText
import com.evridor.wepod.presentation.theme.selectedBorder

import kotlin.math.absoluteValue

import kotlinx.coroutines.launch

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SelectGiftCardDesignSection(
    modifier: Modifier,
    isDark: Boolean,
    selectedImage: GiftCardImagesModel?,
    category: GiftCardCategoryModel?,
    resetPager: Boolean,
    onMoreDesignClick: () -> Unit,
    onCardDesignChange: (GiftCardImagesModel?) -> Unit
) {
    // The page count is read from the lambda each time, so a null category or null image list
    // gives zero pages and the pager draws nothing.
    val pagerState = rememberPagerState(pageCount = { category?.images?.size ?: 0 })
    val coroutineScope = rememberCoroutineScope()

    // This effect is keyed only on category, so toggling resetPager alone does not scroll.
    // resetPager and selectedImage are read as they stand when the category changes.
    LaunchedEffect(category) {
        if (resetPager && selectedImage == null) {
            // The scroll runs in the composable's scope rather than the effect's own, so
            // restarting this effect does not cancel a scroll already started.
            coroutineScope.launch {
                pagerState.scrollToPage(0)
            }
        }
    }

    // Pages are matched by imageId, not by object equality. For example, ids [a, b, c] with a
    // selected id of c give index 2, and the pager jumps to page 2. A null selection or null id
    // leaves the pager where it is, and an id not in this category gives -1 and no scroll.
    LaunchedEffect(selectedImage) {
        if (selectedImage?.imageId != null) {
            category?.images?.let { images ->
                val index = images.indexOfFirst {
                    it.imageId == selectedImage.imageId
                }
                if (index != -1 && index <= pagerState.pageCount) {
                    coroutineScope.launch {
                        pagerState.scrollToPage(index)
                    }
                }
            }
        }
    }

    // Holding the callback in updated state lets the long-running collector below call the latest
    // lambda without restarting when the caller passes a new one.
    val currentOnCardDesignChange = rememberUpdatedState(onCardDesignChange)
    // The collector restarts when the category changes, so it reads the new image list.
    // snapshotFlow emits the current page at once and then on each change, so the image at the
    // current page is reported even before any swipe. A page with no image reports nothing, so
    // this path never sends null.
    LaunchedEffect(pagerState, category) {
        snapshotFlow { pagerState.currentPage }
            .collect { pageIndex ->
                category?.let { cat ->
                    cat.images?.getOrNull(pageIndex)?.let { image ->
                        currentOnCardDesignChange.value(image)
                    }
                }
            }
    }

    Column(
        modifier = modifier
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // Only this icon opens more designs. Its drawable follows the isDark argument rather
            // than reading the theme itself.
            Image(
                modifier = Modifier
                    .size(24.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .clickable { onMoreDesignClick.invoke() },
                painter = painterResource(
                    if (isDark) {
                        R.drawable.ic_digital_gift_more_dark
                    } else {
                        R.drawable.ic_digital_gift_more_light
                    }
                ),
                contentDescription = null
            )

            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.giftCard_selectPattern),
                style = MaterialTheme.typography.labelMedium,
                color = MaterialTheme.colorScheme.secondaryText,
                textAlign = TextAlign.Start
            )
        }

        // With reverseLayout, page 0 sits at the right and later pages extend to the left. The
        // 32dp content padding lets the neighbouring cards show at both edges.
        HorizontalPager(
            state = pagerState,
            contentPadding = PaddingValues(horizontal = 32.dp),
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth(),
            reverseLayout = true
        ) { page ->
            val imageModel = category?.let { it.images?.getOrNull(page) }
            // A page index with no matching image renders as an empty slot.
            imageModel?.let { image ->
                Box(
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .fillMaxWidth()
                        .aspectRatio(1.95f)
                        .clip(RoundedCornerShape(12.dp))
                        .graphicsLayer {
                            // Fade and shrink pages the further they are from the current one
                            val pageOffset = (
                                (pagerState.currentPage - page) + pagerState
                                    .currentPageOffsetFraction
                                ).absoluteValue
                            // The offset is the page's distance from the current page, including
                            // the drag fraction, clamped to 0..1. An offset of 0.5 gives a scale
                            // of 0.95 and an alpha of 0.8. Pages one or more pages away stay at
                            // 0.9 and 0.6.
                            val scale = lerp(
                                start = 0.9f,
                                stop = 1f,
                                fraction = 1f - pageOffset.coerceIn(0f, 1f)
                            )
                            alpha = lerp(
                                start = 0.6f,
                                stop = 1f,
                                fraction = 1f - pageOffset.coerceIn(0f, 1f)
                            )
                            // Only the height shrinks, so side cards look shorter but keep their
                            // full width.
                            scaleY = scale
                            // Clipping the layer to the same shape keeps the corners rounded after
                            // scaling.
                            clip = true
                            shape = RoundedCornerShape(12.dp)
                        }
                        .let {
                            // The border follows currentPage, which changes during a drag rather
                            // than only after the scroll settles, so the highlight jumps between
                            // cards instead of fading.
                            if (pagerState.currentPage == page) {
                                it.border(
                                    width = 1.5.dp,
                                    color = MaterialTheme.colorScheme.selectedBorder,
                                    shape = RoundedCornerShape(12.dp)
                                )
                            } else {
                                it
                            }
                        }
                ) {
                    // FillBounds makes the image fill the 1.95:1 card even when its own
                    // proportions differ.
                    ContractImage(
                        image = image.imageUrl,
                        modifier = Modifier.fillMaxSize(),
                        placeholder = null,
                        contentScale = ContentScale.FillBounds,
                        crossfade = true
                    )
                }
            }
        }
    }
}

/**
 * isDark defaults to the app theme, so callers can omit it while loading.
 */
@Composable
fun SelectGiftCardDesignSectionShimmer(isDark: Boolean = isAppDarkTheme(), modifier: Modifier = Modifier) {
    // The placeholder's 40dp horizontal padding equals the pager's 32dp content padding plus each
    // card's 8dp padding, so at the same 1.95 ratio it matches the size of the real current card.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // The icon is drawn at 0.3 alpha with no click handler, so the loading state cannot
            // open more designs.
            Image(
                modifier = Modifier.size(24.dp).alpha(
                    alpha = 0.3f
                ).clip(
                    shape = RoundedCornerShape(8.dp)
                ),
                painter = painterResource(
                    if (isDark) {
                        R.drawable.ic_digital_gift_more_dark
                    } else {
                        R.drawable.ic_digital_gift_more_light
                    }
                ),
                contentDescription = null
            )

            // The label is faded to the same 0.3 alpha so the whole header reads as inactive until
            // data arrives.
            Text(
                modifier = Modifier.fillMaxWidth().alpha(
                    alpha = 0.3f
                ),
                text = stringResource(R.string.giftCard_selectPattern),
                style = MaterialTheme.typography.labelMedium,
                color = MaterialTheme.colorScheme.secondaryText,
                textAlign = TextAlign.Start
            )
        }

        // Placeholder in place of the design pager
        Spacer(
            modifier = Modifier
                .padding(
                    top = 8.dp
                )
                .fillMaxWidth()
                .padding(
                    horizontal = 40.dp
                )
                .aspectRatio(
                    ratio = 1.95f
                )
                .clip(
                    shape = RoundedCornerShape(12.dp)
                )
                .background(
                    brush = ShimmerBrush()
                )
        )
    }
}
