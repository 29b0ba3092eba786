/*
 * Shows the detail page of one discount club category: a score balance bar, a card with the
 * category's banner, title, status, description and purchase history button, and then the
 * category's campaigns. DiscountClubDetailScreen reads state from the detail and WeClub view
 * models and requests the category details inside onCreate. It passes that state and its callbacks
 * down to ContentSection, which shows either the campaign list or a loading and error view.
 * Tapping a campaign opens a purchase bottom sheet only when the score account has loaded
 * successfully. The tapped item is kept in screen-level state, and it is cleared together with the
 * sheet view model when the sheet closes.
 */
package com.evridor.wepod.presentation.screens.weclub.detail.discount

import androidx.compose.foundation.Image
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
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import analytics.AnalyticsTracker

import com.evridor.wepod.R
import com.evridor.wepod.common.util.PodSpaceUtil
import com.evridor.wepod.data.model.CampaignDetailModel
import com.evridor.wepod.data.model.DiscountDetailModel
import com.evridor.wepod.presentation.components.image.ContractImage
import com.evridor.wepod.presentation.components.image.ImageShape
import com.evridor.wepod.presentation.components.progressbar.LoadingErrorView
import com.evridor.wepod.presentation.components.text.ExpandableText
import com.evridor.wepod.presentation.components.util.ActionButton
import com.evridor.wepod.presentation.components.util.AppScaffold
import app.fetch.ScreenTags as FeatureInfoTags
import com.evridor.wepod.presentation.screens.weclub.components.MyPurchaseButton
import com.evridor.wepod.presentation.screens.weclub.components.ScoreAccountBar
import com.evridor.wepod.presentation.screens.weclub.components.renderCategoryDiscount
import com.evridor.wepod.presentation.screens.weclub.enums.ClubStatus
import com.evridor.wepod.presentation.screens.weclub.viewmodel.DiscountClubDetailScreenViewModel
import com.evridor.wepod.presentation.screens.weclub.viewmodel.DiscountClubPurchaseBottomSheetScreenViewModel
import com.evridor.wepod.presentation.screens.weclub.viewmodel.WeClubViewModel
import com.evridor.core.common.util.OnCreate as onCreate

import com.evridor.wepod.presentation.theme.cardBackground
import com.evridor.wepod.presentation.theme.chipBackground
import com.evridor.wepod.presentation.theme.divider
import com.evridor.wepod.presentation.theme.screenBackground
import com.evridor.wepod.presentation.theme.statusText
import com.evridor.wepod.presentation.theme.textPrimary
import com.evridor.wepod.presentation.theme.textSecondary

/**
 * Entry composable for the screen, keyed by categoryId, which is used for analytics, the detail
 * request, retries and navigation to the purchase list. The view models default to Hilt instances,
 * so a caller only needs to supply the id and the navigation callback. The callback receives the
 * category id, the loaded title and the title of the first tag, and either text may be null.
 */
@Composable
fun DiscountClubDetailScreen(
    categoryId: Long,
    weClubViewModel: WeClubViewModel = hiltViewModel(),
    discountClubDetailViewModel: DiscountClubDetailScreenViewModel = hiltViewModel(),
    discountClubPurchaseBottomSheetScreenViewModel:
    DiscountClubPurchaseBottomSheetScreenViewModel = hiltViewModel(),
    navigateToMyPurchase: (Long, String?, String?) -> Unit
) {
    // Controls whether the purchase sheet is shown, and survives recomposition through remember;
    // it is set to true only by a campaign tap and back to false only by onSheetClose.
    var isScoreAccountShown by remember { mutableStateOf(false) }
    // The campaign whose purchase sheet is open; it stays null while no sheet is shown, and
    // ContentSection falls back to 0 and empty strings when it is null.
    var selectedDiscountForShowScoreAccount: DiscountDetailModel? by remember {
        mutableStateOf<DiscountDetailModel?>(null)
    }

    // Reading .value of collectAsState makes this composable recompose whenever the detail view
    // model emits a new state, so every value derived below stays current.
    val detailScreenState = discountClubDetailViewModel.uiState.collectAsState().value

    val weClubScreenState = weClubViewModel.screenState.collectAsState().value

    // Tracks the analytics event and starts the detail load for this category, passing the same
    // true flag that the retry path uses.
    onCreate {
        AnalyticsTracker.trackDiscountClubDetail(categoryId)
        discountClubDetailViewModel.getCategoryDetails(true, categoryId)
    }
    // Hands every piece of state and every callback to ContentSection, which holds no screen data
    // itself apart from the sheet's change permission and the list scroll state.
    ContentSection(
        weClubScreenState,
        detailScreenState,
        refresh = { weClubViewModel.getScoreAccount(true) },
        onRetry = { discountClubDetailViewModel.getCategoryDetails(true, categoryId) },
        onNavigateSelect = {
            if (weClubScreenState.isScoreAccountSuccess) {
                // Taps are silently ignored unless the score account loaded successfully,
                // presumably because the purchase sheet relies on the score balance.
                selectedDiscountForShowScoreAccount = it
                isScoreAccountShown = true
            }
        },
        onMyPurchase = {
            navigateToMyPurchase(
                categoryId,
                detailScreenState.result?.title,
                detailScreenState.result?.tags?.firstOrNull()?.title
            )
        },
        isSheetOpen = isScoreAccountShown,
        onSheetClose = {
            discountClubPurchaseBottomSheetScreenViewModel.reset()
            selectedDiscountForShowScoreAccount = null
            isScoreAccountShown = false
        },
        discountClubActivateScreenViewModel = discountClubPurchaseBottomSheetScreenViewModel,
        weClubViewModel = weClubViewModel,
        selectedDiscount = selectedDiscountForShowScoreAccount
    )
}

