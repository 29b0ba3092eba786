/*
 * Shows the detail page of one draw club, loading it by id and letting the user open a chip
 * purchase sheet or go to their own chips. DrawClubDetailsScreen gathers the state of two view
 * models and passes everything down to ContentSection, which draws a fixed score header, a loading
 * or error indicator and, once loading succeeds, the scrolling DetailSection. DetailSection
 * chooses its cards from the club's status and chip count, and their buttons call back up to show
 * the sheet or move to the chips list. Whether the sheet is visible is held as state in the top
 * composable, while ContentSection holds whether the sheet may be dismissed.
 */
package com.evridor.wepod.presentation.screens.weclub.detail.draw

import analytics.AnalyticsTracker
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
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
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import button.PodButton
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.common.util.PodSpaceUtil
import com.evridor.wepod.data.model.ClubModel
import com.evridor.wepod.presentation.components.image.ImageAccount
import com.evridor.wepod.presentation.components.image.ImageShape
import com.evridor.wepod.presentation.components.progressbar.ProgressBar
import com.evridor.wepod.presentation.components.text.ReadMoreText
import com.evridor.wepod.presentation.components.util.PodScreenScaffold
import com.evridor.wepod.presentation.screens.weclub.components.AccountScoreCard
import com.evridor.wepod.presentation.screens.weclub.components.ChipsButton
import com.evridor.wepod.presentation.screens.weclub.components.MoneyAccountScore
import com.evridor.wepod.presentation.screens.weclub.enums.ClubStatus
import com.evridor.wepod.presentation.screens.weclub.viewmodel.DrawClubDetailsScreenViewModel
import com.evridor.wepod.presentation.screens.weclub.viewmodel.DrawClubPurchaseBottomSheetScreenViewModel
import com.evridor.wepod.presentation.screens.weclub.viewmodel.WeClubViewModel
import com.evridor.core.common.util.OnCreate as LaunchedEffectOnce
import com.evridor.wepod.presentation.util.UiEvent
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.wepod.presentation.theme.blueTextColor
import com.evridor.wepod.presentation.theme.cardColor
import com.evridor.wepod.presentation.theme.descriptionColor
import com.evridor.wepod.presentation.theme.disabledChipsBackground
import com.evridor.wepod.presentation.theme.disabledChipsBorder
import com.evridor.wepod.presentation.theme.disabledChipsIcon
import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.theme.greenTextColor
import com.evridor.wepod.presentation.theme.iconTintColor
import com.evridor.wepod.presentation.theme.primaryTextColor
import com.evridor.wepod.presentation.theme.readMoreColor
import org.greenrobot.eventbus.EventBus

/**
 * Entry composable for the screen. The clubID given here is used both for the first load and for
 * every later refresh.
 */
@Composable
fun DrawClubDetailsScreen(
    isModify: Boolean = isAppDarkTheme(),
    viewModel: DrawClubDetailsScreenViewModel = hiltViewModel(),
    weClubViewModel: WeClubViewModel,
    purchaseModel: DrawClubPurchaseBottomSheetScreenViewModel = hiltViewModel(),
    clubID: Long,
    navigateToMyChips: (ClubModel) -> Unit
) {

    // Lives here rather than in ContentSection, so the show and hide lambdas below change it and
    // ContentSection redraws with the new isSheetVisible value.
    var isSheetVisible by remember { mutableStateOf(false) }

    // Shared club state from WeClubViewModel that feeds the score header (balance, access and
    // account status).
    val storeState = weClubViewModel.uiState.collectAsState().value
    // State for this club only: loading, error and success flags plus the loaded ClubModel.
    val clubDetails = viewModel.uiState.collectAsState().value

    // In order, this block logs the view for clubID, clears the view model's state and then
    // requests the details, so the fetch is the last step.
    LaunchedEffectOnce {
        AnalyticsTracker.logClubDetailsView(clubID)
        viewModel.clearState()
        // Only clubId is named here, so the first parameter keeps its default. The retry in
        // refreshData below passes true for it instead.
        viewModel.getClubCampaignDetails(clubId = clubID)
    }

    // isModify is passed on and becomes the isDarkTheme flag of every card below. The showSheet
    // lambda ignores the ClubModel it is given and only sets the flag, because the sheet takes its
    // club from screenState instead.
    ContentSection(
        isModify = isModify,
        weClubScreenState = storeState,
        screenState = clubDetails,
        refreshData = { viewModel.getClubCampaignDetails(true, clubID) },
        onReloadPage = { weClubViewModel.getScoreAccount(true) },
        navigateToMyChips = navigateToMyChips,
        showSheet = { isSheetVisible = true },
        isSheetVisible = isSheetVisible,
        hideSheet = { isSheetVisible = false },
        campaignViewModel = weClubViewModel,
        viewModel = viewModel,
        purchaseModel = purchaseModel
    )
}

