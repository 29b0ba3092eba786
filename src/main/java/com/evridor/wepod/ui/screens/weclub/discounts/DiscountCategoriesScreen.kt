/*
 * Builds the discount categories screen in Compose. The stateful entry composable reads three view
 * models (score account, tags and discount categories) and passes their states into the stateless
 * ContentSection. ContentSection draws a title, either a tag chip row or its placeholder, the
 * category list, and a coins bar that floats over a fading strip. Tag taps go back to both the
 * discount and tags view models. Category taps and the coins bar buttons navigate from the
 * discountCategoriesFragment destination through NavigationHelper. A preview renders
 * ContentSection from mock JSON assets.
 */
package com.evridor.wepod.ui.screens.weclub.discounts

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FilterChip
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.R
import com.evridor.wepod.model.CampaignCategoryResponse
import com.evridor.wepod.model.TagModel
import com.evridor.wepod.model.response.ScoreAccountResponse
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.components.progressbar.shimmerBrush
import com.evridor.wepod.ui.screens.weclub.components.ClubCoinsAndPurchasesComponent
import com.evridor.wepod.ui.screens.weclub.components.categoryItem
import com.evridor.wepod.ui.screens.weclub.viewmodel.DiscountCategoriesViewModel
import com.evridor.wepod.ui.screens.weclub.viewmodel.ScoreAccountViewModel
import com.evridor.wepod.ui.screens.weclub.viewmodel.TagsViewModel
import com.evridor.wepod.ui.theme.ChipSelectedColor
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.chipTextColor
import com.evridor.wepod.ui.theme.getLightColors
import com.evridor.wepod.ui.theme.titleTextColor
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.view.fragments.weclub.discounts.DiscountCategoriesFragmentDirections
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

/**
 * Connects the view models to ContentSection and starts the first tag load. The view models have
 * defaults from viewModel() and hiltViewModel(), so a caller may pass its own. showContent
 * defaults to the system dark-theme flag and is only passed on to ClubCoinsAndPurchasesComponent.
 */
@Composable
fun DiscountCategoriesScreen(
    showContent: Boolean = isSystemInDarkTheme(),
    scoreViewModel: ScoreAccountViewModel = viewModel(),
    tagsViewModel: TagsViewModel = hiltViewModel(),
    discountViewModel: DiscountCategoriesViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    // rememberSaveable keeps the flag across configuration changes, so a rotated screen does not
    // request tags again.
    val isFirstVisit = rememberSaveable { mutableStateOf(true) }

    // Tags are loaded only once, not again after a configuration change
    LaunchedEffect(isFirstVisit.value) {
        // Setting the flag to false changes the effect's key and relaunches it. This check makes
        // that second run do nothing, so loadTags is called once per saved state.
        if (isFirstVisit.value) {
            // Uses the same arguments as onTagRetry, so a retry repeats this first request
            // exactly.
            tagsViewModel.loadTags(true, 1200)
            isFirstVisit.value = false
        }
    }

    // Keyed on the tags state object, so it runs again whenever that state changes. The selected
    // == null check means a later tag reload, such as a retry, does not overwrite a tag the user
    // already picked.
    LaunchedEffect(tagsViewModel.state()) {
        if (tagsViewModel.state().status == CallStatus.SUCCESS && discountViewModel.state().selected == null) {
            discountViewModel.select(null)
        }
    }

    ContentSection(
        showContent = showContent,
        scoreState = scoreViewModel.state(),
        discountState = discountViewModel.state(),
        tagsState = tagsViewModel.state(),
        onScoreRetry = { scoreViewModel.load(true) },
        onTagRetry = {
            tagsViewModel.loadTags(true, 1200)
        },
        onCategoryClick = { category ->
            openCategory(context = context, response = category)
        },
        onTagClick = { tag ->
            if (discountViewModel.state().status != CallStatus.LOADING) {
                // Both view models receive the same tag, so the highlighted chip and the list
                // filter agree. Taps made while the discount list is LOADING are dropped by the
                // check above, not queued.
                discountViewModel.select(tag)
                tagsViewModel.selectTag(tag)
            }
        },
        onLoadMore = { discountViewModel.loadNextItems() }
    )
}

/**
 * Opens the chosen category, passing only its id to the destination.
 */
