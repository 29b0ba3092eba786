/*
 * Shows a customer-club campaign's detail page in Compose: a coin balance bar, a header card for
 * the campaign and a list of its discounts, with navigation out to discount screens.
 * DiscountClubDetailScreen owns the two Hilt view models, starts the one-time detail fetch and
 * turns user actions into view model calls or navigation. ContentSection and the private card
 * composables only render the state they are handed and call back up. Both navigation helpers open
 * the same fragment destination and differ only in the argument bundle they build. The preview
 * feeds ContentSection parsed mock JSON instead of view model state.
 */
package com.evridor.wepod.ui.screens.weclub.detail.discount

import android.content.Context
import androidx.compose.foundation.background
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.Image
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import browser.openUrl
import com.evridor.wepod.R
import com.evridor.wepod.model.CampaignDetailModel
import com.evridor.wepod.model.DiscountDetailModel
import com.evridor.wepod.model.response.ScoreAccountResponse
import com.evridor.wepod.system.resource.ResourceCategories
import com.evridor.wepod.system.resource.categories.CustomerClubResource
import com.evridor.wepod.system.resource.lookupResource
import com.evridor.wepod.system.util.PodSpaceUtil
import com.evridor.wepod.ui.components.image.ImageLoader
import com.evridor.wepod.ui.components.image.ImageShape
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.components.text.ExpandableTextWithButtonAndAnimation
import com.evridor.wepod.ui.components.util.Toolbar
import com.evridor.wepod.ui.screens.weclub.components.ClubCoinComponent
import com.evridor.wepod.ui.screens.weclub.components.ClubDiscountDetailItem
import com.evridor.wepod.ui.screens.weclub.components.ClubMyDiscountCodesComponent
import com.evridor.wepod.ui.screens.weclub.enums.ClubStatus
import com.evridor.wepod.ui.screens.weclub.viewmodel.CategoryDetailViewModel
import com.evridor.wepod.ui.screens.weclub.viewmodel.CategoryDetailViewModel.CategoryDetailState
import com.evridor.wepod.ui.screens.weclub.viewmodel.ScoreAccountViewModel
import com.evridor.wepod.ui.screens.weclub.viewmodel.ScoreAccountViewModel.ScoreAccountState
import com.evridor.wepod.ui.theme.AppTheme
import com.evridor.wepod.ui.theme.accentColor
import com.evridor.wepod.ui.theme.accentTextColor
import com.evridor.wepod.ui.theme.cardBackground
import com.evridor.wepod.ui.theme.dividerColor
import com.evridor.wepod.ui.theme.screenBackground
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.theme.statusTextColor
import com.evridor.wepod.ui.theme.titleColor
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.view.fragments.weclub.detail.discount.DiscountFragmentFactory
import com.evridor.wepod.system.util.AssetReader
import com.google.gson.Gson
import androidx.compose.ui.tooling.preview.Preview

/**
 * Entry point for a campaign id. This screen never requests the score account on start; it is
 * fetched only when the coin bar is tapped. Discount taps are dropped until that score call has
 * reached SUCCESS, so here a discount opens only after a successful coin-triggered score fetch.
 */
@Composable
fun DiscountClubDetailScreen(
    id: Long,
    scoreAccountViewModel: ScoreAccountViewModel = hiltViewModel(),
    categoryDetailViewModel: CategoryDetailViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    // Survives recreation so the detail is fetched only on the first composition
    var shouldFetchDetails by rememberSaveable { mutableStateOf(true) }

    // Keyed on the flag, so after it flips to false the effect restarts once, sees false and does
    // nothing; later refetches go through onRetry rather than this effect.
    LaunchedEffect(shouldFetchDetails) {
        if (shouldFetchDetails) {
            categoryDetailViewModel.fetchCategoryDetail(true, id)
            shouldFetchDetails = false
        }
    }

    // The lambdas read view model state when invoked, not when composed, so the discount-code
    // click sends whatever campaign title and first tag are loaded at tap time, either of which
    // may be null.
    ContentSection(
        scoreAccountState = scoreAccountViewModel.state,
        categoryDetailState = categoryDetailViewModel.state,
        onCoinClick = { scoreAccountViewModel.fetchScoreAccount(true) },
        onRetry = { categoryDetailViewModel.fetchCategoryDetail(true, id) },
        onDiscountClick = { discountDetailModel ->
            if (scoreAccountViewModel.state.status == CallStatus.SUCCESS && discountDetailModel != null) {
                // Reached only with a non-null model and a successful score call; any other
                // discount tap is ignored without feedback.
                openDiscountDetail(context, discountDetailModel)
            }
        },
        onDiscountCodesClick = {
            openDiscountFragment(
                context = context,
                campaignId = id,
                campaignTitle = categoryDetailViewModel.state.campaign?.title,
                campaignTag = categoryDetailViewModel.state.campaign?.tags?.firstOrNull()?.title
            )
        }
    )
}

/**
 * Stateless body that only reads the two states and forwards events, which is what lets the
 * preview drive it with hand-built states.
 */