/**
 * Draws the purchase sheet on demand and the framed page below it. The view model parameters are
 * nullable with null defaults and are passed to the sheet unchanged.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ContentSection(
    isModify: Boolean = isAppDarkTheme(),
    weClubScreenState: WeClubViewModel.WeClubScreenState,
    screenState: DrawClubDetailsScreenViewModel.ScreenState,
    refreshData: () -> Unit,
    onReloadPage: () -> Unit,
    showSheet: (ClubModel) -> Unit,
    navigateToMyChips: (ClubModel) -> Unit,
    isSheetVisible: Boolean = false,
    hideSheet: () -> Unit = {},
    campaignViewModel: WeClubViewModel? = null,
    viewModel: DrawClubDetailsScreenViewModel? = null,
    purchaseModel: DrawClubPurchaseBottomSheetScreenViewModel? = null
) {
    val currentClub = screenState.clubModel
    // Whether the purchase sheet may currently change its state (e.g. be dismissed)
    var canDismissSheet by remember { mutableStateOf(true) }
    // skipPartiallyExpanded opens the sheet straight to full height. While canDismissSheet is
    // false, confirmValueChange rejects every state change, so swiping down or tapping outside the
    // sheet cannot close it.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { canDismissSheet }
    )

    // The sheet exists only while the flag is true, and it is placed before the scaffold in this
    // composition.
    if (isSheetVisible)
        // In this file the sheet can only be opened from DetailSection, which is drawn only when
        // currentClub is non-null. So the "" and 0L fallbacks matter only if the club turns null
        // while the sheet is still open. Its showSheet callback sets whether the sheet may be
        // dismissed, not whether it is visible.
        DrawClubPurchaseBottomSheetScreen(
            type = currentClub?.title ?: "",
            sheetState = sheetState,
            hideSheet = { hideSheet() },
            clubId = currentClub?.id ?: 0L,
            pricePerChip = currentClub?.chipPointValue ?: 0L,
            showSheet = { isShow -> canDismissSheet = isShow },
            clubViewModel = campaignViewModel,
            viewModel = viewModel,
            purchaseViewModel = purchaseModel
        )

    PodScreenScaffold(
        topBar = { },
    ) {
        // Children of this Box are stacked in order, so DetailSection, drawn last, sits above the
        // ProgressBar.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color = MaterialTheme.colorScheme.background)
        ) {
            // Fixed 52dp header pinned to the top. A missing scoreAccount shows a balance of 0.
            MoneyAccountScore(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp)
                    .align(alignment = Alignment.TopCenter),
                imageModifier = Modifier.size(26.dp),
                galaxyAccountScore = weClubScreenState.scoreAccount?.balance ?: 0L,
                userClubAccess = weClubScreenState.userClubAccess,
                accountStatus = weClubScreenState.accountStatus,
                onReloadPage = onReloadPage
            )
            // The top padding of 52dp pushes this 1dp divider just below the header, so it covers
            // 52 to 53dp.
            Spacer(
                modifier = Modifier
                    .padding(top = 52.dp)
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(color = MaterialTheme.colorScheme.dividerColor)
            )
            // Retry from the error state goes through refreshData, which reloads this club and not
            // the header account.
            ProgressBar(
                modifier = Modifier.align(Alignment.Center),
                state = screenState.isLoading,
                screenState = screenState.isError,
                onReloadPage = refreshData
            )
            // Both conditions are needed: success with a null club draws nothing, leaving only the
            // header and divider.
            if (screenState.isSuccess && currentClub != null) {
                // A top padding of 53dp (52dp header plus the 1dp divider) starts the content
                // right below the divider.
                DetailSection(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(top = 53.dp),
                    isDarkTheme = isModify,
                    clubModel = currentClub,
                    showSheet = showSheet,
                    navigateToMyChips = navigateToMyChips
                )
            }
        }
    }
}

/**
 * Builds the scrolling body: top card, an optional draw button, the chip cards and a hint.
 */