/**
 * Status chip content: the title, an 8dp gap and a 20dp icon centred in a row. The icon reuses the
 * title as its content description, so accessibility services read the status text. The colour
 * defaults to statusText, but TopCardSection passes textSecondary.
 */
@Composable
private fun DetailCardStatus(
    modifier: Modifier = Modifier,
    title: String,
    icon: Painter,
    color: Color = MaterialTheme.colorScheme.statusText()
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            color = color,
            style = MaterialTheme.typography.titleLarge
        )
        Spacer(modifier = Modifier.width(8.dp))
        Image(
            painter = icon,
            contentDescription = title,
            modifier = Modifier
                .size(20.dp)
        )
    }
}

/**
 * Lays out the scaffold, the balance bar, a divider and then either the campaign list or the
 * loading and error view. When isSheetOpen is true it also composes the purchase sheet for
 * selectedDiscount. The view model parameters are nullable and are forwarded to the sheet
 * unchanged.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ContentSection(
    weClubScreenState: WeClubViewModel.WeClubScreenState,
    detailScreenState: DiscountClubDetailScreenViewModel.DetailScreenState,
    refresh: () -> Unit,
    onRetry: () -> Unit,
    onNavigateSelect: (DiscountDetailModel) -> Unit,
    onMyPurchase: () -> Unit,
    isSheetOpen: Boolean = false,
    onSheetClose: () -> Unit = {},
    discountClubActivateScreenViewModel: DiscountClubPurchaseBottomSheetScreenViewModel? = null,
    weClubViewModel: WeClubViewModel? = null,
    selectedDiscount: DiscountDetailModel? = null
) {

    // Remembered here so the list keeps its scroll position across recompositions caused by state
    // updates.
    val lazyState = rememberLazyListState()

    // The purchase sheet tells whether the sheet may currently change its state
    var isSheetStateChangeAllowed by remember { mutableStateOf(true) }

    // The sheet opens straight to full height, and confirmValueChange returns the current
    // permission flag. While the purchase sheet sets that flag to false, requested state changes
    // such as swipe-to-dismiss are rejected.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { isSheetStateChangeAllowed }
    )
    // The sheet is part of the composition only while open, so closing it through onSheetClose
    // removes it entirely. Missing fields of the selected campaign become 0 or an empty string.
    if (isSheetOpen) {
        DiscountClubPurchaseBottomSheetScreen(
            discountClubActivateScreenViewModel = discountClubActivateScreenViewModel,
            weClubViewModel = weClubViewModel,
            categoryScoreId = selectedDiscount?.id ?: 0L,
            imageUrl = selectedDiscount?.hashIcon.orEmpty(),
            categoryTitle = selectedDiscount?.title.orEmpty(),
            categoryDescription = selectedDiscount?.description.orEmpty(),
            scoreValue = selectedDiscount?.scoreValue ?: 0L,
            sheetState = sheetState,
            onSheetStateChangeAllowed = { isSheetStateChangeAllowed = it },
            onClose = onSheetClose
        )
    }
    // The top bar title stays null until the detail result arrives.
    AppScaffold(
        topBar = {
            ActionButton(
                title = detailScreenState.result?.title,
                featureInfoTag = FeatureInfoTags.DiscountClubDetailScreen.getTag()
            )
        }
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // The balance shows 0 while the score account is null, for example while it is loading
            // or after a failure. Retry calls refresh, which asks the WeClub view model for the
            // score account again.
            ScoreAccountBar(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp),
                iconModifier = Modifier.size(26.dp),
                balance = weClubScreenState.scoreAccount?.balance ?: 0L,
                isLoading = weClubScreenState.isScoreAccountLoading,
                isFailed = weClubScreenState.isScoreAccountFailed,
                onRetry = refresh
            )
            // One-pixel-high divider drawn as a background-coloured spacer between the balance bar
            // and the content.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(MaterialTheme.colorScheme.divider())
            )

            // The list needs both a success flag and a non-null result. If isSuccess is true but
            // result is null, nothing is drawn below the divider.
            if (detailScreenState.isSuccess) {
                detailScreenState.result?.let { model ->
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxWidth()
                            .fillMaxHeight()
                            .background(MaterialTheme.colorScheme.screenBackground()),
                        state = lazyState
                    ) {
                        // The top card is the first list item, so it scrolls away together with
                        // the campaigns.
                        item {
                            TopCardSection(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(16.dp),
                                model = model,
                                onClick = onMyPurchase
                            )
                        }

                        // A null campaign list is treated as empty, leaving only the top card.
                        // Each campaign is marked expired by comparing its status with
                        // ClubStatus.EXPIRED, and taps are forwarded to onNavigateSelect.
                        itemsIndexed(model.campaigns ?: emptyList()) { _, category ->
                            renderCategoryDiscount(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(bottom = 16.dp)
                                    .padding(horizontal = 16.dp),
                                category = category,
                                isExpired = category.status == ClubStatus.EXPIRED.get(),
                                selectedItem = onNavigateSelect
                            )
                        }
                    }
                }
            } else {
                // Shown for every non-success state. LoadingErrorView receives the loading and
                // failure flags and calls onRetry, which repeats the initial detail request.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .fillMaxHeight(),
                    contentAlignment = Alignment.Center
                ) {
                    LoadingErrorView(
                        isLoading = detailScreenState.isLoading,
                        isFailed = detailScreenState.isFailed,
                        onRetry = onRetry
                    )
                }
            }
        }
    }
}

/**
 * Summary card for the category: a square banner, the title with a small icon, an optional status
 * chip, collapsible description text and the purchase history button.
 */
