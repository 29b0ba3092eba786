/*
 * Shows one customer-club campaign: on first entry it records an analytics event, resets the view
 * model and fetches the club by id, then renders whatever state the view model exposes.
 * ContentSection draws the toolbar and the progress bar, and adds the scrollable details only
 * after a successful load that produced a campaign. Titles, icons and enabled flags are all chosen
 * by comparing the campaign's status with ClubStatus values. Taps leave the screen in three ways:
 * FragmentNavigation to the chips screens, openRoute from the toolbar, and a DeepLinkEvent posted
 * on the default EventBus.
 */
package com.evridor.wepod.ui.screens.customerclub

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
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
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.R
import com.evridor.wepod.model.ClubModel
import com.evridor.wepod.system.util.AssetFileReader
import com.evridor.wepod.ui.components.button.ButtonWithIconHorizontalAndDivider
import com.evridor.wepod.ui.components.image.ImageLoader
import com.evridor.wepod.ui.components.image.ImageShape
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.components.text.ExpandableTextWithButtonAndAnimation
import com.evridor.wepod.ui.components.util.Toolbar
import com.evridor.wepod.ui.screens.customerclub.components.ButtonWithIconVertical
import com.evridor.wepod.ui.screens.customerclub.components.ClubHtmlTag
import com.evridor.wepod.ui.screens.customerclub.enums.ClubStatus
import com.evridor.wepod.ui.screens.customerclub.viewmodel.ClubDetailsViewModel
import com.evridor.wepod.ui.screens.customerclub.viewmodel.ClubDetailsViewModel.ClubDetailsState
import com.evridor.wepod.ui.theme.AppTheme
import com.evridor.wepod.ui.theme.DisabledBorderColor
import com.evridor.wepod.ui.theme.UnselectedBorderColor
import com.evridor.wepod.ui.theme.hintText
import com.evridor.wepod.ui.theme.primaryText
import com.evridor.wepod.ui.theme.secondaryText
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.theme.surfaceColor
import com.evridor.wepod.ui.theme.tertiaryText
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.FragmentNavigation
import com.evridor.wepod.view.fragments.customerclub.ClubDetailsFragmentDirections
import com.google.gson.Gson
import deeplink.DeepLinkEvent
import deeplink.openRoute
import analytics.Analytics

/**
 * Entry composable for one club. Only the first composition loads data; later recompositions just
 * re-render model.screenState. The retry lambda calls fetchClub again without reset or analytics,
 * so a failed load can be retried without counting a new visit.
 */
@Composable
fun ClubDetailsScreen(
    clubId: Long,
    model: ClubDetailsViewModel = viewModel()
) {
    // Kept in saved state rather than plain remember, so a recreated screen (for example after
    // rotation) sees false and does not track or fetch a second time.
    var onCreate by rememberSaveable { mutableStateOf(true) }
    LaunchedEffect(onCreate) {
        if (onCreate) {
            Analytics.trackClubDetails(clubId)
            // On first entry reset runs before fetchClub, so the fetch starts from the view
            // model's reset state.
            model.reset()
            model.fetchClub(clubId = clubId)
            // Changing the key relaunches the effect, but the guard above turns that second run
            // into a no-op.
            onCreate = false
        }
    }

    // ContentSection gets only a state value and a callback, with no view model, which is what
    // lets the preview at the end drive it with a hand-built ClubDetailsState.
    ContentSection(
        state = model.screenState,
        retry = {
            model.fetchClub(clubId = clubId)
        }
    )
}

/**
 * Frame of the screen. The title comes from the campaign and is null until one is loaded. The
 * progress bar is always in the Box and decides from the status what to show. The details are
 * layered on top only on success.
 */
@Composable
private fun ContentSection(
    state: ClubDetailsState,
    retry: () -> Unit
) {
    val campaign = state.campaign

    Scaffold(
        topBar = {
            Toolbar(
                title = campaign?.title,
                startIcon = if (campaign?.landingPageAddress.isNullOrEmpty()) {
                    // With a null or empty landing page address there is no info icon. The tap
                    // lambda below is still passed, but with no icon there is nothing to tap.
                    null
                } else painterResource(id = R.drawable.ic_info),
                startIconTap = {
                    Analytics.trackLandingPage()

                    // A missing route type is treated as internal.
                    openRoute(
                        campaign?.landingPageAddress,
                        if (campaign?.landingPageAddressRouteType != null) {
                            // Only a route type of exactly 1 gives true. For example, 0 or 2 give
                            // false, and null falls through to true.
                            campaign.landingPageAddressRouteType == 1
                        } else true
                    )
                })
        }
    ) {

        Box(
            Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.background)
        ) {
            CircularProgressBar(
                modifier = Modifier.align(Alignment.Center),
                status = state.status,
                retry = { retry.invoke() }
            )

            // Both checks are needed: a SUCCESS status with a null campaign leaves only the
            // progress bar in the Box.
            if (state.status == CallStatus.SUCCESS && null != campaign) {
                DetailSection(
                    modifier = Modifier.fillMaxSize(),
                    campaign = campaign
                )
            }
        }
    }
}