@Composable
private fun ContentSection(
    scoreAccountState: ScoreAccountState,
    categoryDetailState: CategoryDetailState,
    onCoinClick: () -> Unit,
    onRetry: () -> Unit,
    onDiscountClick: (DiscountDetailModel?) -> Unit,
    onDiscountCodesClick: () -> Unit
) {
    val listState = rememberLazyListState()

    // The toolbar info icon opens the club landing URL, resolved at click time from the
    // customer-club resource category.
    Scaffold(
        topBar = {
            Toolbar(
                title = categoryDetailState.campaign?.title,
                endIcon = painterResource(R.drawable.ic_info),
                onEndIconClick = {
                    openUrl(
                        lookupResource(
                            ResourceCategories.CUSTOMER_CLUB.get(),
                            CustomerClubResource.LANDING_URL.get()
                        )
                    )
                }
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
        ) {
            // Balance falls back to 0 while the score response is absent, so before the first coin
            // tap the bar shows 0 together with the current score call status.
            ClubCoinComponent(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp),
                iconSize = Modifier.size(26.dp),
                coinCount = scoreAccountState.response?.balance ?: 0L,
                coinStatus = scoreAccountState.status,
                onClick = onCoinClick
            )

            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(MaterialTheme.colors.dividerColor)
            )
            // Only SUCCESS shows content; every other detail status shows the centered progress
            // bar, which is given onRetry to refetch the detail.
            when (categoryDetailState.status) {
                CallStatus.SUCCESS -> {
                    // A successful call with a null campaign renders nothing below the divider,
                    // because let skips the whole list.
                    categoryDetailState.campaign?.let { state ->
                        LazyColumn(
                            modifier = Modifier
                                .fillMaxWidth()
                                .fillMaxHeight()
                                .background(MaterialTheme.colors.screenBackground),
                            state = listState
                        ) {
                            item {
                                TopCardSection(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(16.dp),
                                    campaign = state,
                                    onDiscountCodesClick = onDiscountCodesClick
                                )
                            }

                            // A null discount list becomes empty here. Each discount is flagged
                            // expired by comparing its status to ClubStatus.EXPIRED, and a row
                            // click hands that discount model to onDiscountClick.
                            itemsIndexed(state.campaigns.orEmpty()) { _, discount ->
                                ClubDiscountDetailItem(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(bottom = MaterialTheme.spacing.small)
                                        .padding(
                                            horizontal = MaterialTheme.spacing.small
                                        ),
                                    discountModel = discount,
                                    isExpired = discount.status == ClubStatus.EXPIRED.get(),
                                    onItemClick = onDiscountClick
                                )
                            }

                            // The empty-state row appears only when the discount list is present
                            // and empty. A null list leaves just the header card, since
                            // null?.isEmpty() == true evaluates to false.
                            if (categoryDetailState.status == CallStatus.SUCCESS &&
                                categoryDetailState.campaign?.campaigns?.isEmpty() == true
                            ) {
                                item {
                                    EmptyClubDiscountDetail()
                                }
                            }
                        }
                    }
                }

                else -> {
                    // fillMaxSize already covers the height, so the progress bar is centered in
                    // the whole area under the divider.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .fillMaxHeight(),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressBar(
                            callStatus = categoryDetailState.status,
                            onRetry = onRetry
                        )
                    }
                }
            }
        }
    }
}

/**
 * Header card for the campaign, stacked top to bottom and centered: banner, title with small icon,
 * status badge, expandable description, then the my-discount-codes entry.
 */
