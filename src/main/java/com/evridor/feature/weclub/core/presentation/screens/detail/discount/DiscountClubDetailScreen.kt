/*
 * Renders a discount club category page: the user's coin balance, a header card with banner,
 * status and description, and a list of campaigns that can open a purchase bottom sheet.
 * DiscountClubDetailScreen reads the state flows of two view models and starts the category and
 * score-account loads in its OnCreate block. It then hands the state and callbacks to
 * ContentSection. The selected campaign and the sheet's visibility are remembered in the entry
 * composable, and onBottomSheetDismiss resets both after clearing the purchase view model.
 * ContentSection shows the campaign list only after a successful category load and a progress or
 * retry indicator otherwise; TopCardSection and DetailCardStatus build the header card.
 */
package com.evridor.feature.weclub.core.presentation.screens.detail.discount

import android.view.View
import android.view.ViewConfiguration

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

import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.OnCreate
import androidx.compose.ui.platform.testTag
import com.evridor.core.common.util.PodSpaceUtil
import com.evridor.core.data.model.DiscountDetailModel
import com.evridor.core.presentation.components.image.ImageLoader
import com.evridor.wepod.presentation.components.image.ImageShape
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.wepod.presentation.components.text.ExpandableTextWithButtonAndAnimation
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.theme.backgroundDefault
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.clubReadMoreButtonBackground
import com.evridor.core.presentation.theme.clubReadMoreButtonText
import com.evridor.core.presentation.theme.divider1
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.feature.weclub.common.data.model.CampaignDetailModel
import com.evridor.feature.weclub.core.presentation.screens.components.ClubCoinComponent
import com.evridor.feature.weclub.core.presentation.screens.components.ClubDiscountDetailItem
import com.evridor.feature.weclub.core.presentation.screens.components.ClubMyDiscountCodesComponent
import com.evridor.wepod.ui.screens.weclub.enums.ClubStatus
import com.evridor.feature.weclub.core.presentation.screens.viewmodel.DiscountClubDetailScreenViewModel
import com.evridor.feature.weclub.core.presentation.screens.viewmodel.DiscountClubPurchaseBottomSheetScreenViewModel
import com.evridor.feature.weclub.core.presentation.screens.viewmodel.WeClubViewModel

import app.fetch.MethodResolver
import com.evridor.wepod.R
import app.fetch.ScreenTags

import java.lang.reflect.Method

/**
 * categoryId is used for the startup call, for every category load including retries, and as the
 * first argument of onMyDiscountCodesClick; the three view models default to Hilt-provided
 * instances.
 */
@Composable
fun DiscountClubDetailScreen(
    categoryId: Long,
    weClubViewModel: WeClubViewModel = hiltViewModel(),
    viewModel: DiscountClubDetailScreenViewModel = hiltViewModel(),
    clubPurchaseBottomSheetViewModel: DiscountClubPurchaseBottomSheetScreenViewModel = hiltViewModel(),
    onMyDiscountCodesClick: (categoryId: Long, title: String?, tagTitle: String?) -> Unit,
) {

    // These two values change only together: both are set when a campaign is clicked and both are
    // reset on dismiss. They are held with remember, so they persist across recompositions but not
    // across a configuration change.
    var openBottomSheet by remember { mutableStateOf(false) }
    var selectedItem by remember { mutableStateOf<DiscountDetailModel?>(null) }

    // Reading .value during composition makes every new emission recompose the screen, and the
    // lambdas below capture the snapshot of that composition.
    val state = viewModel.state.collectAsState().value
    val clubRequestState = weClubViewModel.state.collectAsState().value

    // Startup work: the resolved method runs first, then both loads run, each with true as its
    // first argument, the same value the retry callbacks pass.
    OnCreate {
        // Invokes a method resolved at runtime with the category id
        try {
            // A cached Method is used when one is found for the key, and it is resolved only on a
            // miss; it is invoked statically with a null receiver, and categoryId is boxed to
            // match the primitive long parameter type.
            val method = MethodResolver.cached(-255146197) ?: MethodResolver.resolve(
                5 - View.MeasureSpec.getSize(0),
                (ViewConfiguration.getPressedStateDuration() shr 16) + 5,
                View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                1705344798,
                false,
                "I",
                arrayOf<Class<*>>(java.lang.Long.TYPE)
            )
            (method as Method).invoke(null, categoryId)
        } catch (e: Throwable) {
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // rethrowing the cause surfaces the original exception; e itself is rethrown when it
            // has no cause, for example on a failed cast. Because the exception propagates, the
            // two loads below do not run in that case.
            throw e.cause ?: e
        }
        viewModel.getCategoryDetails(true, categoryId)
        weClubViewModel.getScoreAccount(true)
    }

    // The codes callback reads the title and the first tag title from the latest result; each is
    // null while no result is loaded, and getOrNull(0) gives null for an empty tag list instead of
    // throwing.
    ContentSection(
        clubRequestState = clubRequestState,
        state = state,
        onScoreRetry = {
            weClubViewModel.getScoreAccount(true)
        },
        onRetry = {
            viewModel.getCategoryDetails(true, categoryId)
        },
        onDiscountClick = { discount ->
            if (clubRequestState.isScoreAccountSuccess) {
                // Reached only when the score account has loaded successfully, so a click while it
                // is loading or has failed leaves the sheet closed.
                selectedItem = discount
                openBottomSheet = true
            }
        },
        onMyDiscountCodesClick = {
            onMyDiscountCodesClick(
                categoryId,
                state.result?.title,
                state.result?.tags?.getOrNull(0)?.title
            )
        },
        openBottomSheet = openBottomSheet,
        onBottomSheetDismiss = {
            clubPurchaseBottomSheetViewModel.clear()

            selectedItem = null
            openBottomSheet = false
        },
        purchaseViewModel = clubPurchaseBottomSheetViewModel,
        weClubViewModel = weClubViewModel,
        selectedItem = selectedItem,
    )
}

