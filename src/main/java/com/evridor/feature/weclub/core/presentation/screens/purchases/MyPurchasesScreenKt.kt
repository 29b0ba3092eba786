/*
 * Renders the club purchases screen: a coin balance bar, a switch between campaign (draw) items
 * and discount codes, and the chosen list with its loading, failure and empty states.
 * MyPurchasesScreen collects state from two view models, starts the first loads and turns
 * view-model calls into plain callbacks. ContentSection keeps the switch position and hands
 * everything to BottomSection, which picks DrawContent or DiscountContent. A positive categoryId
 * puts the discount side into category filter mode, where a filter header replaces the tag row and
 * its close action returns to the tags. Copying a code goes to the clipboard helper, and following
 * a usage link posts an EventBus event.
 */
package com.evridor.feature.weclub.core.presentation.screens.purchases

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.core.common.util.AppEvent
import com.evridor.core.common.util.CallStatus
import com.evridor.feature.weclub.core.presentation.screens.components.ClubPurchaseDiscountItem
import com.evridor.feature.weclub.core.presentation.screens.components.ClubPurchaseDiscountShimmerItem
import com.evridor.feature.weclub.core.presentation.screens.components.ClubPurchaseDrawItem
import com.evridor.feature.weclub.core.presentation.screens.components.ClubPurchaseDrawShimmerItem
import com.evridor.core.common.util.ClipBoardUtils
import com.evridor.core.common.util.OnCreate
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.data.model.TagModel
import com.evridor.core.presentation.components.filter.FilterItems
import com.evridor.core.presentation.components.filter.FilterSelectTypeWidget
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.progressbar.LinearProgressBar
import com.evridor.core.presentation.components.progressbar.shimmerEffectBrush
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.theme.getBackgroundDefault
import com.evridor.core.presentation.theme.getDivider1
import com.evridor.core.presentation.theme.getSecondaryText
import com.evridor.wepod.data.model.ClubModel
import com.evridor.feature.weclub.core.presentation.screens.components.ClubCoinComponent
import com.evridor.feature.weclub.core.presentation.screens.components.ClubDiscountCategoryFilter
import com.evridor.feature.weclub.core.presentation.screens.viewmodel.MyPurchasesScreenViewModel
import com.evridor.feature.weclub.core.presentation.screens.viewmodel.MyPurchasesScreenViewModel.ScreenState
import com.evridor.feature.weclub.core.presentation.screens.viewmodel.WeClubViewModel
import org.greenrobot.eventbus.EventBus
import com.evridor.wepod.R