private fun openCategory(context: Context, response: CampaignCategoryResponse) {
    NavigationHelper.navigate(
        context,
        R.id.discountCategoriesFragment,
        DiscountCategoriesFragmentDirections.actionToCategory(response.id)
    )
}

/**
 * Stateless: all data comes in as state objects and every action goes out through a lambda, which
 * lets Preview drive it with fixed data. Box children are drawn in order, so the later ones cover
 * the earlier ones. The column starts 80dp down. The solid strip covers 40–50dp, the gradient
 * covers 50–110dp over the top of the list, and the coins bar covers 8–68dp on top of both.
 */
@Composable
private fun ContentSection(
    showContent: Boolean = isSystemInDarkTheme(),
    scoreState: ScoreAccountViewModel.ScoreAccountState,
    discountState: DiscountCategoriesViewModel.ScreenState,
    tagsState: TagsViewModel.TagsState,
    onScoreRetry: () -> Unit,
    onTagRetry: () -> Unit,
    onTagClick: (TagModel) -> Unit,
    onCategoryClick: (CampaignCategoryResponse) -> Unit,
    onLoadMore: () -> Unit
) {

    val context = LocalContext.current
    Scaffold(topBar = {}) { paddingValues ->
        // Main content area
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(getLightColors(MaterialTheme.colors))
        ) {
            // Main content
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 80.dp)
            ) {
                // The title scrolls with nothing; it is the first fixed row under the floating bar
                // area.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp)
                        .padding(horizontal = 16.dp),
                    text = stringResource(R.string.discount_title),
                    color = titleTextColor(MaterialTheme.colors),
                    style = MaterialTheme.typography.h6,
                    textAlign = TextAlign.Start
                )

                // Only SUCCESS shows chips. Every other status goes to TagShimmer, which chooses
                // between a shimmer and a retry control.
                if (tagsState.status == CallStatus.SUCCESS) {
                    TagsSection(
                        modifier = Modifier
                            .padding(vertical = 8.dp)
                            .fillMaxWidth(),
                        state = tagsState,
                        onTagClick = onTagClick
                    )
                } else {
                    TagShimmer(
                        modifier = Modifier
                            .fillMaxWidth(),
                        status = tagsState.status,
                        onRetry = onTagRetry
                    )
                }
                // Receives the whole discount state and reports paging through onLoadMore, which
                // calls loadNextItems on the view model.
                categoryItem(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(getLightColors(MaterialTheme.colors)),
                    state = discountState,
                    onCategoryClick = onCategoryClick,
                    onLoadMore = onLoadMore
                )

            }

            // Solid strip behind the floating row
            Spacer(
                modifier = Modifier
                    .padding(top = 40.dp)
                    .fillMaxWidth()
                    .height(10.dp)
                    .background(getLightColors(MaterialTheme.colors))
            )

            // Gradient effect - smooth transition for scrolling items
            Spacer(
                modifier = Modifier
                    .padding(top = 50.dp)
                    .fillMaxWidth()
                    .height(60.dp)
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                getLightColors(MaterialTheme.colors),
                                Color.Transparent
                            )
                        )
                    )
            )

            // Aligned to TopCenter and drawn last, so it sits above the strip and gradient while
            // the list scrolls underneath. Close opens the discount home, and top-up opens the
            // discount list.
            ClubCoinsAndPurchasesComponent(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .height(60.dp)
                    .align(Alignment.TopCenter),
                state = scoreState,
                showContent = showContent,
                onRetry = onScoreRetry,
                onCloseClick = {
                    openDiscountHome(context)
                },
                onTopupClick = {
                    openDiscountList(context)
                }
            )
        }

    }


}

/**
 * Navigates to the discount list; this is reached from the coins bar's top-up action.
 */
private fun openDiscountList(context: Context) {
    NavigationHelper.navigate(
        context,
        R.id.discountCategoriesFragment,
        DiscountCategoriesFragmentDirections.actionToDiscountList()
    )
}

/**
 * Navigates to the discount home; this is reached from the coins bar's close action.
 */
private fun openDiscountHome(context: Context) {
    NavigationHelper.navigate(
        context,
        R.id.discountCategoriesFragment,
        DiscountCategoriesFragmentDirections.actionToDiscountHome()
    )
}

