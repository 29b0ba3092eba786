/*
 * Shows a grid of discount campaign categories, three per row, filled right to left. It also shows
 * shimmer placeholders while the first page loads, a progress bar at other times, and a centered
 * message once loading finishes with no categories. All data comes from the view model's
 * ScreenState. The caller's loadNextItems lambda is invoked from inside the grid when its last
 * item is composed, and it is also passed to the progress bar. CategoryItem works out whether a
 * category is enabled and passes that flag to Image and Title, which fade and tint a disabled
 * category.
 */
package com.evridor.wepod.presentation.screens.weclub.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evridor.wepod.R
import com.evridor.wepod.data.model.CampaignCategoryResponse
import com.evridor.wepod.presentation.components.image.ContractImage
import com.evridor.wepod.presentation.components.progressbar.ProgressBar
import com.evridor.wepod.presentation.components.progressbar.ShimmerBrush
import com.evridor.wepod.presentation.screens.servicestore.enums.ServiceStatus
import com.evridor.wepod.presentation.screens.weclub.viewmodel.DiscountCategoriesScreenViewModel
import com.evridor.wepod.presentation.util.grayScaleMatrix
import com.evridor.wepod.presentation.theme.roundedShape
import com.evridor.wepod.presentation.theme.cardBackground
import com.evridor.wepod.presentation.theme.placeholderColor
import com.evridor.wepod.presentation.theme.primaryTextColor
import com.evridor.wepod.presentation.theme.secondaryTextColor

@Composable
fun DiscountCategoryComponent(
    modifier: Modifier = Modifier,
    state: DiscountCategoriesScreenViewModel.ScreenState,
    onClick: (category: CampaignCategoryResponse) -> Unit,
    loadNextItems: () -> Unit
) {
    // Sets both the grid column count and the shimmer size, so the placeholder block is 3 rows by
    // 3 cells, nine cells in all.
    val columnCount = 3
    Column(modifier = modifier) {
        // Only the grid gets right-to-left layout, so the first category sits at the right edge.
        // The shimmer, progress bar and empty message lie outside this provider and keep the
        // surrounding direction.
        CompositionLocalProvider(
            LocalLayoutDirection provides LayoutDirection.Rtl
        ) {
            // With an empty list the grid is never composed, so the shimmer or the empty message
            // takes its place.
            if (state.categories.isNotEmpty()) {
                // weight(1f) makes the grid take the Column's leftover height, which keeps the
                // progress bar or shimmer visible below it.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(columnCount),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .weight(1f),
                ) {
                    // The size check means a list shorter than one page never asks for more. For
                    // example, with pageSize 12 and 12 items loaded, composing index 11 triggers
                    // the call unless isLastPage is set. With 8 items, nothing is requested.
                    itemsIndexed(state.categories) { index, category ->
                        // Request the next page once the last item of a full page is composed
                        if (state.categories.size >= state.pageSize && index >= state.categories.size - 1 && !state.isLastPage) {
                            loadNextItems()
                        }
                        CategoryItem(
                            modifier = Modifier
                                .padding(horizontal = 4.dp)
                                .padding(top = 8.dp, bottom = if (index == state.categories.size - 1) 16.dp else 0.dp)
                                .aspectRatio(1.1f),
                            response = category,
                            onClick = onClick
                        )
                    }
                }
            }
        }
        // The shimmer shows only while page 0 is loading. Later pages, and every non-loading
        // state, go to ProgressBar, which gets the paging and first-load flags along with the
        // next-page callback.
        if (state.isLoading && state.page == 0) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                horizontalAlignment = Alignment.Start
            ) {
                repeat(columnCount) { rowIndex ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 12.dp, vertical = 4.dp)
                    ) {
                        // Each of the three cells has weight 1, so each takes a third of the row
                        // width minus its padding.
                        for (i in 0 until columnCount) {
                            CategoryShimmerItem(
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(horizontal = 4.dp)
                            )
                        }
                    }
                }
            }
        } else {
            ProgressBar(
                pagingLoading = state.isLoading,
                firstLoading = state.isFirstLoading,
                nextPage = { loadNextItems() },
            )
        }
        // The message needs both flags, so an empty list alone, for example before the first
        // response, does not show it.
        if (state.isLoaded && state.categories.isEmpty()) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.empty_campaign_category_empty_title),
                    style = MaterialTheme.typography.titleMedium,
                    color = MaterialTheme.colorScheme.secondaryTextColor,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

