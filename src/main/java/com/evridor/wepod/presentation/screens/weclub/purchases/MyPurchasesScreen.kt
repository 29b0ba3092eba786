/*
 * Builds a purchases screen with a score card, a two-chip switch between draw campaigns and
 * discount codes, and a paged list for the chosen type. MyPurchasesScreen reads state from two
 * view models, starts the first loads through LaunchedEffectOnce, and passes state and callbacks
 * down through ContentSection, BottomSection and the list composables. Those composables only read
 * state and call back. The selected type is saveable state inside ContentSection. When
 * discountCategoryId is positive, a removable category chip replaces the tag row until the user
 * removes it. Each list asks for its next page when the last visible item nears the total item
 * count.
 */
package com.evridor.wepod.presentation.screens.weclub.purchases

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.wepod.R
import com.evridor.wepod.common.util.ClipboardUtil
import com.evridor.wepod.data.model.ClubModel
import com.evridor.wepod.data.model.TagModel
import com.evridor.wepod.presentation.components.filter.FilterChips
import com.evridor.wepod.presentation.components.filter.FilterItem
import com.evridor.wepod.presentation.components.progressbar.progressBar
import com.evridor.wepod.presentation.components.progressbar.shimmerBrush
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.screens.weclub.components.AccountScoreCard
import com.evridor.wepod.presentation.screens.weclub.components.DiscountCategoryFilterChip
import com.evridor.wepod.presentation.screens.weclub.viewmodel.MyPurchasesScreenViewModel
import com.evridor.wepod.presentation.screens.weclub.viewmodel.WeClubViewModel
import com.evridor.core.common.util.OnCreate as LaunchedEffectOnce
import com.evridor.core.common.util.isAppDarkTheme as isAppInDarkTheme
import events.ScreenEvents
import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.theme.screenBackground
import com.evridor.wepod.presentation.theme.titleText

/**
 * Entry composable: it owns the category-filter flag and turns view-model calls into the plain
 * callbacks that ContentSection and its children use.
 */
@Composable
fun MyPurchasesScreen(
    discountCategoryId: Long,
    imageUrl: String?,
    brandName: String?,
    weClubViewModel: WeClubViewModel = hiltViewModel(),
    myPurchasesViewModel: MyPurchasesScreenViewModel = hiltViewModel(),
    navigateToDrawDetail: (Long) -> Unit,

    ) {
    // True only while the category filter is shown. It is set in the start-up block when
    // discountCategoryId > 0 and cleared by the remove callback. Because it is saveable, the
    // filter survives recreation, and the default-tag effect below stays suppressed while it is
    // true.
    val isInitialized = rememberSaveable {
        mutableStateOf(false)
    }

    // Both flows are read as snapshots on every recomposition, so any emission from either view
    // model redraws the whole tree below with the new state objects.
    val weClubState = weClubViewModel.uiState.collectAsState().value
    val myPurchasesState = myPurchasesViewModel.uiState.collectAsState().value

    val context = LocalContext.current

    // Load campaigns, then either the discount codes of the given category or the tags
    LaunchedEffectOnce {
        ScreenEvents.onMyPurchasesScreenStarted()
        // Campaigns are requested whatever the category, so the Draw tab has data even when the
        // screen opens with a category filter.
        myPurchasesViewModel.loadNextUserClubCampaignsItems(true, 2000L)
        // A positive id skips loading tags and loads that category's codes instead. Zero or a
        // negative id loads tags, and the effect below then picks the default tag once they
        // arrive.
        if (discountCategoryId > 0L) {
            // Set before the discount load starts, so the default-tag effect's !isInitialized
            // check fails in category mode.
            isInitialized.value = true
            myPurchasesViewModel.loadNextUserDiscountCodesItems(true, discountCategoryId, 1200L)
        } else
            myPurchasesViewModel.loadTags(true, 1200L)
    }

    // Once tags are loaded and none is selected, select the default one
    LaunchedEffect(key1 = myPurchasesState) {
        // This effect is keyed on the whole state object, so it re-runs after every state
        // emission. The selectedTag == null check stops repeat selection once a tag exists, and
        // the isInitialized check keeps it off while the category filter is active.
        if (myPurchasesState.isTagsLoaded &&
            myPurchasesState.selectedTag == null &&
            !isInitialized.value
        ) {
            myPurchasesViewModel.selectDefaultTag()
        }
    }

    // The remove callback clears the flag first, then reloads tags and resets the codes. Once the
    // tags load, the effect above sees isInitialized false and selects the default tag. Tag clicks
    // are ignored while discounts are loading, so a second selection cannot start mid-load.
    ContentSection(
        hasDiscountCategoryFilter = isInitialized.value,
        imageUrl = imageUrl,
        discountCategoryFilterTitle = brandName ?: "",
        discountCategoryFilterOnRemove = {
            isInitialized.value = false
            myPurchasesViewModel.loadTags(true, 1200L)
            myPurchasesViewModel.resetDiscountCodes()
        },
        state = myPurchasesState,
        weClubState = weClubState,
        scoreAccountOnRetry = weClubViewModel::getScoreAccount,
        campaignLoadNextItems = myPurchasesViewModel::loadNextUserClubCampaignsItems,

        discountLoadNextItems = myPurchasesViewModel::loadNextUserDiscountCodesItems,

        onCampaignClick = {
            navigateToDrawDetail(it.id)
        },

        onTagClick = { tag ->
            if (!myPurchasesState.isDiscountsLoading)
                myPurchasesViewModel.selectTag(tag)
        },

        onCopyClick = { discountCode ->
            ClipboardUtil.copyToClipboard(
                discountCode,
                "Club Discount",
                context,
                context.getString(R.string.discount_code_copied)
            )
        },

        onTagRetry = {
            myPurchasesViewModel.loadTags(true, 1200L)
        }
    )
}