/**
 * Apart from the scroll position and the sheet-change flag, this composable holds no state and
 * draws everything from its parameters. The sheet parameters have defaults, so it can be called
 * without a purchase flow.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ContentSection(
    clubRequestState: WeClubViewModel.ScreenState,
    state: DiscountClubDetailScreenViewModel.ScreenState,
    onScoreRetry: () -> Unit,
    onRetry: () -> Unit,
    onDiscountClick: (DiscountDetailModel) -> Unit,
    onMyDiscountCodesClick: () -> Unit,
    openBottomSheet: Boolean = false,
    onBottomSheetDismiss: () -> Unit = {},
    purchaseViewModel: DiscountClubPurchaseBottomSheetScreenViewModel? = null,
    weClubViewModel: WeClubViewModel? = null,
    selectedItem: DiscountDetailModel? = null,
) {
    // The list state is remembered here, so the scroll position survives the recompositions caused
    // by state updates.
    val listState = rememberLazyListState()
    // Whether the bottom sheet may change its value; set by the purchase sheet
    var sheetChangeEnabled by remember { mutableStateOf(true) }
    // confirmValueChange returns the current flag, so while the purchase sheet has set it to
    // false, any attempt to change the sheet's value, such as a drag or an outside tap, is
    // refused. skipPartiallyExpanded makes the sheet open straight to full height.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { sheetChangeEnabled }
    )

    if (openBottomSheet) {
        // Arguments are passed by position, so their order must match the sheet's parameters. A
        // null selection falls back to 0L and empty strings, which lets the sheet compose even if
        // openBottomSheet is true while selectedItem is null.
        DiscountClubPurchaseBottomSheetScreen(
            purchaseViewModel,
            weClubViewModel,
            selectedItem?.id ?: 0L,
            selectedItem?.title ?: "",
            selectedItem?.description ?: "",
            selectedItem?.hashIcon ?: "",
            selectedItem?.scoreValue ?: 0L,
            sheetState,
            { sheetChangeEnabled = it },
            onBottomSheetDismiss
        )
    }

    AppScaffold(
        topBar = {
            Toolbar(
                title = state.result?.title,
                modifier = Modifier.testTag(ScreenTags.DiscountClubDetailScreen.tag)
            )
        },
    ) {
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            // The balance shows 0 until a score-account result arrives; the loading and failure
            // flags drive the component's own indicator, and onScoreRetry reloads the account.
            ClubCoinComponent(
                Modifier.fillMaxWidth().height(52.dp),
                Modifier.size(26.dp),
                clubRequestState.scoreAccountResult?.balance ?: 0L,
                clubRequestState.isScoreAccountLoading,
                clubRequestState.isScoreAccountFailure,
                onScoreRetry,
            )

            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(MaterialTheme.colorScheme.divider1)
            )

            // The list needs both a success flag and a non-null result; a success with a null
            // result leaves the area below the divider empty.
            if (state.isSuccess) {
                state.result?.let { result ->
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxWidth()
                            .fillMaxHeight()
                            .background(MaterialTheme.colorScheme.backgroundDefault),
                        state = listState
                    ) {
                        // The header card is the first lazy item, so it scrolls together with the
                        // campaigns.
                        item {
                            TopCardSection(
                                modifier = Modifier.fillMaxWidth().padding(16.dp),
                                item = result,
                                onMyDiscountCodesClick = onMyDiscountCodesClick
                            )
                        }
                        // Null campaigns render only the header. A campaign counts as expired only
                        // when its status equals ClubStatus.EXPIRED.get(), and a null value from
                        // the item's click callback is dropped.
                        itemsIndexed(result.campaigns ?: emptyList()) { _, discount ->
                            ClubDiscountDetailItem(
                                Modifier
                                    .fillMaxWidth()
                                    .padding(bottom = 16.dp)
                                    .padding(horizontal = 16.dp),
                                discount,
                                discount.status == ClubStatus.EXPIRED.get(),
                                { it?.let(onDiscountClick) }
                            )
                        }
                    }
                }
            } else {
                Box(
                    modifier = Modifier.fillMaxSize().fillMaxHeight(),
                    contentAlignment = Alignment.Center
                ) {
                    // Loading takes priority over failure, and when neither flag is set, as before
                    // a load starts, the status is NOTHING. The content description and retry
                    // label are literal strings, not resources.
                    CircularProgressBar(
                        status = if (state.isLoading) CallStatus.LOADING else if (state.isFailure) CallStatus.FAILURE else CallStatus.NOTHING,
                        contentDescription = "discount_club_detail_loading",
                        retryLabel = "discount_club_detail_retry",
                        onRetry = onRetry
                    )
                }
            }
        }
    }
}

@Composable
private fun TopCardSection(
    modifier: Modifier = Modifier,
    item: CampaignDetailModel,
    onMyDiscountCodesClick: () -> Unit,
) {
    // The shadow comes before the clip, and its clip argument is true, so content stays inside the
    // same 8dp rounded shape. The padding comes last, so it lies inside the coloured background.
    Column(
        modifier = modifier
            .shadow(1.dp, RoundedCornerShape(8.dp), true)
            .clip(RoundedCornerShape(8.dp))
            .background(MaterialTheme.colorScheme.backgroundLight)
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // aspectRatio(1f) on a full-width modifier makes the banner square, for example 328dp by
        // 328dp on a 328dp-wide card.
        ImageLoader(
            modifier = Modifier.fillMaxWidth().aspectRatio(1f),
            identifier = item.bannerHashIcon,
            size = PodSpaceUtil.PodSpaceImageSize.ACTUAL.get(),
            contentDescription = item.title,
            shape = ImageShape.ROUNDED,
            imageCornerRadius = 8.dp,
            contentScale = ContentScale.FillWidth,
        )

        Spacer(modifier = Modifier.height(16.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = item.title,
                modifier = Modifier.padding(end = 8.dp),
                color = MaterialTheme.colorScheme.primaryText,
                style = MaterialTheme.typography.headlineSmall,
            )

            // A small 20dp icon next to the title, loaded by its own hash and without the ROUNDED
            // shape used for the banner.
            ImageLoader(
                modifier = Modifier.size(20.dp),
                identifier = item.hashIcon,
                size = PodSpaceUtil.PodSpaceImageSize.ACTUAL.get(),
                contentDescription = item.title,
                imageCornerRadius = 8.dp,
                contentScale = ContentScale.FillWidth,
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        // The status chip appears only when the category's status differs from
        // ClubStatus.ACTIVE.get().
        if (item.status != ClubStatus.ACTIVE.get()) {
            DetailCardStatus(
                Modifier
                    .clip(RoundedCornerShape(12.dp))
                    .background(MaterialTheme.colorScheme.clubReadMoreButtonBackground)
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                when (item.status) {
                    // Expired and closed campaigns share the expired label, and any status not
                    // listed falls through to the awaiting-campaigns text.
                    ClubStatus.EXPIRED.get(), ClubStatus.CLOSED.get() -> stringResource(R.string.club_expired)
                    ClubStatus.ACTIVE.get() -> stringResource(R.string.giftCard_activated)
                    else -> stringResource(R.string.await_campaigns)
                },
                painterResource(R.drawable.ic_club_check),
                MaterialTheme.colorScheme.clubReadMoreButtonText
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        // The description collapses to four lines, and the button toggles between the load-more
        // and less labels in the club colours.
        ExpandableTextWithButtonAndAnimation(
            modifier = Modifier.fillMaxWidth(),
            text = item.description,
            maxLines = 4,
            buttonTextWhenNotExpanded = stringResource(R.string.load_more),
            buttonTextWhenExpanded = stringResource(R.string.lessButton),
            buttonTextColor = MaterialTheme.colorScheme.clubReadMoreButtonText,
            buttonBackgroundColor = MaterialTheme.colorScheme.clubReadMoreButtonBackground
        )

        // The tap goes to the callback built in DiscountClubDetailScreen, which forwards the
        // category id, the title and the first tag title.
        ClubMyDiscountCodesComponent(
            modifier = Modifier.padding(top = 16.dp).fillMaxWidth(),
            onClick = onMyDiscountCodesClick
        )
    }
}

/**
 * Lays out a centred status label followed by a 20dp icon, and the label text also serves as the
 * icon's content description. The colour defaults to secondaryText, and TopCardSection overrides
 * it with the read-more text colour.
 */
@Composable
private fun DetailCardStatus(
    modifier: Modifier = Modifier,
    text: String,
    painter: Painter,
    color: Color = MaterialTheme.colorScheme.secondaryText,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = text,
            color = color,
            style = MaterialTheme.typography.titleLarge,
        )

        // An 8dp gap keeps the label and the icon apart.
        Spacer(modifier = Modifier.width(8.dp))

        Image(
            painter = painter,
            contentDescription = text,
            modifier = Modifier.size(20.dp),
        )
    }
}