@Composable
fun MyPurchasesScreen(
    categoryId: Long,
    itemTypeCode: String?,
    backId: String?,
    weClubViewModel: WeClubViewModel = viewModel(),
    viewModel: MyPurchasesScreenViewModel = viewModel(),
    onCategoryClick: (Long) -> Unit
) {
    val context = LocalContext.current
    val resources = LocalResources.current
    // Category filter mode flag, kept across configuration changes. It starts false and is only
    // switched on by the startup block when categoryId is positive, and switched off again by the
    // filter header's close action.
    var discountCategoryFilterMode by rememberSaveable { mutableStateOf(false) }
    // Both states are read as plain values, so every new emission from either view model
    // recomposes this function and refreshes everything passed down below.
    val weClubState = weClubViewModel.state.collectAsState().value
    val state = viewModel.state.collectAsState().value
    OnCreate {
        // Campaigns are requested in every case. The discount side then loads only one of two
        // things: discount codes for the given category, or the tag list that drives the tag row.
        viewModel.loadNextUserClubCampaignsItems(true, 2_000)
        // Zero or a negative id counts as "no category", so the screen opens on the tag row
        // instead of the filter header.
        if (categoryId > 0) {
            discountCategoryFilterMode = true
            viewModel.loadNextUserDiscountCodesItems(true, categoryId, 1_200)
        } else {
            viewModel.getTags(true, 1_200)
        }
    }
    // Keyed on the whole state, so this check runs again after each state change. It calls
    // resetSelectedTag only when tags have loaded, no tag is selected yet, and the screen is not
    // in category filter mode.
    LaunchedEffect(state) {
        if (state.isGetTagsSuccess() && state.selectedTag == null && !discountCategoryFilterMode) {
            viewModel.resetSelectedTag()
        }
    }
    // An empty string stands in for a missing backId. A function reference whose parameters have
    // defaults is adapted to a () -> Unit callback, so each refresh callback calls the view-model
    // method with its default arguments.
    ContentSection(
        isFilter = discountCategoryFilterMode,
        itemTypeCode = itemTypeCode,
        backId = backId ?: "",
        onBackMainPageIconBtnClick = {
            discountCategoryFilterMode = false
            viewModel.getTags(true, 1_200)
            viewModel.clearUserDiscountCodes()
        },
        screenState = state,
        state = weClubState,
        onScoreRefresh = weClubViewModel::getScoreAccount,
        onCampaignsRefresh = viewModel::loadNextUserClubCampaignsItems,
        onDiscountRefresh = viewModel::loadNextUserDiscountCodesItems,
        onCategoryClick = { onCategoryClick(it.id) },
        onSelectTag = {
            if (!state.isUserDiscountCodesLoading) {
                // Taps are ignored while discount codes are still loading, so a second tag cannot
                // start a load over one already in progress.
                viewModel.selectTag(it)
            }
        },
        onCopy = {
            ClipBoardUtils.copyStringToClipBoard(
                it,
                "Club Discount",
                context,
                resources.getString(R.string.discount_code_copied)
            )
        },
        onDiscountEmptyAction = { viewModel.getTags(true, 1_200) }
    )
}

/**
 * Lays out the coin bar, a divider, the type switch and the selected list in one column. The only
 * state it owns is which type is shown.
 */
@Composable
fun ContentSection(
    type: Int = WeClubPurchaseType.Discount.get(),
    isFilter: Boolean,
    itemTypeCode: String?,
    backId: String,
    onBackMainPageIconBtnClick: () -> Unit,
    screenState: ScreenState,
    state: WeClubViewModel.ScreenState,
    onScoreRefresh: () -> Unit,
    onCampaignsRefresh: () -> Unit,
    onDiscountRefresh: () -> Unit,
    onCategoryClick: (ClubModel) -> Unit,
    onSelectTag: (model: TagModel) -> Unit,
    onCopy: (String) -> Unit,
    onDiscountEmptyAction: () -> Unit
) {
    // Saved across configuration changes and keyed on type, so passing a different type resets the
    // chip to it. Tapping a chip only changes this value; no load is started.
    val typeChip = rememberSaveable(type) { mutableIntStateOf(type) }
    AppScaffold(
        topBar = {}
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // The balance falls back to 0 when no score result exists yet. Loading and failure
            // flags come straight from the WeClub state, and retry calls getScoreAccount.
            ClubCoinComponent(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp),
                imageModifier = Modifier.size(26.dp),
                score = state.scoreAccountResult?.balance ?: 0L,
                isLoading = state.isScoreAccountLoading,
                isError = state.isScoreAccountFailure,
                onRefresh = onScoreRefresh
            )

            Spacer(
                Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(getDivider1(MaterialTheme.colorScheme))
            )
            TypeSection(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .padding(horizontal = 16.dp),
                type = typeChip.intValue,
                onCategoryClick = { typeChip.intValue = it }
            )
            BottomSection(
                type = typeChip.intValue,
                isFilter = isFilter,
                itemTypeCode = itemTypeCode,
                backId = backId,
                onBackMainPageIconBtnClick = onBackMainPageIconBtnClick,
                screenState = screenState,
                onCampaignsRefresh = onCampaignsRefresh,
                onDiscountRefresh = onDiscountRefresh,
                onCategoryClick = onCategoryClick,
                onSelectTag = onSelectTag,
                onCopy = onCopy,
                onDiscountEmptyAction = onDiscountEmptyAction
            )
        }
    }
}