/**
 * Stateless apart from the selected purchase type. Everything else comes from the arguments, so
 * the same tree can be driven by any state and callbacks.
 */
@Composable
fun ContentSection(
    initialTypeFilter: Int = WeClubPurchaseType.Discount.get(),
    hasDiscountCategoryFilter: Boolean,
    imageUrl: String?,
    discountCategoryFilterTitle: String,
    discountCategoryFilterOnRemove: () -> Unit,
    state: MyPurchasesScreenViewModel.MyPurchasesScreenState,
    weClubState: WeClubViewModel.WeClubScreenState,
    scoreAccountOnRetry: () -> Unit,
    campaignLoadNextItems: () -> Unit,
    discountLoadNextItems: () -> Unit,
    onCampaignClick: (ClubModel) -> Unit,
    onTagClick: (TagModel) -> Unit,
    onCopyClick: (String) -> Unit,
    onTagRetry: () -> Unit,
) {
    // Keyed on initialTypeFilter, so a different initial value resets the selection. Without an
    // argument, the screen opens on the Discount tab.
    val purchaseType = rememberSaveable(initialTypeFilter) {
        mutableIntStateOf(initialTypeFilter)
    }

    ScreenScaffold(
        topBar = {
            Text(text = stringResource(id = R.string.my_purchases))
        },

        content = {
            Column(modifier = Modifier.fillMaxSize()) {

                // Score account card
                AccountScoreCard(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(52.dp),

                    iconModifier = Modifier
                        .size(size = 26.dp),

                    score = weClubState.scoreAccount?.balance ?: 0L,
                    isLoading = weClubState.isScoreAccountLoading,
                    isError = weClubState.isScoreAccountError,
                    onRetryAccount = scoreAccountOnRetry
                )

                // Divider
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(color = MaterialTheme.colorScheme.dividerColor)
                )

                // TypeSection writes the same int that BottomSection reads, so picking a chip
                // recomposes and swaps the list below.
                TypeSection(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .padding(horizontal = 16.dp),
                    selectedType = purchaseType.intValue,
                    onTypeSelected = {
                        purchaseType.intValue = it
                    }
                )

                // Both list callbacks are passed down, but only the branch matching the current
                // type is composed and uses its callback.
                BottomSection(
                    type = purchaseType.intValue,
                    hasDiscountCategoryFilter = hasDiscountCategoryFilter,
                    imageUrl = imageUrl,
                    discountCategoryFilterTitle = discountCategoryFilterTitle,
                    discountCategoryFilterOnRemove = discountCategoryFilterOnRemove,
                    state = state,
                    campaignLoadNextItems = campaignLoadNextItems,
                    discountLoadNextItems = discountLoadNextItems,
                    onCampaignClick = onCampaignClick,
                    onTagClick = onTagClick,
                    onCopyClick = onCopyClick,
                    onTagRetry = onTagRetry
                )
            }
        }
    )
}


/**
 * Picks the list by the int type. A value equal to neither WeClubPurchaseType value falls through
 * the when and shows nothing.
 */