@Composable
private fun TopCardSection(
    modifier: Modifier = Modifier,
    model: CampaignDetailModel,
    onClick: () -> Unit
) {
    // The modifier order matters: the shadow and the clip use the same 8dp rounded shape, the
    // background fills the clipped area, and the final padding insets the content inside that
    // background.
    Column(
        modifier = modifier
            .shadow(
                elevation = 1.dp, shape = RoundedCornerShape(8.dp), clip = true
            )
            .clip(RoundedCornerShape(8.dp))
            .background(MaterialTheme.colorScheme.cardBackground())
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // aspectRatio(1f) on a full-width modifier makes the banner a square as wide as the card.
        ContractImage(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f),
            url = model.bannerHashIcon,
            size = PodSpaceUtil.PodSpaceImageSize.ACTUAL.get(),
            shape = ImageShape.ROUNDED,
            radius = 8.dp,
            contentScale = ContentScale.FillWidth,
            width = 100.dp,
            contentDescription = model.title
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Arrangement.End pushes the title and its icon toward the row's end edge rather than
        // centring them.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = model.title,
                modifier = Modifier.padding(end = 8.dp),
                color = MaterialTheme.colorScheme.textPrimary(),
                style = MaterialTheme.typography.headlineSmall
            )
            ContractImage(
                modifier = Modifier.size(20.dp),
                url = model.hashIcon,
                size = PodSpaceUtil.PodSpaceImageSize.ACTUAL.get(),
                radius = 8.dp,
                contentScale = ContentScale.FillWidth,
                contentDescription = model.title
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        // The status chip appears only for campaigns that are not ACTIVE, so active categories
        // show no chip.
        if (model.status != ClubStatus.ACTIVE.get()) {
            // EXPIRED and CLOSED both show the expired text, and any other non-active status shows
            // the awaiting-campaigns text.
            val status =  when {
                model.status == ClubStatus.EXPIRED.get() || model.status == ClubStatus.CLOSED.get() -> {
                    stringResource(id = R.string.club_expired)
                }

                model.status == ClubStatus.ACTIVE.get() -> {
                    stringResource(id = R.string.giftCard_activated)
                }

                else -> {
                    stringResource(id = R.string.await_campaigns)
                }
            }

           // The chip shape comes from this modifier chain: a 12dp rounded clip, the chip
           // background, then inner padding around the text and icon.
           DetailCardStatus(
               modifier = Modifier
                   .clip(RoundedCornerShape(12.dp))
                   .background(MaterialTheme.colorScheme.chipBackground())
                   .padding(horizontal = 16.dp, vertical = 8.dp),
               title = status,
               icon = painterResource(id = R.drawable.ic_club_check),
               color = MaterialTheme.colorScheme.textSecondary()
           )
        }

        Spacer(modifier = Modifier.height(16.dp))

        // The description is collapsed to four lines, with load more and less labels to toggle it,
        // on the chip background colour.
        ExpandableText(
            modifier = Modifier.fillMaxWidth(),
            text = model.description,
            maxLines = 4,
            loadMore = stringResource(R.string.load_more),
            loadLess = stringResource(R.string.lessButton),
            color = MaterialTheme.colorScheme.textSecondary(),
            tabBackgroundColor = MaterialTheme.colorScheme.chipBackground()
        )
        // Calls onClick, which DiscountClubDetailScreen wires to navigateToMyPurchase with the
        // category id, title and first tag title.
        MyPurchaseButton(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth(),
            onClick = onClick
        )
    }

}