@Composable
private fun DetailSection(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isAppDarkTheme(),
    clubModel: ClubModel,
    showSheet: (ClubModel) -> Unit,
    navigateToMyChips: (ClubModel) -> Unit
) {
    // The padding comes after verticalScroll, so the 16dp inset scrolls with the content and is
    // not fixed to the viewport.
    Column(
        modifier = modifier
            .verticalScroll(state = rememberScrollState())
            .padding(16.dp)
    ) {
        TopCardSection(
            modifier = Modifier.fillMaxWidth(),
            clubModel = clubModel
        )
        // A when used as a statement with no else branch: any status other than CLOSED or EXPIRED
        // adds nothing here, not even the spacer.
        when (clubModel.status) {
            ClubStatus.CLOSED.get(), ClubStatus.EXPIRED.get() -> {
                Spacer(modifier = Modifier.height(16.dp))
                DrawButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp),
                    clubModel = clubModel
                )
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        ChipsSection(
            modifier = Modifier.fillMaxWidth(),
            isDarkTheme = isDarkTheme,
            clubModel = clubModel,
            showSheet = showSheet,
            navigateToMyChips = navigateToMyChips
        )
        Spacer(modifier = Modifier.height(16.dp))
        // A null chipsCount counts as 0, so it shows the no-chances hint. Any positive count shows
        // the active hint.
        QuoteSection(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            quote = if ((clubModel.chipsCount ?: 0L) > 0L)
                stringResource(id = StringRes.club_active_hint)
            else stringResource(id = StringRes.club_no_chances_hint),
            isDarkTheme = isDarkTheme
        )
    }
}

/**
 * Reached only for CLOSED or EXPIRED clubs. A CLOSED club gets the draw-result text and the closed
 * icon, and any other status gets drawPhrase (or "") and the expired icon.
 */
@Composable
private fun DrawButton(modifier: Modifier = Modifier, clubModel: ClubModel) {
    val btnTitle = if (clubModel.status == ClubStatus.CLOSED.get())
        stringResource(id = StringRes.club_draw_result)
    else (clubModel.drawPhrase ?: "")
    val btnIcon = if (clubModel.status == ClubStatus.CLOSED.get())
        painterResource(id = DrawableRes.ic_closed_campaign_icon)
    else painterResource(id = DrawableRes.ic_expired_campaign)
    // Enabled only for a CLOSED club with a non-empty drawPageAddress. An EXPIRED button is
    // therefore always shown disabled.
    val hasUrl = clubModel.status == ClubStatus.CLOSED.get() && !clubModel.drawPageAddress.isNullOrEmpty()

    // A click logs the event and posts a UrlEvent with the address on the default EventBus. The
    // screen does not open the page itself, so a subscriber elsewhere has to handle it.
    PodButton(
        modifier = modifier,
        enabled = hasUrl,
        text = btnTitle,
        trailingIcon = btnIcon,
        onClick = {
            AnalyticsTracker.logDrawResultClick()
            EventBus.getDefault().post(
                UiEvent.UrlEvent(clubModel.drawPageAddress, false)
            )
        }
    )
}