@Composable
private fun BottomSection(
    type: Int,
    hasDiscountCategoryFilter: Boolean,
    imageUrl: String?,
    discountCategoryFilterTitle: String,
    discountCategoryFilterOnRemove: () -> Unit,
    state: MyPurchasesScreenViewModel.MyPurchasesScreenState,
    campaignLoadNextItems: () -> Unit,
    discountLoadNextItems: () -> Unit,
    onCampaignClick: (ClubModel) -> Unit,
    onTagClick: (TagModel) -> Unit,
    onCopyClick: (String) -> Unit,
    onTagRetry: () -> Unit,
) {
    // The branch conditions call get() at runtime rather than being constants, so each branch
    // matches whatever int that call returns.
    when (type) {
        WeClubPurchaseType.Draw.get() ->
            DrawContent(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),

                state = state,
                onClick = onCampaignClick,
                loadNextItems = campaignLoadNextItems
            )

        WeClubPurchaseType.Discount.get() ->
            DiscountContent(
                hasDiscountCategoryFilter = hasDiscountCategoryFilter,
                imageUrl = imageUrl,
                discountCategoryFilterTitle = discountCategoryFilterTitle,
                discountCategoryFilterOnRemove = discountCategoryFilterOnRemove,
                state = state,
                onTagClick = onTagClick,
                loadNextItems = discountLoadNextItems,
                onCopyClick = onCopyClick,
                onTagRetry = onTagRetry
            )
    }
}


/**
 * Paged list of the user's campaigns, with shimmer placeholders for the first page, a trailing
 * progress row for later pages, and an empty-state block.
 */
@Composable
fun DrawContent(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isAppInDarkTheme(),
    state: MyPurchasesScreenViewModel.MyPurchasesScreenState,
    onClick: (ClubModel) -> Unit,
    loadNextItems: () -> Unit
) {
    // Remembered only while this composable is on screen, so switching to the Discount tab and
    // back starts the list at the top again.
    val scrollState = rememberLazyListState()

    // True once the last campaign card is visible
    val reachedEnd = remember {
        // derivedStateOf re-notifies only when the boolean flips, not on every scroll frame. After
        // the first page there is always one trailing item, so 10 campaigns give 11 items. When
        // index 9, the last campaign, is visible, 9 >= 11 - 2 is true.
        derivedStateOf {
            val lastVisible = scrollState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            lastVisible >= scrollState.layoutInfo.totalItemsCount - 2
        }
    }

    // Also keyed on list size, so if a new page arrives while the end is still on screen, the
    // check runs again and loads the next page. The loading check blocks duplicate requests, and
    // the isNotEmpty check stops the empty or shimmer-only list from paging.
    LaunchedEffect(reachedEnd.value, state.campaigns.size) {
        if (reachedEnd.value && !state.isCampaignsLoading && state.campaigns.isNotEmpty())
            loadNextItems()
    }

    LazyColumn(
        modifier = modifier
            .background(
                color = MaterialTheme.colorScheme
                    .screenBackground
            ),

        state = scrollState
    ) {

        // The index is unused. Each campaign card opens its detail through onClick.
        itemsIndexed(state.campaigns) { _, campaign ->
            activeCampaignSurface(
                modifier = Modifier
                    .padding(horizontal = 24.dp, vertical = 8.dp),
                active = campaign,
                showRemaining = true,
                onClick = onClick
            )
        }

        // Only the first page, while loading, shows three fixed-height shimmer boxes. Later pages
        // keep the loaded cards and show a spinner in the trailing item.
        if (state.isCampaignsLoading && state.campaignsPage == 0) {
            items(3) {
                Box(
                    modifier = Modifier
                        .padding(horizontal = 24.dp, vertical = 8.dp)
                        .fillMaxWidth()
                        .height(120.dp)
                        .clip(RoundedCornerShape(16.dp))
                        .background(brush = shimmerBrush())
                )
            }
        } else {
            // This trailing item is always emitted, even when empty, and it counts toward
            // totalItemsCount in the reachedEnd threshold above.
            item {
                if (state.isCampaignsLoading) {
                    // The two booleans follow the same positional order in which TagShimmer passes
                    // its loading and error flags. Retry simply asks for the next page again.
                    progressBar(
                        Modifier
                            .padding(vertical = 12.dp)
                            .fillMaxWidth(),
                        true,
                        false,
                        onRetry = loadNextItems
                    )
                }
            }
        }
    }

    // Shown only after a finished load returned no campaigns. It is emitted as a sibling after the
    // list, into the caller's Column, not layered over it.
    if (state.isCampaignsLoaded && state.campaigns.isEmpty()) {

        // Show just empty image and text
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The image variant follows isDarkTheme. A null contentDescription marks the image as
            // decorative for accessibility.
            Image(
                modifier = Modifier
                    .padding(bottom = 8.dp)
                    .height(60.dp),

                painter = painterResource(
                    id = if (isDarkTheme)
                        R.drawable.ic_no_purchase_dark
                    else
                        R.drawable.ic_no_purchase
                ),
                contentDescription = null,
                contentScale = ContentScale.FillHeight
            )

            // Empty state title
            Text(
                text = stringResource(
                    id = R.string.empty_club_expired_title
                ),
                color = MaterialTheme.colorScheme.titleText,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium
            )
        }
    }
}