/**
 * Chooses the list for the selected type. Any value other than the Draw or Discount code renders
 * nothing here.
 */
@Composable
private fun BottomSection(
    type: Int,
    isFilter: Boolean,
    itemTypeCode: String?,
    backId: String,
    onBackMainPageIconBtnClick: () -> Unit,
    screenState: ScreenState,
    onCampaignsRefresh: () -> Unit,
    onDiscountRefresh: () -> Unit,
    onCategoryClick: (ClubModel) -> Unit,
    onSelectTag: (model: TagModel) -> Unit,
    onCopy: (String) -> Unit,
    onDiscountEmptyAction: () -> Unit
) {
    when (type) {
        WeClubPurchaseType.Draw.get() -> {
            DrawContent(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                screenState = screenState,
                onCategoryClick = onCategoryClick,
                onRetry = onCampaignsRefresh
            )
        }

        WeClubPurchaseType.Discount.get() -> {
            DiscountContent(
                isFilter = isFilter,
                itemTypeCode = itemTypeCode,
                backId = backId,
                onBackMainPageIconBtnClick = onBackMainPageIconBtnClick,
                screenState = screenState,
                onSelectTag = onSelectTag,
                onRetry = onDiscountRefresh,
                onCopy = onCopy,
                onDiscountEmptyAction = onDiscountEmptyAction,
                onDeepLink = {
                    EventBus.getDefault().post(AppEvent.OpenDeepLinkEvent(it, false))
                }
            )
        }
    }
}

/**
 * Shows the user's campaign items as a lazy list, followed by either shimmer rows or a footer that
 * reports loading and failure with a retry.
 */
@Composable
fun DrawContent(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isAppDarkTheme(),
    screenState: ScreenState,
    onCategoryClick: (ClubModel) -> Unit,
    onRetry: () -> Unit
) {
    val listState = rememberLazyListState()
    LazyColumn(
        modifier = modifier.background(getBackgroundDefault(MaterialTheme.colorScheme)),
        state = listState
    ) {
        val items = screenState.userClubCampaignsItems
        // Rows follow the order of userClubCampaignsItems, so later pages show up below earlier
        // ones.
        itemsIndexed(items) { _, item ->
            ClubPurchaseDrawItem(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                clubModel = item,
                clickAction = { it?.let(onCategoryClick) }
            )
        }
        // This gate checks page, while DiscountList checks userDiscountCodesPage. Once page is
        // above 0, a load shows the footer progress bar under the items that are already there.
        if (screenState.isUserClubCampaignsLoading && screenState.page == 0) {
            // placeholders while the first page is loading
            items(3) {
                ClubPurchaseDrawShimmerItem(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
            }
        } else {
            // The footer item is always added when the shimmer is not shown. LinearProgressBar
            // receives the loading and failure flags and decides what to draw from them.
            item {
                LinearProgressBar(
                    isLoading = screenState.isUserClubCampaignsLoading,
                    isFailure = screenState.isUserClubCampaignsFailure,
                    onRetry = { onRetry() }
                )
            }
        }
    }
    // The empty message appears only after a successful load that returned nothing, never while
    // loading or after a failure. It is emitted after the list into the caller's layout.
    if (screenState.isUserClubCampaignsSuccess() && screenState.userClubCampaignsItems.isEmpty()) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(
                    if (isDarkTheme) R.drawable.ic_no_purchase_dark else R.drawable.ic_no_purchase
                ),
                contentDescription = null,
                modifier = Modifier
                    .padding(bottom = 8.dp)
                    .height(60.dp),
                contentScale = ContentScale.FillHeight
            )

            Text(
                text = stringResource(R.string.empty_club_expired_title),
                color = getSecondaryText(MaterialTheme.colorScheme),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium
            )
        }
    }
}

/**
 * Stacks the discount header (tag row, tag placeholder, or category filter header) above
 * DiscountList. The column is end-aligned, so narrower headers sit at the end edge.
 */