/**
 * Lays out one scrollable column in a fixed order: top card, an optional draw button, the chips
 * row, then the static hint card. Each block is preceded by a medium spacer.
 */
@Composable
private fun DetailSection(
    modifier: Modifier = Modifier,
    campaign: ClubModel
) {
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(MaterialTheme.spacing.medium),
        horizontalAlignment = Alignment.Start
    ) {
        TopCardSection(
            modifier = Modifier.fillMaxWidth(),
            campaign = campaign
        )
        // The CLOSED and EXPIRED branches are identical, because DrawButton picks its own title,
        // icon and enabled state from the status. Any other status skips both the button and its
        // spacer.
        if (campaign.status == ClubStatus.CLOSED.get()) {
            Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))
            DrawButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp),
                campaign = campaign
            )
        } else if (campaign.status == ClubStatus.EXPIRED.get()) {
            Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))
            DrawButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp),
                campaign = campaign
            )
        }

        Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))

        ChipsSection(
            modifier = Modifier.fillMaxWidth(),
            campaign = campaign
        )

        Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))

        QuoteSection(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = MaterialTheme.spacing.large
                )
        )
    }
}

/**
 * Rounded card holding a square image, the title, an optional remaining-time tag and the
 * collapsible description. The shadow and the clip use the same spacing.large radius, so the
 * shadow follows the rounded outline.
 */
@Composable
private fun TopCardSection(
    modifier: Modifier = Modifier,
    campaign: ClubModel
) {
    Column(
        modifier = modifier
            .shadow(
                elevation = 1.dp,
                shape = RoundedCornerShape(MaterialTheme.spacing.large),
                clip = true
            )
            .clip(RoundedCornerShape(MaterialTheme.spacing.large))
            .background(MaterialTheme.colors.surfaceColor)
            .padding(MaterialTheme.spacing.medium),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ImageLoader(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f),
            src = campaign.hashIcon,
            contentDescription = campaign.title,
            imageShape = ImageShape.ROUNDED,
            cornerRadius = MaterialTheme.spacing.large,
            contentScale = ContentScale.FillWidth,
            placeholderSize = 100.dp
        )

        Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))

        Text(
            text = campaign.title.orEmpty(),
            style = MaterialTheme.typography.h3,
            color = MaterialTheme.colors.primaryText
        )

        Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))

        // The tag shows only for an ACTIVE campaign with non-empty remainingTime. The spacers
        // around it stay in every case, so without the tag the gap between title and description
        // is two medium spacers.
        if (campaign.status == ClubStatus.ACTIVE.get()) {
            if (campaign.remainingTime.isNullOrEmpty().not()) {
                ClubHtmlTag(
                    modifier = Modifier,
                    text = campaign.remainingTime,
                    icon = painterResource(id = R.drawable.ic_blue_clock),
                    color = MaterialTheme.colors.hintText
                )
            }
        }

        Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))

        // Collapses the description to 4 lines, with localized "more" and "less" actions.
        ExpandableTextWithButtonAndAnimation(
            modifier = Modifier.fillMaxWidth(),
            text = campaign.description,
            maxLines = 4,
            less = stringResource(id = R.string.lessButton),
            more = stringResource(id = R.string.load_more),
            textColor = MaterialTheme.colors.secondaryText,
            ctaColor = MaterialTheme.colors.tertiaryText
        )
    }
}

/**
 * Static hint card that does not depend on the campaign. Here and in the chip buttons, image
 * variants follow isSystemInDarkTheme, the device setting, not the darkTheme flag passed to
 * AppTheme.
 */