/**
 * Shows the tag row, or the category chip when filtered, above the discount list. Alignment.End
 * pins the chip to the end edge.
 */
@Composable
fun DiscountContent(
    modifier: Modifier = Modifier,
    hasDiscountCategoryFilter: Boolean,
    imageUrl: String?,
    discountCategoryFilterTitle: String,
    discountCategoryFilterOnRemove: () -> Unit,
    state: MyPurchasesScreenViewModel.MyPurchasesScreenState,
    onTagClick: (TagModel) -> Unit,
    loadNextItems: () -> Unit,
    onCopyClick: (String) -> Unit,
    onTagRetry: () -> Unit
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.End
    ) {
        // Without a category filter, the tag row appears only once tags are loaded. Until then,
        // TagShimmer shows either placeholders or a retry.
        if (!hasDiscountCategoryFilter) {
            if (state.isTagsLoaded) {
                // Show tags
                DiscountTags(
                    modifier = Modifier
                        .padding(
                            top = 8.dp
                        )
                        .fillMaxWidth(),
                    state = state,
                    onTagClick = onTagClick
                )
            } else {
                TagShimmer(
                    modifier = Modifier
                        .fillMaxWidth(),

                    isTagLoading = state.isTagsLoading,
                    isTagError = state.isTagsError,
                    onRetry = onTagRetry
                )
            }
        } else {
            // Enabled only after the discount load has succeeded or failed, so the filter cannot
            // be removed while its first request is still running.
            DiscountCategoryFilterChip(
                modifier = Modifier
                    .padding(end = 16.dp, top = 16.dp),
                isEnabled = state.isDiscountsLoaded
                        || state.isDiscountsError,
                title = discountCategoryFilterTitle,
                imageUrl = imageUrl ?: "",
                onRemove = discountCategoryFilterOnRemove
            )
        }

        // Show list
        DiscountList(
            modifier = Modifier
                .padding(
                    top = if (hasDiscountCategoryFilter) 16.dp else 8.dp
                ),
            state = state,
            loadNextItems = loadNextItems,
            onCopyClick = onCopyClick,
        )
    }
}


/**
 * Same paging scheme as DrawContent, but it reads the discount fields and renders copyable
 * discount cards.
 */