@Composable
private fun CategoryItem(
    modifier: Modifier = Modifier,
    response: CampaignCategoryResponse,
    onClick: (category: CampaignCategoryResponse) -> Unit
) {
    // The single enabled flag controls the shadow, the icon's grayscale and transparency, and the
    // title's transparency and color. The click handler is attached either way, so onClick also
    // fires for disabled categories.
    val isEnabled = response.status != ServiceStatus.DISABLE.get()
    Column(
        modifier = modifier
            .shadow(
                elevation = if (isEnabled) 1.dp else 0.dp,
                shape = roundedShape(12.dp)
            )
            .clip(roundedShape(12.dp))
            .background(color = MaterialTheme.colorScheme.cardBackground)
            .fillMaxSize()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) { onClick(response) },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // When there is no icon URL, or it is empty, only the title is drawn, centered vertically
        // in the card.
        if (response.hashIcon.isNullOrEmpty().not()) {
            Image(
                modifier = Modifier
                    .padding(bottom = 8.dp)
                    .size(42.dp),
                imageUrl = response.hashIcon,
                title = response.title,
                isEnabled = isEnabled
            )
        }
        Title(
            modifier = Modifier.padding(horizontal = 4.dp),
            title = response.title,
            isEnabled = isEnabled,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
private fun CategoryShimmerItem(
    modifier: Modifier = Modifier
) {
    // The height comes from the two placeholder bars plus their padding. The icon bar is 20 + 42 +
    // 16 dp and the text bar is 10 + 16 dp, so each cell is 104dp tall.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(roundedShape(12.dp))
            .background(brush = ShimmerBrush()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Stands in for the 42dp category icon.
        Spacer(
            modifier = Modifier
                .padding(top = 20.dp, bottom = 16.dp)
                .size(42.dp)
                .clip(roundedShape(8.dp))
                .background(color = MaterialTheme.colorScheme.placeholderColor)
        )
        // Stands in for the title. It is clipped before its width is set, and the background is
        // drawn last, so the rounded 60 by 10 dp bar is what gets painted.
        Spacer(
            modifier = Modifier
                .padding(horizontal = 4.dp)
                .padding(bottom = 16.dp)
                .height(10.dp)
                .clip(roundedShape(2.dp))
                .width(60.dp)
                .background(color = MaterialTheme.colorScheme.placeholderColor)
        )
    }
}

@Composable
private fun Image(
    modifier: Modifier = Modifier,
    imageUrl: String?,
    title: String? = null,
    isEnabled: Boolean
) {
    // A disabled icon gets the grayscale color matrix and is drawn at 20% opacity. An enabled icon
    // gets neither. ContentScale.Fit keeps the whole image inside its 42dp box.
    ContractImage(
        modifier = modifier.fillMaxSize(),
        imageUrl = imageUrl,
        contentDescription = title,
        colorFilter = if (isEnabled.not()) ColorFilter.colorMatrix(grayScaleMatrix) else null,
        alpha = if (isEnabled) 1f else 0.2f,
        contentScale = ContentScale.Fit
    )
}

@Composable
private fun Title(
    modifier: Modifier = Modifier,
    title: String? = null,
    isEnabled: Boolean,
    textAlign: TextAlign = TextAlign.Center
) {
    // For a disabled title, 60% opacity is combined with the secondary text color. A null title is
    // drawn as empty text, so the card still keeps its layout.
    Text(
        modifier = modifier.alpha(if (isEnabled) 1f else 0.6f),
        text = title ?: "",
        style = MaterialTheme.typography.titleMedium,
        lineHeight = 16.sp,
        color = if (isEnabled) {
            MaterialTheme.colorScheme.primaryTextColor
        } else {
            MaterialTheme.colorScheme.secondaryTextColor
        },
        textAlign = textAlign
    )
}