/**
 * Two square cards side by side: the user's chips stack on the left and the add-chips card on the
 * right.
 */
@Composable
private fun ChipsSection(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isAppDarkTheme(),
    clubModel: ClubModel,
    showSheet: (ClubModel) -> Unit,
    navigateToMyChips: (ClubModel) -> Unit
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // The end padding is applied before fillMaxWidth(.5F), so the half is taken of the row
        // width minus 16dp. For a 360dp row the inner square is (360 − 16) × 0.5 = 172dp and the
        // whole box is 188dp wide.
        Box(
            modifier = Modifier
                .padding(end = 16.dp)
                .fillMaxWidth(.5F)
                .aspectRatio(1.0f),
            contentAlignment = Alignment.TopStart
        ) {
            // Always drawn, as the bottom card of the stack.
            NoChipsButton(
                modifier = Modifier.fillMaxSize(),
                isDarkTheme = isDarkTheme,
                clubModel = clubModel
            )
            // With at least one chip, the chips card is drawn over the no-chips card and turned by
            // −5 degrees, so the lower card shows at the edges like a pile.
            if ((clubModel.chipsCount ?: 0L) > 0L)
                MyChipsButton(
                    modifier = Modifier
                        .fillMaxSize()
                        .rotate(-5F),
                    isDarkTheme = isDarkTheme,
                    clubModel = clubModel,
                    navigateToMyChips = navigateToMyChips
                )
        }
        // The Row measures it with the width left over. In the 360dp example that is 360 − 188 =
        // 172dp, so aspectRatio makes it the same square as the left card.
        AddChipsButton(
            modifier = Modifier
                .fillMaxWidth(1f)
                .aspectRatio(1f),
            isDarkTheme = isDarkTheme,
            clubModel = clubModel,
            showSheet = showSheet
        )
    }
}

/**
 * Opens the purchase sheet for this club. It is clickable only while the status is ACTIVE.
 */
@Composable
private fun AddChipsButton(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isAppDarkTheme(),
    clubModel: ClubModel,
    showSheet: (ClubModel) -> Unit
) {
    val isActive = clubModel.status == ClubStatus.ACTIVE.get()
    // The icon depends on two flags: the normal plus icon for active clubs and the gray one
    // otherwise, each with a dark-theme variant.
    val btnIcon = if (isActive) painterResource(
        id = if (isDarkTheme) DrawableRes.ic_plus_stroke_dark
        else DrawableRes.ic_plus_stroke
    ) else painterResource(
        id = if (isDarkTheme) DrawableRes.ic_plus_stroke_gray_dark
        else DrawableRes.ic_plus_stroke_gray
    )
    ChipsButton(
        modifier = modifier,
        text = stringResource(id = StringRes.campaign_increase_chips),
        enabled = isActive,
        textStyle = MaterialTheme.typography.headlineSmall,
        borderWidth = 1.dp,
        containerColor = MaterialTheme.colorScheme.cardColor,
        borderColor = MaterialTheme.colorScheme.cardColor,
        contentColor = MaterialTheme.colorScheme.primaryTextColor,
        iconTint = MaterialTheme.colorScheme.iconTintColor,
        disabledContainerColor = disabledChipsBackground,
        disabledBorderColor = disabledChipsBorder,
        disabledIconTint = disabledChipsIcon,
        trailingIcon = btnIcon,
        iconModifier = Modifier.size(68.dp).padding(bottom = 16.dp),
        isDarkTheme = isDarkTheme,
        onClick = { showSheet(clubModel) }
    )
}

/**
 * Shows the chip count and moves to the user's chips list for this club when tapped.
 */
