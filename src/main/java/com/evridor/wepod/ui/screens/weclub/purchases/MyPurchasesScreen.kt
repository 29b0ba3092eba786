/*
 * Builds the club purchases screen: a coin balance bar, a two-way switch between campaigns and
 * discount codes, and a paged list for the chosen side. MyPurchasesScreen reads state from four
 * Hilt view models and passes it down as plain values and callbacks. The values go through
 * ContentSection and BottomSection to DrawContent or DiscountContent, so nothing below the top
 * level holds a view model, and Preview can render the same tree from mock JSON. On first
 * composition it starts the campaign load, then either a discount load filtered by discountCodeId
 * or a tag load. Each list asks for its next page when scrolled near its end, and shows shimmers,
 * a retry spinner or an empty-state image depending on its CallStatus.
 */
package com.evridor.wepod.ui.screens.weclub.purchases

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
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
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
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
import androidx.compose.ui.tooling.preview.Preview
import com.evridor.wepod.model.ClubModel
import com.evridor.wepod.model.DiscountModel
import com.evridor.wepod.model.TagModel
import com.evridor.wepod.model.response.ScoreAccountResponse
import com.evridor.wepod.system.util.ClipboardHelper
import com.evridor.wepod.ui.components.filter.FilterItem
import com.evridor.wepod.ui.components.filter.FilterSelectTypeWidget
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.components.progressbar.shimmerBrush
import com.evridor.wepod.ui.screens.weclub.components.ClubCoinComponent
import com.evridor.wepod.ui.screens.weclub.components.ClubDiscountCategoryFilter
import com.evridor.wepod.ui.screens.weclub.viewmodel.ScoreAccountViewModel
import com.evridor.wepod.ui.screens.weclub.viewmodel.TagsViewModel
import com.evridor.wepod.ui.screens.weclub.viewmodel.UserClubCampaignsViewModel
import com.evridor.wepod.ui.screens.weclub.viewmodel.UserDiscountCodeViewModel
import com.evridor.wepod.ui.theme.AppTheme
import com.evridor.wepod.ui.theme.contentBackground
import com.evridor.wepod.ui.theme.dividerColor
import com.evridor.wepod.ui.theme.titleTextColor
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.view.fragments.weclub.purchases.ClubRoutes
import com.evridor.wepod.AppIds
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.system.util.AssetReader
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * A discountCodeId above zero opens the screen in category filter mode. In that mode title and
 * subTitle label the removable filter chip instead of the tag row.
 */
@Composable
fun MyPurchasesScreen(
    discountCodeId: Long,
    title: String?,
    subTitle: String?,
    coinAmountVM: ScoreAccountViewModel = hiltViewModel(),
    campaignVM: UserClubCampaignsViewModel = hiltViewModel(),
    discountCodeVM: UserDiscountCodeViewModel = hiltViewModel(),
    tagsVM: TagsViewModel = hiltViewModel()
) {
    // Captured by the navigation and clipboard lambdas below.
    val context = LocalContext.current
    // Kept with rememberSaveable so the flag stays false after a configuration change, which stops
    // the initial loads from running a second time.
    var onCreate by rememberSaveable {
        mutableStateOf(true)
    }
    // True only while the screen shows a category filter chip for discountCodeId. It is set by the
    // first-load effect and cleared by discountCategoryFilterOnRemove. Being saveable, the mode
    // survives recreation.
    var discountCategoryFilterMode by rememberSaveable {
        mutableStateOf(false)
    }
    // Initial loading runs only while onCreate is still set
    LaunchedEffect(key1 = onCreate, block = {
        if (onCreate) {
            campaignVM.loadNextItems(true, 2000L)
            // Example: discountCodeId = 5 turns filter mode on and loads discounts for id 5, with
            // no tag load. An id of 0 or below loads tags so the tag row can appear.
            if (discountCodeId > 0L) {
                discountCategoryFilterMode = true
                discountCodeVM.loadNextItems(true, discountCodeId, 1200L)
            } else {
                tagsVM.load(true, 1200L)
            }
            // Changing the key relaunches this effect, but the check above then skips the body, so
            // these loads run once per saved screen state.
            onCreate = false
        }
    })
    // Reruns whenever the tag state changes. It calls selectTag(null) on the discount view model
    // only after tags succeed, when no tag is chosen yet and filter mode is off, so a user's tag
    // choice is never overwritten.
    LaunchedEffect(key1 = tagsVM.state, block = {
        if (tagsVM.state.status == CallStatus.SUCCESS &&
            discountCodeVM.state.selectedTag == null &&
            !discountCategoryFilterMode
        ) {
            discountCodeVM.selectTag(null)
        }
    })

    // Removing the filter chip turns filter mode off, reloads tags and resets the discount state.
    // When the new tag state succeeds with no selected tag, the effect above calls selectTag(null)
    // again.
    ContentSection(
        showDiscountLoading = discountCategoryFilterMode,
        title = title, discountCategoryFilterTitle = subTitle ?: "",
        discountCategoryFilterOnRemove = {
            discountCategoryFilterMode = false
            tagsVM.load(true, 1200L)
            discountCodeVM.resetState()
        }, weClubPurchaseState = campaignVM.state,
        weClubDiscountState = discountCodeVM.state,
        tagState = tagsVM.state,
        scoreAccountState = coinAmountVM.state,
        scoreAccountOnRetry = coinAmountVM::call,
        campaignLoadNextItems = campaignVM::loadNextItems,
        discountLoadNextItems = discountCodeVM::loadNextItems,
        onCampaignClick = {
            navigateToCampaign(context, it.id)
        },
        onTagClick = {
            if (discountCodeVM.state.status != CallStatus.LOADING) {
                // Ignored while a discount page is LOADING, so a tag switch cannot start during a
                // request. The tag view model is updated before the discount view model.
                tagsVM.selectTag(it)
                discountCodeVM.selectTag(it)
            }
        },
        onCopyClick = {
            ClipboardHelper.copyToClipboard(
                it,
                "Club Discount",
                context,
                context.getString(StringRes.discount_code_copied)
            )
        }, onTagRetry = {
            tagsVM.load(true, 1200L)
        }
    )
}