@Composable
private fun TopCardSection(
    modifier: Modifier = Modifier,
    campaign: CampaignDetailModel,
    onDiscountCodesClick: () -> Unit
) {
    val elevation = 1.dp
    val cornerRadius = MaterialTheme.spacing.medium
    val cardShape = RoundedCornerShape(cornerRadius)

    // The shadow uses the same rounded shape before the clip, so the elevation follows the corners
    // while the background and inner padding stay inside them.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
        modifier = modifier
            .shadow(elevation, cardShape, clip = true)
            .clip(cardShape)
            .background(MaterialTheme.colors.cardBackground)
            .padding(MaterialTheme.spacing.small)
    ) {
        // The same ACTUAL size is requested for both the full-width banner and the 20 dp icon
        // beside the title.
        val imageSize = PodSpaceUtil.PodSpaceImageSize.ACTUAL

        // aspectRatio(1f) makes the banner a square as wide as the card, so its height grows with
        // the screen width.
        ImageLoader(
            imageHash = campaign.bannerHashIcon,
            imageSize = imageSize.get(),
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f),
            imageShape = ImageShape.ROUNDED,
            cornerRadius = MaterialTheme.spacing.medium,
            contentDescription = campaign.title,
            contentScale = ContentScale.FillWidth,
            placeholderSize = 100.dp
        )

        Spacer(modifier = Modifier.height(MaterialTheme.spacing.small))

        // Arrangement.End pushes the title and its icon to the end edge of the row, with the title
        // first and the icon after it.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = campaign.title,
                style = MaterialTheme.typography.h3,
                color = MaterialTheme.colors.titleColor,
                modifier = Modifier.padding(end = 8.dp)
            )

            ImageLoader(
                imageHash = campaign.hashIcon,
                imageSize = imageSize.get(),
                modifier = Modifier.size(20.dp),
                cornerRadius = MaterialTheme.spacing.medium,
                contentDescription = campaign.title,
                contentScale = ContentScale.FillWidth
            )
        }

        Spacer(modifier = Modifier.height(MaterialTheme.spacing.small))

        // The badge is shown only for campaigns whose status is not ACTIVE. Expired or closed map
        // to the expired text, and any other non-active status maps to the awaiting text.
        if (campaign.status != ClubStatus.ACTIVE.get()) {
            DetailCardStatus(
                modifier = Modifier
                    .clip(RoundedCornerShape(12.dp))
                    .background(MaterialTheme.colors.accentColor)
                    .padding(
                        horizontal = MaterialTheme.spacing.small,
                        vertical = MaterialTheme.spacing.medium
                    ),
                text = when (campaign.status) {
                    ClubStatus.EXPIRED.get(), ClubStatus.CLOSED.get() -> stringResource(
                        R.string.club_expired
                    )

                    ClubStatus.ACTIVE.get() -> stringResource(
                        R.string.giftCard_activated
                    )

                    else -> stringResource(
                        R.string.await_campaigns
                    )
                },
                painter = painterResource(R.drawable.ic_club_check),
                color = MaterialTheme.colors.accentTextColor
            )
        }

        Spacer(modifier = Modifier.height(MaterialTheme.spacing.small))

        // The description starts collapsed to four lines with a read-more button; both the text
        // and the button use the accent colors.
        ExpandableTextWithButtonAndAnimation(
            modifier = Modifier.fillMaxWidth(),
            text = campaign.description,
            maxLinesInitially = 4,
            readLessText = stringResource(R.string.lessButton),
            readMoreText = stringResource(R.string.load_more),
            textColor = MaterialTheme.colors.accentTextColor,
            buttonColor = MaterialTheme.colors.accentColor
        )

        // Tapping this entry calls onDiscountCodesClick, which in the screen opens the
        // campaign-level discount fragment with the campaign id, title and tag.
        ClubMyDiscountCodesComponent(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth(),
            onClick = onDiscountCodesClick
        )
    }
}

/**
 * Badge row made of the text, a medium gap, then a 20 dp icon whose content description repeats
 * the text. The only caller here overrides the default color with accentTextColor.
 */
@Composable
private fun DetailCardStatus(
    modifier: Modifier = Modifier,
    text: String,
    painter: Painter,
    color: Color = MaterialTheme.colors.statusTextColor
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            style = MaterialTheme.typography.h4,
            color = color
        )
        Spacer(modifier = Modifier.width(MaterialTheme.spacing.medium))
        Image(
            painter = painter,
            contentDescription = text,
            modifier = Modifier.size(20.dp)
        )
    }
}

/**
 * Opens the discount detail destination. A missing score value becomes 0, and a missing
 * description or icon hash becomes an empty string, while id and title pass unchanged. For
 * example, a discount with scoreValue null and description null is sent as 0 and an empty
 * description.
 */
private fun openDiscountDetail(
    context: Context,
    discountDetailModel: DiscountDetailModel
) {
    NavigationHelper.navigate(
        context = context,
        fragmentId = R.id.discountClubDetailFragment,
        extras = DiscountFragmentFactory.discountDetailArgs(
            discountDetailModel.scoreValue ?: 0L,
            discountDetailModel.id,
            discountDetailModel.title,
            discountDetailModel.description ?: "",
            discountDetailModel.hashIcon ?: ""
        )
    )
}

/**
 * Uses the same fragment id as openDiscountDetail; only the campaign argument bundle differs, and
 * title and tag are passed on even when null.
 */
private fun openDiscountFragment(
    context: Context,
    campaignId: Long,
    campaignTitle: String?,
    campaignTag: String?
) {
    NavigationHelper.navigate(
        context = context,
        fragmentId = R.id.discountClubDetailFragment,
        extras = DiscountFragmentFactory.campaignArgs(campaignId, campaignTitle, campaignTag)
    )
}

/**
 * Parses the mock detail JSON from assets with Gson and renders ContentSection with both states at
 * SUCCESS and a balance of 100, so the preview shows the list path. All callbacks are no-ops.
 */
@Composable
@Preview
private fun PreviewScreen() {
    val context = LocalContext.current
    // Load mock data
    val campaignDetail =
        Gson().fromJson(
            context.assets?.let {
                // The mock file is read only when the context exposes an asset manager.
                AssetReader.read(it, "mock/get_category_detail_mock.json")
            },
            CampaignDetailModel::class.java
        )

    // The preview renders only the light theme.
    AppTheme(darkTheme = false) {
        ContentSection(
            scoreAccountState = ScoreAccountState(
                ScoreAccountResponse(
                    balance = 100
                ),
                CallStatus.SUCCESS
            ),
            categoryDetailState = CategoryDetailState(
                campaign = campaignDetail,
                status = CallStatus.SUCCESS
            ),
            onCoinClick = {},
            onRetry = {},
            onDiscountClick = {},
            onDiscountCodesClick = {}
        )
    }
}
