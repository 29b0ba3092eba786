/*
 * Compose screen that lists discount campaign categories, filtered by a horizontal row of tags,
 * with a reward summary strip pinned over the top. DiscountCategoriesScreen collects state from
 * two view models, requests tags, and picks a default tag once they load. It then hands plain
 * state and callbacks to the stateless ContentSection. ContentSection stacks the category column,
 * two background strips and the reward section in a Box, and shows either the tag row or a shimmer
 * and retry placeholder depending on the tag request flags. Tag taps, retries, paging and
 * navigation all flow back up as lambdas to the view models or the caller.
 */
package com.evridor.wepod.presentation.screens.weclub.discounts

import analytics.AnalyticsTracker
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.R
import com.evridor.wepod.data.model.CampaignCategoryResponse
import com.evridor.wepod.data.model.TagModel
import com.evridor.wepod.presentation.components.progressbar.progressBar
import com.evridor.wepod.presentation.components.progressbar.shimmerBrush
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.components.util.ScreenToolbar
import app.fetch.ScreenTags as FeatureInfoTags
import com.evridor.wepod.presentation.screens.weclub.components.RewardCampaignSection
import com.evridor.wepod.presentation.screens.weclub.components.DiscountCategoryComponent as discountCategoryComponent
import com.evridor.wepod.presentation.screens.weclub.viewmodel.DiscountCategoriesScreenViewModel
import com.evridor.wepod.presentation.screens.weclub.viewmodel.WeClubViewModel
import com.evridor.core.common.util.OnCreate as LaunchedEffectOnce
import com.evridor.wepod.presentation.util.UiEvent
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.wepod.presentation.theme.SelectedChipColor
import com.evridor.wepod.presentation.theme.chipContainerColor
import com.evridor.wepod.presentation.theme.chipLabelColor
import com.evridor.wepod.presentation.theme.pageBackground
import com.evridor.wepod.presentation.theme.titleTextColor

/**
 * Entry composable. Both view models default to instances from viewModel() and hiltViewModel(), so
 * tests or previews can pass their own, and the four navigation lambdas are supplied by the host.
 */
@Composable
fun DiscountCategoriesScreen(
    isDarkTheme: Boolean = isAppDarkTheme(),
    model: WeClubViewModel = viewModel(),
    modelCategories: DiscountCategoriesScreenViewModel = hiltViewModel(),
    navigateToClubDetailFragment: (CampaignCategoryResponse) -> Unit,
    navigateToScoreHistoryFragment: () -> Unit,
    navigateToMyPurchase: () -> Unit,
    navigateToSetting: () -> Unit
) {
    // Reading .value here recomposes the screen on every state emission, and the lambdas below
    // capture the snapshot from the current composition.
    val discountCategoriesScreenState = modelCategories.state.collectAsState().value
    val weClubScreenState = model.screenState.collectAsState().value

    // OnCreate block, imported as LaunchedEffectOnce: logs the analytics view and requests tags
    // with the same arguments that the retry path below uses.
    LaunchedEffectOnce {
        AnalyticsTracker.logDiscountCategoriesView()
        modelCategories.getTags(true, 1_200)
    }

    // Keyed on the whole state, so this check re-runs after every state change. It asks for a
    // default tag only when tags have loaded and nothing is selected yet, and does nothing
    // otherwise.
    LaunchedEffect(discountCategoriesScreenState) {
        if (discountCategoriesScreenState.isGetTagsSuccess &&
            discountCategoriesScreenState.selectedTag == null
        ) modelCategories.selectDefaultTag()
    }

    // Taps on tags are ignored while categories are loading. This keeps a second selection from
    // starting while the current category request is in flight.
    ContentSection(
        isDarkTheme = isDarkTheme,
        screenState = weClubScreenState,
        discountState = discountCategoriesScreenState,
        onRefreshClick = { model.refresh(true) },
        onCategoriesRefresh = { modelCategories.getTags(true, 1_200) },
        onTagSelected = { if (!discountCategoriesScreenState.isDiscountCategoriesLoading) modelCategories.selectTag(it) },
        onCategoryClick = { navigateToClubDetailFragment(it) },
        onLoadNextItems = modelCategories::loadNextItems,
        onScoreHistoryClick = navigateToScoreHistoryFragment,
        onMyPurchaseClick = navigateToMyPurchase,
        onSettingClick = navigateToSetting,
    )
}