@Composable
private fun MyChipsButton(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isAppDarkTheme(),
    clubModel: ClubModel,
    navigateToMyChips: (ClubModel) -> Unit
) {
    // The text reads as a space, the count in bold at headlineLarge size, a space and then the
    // chips label. Only this span is enlarged.
    val annotatedString = buildAnnotatedString {
        append(" ")
        withStyle(
            style = SpanStyle(
                fontSize = MaterialTheme.typography.headlineLarge.fontSize,
                fontWeight = FontWeight.Bold
            )
        ) {
            // In this file this card is drawn only when chipsCount > 0, so the count is never null
            // here.
            append(clubModel.chipsCount.toString())
        }
        append(" ")
        append(stringResource(id = StringRes.chips))
    }
    val buttonIcon = if (isDarkTheme)
        painterResource(id = DrawableRes.ic_chips_group_dark)
    else painterResource(id = DrawableRes.ic_chips_group)

    ChipsButton(
        modifier = modifier,
        annotatedText = annotatedString,
        textStyle = MaterialTheme.typography.headlineSmall,
        borderWidth = 1.dp,
        containerColor = MaterialTheme.colorScheme.cardColor,
        borderColor = MaterialTheme.colorScheme.cardColor,
        contentColor = MaterialTheme.colorScheme.primaryTextColor,
        iconTint = MaterialTheme.colorScheme.iconTintColor,
        trailingIcon = buttonIcon,
        iconModifier = Modifier.padding(bottom = 16.dp).height(52.dp),
        isDarkTheme = isDarkTheme,
        iconSize = 5f,
        onClick = { navigateToMyChips(clubModel) }
    )
}

/**
 * A card that is always disabled and shows an empty chip state; it has no click handler.
 */
@Composable
private fun NoChipsButton(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isAppDarkTheme(),
    clubModel: ClubModel
) {
    // ACTIVE and AWAIT clubs can still gain chips, so they get the "not yet" text. Every other
    // status gets the final no-chips text.
    val btnText = if (clubModel.status == ClubStatus.ACTIVE.get() ||
        clubModel.status == ClubStatus.AWAIT.get()
    ) stringResource(id = StringRes.no_club_chips_yet)
    else stringResource(id = StringRes.no_club_chips)
    val buttonIcon = if (isDarkTheme)
        painterResource(id = DrawableRes.ic_no_chips_gray_dark)
    else painterResource(id = DrawableRes.ic_no_chips_gray)

    ChipsButton(
        modifier = modifier,
        text = btnText,
        textStyle = MaterialTheme.typography.headlineSmall,
        borderWidth = 1.dp,
        enabled = false,
        containerColor = MaterialTheme.colorScheme.cardColor,
        contentColor = MaterialTheme.colorScheme.primaryTextColor,
        disabledContainerColor = disabledChipsBackground,
        disabledBorderColor = disabledChipsBorder,
        disabledIconTint = disabledChipsIcon,
        trailingIcon = buttonIcon,
        iconModifier = Modifier.padding(bottom = 16.dp).height(52.dp),
        isDarkTheme = isDarkTheme
    )
}

/**
 * A hint card with a small pointer, showing the quote next to a green chips image.
 */
