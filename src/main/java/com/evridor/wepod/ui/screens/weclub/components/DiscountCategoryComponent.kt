/*
 * Renders a paged, three-column grid of discount categories from the view model's screen state.
 * While the first page loads it shows a shimmer placeholder grid, and in other cases a progress
 * bar. An empty-state message appears when a successful load returns no categories.
 * DiscountCategoryComponent drives the layout, and each cell is a CategoryItem that dims and grays
 * out disabled categories through the Image and Title helpers. Paging starts from inside the grid:
 * composing the last cell calls loadNextItems when at least a full page is loaded and
 * state.isLastPage is false.
 */
package com.evridor.wepod.ui.screens.weclub.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.shape.RoundedCornerShape
import com.evridor.wepod.ui.components.image.ImageLoader
import com.evridor.wepod.ui.components.progressbar.linearProgressBar
import com.evridor.wepod.ui.components.progressbar.track
import com.evridor.wepod.ui.screens.servicestore.enums.ServiceStatus
import com.evridor.wepod.ui.screens.weclub.viewmodel.DiscountCategoriesViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.cardColor
import com.evridor.wepod.ui.theme.getSpacing
import com.evridor.wepod.ui.theme.primaryTextColor
import com.evridor.wepod.ui.theme.shimmerColor
import com.evridor.wepod.ui.theme.textColor
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.grayscaleMatrix
import com.evridor.wepod.StringRes
import com.evridor.wepod.model.CampaignCategoryResponse

/***
 * Item shimmer
 */
@Composable
private fun CategoryShimmerItem(modifier: Modifier = Modifier) {
    // Width comes from the caller, which places each placeholder in a Row with weight(1f), so
    // three placeholders share a row equally.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(track()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Stands in for the 42dp category icon, and the vertical padding matches the space around
        // the real icon. The padding comes before size, so the placeholder takes 20 + 42 + 16 dp
        // of height.
        Spacer(
            modifier = Modifier
                .padding(top = 20.dp, bottom = 16.dp)
                .size(42.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(MaterialTheme.colors.shimmerColor())
        )
        // Stands in for the title text line. Background follows clip, so the 60dp bar is drawn
        // with rounded corners.
        Spacer(
            modifier = Modifier
                .padding(horizontal = 4.dp)
                .padding(bottom = 16.dp)
                .height(10.dp)
                .clip(RoundedCornerShape(2.dp))
                .width(60.dp)
                .background(MaterialTheme.colors.shimmerColor())
        )
    }
}

/***
 * Display item single
 */