/**
 * Stateless layout. Every user action leaves through a callback, so all behaviour depends on the
 * two state objects passed in.
 */
@Composable
private fun ContentSection(
    isDarkTheme: Boolean = isAppDarkTheme(),
    screenState: WeClubViewModel.WeClubScreenState,
    discountState: DiscountCategoriesScreenViewModel.ScreenState,
    onRefreshClick: () -> Unit,
    onCategoriesRefresh: () -> Unit,
    onTagSelected: (TagModel) -> Unit,
    onCategoryClick: (CampaignCategoryResponse) -> Unit,
    onLoadNextItems: () -> Unit,
    onScoreHistoryClick: () -> Unit,
    onMyPurchaseClick: () -> Unit,
    onSettingClick: () -> Unit,
) {
    // The info icon wraps this screen's feature-info tag in a UiEvent.ShowFeatureInfo, and the
    // settings icon is forwarded unchanged.
    ScreenScaffold(
        topBar = {
            ScreenToolbar(
                title = stringResource(R.string.customer_club),
                icon = painterResource(R.drawable.ic_info),
                onFeatureInfoClick = {
                    zj.c_2.c()
                        .l(
                            UiEvent.ShowFeatureInfo(
                                FeatureInfoTags.DiscountCategoriesScreen.tag
                            )
                        )
                },
                onSettingClick = onSettingClick
            )
        }
    ) {
        // Box draws its children in order, so the spacers paint over the column and the reward
        // section paints over everything.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.pageBackground()),
        ) {
            // The 80dp top padding keeps the title clear of the reward section, which ends at 68dp
            // (8dp offset plus 60dp height), and sits under the lower half of the fade strip.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 80.dp)
            ) {
                Text(
                    text = stringResource(R.string.discount_title),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp)
                        .padding(horizontal = 16.dp),
                    color = MaterialTheme.colorScheme.titleTextColor(),
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.titleSmall,
                )
                // Any state other than a successful tag request shows the placeholder, including
                // the initial state before loading or failure is flagged.
                if (discountState.isGetTagsSuccess) {
                    TagsSection(
                        modifier = Modifier
                            .padding(vertical = 8.dp)
                            .fillMaxWidth(),
                        tags = discountState.tagsResult,
                        onTagSelected = onTagSelected,
                    )
                } else {
                    TagShimmer(
                        modifier = Modifier
                            .fillMaxWidth(),
                        isLoading = discountState.isGetTagsLoading,
                        isFailure = discountState.isGetTagsFailure,
                        onRetry = onCategoriesRefresh
                    )
                }
                // Receives the full discount state and the paging callback, so loading, empty and
                // pagination handling for the category list happen inside this component.
                discountCategoryComponent(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(MaterialTheme.colorScheme.pageBackground()),
                    state = discountState,
                    onCategoryClick = onCategoryClick,
                    onLoadNextItems = onLoadNextItems
                )
            }
            // Solid page-colored strip from 40dp to 50dp. It fills the gap just above the gradient
            // so that no content shows through there.
            Spacer(
                modifier = Modifier
                    .padding(top = 40.dp)
                    .fillMaxWidth()
                    .height(10.dp)
                    .background(MaterialTheme.colorScheme.pageBackground())
            )
            // Fades from the background color to transparent below the reward section
            Spacer(
                modifier = Modifier
                    .padding(top = 50.dp)
                    .fillMaxWidth()
                    .height(60.dp)
                    .background(
                        Brush.verticalGradient(
                            listOf(MaterialTheme.colorScheme.pageBackground(), Color.Transparent)
                        )
                    )
            )
            // The outer 8dp padding is applied before the height, so the section occupies 8dp to
            // 68dp from the top of the Box.
            RewardCampaignSection(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .height(60.dp)
                    .align(Alignment.TopCenter),
                screenState = screenState,
                isDarkTheme = isDarkTheme,
                onRefreshClick = onRefreshClick,
                onScoreHistoryClick = { onScoreHistoryClick() },
                onMyPurchaseClick = { onMyPurchaseClick() },
            )
        }
    }
}