/**
 * Builds the campaign details route from the id and navigates from the purchases fragment.
 */
private fun navigateToCampaign(context: Context, id: Long) {
    NavigationHelper.navigate(context, AppIds.myPurchasesFragment, ClubRoutes.campaignDetails(id))
}

/**
 * Holds no view model and only lays out the state it is given, which is why Preview can call it
 * directly. type only sets the initially selected tab, Discount by default.
 */
@Composable
fun ContentSection(
    type: Int = WeClubPurchaseType.Discount.get(),
    showDiscountLoading: Boolean,
    title: String?,
    discountCategoryFilterTitle: String,
    discountCategoryFilterOnRemove: () -> Unit,
    weClubPurchaseState: UserClubCampaignsViewModel.CampaignsState,
    weClubDiscountState: UserDiscountCodeViewModel.ScreenState,
    tagState: TagsViewModel.ScreenState,
    scoreAccountState: ScoreAccountViewModel.ScoreAccountState,
    scoreAccountOnRetry: () -> Unit,
    campaignLoadNextItems: () -> Unit,
    discountLoadNextItems: () -> Unit,
    onCampaignClick: (ClubModel) -> Unit,
    onTagClick: (TagModel) -> Unit,
    onCopyClick: (String) -> Unit,
    onTagRetry: () -> Unit
) {
    // Keyed on type: a different type from the caller resets the selection to it. Otherwise the
    // user's tab choice is restored after recreation. Switching tabs only changes this local value
    // and leaves both view models' state untouched.
    var selectedType by rememberSaveable(type) {
        mutableIntStateOf(type)
    }
    Scaffold(topBar = { }) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
        ) {
            // The balance falls back to 0 while there is no response. The status and retry
            // callback are passed on so the component can reflect the score call.
            ClubCoinComponent(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp),
                iconModifier = Modifier.size(26.dp),
                coinAmount = scoreAccountState.response?.balance ?: 0L,
                status = scoreAccountState.status,
                onRetry = scoreAccountOnRetry
            )
            // A 1dp divider under the coin bar.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(MaterialTheme.colors.dividerColor)
            )
            // Selection changes flow back through onSelect into selectedType, which recomposes
            // BottomSection with the other list.
            TypeSection(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .padding(horizontal = 16.dp),
                selectedType = selectedType,
                onSelect = {
                    selectedType = it
                })
            // The filter-removal callback is handed on under the parameter name drawOnRetry.
            BottomSection(
                type = selectedType,
                showDiscountLoading = showDiscountLoading,
                title = title,
                subTitle = discountCategoryFilterTitle,
                drawOnRetry = discountCategoryFilterOnRemove,
                campaignState = weClubPurchaseState,
                discountState = weClubDiscountState,
                tagState = tagState,
                campaignLoadNextItems = campaignLoadNextItems,
                discountLoadNextItems = discountLoadNextItems,
                onCampaignClick = onCampaignClick,
                onTagClick = onTagClick,
                onCopyClick = onCopyClick,
                onTagRetry = onTagRetry
            )
        }
    }
}