@Composable
private fun QuoteSection(
    modifier: Modifier = Modifier,
    quote: String,
    isDarkTheme: Boolean = isAppDarkTheme()
) {
    Box(modifier = modifier) {
        // Rotated square drawn behind the top edge of the quote box
        Spacer(
            modifier = Modifier
                .rotate(45f)
                .offset(x = (-50).dp)
                .align(Alignment.TopStart)
                .padding(start = 120.dp)
                .size(30.dp)
                .shadow(1.dp, shape = RoundedCornerShape(4.dp))
                .clip(RoundedCornerShape(4.dp))
                .background(color = MaterialTheme.colorScheme.cardColor)
        )
        // The 16dp top padding leaves a gap above the card that the rotated square sticks into.
        // The card is drawn after the square, so it covers the square's lower half and only a
        // pointer tip shows.
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(top = 16.dp)
                .fillMaxWidth()
                .shadow(1.dp, shape = RoundedCornerShape(8.dp))
                .clip(RoundedCornerShape(8.dp))
                .background(color = MaterialTheme.colorScheme.cardColor)
                .padding(horizontal = 16.dp, vertical = 8.dp)
        ) {
            // weight(1f) gives the text whatever width is left after the 16dp spacer and the
            // image, so long quotes wrap instead of pushing the image out.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = 8.dp),
                text = quote,
                color = MaterialTheme.colorScheme.primaryTextColor,
                style = MaterialTheme.typography.labelSmall
            )
            Spacer(modifier = Modifier.width(16.dp))
            // FillHeight scales the image to the 28dp height, and its width follows from its
            // aspect ratio.
            Image(
                modifier = Modifier
                    .height(28.dp),
                painter = if (isDarkTheme) painterResource(id = DrawableRes.ic_chips_green_dark)
                else painterResource(id = DrawableRes.ic_chips_green),
                contentDescription = null,
                contentScale = ContentScale.FillHeight
            )
        }

    }
}

/**
 * The header card: a square image, the title, a status-dependent time badge and the collapsible
 * description.
 */
@Composable
private fun TopCardSection(
    modifier: Modifier = Modifier,
    clubModel: ClubModel
) {
    // The shadow already clips with the same 8dp shape, and the following clip bounds the
    // background to that shape as well.
    Column(
        modifier = modifier
            .shadow(
                elevation = 1.dp,
                shape = RoundedCornerShape(8.dp),
                clip = true
            )
            .clip(RoundedCornerShape(8.dp))
            .background(color = MaterialTheme.colorScheme.cardColor)
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Square image as wide as the card, built from hashIcon. The title is also passed as its
        // name.
        ImageAccount(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f),
            shape = ImageShape.ROUNDED,
            size = PodSpaceUtil.PodSpaceImageSize.ACTUAL.get(),
            contentScale = ContentScale.FillWidth,
            containerSize = 100.dp,
            cornerRadius = 8.dp,
            name = clubModel.title,
            uri = clubModel.hashIcon
        )
        Spacer(modifier = Modifier.height(16.dp))
        // A missing title shows as an empty line, so the spacing stays the same.
        Text(
            text = clubModel.title ?: "",
            color = MaterialTheme.colorScheme.primaryTextColor,
            style = MaterialTheme.typography.headlineSmall
        )
        Spacer(modifier = Modifier.height(16.dp))
        // At most one badge is shown. An ACTIVE club with remaining time gets a blue clock, and an
        // AWAIT club with an activation time gets a green one. In all other cases both spacers
        // remain, leaving 32dp between title and description.
        if (clubModel.status == ClubStatus.ACTIVE.get() && !clubModel.remainingTime.isNullOrEmpty())
            AccountScoreCard(
                modifier = Modifier,
                text = clubModel.remainingTime,
                icon = painterResource(id = DrawableRes.ic_blue_clock),
                textColor = MaterialTheme.colorScheme.blueTextColor
            )
        else if (clubModel.status == ClubStatus.AWAIT.get() && !clubModel.toActivateTime.isNullOrEmpty()) {
            // Only the AWAIT badge adds an extra 12dp top padding.
            AccountScoreCard(
                modifier = Modifier.padding(top = 12.dp),
                text = clubModel.toActivateTime,
                icon = painterResource(id = DrawableRes.ic_green_clock),
                textColor = MaterialTheme.colorScheme.greenTextColor
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        // The description collapses to 4 lines, with localized titles for the more and less
        // toggles.
        ReadMoreText(
            modifier = Modifier.fillMaxWidth(),
            text = clubModel.description,
            maxLines = 4,
            loadLessTitle = stringResource(id = StringRes.lessButton),
            loadMoreTitle = stringResource(id = StringRes.load_more),
            color = MaterialTheme.colorScheme.readMoreColor,
            descriptionColor = MaterialTheme.colorScheme.descriptionColor
        )
    }
}