/**
 * Placeholder for the tag row. A failure swaps the shimmer pills for the progress bar, whose retry
 * re-requests tags.
 */
@Composable
private fun TagShimmer(
    modifier: Modifier,
    isLoading: Boolean,
    isFailure: Boolean,
    onRetry: () -> Unit
) {
    Row(
        modifier = modifier
            .padding(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        // isFailure is already true in this branch, and isLoading is passed along so the progress
        // bar can reflect a retry in progress.
        if (isFailure) {
            progressBar(
                modifier = Modifier
                    .padding(top = 16.dp),
                isLoading = isLoading,
                isFailure = isFailure,
                onRetry = onRetry
            )
        } else {
            // The range 0..3 is inclusive, so this draws four equal-width pills. Every pill except
            // the first gets a 12dp start gap, placed before the clip so the gap stays outside the
            // rounded shape.
            for (i in 0..3) {
                Spacer(
                    modifier = Modifier
                        .weight(1f)
                        .height(32.dp)
                        .padding(start = if (i == 0) 0.dp else 12.dp)
                        .clip(RoundedCornerShape(22.dp))
                        .background(shimmerBrush())
                )
            }
        }
    }
}

/**
 * Wraps the tag chips in a LazyRow and delegates item creation to addTagItems.
 */
@Composable
private fun TagsSection(
    modifier: Modifier = Modifier,
    tags: List<TagModel>?,
    onTagSelected: (TagModel) -> Unit,
) {
    // Tags are laid out in reverse order
    LazyRow(
        modifier = modifier,
        reverseLayout = true
    ) {
        // The helper takes the LazyListScope explicitly instead of being an extension, so this
        // passes the row's receiver.
        addTagItems(tags = tags, onTagSelected = onTagSelected, scope = this)
    }
}

/**
 * A null tag list becomes an empty list, which leaves the row blank. Each chip's selected look
 * comes only from tag.selected. A tap just reports the tag, so the highlight moves only when the
 * view model publishes updated tags.
 */
private fun addTagItems(tags: List<TagModel>?, onTagSelected: (TagModel) -> Unit, scope: LazyListScope) {
    val itemsList = tags ?: listOf()
    // With reverseLayout, index 0 sits at the row's end edge. Its extra 16dp end padding gives it
    // a margin from that edge, while each chip's 12dp start padding spaces it from its neighbour.
    // Selected chips use white text on SelectedChipColor, and border null drops the default
    // outline.
    scope.itemsIndexed(itemsList) { index, tag ->
        FilterChip(
            onClick = { onTagSelected(tag) },
            label = {
                Text(
                    text = tag.title,
                    color = if (tag.selected) Color.White else MaterialTheme.colorScheme.chipLabelColor(),
                    style = MaterialTheme.typography.titleMedium
                )
            },
            modifier = Modifier
                .padding(start = 12.dp, end = if (index == 0) 16.dp else 0.dp),
            selected = tag.selected,
            shape = RoundedCornerShape(16.dp),
            colors = FilterChipDefaults.filterChipColors(
                containerColor = MaterialTheme.colorScheme.chipContainerColor(),
                selectedContainerColor = SelectedChipColor
            ),
            border = null
        )
    }
}