/**
 * Placeholder shown for any tags status other than SUCCESS.
 */
@Composable
private fun TagShimmer(
    modifier: Modifier,
    status: CallStatus,
    onRetry: () -> Unit
) {
    // Row padding is applied before the children are measured, so the placeholders share the width
    // left after 16dp on each side.
    Row(
        modifier = modifier.padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // On FAILURE a retry control replaces the shimmer. Every other status, such as loading,
        // shows the four placeholder chips instead.
        if (status == CallStatus.FAILURE) {
            CircularProgressBar(
                modifier = Modifier.padding(top = 16.dp),
                status = status,
                onRetry = onRetry
            )
        } else {
            // show 4 shimmer chips
            repeat(4) { index ->
                Spacer(
                    modifier = Modifier
                        .weight(1f)
                        .height(32.dp)
                        .padding(start = if (index == 0) 0.dp else 12.dp)
                        .clip(RoundedCornerShape(22.dp))
                        .background(brush = shimmerBrush())
                )
            }
        }
    }
}

/**
 * Horizontal chip list of the loaded tags; a null list becomes an empty row.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun TagsSection(
    modifier: Modifier = Modifier,
    state: TagsViewModel.TagsState,
    onTagClick: (TagModel) -> Unit,
) {
    val tags = state.tags ?: emptyList()
    // With reverseLayout the first tag is placed at the row's end and later tags extend toward the
    // start.
    LazyRow(
        modifier = modifier,
        reverseLayout = true
    ) {
        // Because of the reversed layout, index 0 sits at the edge of the screen. Its extra 16dp
        // end padding matches the screen margin, and every chip keeps 12dp on its start side as
        // the gap.
        itemsIndexed(tags) { index, tag ->
            FilterChip(
                modifier = Modifier
                    .padding(start = 12.dp, end = if (index == 0) 16.dp else 0.dp),
                selected = tag.selected,
                onClick = { onTagClick(tag) },
                colors = ChipDefaults.filterChipColors(selectedBackgroundColor = ChipSelectedColor)
            ) {
                // Selected chips use white text on ChipSelectedColor, and unselected chips use the
                // theme's chip text color.
                Text(
                    text = tag.title,
                    color = if (tag.selected) Color.White else chipTextColor(MaterialTheme.colors),
                    style = MaterialTheme.typography.h5
                )
            }
        }
    }
}

/**
 * Renders ContentSection in dark theme with states built by hand, so no view model or network is
 * involved.
 */
@Preview
@Composable
private fun Preview() {
    val context = LocalContext.current
    // The mock category JSON is read from the app assets and parsed with Gson into a typed list
    // through a TypeToken.
    val categoryList = context.assets?.let { AssetReader.readAsset(it, "mock/campaign_category_mock.json") }
    val categoryArray = Gson().fromJson(
        categoryList,
        object : TypeToken<ArrayList<CampaignCategoryResponse>>() {}.type
    ) as ArrayList<CampaignCategoryResponse>

    val tagJson = context.assets?.let { AssetReader.readAsset(it, "mock/tags_mock.json") }
    val tagList = Gson().fromJson(
        tagJson,
        object : TypeToken<ArrayList<TagModel>>() {}.type
    ) as ArrayList<TagModel>
    // Marks only the first tag as selected, so the preview shows both the selected and unselected
    // chip styles.
    val selectedTags = tagList.mapIndexed { index, tag -> tag.copy(selected = index == 0) }

    // showContent is false here, which the coins bar receives in place of the system dark-theme
    // default.
    WepodTheme(darkTheme = true) {
        ContentSection(
            showContent = false,
            scoreState = ScoreAccountViewModel.ScoreAccountState(
                ScoreAccountResponse(3000),
                CallStatus.SUCCESS
            ),
            discountState = DiscountCategoriesViewModel.ScreenState(
                status = CallStatus.SUCCESS,
                items = categoryArray
            ),
            tagsState = TagsViewModel.TagsState(status = CallStatus.SUCCESS, tags = selectedTags),
            onScoreRetry = {},
            onTagRetry = {},
            onTagClick = {},
            onCategoryClick = {},
            onLoadMore = {}
        )
    }

}