@Composable
private fun CategoryItem(
    modifier: Modifier = Modifier,
    response: CampaignCategoryResponse,
    onClick: ((response: CampaignCategoryResponse) -> Unit)
) {
    // A null status counts as enabled. Only a status equal to ServiceStatus.DISABLE.get() drops
    // the card's shadow from 1dp to 0dp, so a disabled card looks flat.
    val eleHeight = if (response.status == null || response.status != ServiceStatus.DISABLE.get()) 1.dp
    else 0.dp
    // Shadow is applied before clip so it is drawn around the rounded shape rather than cut off.
    // Background is applied after clip so the card colour gets the 12dp corners.
    Column(
        modifier = modifier
            .shadow(eleHeight, shape = RoundedCornerShape(12.dp))
            .clip(RoundedCornerShape(12.dp))
            .background(color = MaterialTheme.colors.cardColor())
            .fillMaxHeight()
            .clickable(
                indication = rememberRipple(bounded = false),
                interactionSource = remember { MutableInteractionSource() },
            ) {
                // No status check guards the click, so disabled categories are also passed to
                // onClick with their full response.
                onClick(response)
            },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon is drawn only when hashIcon is neither null nor empty. Without it the card
        // holds just the title, centred vertically.
        if (!response.hashIcon.isNullOrEmpty()) {
            // Uses the same rule as the elevation: true unless the status equals the DISABLE
            // value. Image then uses this to choose full opacity or a faded grayscale icon.
            val alphaVal = if (response.status == null ||
                response.status != ServiceStatus.DISABLE.get()
            ) true else false
            Image(
                modifier = Modifier
                    .padding(bottom = 8.dp)
                    .size(42.dp),
                url = response.hashIcon,
                description = response.title,
                enabled = alphaVal
            )
        }
        // This alphaVal has the opposite sense of the one inside the icon block: it is true only
        // for a disabled category. Title receives its negation, so an enabled category renders
        // with full alpha and the primary text colour, and a disabled one with textColor at 0.6
        // alpha.
        val alphaVal = !(response.status == null ||
                response.status != ServiceStatus.DISABLE.get())
        Title(
            modifier = Modifier
                .padding(horizontal = MaterialTheme.getSpacing().horizontalPadding),
            text = response.title,
            isSelected = !alphaVal,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Stacks three parts in one column: the category grid, then either the first-page shimmer or the
 * progress bar, then the empty-state text. All of them read the same ScreenState.
 */
@Composable
fun DiscountCategoryComponent(
    modifier: Modifier = Modifier,
    state: DiscountCategoriesViewModel.ScreenState,
    onClick: ((response: CampaignCategoryResponse) -> Unit),
    loadNextItems: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Right-to-left direction is provided only around the grid, so cells fill from the right.
        // The shimmer and empty text keep the surrounding direction.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
            // The grid is composed only when there is at least one category. weight(1f) lets it
            // take the column's leftover height, so the progress bar below stays visible.
            if (state.categories.isNotEmpty())
                LazyVerticalGrid(
                    columns = GridCells.Fixed(3),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .weight(1f)
                ) {
                    // Example: with pageSize 20 and 20 categories loaded, composing index 19 while
                    // isLastPage is false calls loadNextItems. With only 15 loaded, no call is
                    // made even if isLastPage is false. The call happens during composition of
                    // that cell, so it can fire again whenever the cell recomposes or scrolls back
                    // into view.
                    itemsIndexed(state.categories) { index, item ->
                        if (state.categories.size >= state.pageSize &&
                            index >= state.categories.size - 1 && !state.isLastPage
                        ) {
                            // Runs before the cell itself is emitted, and the current item is
                            // still drawn normally.
                            loadNextItems()
                        }
                        // The 16dp bottom padding goes only to the final index. Example: with 7
                        // categories, index 6 sits alone in the third row and gets it, while
                        // indexes 0 to 5 get 0dp. aspectRatio(1.1f) makes each padded cell 1.1
                        // times as wide as it is tall.
                        CategoryItem(
                            modifier = Modifier
                                .padding(horizontal = 4.dp)
                                .padding(
                                    top = 8.dp,
                                    bottom = if (state.categories.size - 1 == index) 16.dp else 0.dp
                                )
                                .aspectRatio(1.1f),
                            response = item,
                            onClick = onClick
                        )
                    }
                }
        }
        //Shimmer
        if (state.status == CallStatus.LOADING && state.page == 0) {
            // The shimmer appears only while the first page (page 0) is loading. Loading of later
            // pages falls to the progress bar branch instead.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Draws three rows of three placeholders, filling roughly the first screen of the
                // real grid.
                repeat(3) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 12.dp, vertical = 4.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Each placeholder takes an equal third of the row through weight(1f).
                        repeat(3) {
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
            //Status Item Loading
            linearProgressBar(
                status = state.status,
                loadNextItems = { loadNextItems() },
            )
        }
        // The empty message is shown only after a successful load that returned no categories, so
        // a failed or still-running first load never shows it.
        if (state.status == CallStatus.SUCCESS && state.categories.isEmpty()) {
            // fillMaxHeight lets the centred text sit in the middle of the space remaining below
            // the other parts.
            Column(
                modifier = Modifier.fillMaxHeight(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The text uses a string resource, so it follows the app's locale rather than the
                // grid's forced right-to-left direction.
                Text(
                    text = stringResource(StringRes.empty_campaign_category_empty_title),
                    color = MaterialTheme.colors.textColor(),
                    style = MaterialTheme.typography.h5,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * Wraps ImageLoader so one flag controls the faded look of a disabled icon.
 */
@Composable
private fun Image(
    modifier: Modifier = Modifier,
    url: String?,
    description: String? = null,
    enabled: Boolean
) {
    // An enabled image is drawn at full opacity with no filter. A disabled one is drawn at 0.2
    // alpha through a grayscale colour matrix.
    val alpha = if (enabled) 1f else 0.2f
    val colorFilter = if (!enabled) ColorFilter.colorMatrix(grayscaleMatrix()) else null
    // ContentScale.Fit keeps the whole image inside the bounds the caller gives. In CategoryItem
    // those bounds are a fixed 42dp square.
    ImageLoader(
        modifier = modifier.fillMaxHeight(),
        url = url,
        description = description,
        colorFilter = colorFilter,
        alpha = alpha,
        contentScale = ContentScale.Fit,
    )
}


/**
 * Renders a category title whose colour and opacity depend on isSelected. CategoryItem sets
 * isSelected to true for enabled categories.
 */
@Composable
private fun Title(
    modifier: Modifier = Modifier,
    text: String? = null,
    isSelected: Boolean,
    textAlign: TextAlign = TextAlign.Center,
) {
    // When isSelected is true, the title uses alpha 1 and primaryTextColor. When false, it uses
    // alpha 0.6 and the ordinary textColor.
    val textAlpha = if (isSelected) 1f else 0.6f
    // A null title is rendered as an empty string rather than skipping the Text.
    val finalText = text ?: ""
    val primaryTextColor =
        if (isSelected) MaterialTheme.colors.primaryTextColor()
        else MaterialTheme.colors.textColor()
    Text(
        text = finalText,
        modifier = modifier
            .alpha(textAlpha),
        color = primaryTextColor,
        lineHeight = 16.sp,
        textAlign = textAlign,
        style = MaterialTheme.typography.h5
    )
}

/**
 * A design-time preview that rebuilds the screen's two states by hand instead of through
 * DiscountCategoryComponent and a view model.
 */
@Composable
@Preview
private fun Preview() {
    // Fixed to false, so only the grid branch renders. Switching it to true previews the 3x3
    // shimmer.
    val isLoading = false
    WepodTheme(false) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.background)
        ) {
            Text("Title")
            Box(modifier = Modifier.fillMaxSize()) {
                if (isLoading) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 12.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        repeat(3) {
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 16.dp, vertical = 4.dp),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                repeat(3) {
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
                    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                        LazyVerticalGrid(
                            columns = GridCells.Fixed(3),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp)
                        ) {
                            // Fills the preview grid with 100 enabled Image cells that have an
                            // empty url, which shows cell sizing and spacing without real data.
                            items(100) {
                                Image(
                                    modifier = Modifier
                                        .padding(horizontal = 4.dp)
                                        .padding(8.dp)
                                        .aspectRatio(1.1f),
                                    url = "",
                                    description = "Title",
                                    enabled = true
                                )
                            }
                        }
                    }
                }
            }

        }
    }
}