@Composable
fun DiscountContent(
    modifier: Modifier = Modifier,
    isFilter: Boolean,
    itemTypeCode: String?,
    backId: String,
    onBackMainPageIconBtnClick: () -> Unit,
    screenState: ScreenState,
    onSelectTag: (model: TagModel) -> Unit,
    onRetry: () -> Unit,
    onCopy: (String) -> Unit,
    onDiscountEmptyAction: () -> Unit,
    onDeepLink: (String) -> Unit
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.End
    ) {
        if (!isFilter) {
            // Until tags succeed, the placeholder handles both states: shimmer while loading,
            // retry after a failure. Its retry reuses onDiscountEmptyAction, which reloads the
            // tags.
            if (screenState.isGetTagsSuccess()) {
                DiscountTags(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth(),
                    screenState = screenState,
                    onSelectTag = onSelectTag
                )
            } else {
                TagShimmer(
                    modifier = Modifier.fillMaxWidth(),
                    isFailure = screenState.isGetTagsFailure,
                    isLoading = screenState.isGetTagsLoading,
                    onRetry = onDiscountEmptyAction
                )
            }
        } else {
            // The close button is hidden while codes are loading and appears once the load has
            // either succeeded or failed. backId is the text and itemTypeCode, or an empty string,
            // is the title.
            ClubDiscountCategoryFilter(
                modifier = Modifier.padding(top = 16.dp, end = 16.dp),
                showCloseButton = screenState.isUserDiscountCodesSuccess() || screenState
                    .isUserDiscountCodesFailure,
                text = backId,
                title = itemTypeCode ?: "",
                onClose = onBackMainPageIconBtnClick
            )
        }

        // The filter header already carries its own top padding, so the list gets 16.dp below it
        // and 8.dp below the tag row.
        DiscountList(
            modifier = Modifier.padding(top = if (isFilter) 16.dp else 8.dp),
            screenState = screenState,
            onRetry = onRetry,
            onCopy = onCopy,
            onDeepLink = onDeepLink
        )
    }
}

/**
 * Same layout rules as DrawContent, but for discount codes. A code tap goes to onCopy and a
 * usage-link tap goes to onDeepLink.
 */
@Composable
fun DiscountList(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isAppDarkTheme(),
    screenState: ScreenState,
    onRetry: () -> Unit,
    onCopy: (String) -> Unit,
    onDeepLink: (String) -> Unit
) {
    val listState = rememberLazyListState()
    LazyColumn(
        modifier = modifier.background(getBackgroundDefault(MaterialTheme.colorScheme)),
        state = listState
    ) {
        val items = screenState.userDiscountCodesItems
        itemsIndexed(items) { _, item ->
            ClubPurchaseDiscountItem(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                model = item,
                onDiscountCodeClick = onCopy, onUsageLinkClick = onDeepLink
            )
        }
        // Page 0 together with loading means the first page is in flight. Later pages keep the
        // existing rows and show the footer progress bar instead.
        if (screenState.isUserDiscountCodesLoading && screenState.userDiscountCodesPage == 0) {
            // placeholders while the first page is loading
            items(3) {
                ClubPurchaseDiscountShimmerItem(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
            }
        } else {
            item {
                LinearProgressBar(
                    isLoading = screenState.isUserDiscountCodesLoading,
                    isFailure = screenState.isUserDiscountCodesFailure,
                    onRetry = { onRetry() }
                )
            }
        }
    }
    // Shown only after a successful load with no codes. A failed or running load keeps the footer
    // instead.
    if (screenState.isUserDiscountCodesSuccess() && screenState.userDiscountCodesItems.isEmpty()) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(
                    if (isDarkTheme) R.drawable.ic_no_purchase_dark else R.drawable.ic_no_purchase
                ),
                contentDescription = null,
                modifier = Modifier
                    .padding(bottom = 8.dp)
                    .height(60.dp),
                contentScale = ContentScale.FillHeight
            )
            Text(
                text = stringResource(R.string.empty_discount_empty_title),
                color = getSecondaryText(MaterialTheme.colorScheme),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium
            )
        }
    }
}