@Composable
fun DiscountList(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isAppInDarkTheme(),
    state: MyPurchasesScreenViewModel.MyPurchasesScreenState,
    loadNextItems: () -> Unit,
    onCopyClick: (String) -> Unit,
) {
    val scrollState = rememberLazyListState()

    // True once the last discount card is visible
    val reachedEnd = remember {
        // For example, 20 codes plus the trailing item give 21 items, and paging triggers once
        // index 19 is visible (19 >= 19).
        derivedStateOf {
            val lastVisible = scrollState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            lastVisible >= scrollState.layoutInfo.totalItemsCount - 2
        }
    }

    // The size key lets a short page that leaves the end visible trigger another load. The loading
    // check prevents a second concurrent request.
    LaunchedEffect(reachedEnd.value, state.discounts.size) {
        if (reachedEnd.value && !state.isDiscountsLoading && state.discounts.isNotEmpty())
            loadNextItems()
    }

    LazyColumn(
        modifier = modifier
            .background(
                color = MaterialTheme.colorScheme
                    .screenBackground
            ),

        state = scrollState
    ) {

        itemsIndexed(state.discounts) { _, discount ->
            discountSurface(
                modifier = Modifier
                    .padding(horizontal = 24.dp, vertical = 8.dp),
                discount = discount,
                onCopyClick = onCopyClick
            )
        }

        // The first page, while loading, shows three shimmer placeholders. Later pages add a
        // spinner in the always-present trailing item.
        if (state.isDiscountsLoading && state.discountsPage == 0) {
            items(3) {
                Box(
                    modifier = Modifier
                        .padding(horizontal = 24.dp, vertical = 8.dp)
                        .fillMaxWidth()
                        .height(120.dp)
                        .clip(RoundedCornerShape(16.dp))
                        .background(brush = shimmerBrush())
                )
            }
        } else {
            item {
                if (state.isDiscountsLoading) {
                    progressBar(
                        Modifier
                            .padding(vertical = 12.dp)
                            .fillMaxWidth(),
                        true,
                        false,
                        onRetry = loadNextItems
                    )
                }
            }
        }
    }

    // Shown only when a completed load returned no codes. It uses the discount-specific empty
    // title.
    if (state.isDiscountsLoaded && state.discounts.isEmpty()) {

        // Show just empty image and text
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                modifier = Modifier
                    .padding(bottom = 8.dp)
                    .height(60.dp),

                painter = painterResource(
                    id = if (isDarkTheme)
                        R.drawable.ic_no_purchase_dark
                    else
                        R.drawable.ic_no_purchase
                ),
                contentDescription = null,
                contentScale = ContentScale.FillHeight
            )

            // Empty state title
            Text(
                text = stringResource(
                    id = R.string.empty_discount_empty_title
                ),
                color = MaterialTheme.colorScheme.titleText,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium
            )
        }
    }
}


/**
 * Horizontal tag row. Selection is handled by the caller through onTagClick, which ignores clicks
 * while discounts load.
 */
@Composable
fun DiscountTags(
    modifier: Modifier = Modifier,

    state: MyPurchasesScreenViewModel.MyPurchasesScreenState,
    onTagClick: (TagModel) -> Unit,
) {
    // reverseLayout places index 0 at the end edge, with later tags running toward the start.
    LazyRow(
        modifier = modifier,
        reverseLayout = true,
    ) {
        // A null tag list shows an empty row instead of failing.
        val tags = state.tags ?: emptyList()

        // Only the first tag gets 8dp of start padding. The other tags have none.
        itemsIndexed(tags) { index, tag ->
            tagSurface(
                modifier = Modifier
                    .padding(
                        start = if (index == 0)
                            8.dp else 0.dp
                    ),
                tag = tag,
                onClick = {
                    onTagClick(tag)
                }
            )
        }
    }
}


/**
 * Two fixed chips whose values come from WeClubPurchaseType. The list is rebuilt on each
 * recomposition and only reports the chosen int upward.
 */
@Composable
private fun TypeSection(
    modifier: Modifier,
    selectedType: Int,
    onTypeSelected: (Int) -> Unit
) {
    val items = arrayListOf(
        FilterItem(
            value = WeClubPurchaseType.Draw.get(),
            title = stringResource(id = R.string.active_campaigns)
        ),
        FilterItem(
            value = WeClubPurchaseType.Discount.get(),
            title = stringResource(id = R.string.discount_title)
        )
    )

    FilterChips(
        modifier = modifier,
        items = items,
        selectedValue = selectedType,
        onItemSelected = {
            onTypeSelected(it)
        }
    )
}


/**
 * Shown while tags are not loaded. An error shows the progress bar with a retry. Otherwise it
 * shows placeholder pills. Callers pass the flags by name because the declared order puts error
 * before loading.
 */
@Composable
private fun TagShimmer(
    modifier: Modifier,
    isTagError: Boolean,
    isTagLoading: Boolean,
    onRetry: () -> Unit
) {
    Row(
        modifier = modifier
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Both flags are passed, so the shared progress bar sees the error together with the
        // current loading state.
        if (isTagError) {

            //progress
            progressBar(
                Modifier
                    .padding(top = 16.dp),
                isTagLoading,
                isTagError,
                onRetry = onRetry,
            )

        } else {
            // 0..3 is inclusive, giving four equal-weight pills. Padding comes before clip and
            // background, so the 12dp gaps after the first pill stay unshimmered.
            for (i in 0..3) {
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(32.dp)
                        .padding(start = if (i == 0) 0.dp else 12.dp)

                        .clip(
                            RoundedCornerShape(22.dp)
                        )

                        .background(
                            brush = shimmerBrush()
                        )
                )
            }
        }
    }
}