@Composable
private fun QuoteSection(
    modifier: Modifier = Modifier
) {
    val isDarkTheme = isSystemInDarkTheme()
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Small rotated tab drawn beside the hint card.
        Spacer(
            modifier = Modifier
                .rotate(45f)
                .offset(x = -50.dp)
                .align(Alignment.TopStart)
                .padding(start = 120.dp)
                .size(30.dp)
                .shadow(
                    elevation = 1.dp,
                    shape = RoundedCornerShape(MaterialTheme.spacing.small)
                )
                .clip(RoundedCornerShape(MaterialTheme.spacing.small))
                .background(MaterialTheme.colors.surfaceColor)
        )

        // Box children are drawn in order, so this card is painted after the rotated square and
        // covers the part that overlaps it. The top padding leaves the strip above the card where
        // the square shows.
        Row(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(top = MaterialTheme.spacing.medium)
                .fillMaxWidth()
                .shadow(
                    elevation = 1.dp,
                    shape = RoundedCornerShape(MaterialTheme.spacing.large)
                )
                .clip(RoundedCornerShape(MaterialTheme.spacing.large))
                .background(MaterialTheme.colors.surfaceColor)
                .padding(
                    horizontal = MaterialTheme.spacing.medium,
                    vertical = MaterialTheme.spacing.large
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text all the width the fixed 28dp-high image and the spacer
            // leave, so long hints wrap instead of pushing the image out.
            Text(
                text = stringResource(id = R.string.club_active_hint),
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.body1,
                color = MaterialTheme.colors.primaryText
            )

            Spacer(modifier = Modifier.width(MaterialTheme.spacing.medium))

            val chip =
                if (isDarkTheme) R.drawable.ic_chips_green_dark else R.drawable.ic_chips_green
            Image(
                modifier = Modifier.height(28.dp),
                painter = painterResource(chip),
                contentDescription = null,
                contentScale = ContentScale.FillHeight
            )
        }
    }
}

/**
 * Two square cards side by side. The left Box takes half the row width, with its end padding
 * counted inside that half. In a Row the right card's fillMaxWidth(1f) then gets only the
 * remaining width. For example, in a 300dp row each side gets 150dp, and the left content is 150dp
 * minus the padding, squared by aspectRatio.
 */
@Composable
private fun ChipsSection(
    modifier: Modifier = Modifier,
    campaign: ClubModel
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .padding(end = MaterialTheme.spacing.medium)
                .fillMaxWidth(.5f)
                .aspectRatio(1f),
            contentAlignment = Alignment.TopStart
        ) {
            // The empty-state card is always composed underneath. A null chipsCount counts as 0,
            // so only a positive count adds the overlay.
            NoChipsButton(Modifier.fillMaxSize(), campaign)
            // With chips, a tilted card with the count is laid over the empty one.
            if ((campaign.chipsCount ?: 0L) > 0L) {
                MyChipsButton(
                    Modifier.fillMaxSize().rotate(-5f),
                    campaign,
                )
            }
        }

        AddChipsButton(Modifier.fillMaxWidth(1f).aspectRatio(1f), campaign)
    }
}

/**
 * Card showing the user's chip count as a space, the count in large bold h1 size, a space, then
 * the localized "chips" word. Because ChipsSection composes it only for a positive count, toString
 * sees a number here. Tapping it navigates to the chips-count destination.
 */
@Composable
private fun MyChipsButton(
    modifier: Modifier = Modifier,
    campaign: ClubModel
) {
    val context = LocalContext.current
    val isDarkTheme = isSystemInDarkTheme()

    val text = buildAnnotatedString {
        append(" ")
        withStyle(
            style = SpanStyle(
                fontSize = MaterialTheme.typography.h1.fontSize,
                fontWeight = FontWeight.Bold
            )
        ) {
            append(campaign.chipsCount.toString())
        }
        append(" ")
        append(stringResource(id = R.string.chips))
    }
    val chips =
        if (isDarkTheme) R.drawable.ic_chips_group_dark else R.drawable.ic_chips_group

    ButtonWithIconVertical(
        modifier = modifier,
        titleStyledString = text,
        textType = MaterialTheme.typography.h3,
        elevation = 1.dp,
        buttonBackgroundColor = MaterialTheme.colors.surfaceColor,
        textColor = MaterialTheme.colors.primaryText,
        icon = painterResource(chips),
        iconModifier = Modifier
            .padding(bottom = MaterialTheme.spacing.medium)
            .height(52.dp),
        isDark = isDarkTheme,
        shadowElevation = 5f
    ) {
        // The navigation arguments repeat the null-to-0 fallback for the count and pass the
        // campaign's id and title.
        FragmentNavigation.navigate(
            context,
            R.id.clubDetailsFragment,
            ClubDetailsFragmentDirections.chipsCount(
                chipsCount = campaign.chipsCount ?: 0L,
                clubRef = campaign.id,
                clubTitle = campaign.title
            )
        )
    }
}

/**
 * Non-clickable card: no tap lambda is given and disable is fixed to false. ACTIVE and AWAIT
 * campaigns get the "no chips yet" wording, and every other status gets the plain "no chips"
 * wording.
 */