/**
 * Builds two FilterItem entries, each pairing a label with the int from WeClubPurchaseType.get().
 * The widget uses those ints as ids, so selectedType must be one of them to show as selected.
 */
@Composable
private fun TypeSection(modifier: Modifier, selectedType: Int, onSelect: (Int) -> Unit) {
    // Rebuilt on each recomposition because stringResource has to be read inside composition.
    val data = arrayListOf(
        FilterItem(
            stringResource(StringRes.active_campaigns),
            WeClubPurchaseType.Draw.get()
        ),
        FilterItem(
            stringResource(StringRes.discount_title),
            WeClubPurchaseType.Discount.get()
        )
    )
    FilterSelectTypeWidget(
        modifier = modifier,
        titleSize = 38.dp,
        data = data,
        defaultSelectedId = selectedType,
        onClick = { onSelect(it) }
    )
}

@Composable
private fun BottomSection(
    type: Int,
    showDiscountLoading: Boolean,
    title: String?,
    subTitle: String,
    drawOnRetry: () -> Unit,
    campaignState: UserClubCampaignsViewModel.CampaignsState,
    discountState: UserDiscountCodeViewModel.ScreenState,
    tagState: TagsViewModel.ScreenState,
    campaignLoadNextItems: () -> Unit,
    discountLoadNextItems: () -> Unit,
    onCampaignClick: (ClubModel) -> Unit,
    onTagClick: (TagModel) -> Unit,
    onCopyClick: (String) -> Unit,
    onTagRetry: () -> Unit
) {
    // A type matching neither value draws nothing below the tab switch.
    when (type) {
        WeClubPurchaseType.Draw.get() -> DrawContent(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp), state = campaignState, onClick = onCampaignClick,
            loadNextItems = campaignLoadNextItems
        )
        WeClubPurchaseType.Discount.get() -> DiscountContent(
            title = title, discountCategoryFilterTitle = subTitle,
            discountCategoryFilterOnRemove = drawOnRetry, showDiscountLoading = showDiscountLoading,
            state = discountState, loadNextItems = discountLoadNextItems,
            tagState = tagState,
            onTagClick = onTagClick,
            onCopyClick = onCopyClick,
            onTagRetry = onTagRetry
        )
    }
}

/**
 * Column content is aligned to the end edge, which places the narrower filter chip there.
 */
@Composable
fun DiscountContent(
    modifier: Modifier = Modifier,
    showDiscountLoading: Boolean,
    title: String?,
    discountCategoryFilterTitle: String,
    discountCategoryFilterOnRemove: () -> Unit,
    state: UserDiscountCodeViewModel.ScreenState,
    tagState: TagsViewModel.ScreenState,
    onTagClick: (TagModel) -> Unit,
    loadNextItems: () -> Unit,
    onCopyClick: (String) -> Unit,
    onTagRetry: () -> Unit
) {
    Column(modifier = modifier, horizontalAlignment = Alignment.End) {
        // Outside filter mode, the tag row appears only after a successful tag call. Any other
        // status shows the shimmer, or a retry once the call fails.
        if (!showDiscountLoading) {
            if (tagState.status == CallStatus.SUCCESS) {
                DiscountTags(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth(), tagState = tagState, onTagClick = onTagClick
                )
            } else {
                TagShimmer(
                    modifier = Modifier.fillMaxWidth(),
                    status = tagState.status,
                    onRetry = onTagRetry
                )
            }
        } else {
            // In filter mode the category title is the chip title and the screen title, or an
            // empty string, is its subtitle. uppercase becomes true once the discount call has
            // finished, whether it succeeded or failed.
            ClubDiscountCategoryFilter(
                modifier = Modifier.padding(top = 16.dp, end = 16.dp),
                selectable = false,
                uppercase = (state.status == CallStatus.SUCCESS || state.status == CallStatus.FAILURE),
                title = discountCategoryFilterTitle, subTitle = title ?: "", onRemove = discountCategoryFilterOnRemove
            )
        }
        // Top padding is 8dp under the tag row and 16dp under the filter chip.
        DiscountList(
            modifier = Modifier.padding(top = if (!showDiscountLoading) 8.dp else 16.dp), state = state,
            loadNextItems = loadNextItems, onCopyClick = onCopyClick
        )
    }
}

/**
 * reverseLayout puts the first tag at the end edge and lays the rest out toward the start. Null
 * tags give an empty row.
 */