@Composable
fun DiscountTags(
    modifier: Modifier = Modifier,
    screenState: ScreenState,
    onSelectTag: (TagModel) -> Unit
) {
    // With reverseLayout the first tag sits at the end edge and later tags run toward the start
    // edge. This matches the end alignment of the column above it.
    LazyRow(
        modifier = modifier,
        reverseLayout = true
    ) {
        // A null tag result gives an empty row rather than a crash. DiscountContent only shows
        // this row once tags have succeeded.
        val tags = screenState.getTagsResult ?: emptyList()
        itemsIndexed(tags) { _, tag ->
            DiscountTagItem(model = tag, onSelectTag = onSelectTag)
        }
    }
}


/**
 * Placeholder for the tag row while tags are not loaded. It shows shimmer pills normally and a
 * circular retry control once the tag load has failed.
 */
@Composable
private fun TagShimmer(
    modifier: Modifier,
    isFailure: Boolean,
    isLoading: Boolean,
    onRetry: () -> Unit
) {
    val shimmerSize = 32.dp
    Row(
        modifier = modifier.padding(16.dp)
    ) {
        if (isFailure) {
            // If a retry is running while the failure flag is still set, isLoading picks LOADING.
            // So the control shows progress instead of the retry button until the new result
            // arrives.
            CircularProgressBar(
                modifier = Modifier.padding(top = 16.dp),
                status = if (isLoading) CallStatus.LOADING else CallStatus.FAILURE,
                contentDescription = "my_purchases_loading",
                retryLabel = "my_purchases_retry",
                onRetry = onRetry
            )
        } else {
            // Four pills of equal weight share the row width. Each pill after the first gets 12.dp
            // of start padding, and because that padding is applied before clip and background,
            // the gap stays unpainted.
            repeat(4) {
                Spacer(
                    modifier = Modifier
                        .weight(1f)
                        .height(shimmerSize)
                        .padding(start = if (it != 0) 12.dp else 0.dp)
                        .clip(RoundedCornerShape(22.dp))
                        .background(shimmerEffectBrush())
                )
            }
        }
    }
}

/**
 * Two-entry switch whose indexes are the WeClubPurchaseType codes. The index the widget reports is
 * passed back unchanged, and ContentSection stores it as the selected type.
 */
@Composable
private fun TypeSection(modifier: Modifier, type: Int, onCategoryClick: (Int) -> Unit) {
    FilterSelectTypeWidget(
        modifier = modifier,
        items = listOf(
            FilterItems(title = stringResource(R.string.active_campaigns), index = WeClubPurchaseType.Draw.get()),
            FilterItems(title = stringResource(R.string.discount_title), index =  WeClubPurchaseType.Discount.get()),
        ),
        currentSelectedIndex = type,
        onSelect = { onCategoryClick(it) }
    )
}

/** One tag chip of the discount tags row (written: this part stands in no file); the selected tag is filled. */
@Composable
private fun DiscountTagItem(model: TagModel, onSelectTag: (TagModel) -> Unit) {
    // Modifier order matters here: the outer 4.dp padding works as spacing between chips, clip
    // shapes both the fill and the click ripple, and the inner padding sits inside the pill around
    // the text.
    Text(
        text = model.title,
        modifier = Modifier
            .padding(horizontal = 4.dp)
            .clip(RoundedCornerShape(22.dp))
            .background(if (model.selected) MaterialTheme.colorScheme.primary else getBackgroundDefault(MaterialTheme.colorScheme))
            .clickable { onSelectTag(model) }
            .padding(horizontal = 16.dp, vertical = 6.dp),
        color = if (model.selected) MaterialTheme.colorScheme.onPrimary else getSecondaryText(MaterialTheme.colorScheme),
        style = MaterialTheme.typography.bodyMedium
    )
}