@Composable
private fun NoChipsButton(
    modifier: Modifier = Modifier,
    campaign: ClubModel
) {
    val isDarkTheme = isSystemInDarkTheme()
    val title = if (campaign.status == ClubStatus.ACTIVE.get() ||
        campaign.status == ClubStatus.AWAIT.get()) {
        stringResource(id = R.string.no_club_chips_yet)
    } else {
        stringResource(id = R.string.no_club_chips)
    }
    val chips =
        if (isDarkTheme) R.drawable.ic_no_chips_gray_dark else R.drawable.ic_no_chips_gray

    ButtonWithIconVertical(
        modifier = modifier,
        title = title,
        textType = MaterialTheme.typography.h3,
        elevation = 1.dp,
        disable = false,
        buttonBackgroundColor = MaterialTheme.colors.surfaceColor,
        textColor = MaterialTheme.colors.primaryText,
        buttonBorderColorDisable = DisabledBorderColor,
        buttonBorderColorEnabled = UnselectedBorderColor,
        icon = painterResource(chips),
        iconModifier = Modifier
            .padding(bottom = MaterialTheme.spacing.medium)
            .height(52.dp),
        isDark = isDarkTheme
    )
}

/**
 * Card for getting more chips. Only an ACTIVE campaign gets the regular plus icon and an enabled
 * button. Every other status gets the gray icon and disable = true.
 */
@Composable
private fun AddChipsButton(
    modifier: Modifier = Modifier,
    campaign: ClubModel
) {
    val context = LocalContext.current
    val isDarkTheme = isSystemInDarkTheme()

    val chips = if (campaign.status == ClubStatus.ACTIVE.get()) {
        if (isDarkTheme) painterResource(id = R.drawable.ic_plus_stroke_dark)
        else painterResource(id = R.drawable.ic_plus_stroke)
    } else {
        if (isDarkTheme) painterResource(id = R.drawable.ic_plus_stroke_gray_dark)
        else painterResource(id = R.drawable.ic_plus_stroke_gray)
    }

    ButtonWithIconVertical(
        modifier = modifier,
        title = stringResource(id = R.string.campaign_increase_chips),
        textType = MaterialTheme.typography.h3,
        elevation = 1.dp,
        disable = campaign.status != ClubStatus.ACTIVE.get(),
        buttonBackgroundColor = MaterialTheme.colors.surfaceColor,
        textColor = MaterialTheme.colors.primaryText,
        buttonBorderColorDisable = DisabledBorderColor,
        buttonBorderColorEnabled = UnselectedBorderColor,
        icon = chips,
        iconModifier = Modifier
            .size(68.dp)
            .padding(bottom = MaterialTheme.spacing.medium),
        isDark = isDarkTheme
    ) {
        // Passes the campaign's chipPointValue, id and title to the chips destination.
        FragmentNavigation.navigate(
            context,
            R.id.clubDetailsFragment,
            ClubDetailsFragmentDirections.chips(
                chipsValue = campaign.chipPointValue,
                clubRef = campaign.id,
                clubTitle = campaign.title
            )
        )
    }
}

/**
 * DetailSection composes this only for CLOSED or EXPIRED, so every non-CLOSED branch here means
 * EXPIRED. CLOSED shows a fixed draw-result string, and EXPIRED shows drawPhrase, or empty text
 * when it is null.
 */
@Composable
private fun DrawButton(
    modifier: Modifier = Modifier,
    campaign: ClubModel
) {
    val title = if (campaign.status == ClubStatus.CLOSED.get()) {
        stringResource(id = R.string.club_draw_result)
    } else {
        campaign.drawPhrase.orEmpty()
    }

    val icon = painterResource(
        id =
        if (campaign.status == ClubStatus.CLOSED.get()) {
            R.drawable.ic_closed_campaign_icon
        } else {
            R.drawable.ic_expired_campaign
        }
    )

    // Enabled only when the campaign is CLOSED and has a non-empty drawPageAddress, so an expired
    // campaign's button is always disabled.
    ButtonWithIconHorizontalAndDivider(
        modifier = modifier,
        title = title,
        enable = campaign.status == ClubStatus.CLOSED.get() && !campaign.drawPageAddress.isNullOrEmpty(),
        icon = icon
    ) {
        // Unlike the toolbar, which goes through openRoute, this posts a DeepLinkEvent on the
        // default EventBus with the second argument fixed to false. Whichever subscriber is
        // registered for that event handles it.
        org.greenrobot.eventbus.EventBus.getDefault().post(
            DeepLinkEvent(
                campaign.drawPageAddress,
                false
            )
        )
    }
}

/**
 * Renders ContentSection from mock/club_details.json in the assets, parsed with Gson into a
 * ClubModel, with the status set to SUCCESS. If assets is null, Gson receives a null string and
 * returns null, and the preview then shows only the progress bar.
 */
@Preview
@Composable
private fun Preview() {
    val context = LocalContext.current
    val club = Gson().fromJson(
        context.assets?.let {
            AssetFileReader.read(
                it,
                "mock/club_details.json"
            )
        },
        ClubModel::class.java
    )
    AppTheme(
        darkTheme = true
    ) {
        ContentSection(
            state = ClubDetailsState(
                campaign = club,
                status = CallStatus.SUCCESS
            ),
            retry = {}
        )
    }
}