@Composable
fun DiscountTags(
    modifier: Modifier = Modifier,
    tagState: TagsViewModel.ScreenState,
    onTagClick: (TagModel) -> Unit
) {
    LazyRow(
        modifier = modifier,
        reverseLayout = true
    ) {
        itemsIndexed(tagState.tags ?: emptyList()) { _, item ->
            TagItem(tag = item, onTagClick = onTagClick)
        }
    }
}

/**
 * FAILURE shows a progress bar wired to retry. Every other status, LOADING included, shows the
 * placeholder chips.
 */
@Composable
private fun TagShimmer(
    modifier: Modifier,
    status: CallStatus,
    onRetry: () -> Unit
) {
    Row(
        modifier = modifier.padding(16.dp),
        horizontalArrangement = Arrangement.SpaceEvenly
    ) {
        if (status == CallStatus.FAILURE) {
            CircularProgressBar(
                modifier = Modifier.padding(top = 16.dp),
                status = status,
                onRetry = onRetry
            )
        } else {
            // Four placeholder chips while the tags are loading
            for (index in 0 until 4) {
                // Each chip takes an equal share of the width through weight. The start gap is
                // applied before clip and background, so the 12dp space stays outside the rounded
                // shimmer.
                Spacer(
                    modifier = Modifier
                        .weight(1f)
                        .height(32.dp)
                        .padding(start = (if (index == 0) 0 else 12).dp)
                        .clip(RoundedCornerShape(22.dp))
                        .background(shimmerBrush())
                )
            }
        }
    }
}

/**
 * isDarkTheme defaults to the system setting and only picks the empty-state image.
 */
@Composable
fun DiscountList(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    state: UserDiscountCodeViewModel.ScreenState,
    loadNextItems: () -> Unit,
    onCopyClick: (String) -> Unit
) {
    val listState = rememberLazyListState()
    // True once the last discount card is visible
    val reachedEnd by remember {
        derivedStateOf {
            // totalItemsCount includes the footer item. Example: 10 discounts plus the footer give
            // 11, so this turns true at a last visible index of 9. Before the first layout there
            // are no visible items, which gives 0 >= -2, so it starts out true.
            val lastVisible = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            lastVisible >= listState.layoutInfo.totalItemsCount - 2
        }
    }
    // Also keyed on the item count, so a page that arrives while the end is still in view triggers
    // the next one. A page that adds no items changes neither key, so no further automatic load
    // happens. The isNotEmpty check stops the initial true reachedEnd from loading before any
    // items exist.
    LaunchedEffect(reachedEnd, state.items.size) {
        if (reachedEnd && state.status != CallStatus.LOADING && state.items.isNotEmpty())
            loadNextItems()
    }
    LazyColumn(
        modifier = modifier.background(MaterialTheme.colors.contentBackground),
        state = listState
    ) {
        itemsIndexed(state.items) { _, item ->
            DiscountItem(item = item, onCopyClick = onCopyClick)
        }

        // While the first page (page 0) loads, three shimmer cards replace the footer. Otherwise
        // exactly one footer item is always emitted, holding a progress bar only for LOADING or
        // FAILURE, with loadNextItems as its retry.
        if (state.status == CallStatus.LOADING && state.page == 0) {
            items(count = 3) {
                DiscountItemShimmer()
            }
        } else item {
            if (state.status == CallStatus.LOADING || state.status == CallStatus.FAILURE) {
                CircularProgressBar(
                    modifier = Modifier.fillMaxWidth(),
                    status = state.status,
                    onRetry = loadNextItems
                )
            }
        }
    }
    // Shown only when a call succeeded with zero items. A FAILURE with no items shows just the
    // footer retry.
    if (state.status == CallStatus.SUCCESS && state.items.isEmpty()) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = if (isDarkTheme) DrawableRes.ic_no_purchase_dark else DrawableRes.ic_no_purchase),
                contentDescription = null,
                modifier = Modifier
                    .padding(bottom = 8.dp)
                    .height(60.dp),
                contentScale = ContentScale.FillHeight
            )
            Text(
                text = stringResource(id = StringRes.empty_discount_empty_title),
                color = MaterialTheme.colors.titleTextColor,
                style = MaterialTheme.typography.h5,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Works the same way as DiscountList, but over campaigns, with campaign cards, its own shimmer and
 * its own empty text.
 */
@Composable
fun DrawContent(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    state: UserClubCampaignsViewModel.CampaignsState,
    onClick: (ClubModel) -> Unit,
    loadNextItems: () -> Unit
) {
    val listState = rememberLazyListState()
    // True once the last campaign card is visible
    val reachedEnd by remember {
        derivedStateOf {
            // Same threshold as in DiscountList: with 6 campaigns plus the footer, the total is 7
            // and a last visible index of 5 sets it true.
            val lastVisible = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            lastVisible >= listState.layoutInfo.totalItemsCount - 2
        }
    }
    // Reloads when the end is reached or the campaign count changes, but never during LOADING or
    // before any campaign exists.
    LaunchedEffect(reachedEnd, state.campaigns.size) {
        if (reachedEnd && state.status != CallStatus.LOADING && state.campaigns.isNotEmpty())
            loadNextItems()
    }
    LazyColumn(
        modifier = modifier.background(MaterialTheme.colors.contentBackground),
        state = listState
    ) {
        itemsIndexed(state.campaigns) { _, item ->
            CampaignItem(item = item, onClick = onClick)
        }

        // First-page loading shows three campaign shimmers. After that a single footer carries the
        // spinner or retry.
        if (state.status == CallStatus.LOADING && state.page == 0) {
            items(count = 3) {
                CampaignItemShimmer()
            }
        } else item {
            if (state.status == CallStatus.LOADING || state.status == CallStatus.FAILURE) {
                CircularProgressBar(
                    modifier = Modifier.fillMaxWidth(),
                    status = state.status,
                    onRetry = loadNextItems
                )
            }
        }
    }
    // The expired-club message shows only after a successful call returns no campaigns.
    if (state.status == CallStatus.SUCCESS && state.campaigns.isEmpty()) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = if (isDarkTheme) DrawableRes.ic_no_purchase_dark else DrawableRes.ic_no_purchase),
                contentDescription = null,
                modifier = Modifier
                    .padding(bottom = 8.dp)
                    .height(60.dp),
                contentScale = ContentScale.FillHeight
            )
            Text(
                text = stringResource(id = StringRes.empty_club_expired_title),
                color = MaterialTheme.colors.titleTextColor,
                style = MaterialTheme.typography.h5,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Builds a full ContentSection from three mock JSON assets parsed with Gson and opens it on the
 * Draw tab.
 */
@Suppress("unused")
@Preview
@Composable
fun Preview() {
    val context = LocalContext.current
    val campaignResult: ArrayList<ClubModel> = Gson().fromJson(
        context.assets?.let { AssetReader.read(it, "mock/club_purchases_mock.json") },
        object : TypeToken<ArrayList<ClubModel>>() {}.type
    )
    val tagsResult: ArrayList<TagModel> = Gson().fromJson(
        context.assets?.let { AssetReader.read(it, "mock/tags_mock.json") },
        object : TypeToken<ArrayList<TagModel>>() {}.type
    )
    // Marks only the first tag as selected, for example three tags become true, false, false.
    val tags = tagsResult.mapIndexed { index, tagModel ->
        tagModel.copy(isSelected = index == 0)
    }
    val discounts: ArrayList<DiscountModel> = Gson().fromJson(
        context.assets?.let { AssetReader.read(it, "mock/club_discount_mock.json") },
        object : TypeToken<ArrayList<DiscountModel>>() {}.type
    )

    // Forces the dark palette. DrawContent still picks its empty image from the system dark
    // setting through its default parameter.
    AppTheme(darkTheme = true) {
        // Every callback is a no-op, so taps and paging do nothing in the preview.
        ContentSection(
            type = WeClubPurchaseType.Draw.get(),
            showDiscountLoading = false,
            title = "فیلمو",
            discountCategoryFilterTitle = "سرگرمی",
            discountCategoryFilterOnRemove = { },
            weClubPurchaseState = UserClubCampaignsViewModel.CampaignsState(
                status = CallStatus.SUCCESS,
                campaigns = campaignResult
            ),
            weClubDiscountState = UserDiscountCodeViewModel.ScreenState(
                status = CallStatus.SUCCESS,
                items = discounts
            ),
            tagState = TagsViewModel.ScreenState(
                status = CallStatus.SUCCESS,
                tags = tags
            ),
            scoreAccountState = ScoreAccountViewModel.ScoreAccountState(
                response = ScoreAccountResponse(balance = 100),
                status = CallStatus.SUCCESS
            ),
            campaignLoadNextItems = { },
            discountLoadNextItems = { },
            onCampaignClick = { },
            onTagClick = { },
            onCopyClick = { },
            onTagRetry = { }, scoreAccountOnRetry = { }
        )
    }
}
