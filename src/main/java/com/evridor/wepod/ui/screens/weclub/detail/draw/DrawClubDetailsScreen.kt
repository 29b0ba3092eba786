/*
 * Renders the detail page of a draw club and routes the user from it to web pages or chip screens.
 * DrawClubDetailsScreen starts the load and hands both view-model states to ContentSection.
 * ContentSection draws the toolbar, a coin balance strip, a divider and a progress indicator, and
 * it adds DetailSection only after a successful load. DetailSection stacks the top card, a draw
 * button for closed or expired clubs, the chips row and the hint card. Web links go out as a
 * ShowLinkEvent on the EventBus, and the chips screens are reached through NavigationHelper with
 * the fragment's generated directions.
 */
package com.evridor.wepod.ui.screens.weclub.detail.draw

import android.content.Context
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.R
import com.evridor.wepod.model.ClubModel
import com.evridor.wepod.model.response.ScoreAccountResponse
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.system.util.PodSpaceUtil
import com.evridor.wepod.ui.components.button.ButtonWithIconHorizontalAndDivider
import com.evridor.wepod.ui.components.image.ImageLoader
import com.evridor.wepod.ui.components.image.ImageShape
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.components.text.ExpandableTextWithButtonAndAnimation
import com.evridor.wepod.ui.components.util.Toolbar
import com.evridor.wepod.ui.screens.weclub.components.ClubButtonWithIconVertical
import com.evridor.wepod.ui.screens.weclub.components.ClubCoinComponent
import com.evridor.wepod.ui.screens.weclub.components.ClubHtmlTag
import com.evridor.wepod.ui.screens.weclub.enums.ClubStatus
import com.evridor.wepod.ui.screens.weclub.viewmodel.ClubDetailsViewModel
import com.evridor.wepod.ui.screens.weclub.viewmodel.ScoreAccountViewModel
import com.evridor.wepod.ui.screens.weclub.viewmodel.ScoreAccountViewModel.ScoreAccountState
import com.evridor.wepod.ui.screens.weclub.viewmodel.ClubDetailsViewModel.ClubDetailsState
import com.evridor.wepod.ui.theme.ChipsBorder
import com.evridor.wepod.ui.theme.ChipsDisabledBorder
import com.evridor.wepod.ui.theme.ChipsDivider
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.cardBackground
import com.evridor.wepod.ui.theme.divider
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.theme.tagBlue
import com.evridor.wepod.ui.theme.tagGreen
import com.evridor.wepod.ui.theme.textBody
import com.evridor.wepod.ui.theme.textDisabled
import com.evridor.wepod.ui.theme.textLink
import com.evridor.wepod.ui.theme.textPrimary
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.view.fragments.weclub.detail.draw.DrawClubDetailsFragmentDirections
import com.google.gson.Gson
import events.ShowLinkEvent
import org.greenrobot.eventbus.EventBus
import store.RequestIdStore

@Composable
fun DrawClubDetailsScreen(
    isDark: Boolean = isSystemInDarkTheme(),
    requestId: Long,
    clubDetailsViewModel: ClubDetailsViewModel = viewModel(),
    scoreAccountViewModel: ScoreAccountViewModel = hiltViewModel()
) {
    // The flag is kept with rememberSaveable, so it keeps its value across recomposition and
    // restored instance state. The load below is then not repeated when the screen is recreated.
    var onCreate by rememberSaveable { mutableStateOf(true) }

    // Loads the club details only once, on first composition
    LaunchedEffect(onCreate) {
        // Setting onCreate to false changes the effect key, so the effect launches a second time.
        // This check makes that second run do nothing.
        if (onCreate) {
            // RequestIdStore is told about the opened request before the view model is reset and
            // asked for the details of the same requestId.
            RequestIdStore.onDetailsOpened(requestId)
            clubDetailsViewModel.reset()
            clubDetailsViewModel.loadDetails(requestId = requestId)
            onCreate = false
        }
    }

    // Both states are read from the view models on every recomposition. This screen only asks the
    // score view model for data when the user taps retry.
    val clubState = clubDetailsViewModel.state
    val scoreState = scoreAccountViewModel.state

    // The retry on the club progress bar reloads with refresh = true for the same requestId. The
    // retry on the coin strip calls refresh(true) on the score view model.
    ContentSection(
        isDark = isDark,
        clubState = clubState,
        scoreState = scoreState,
        onRefresh = { clubDetailsViewModel.loadDetails(refresh = true, requestId = requestId) },
        onScoreRetry = { scoreAccountViewModel.refresh(true) }
    )
}

@Composable
private fun ContentSection(
    isDark: Boolean = isSystemInDarkTheme(),
    clubState: ClubDetailsState,
    scoreState: ScoreAccountState,
    onRefresh: () -> Unit,
    onScoreRetry: () -> Unit
) {
    // The club is null until a load succeeds, so every use of it in the toolbar goes through a
    // safe call.
    val item = clubState.club
    // The info icon appears only when landingPageAddress is non-empty. Tapping it posts that
    // address as a ShowLinkEvent.
    Scaffold(
        topBar = {
            Toolbar(
                title = stringResource(R.string.campaign_detail_title),
                navIcon = if (!item?.landingPageAddress.isNullOrEmpty()) painterResource(id = R.drawable.ic_info) else null,
                onNavigate = {
                    EventBus.getDefault().post(ShowLinkEvent(item?.landingPageAddress, false))
                }
            )
        }
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.background)
        ) {
            // The coin strip is pinned 52 dp tall at the top of the Box. It shows a balance of 0
            // while the score response is null, along with the score call status and its retry.
            ClubCoinComponent(
                Modifier.fillMaxWidth().height(52.dp).align(Alignment.TopCenter),
                Modifier.size(26.dp),
                scoreState.response?.balance ?: 0L,
                scoreState.status,
                onScoreRetry
            )

            // Padding the divider by 52 dp from the top places this 1 dp line directly under the
            // coin strip.
            Spacer(
                Modifier.padding(top = 52.dp).fillMaxWidth().height(1.dp)
                    .background(MaterialTheme.colors.divider)
            )

            // The progress bar sits centered over everything else and shows the club call status
            // with a retry action.
            CircularProgressBar(
                modifier = Modifier.align(Alignment.Center),
                status = clubState.status,
                onRetry = { onRefresh() }
            )

            // Details are shown only when both conditions hold. A SUCCESS status with a null club
            // leaves only the coin strip and the progress bar on screen.
            if (clubState.status == CallStatus.SUCCESS && item != null) {
                // The top padding of 53 dp equals the 52 dp strip plus the 1 dp divider, so the
                // scrolling content starts just below both.
                DetailSection(Modifier.fillMaxSize().padding(top = 53.dp), isDark, item)
            }
        }
    }
}

@Composable
private fun DetailSection(modifier: Modifier = Modifier, isDark: Boolean = isSystemInDarkTheme(), item: ClubModel) {

    // Scrolling is applied before the padding, so the 16 dp inset scrolls along with the content.
    Column(
        modifier = modifier
            .verticalScroll(
                rememberScrollState()
            )
            .padding(16.dp)
    ) {
        TopCardSection(modifier = Modifier.fillMaxWidth(), model = item)

        // Statuses are matched by comparing item.status with ClubStatus values through get().
        // CLOSED and EXPIRED both get a spaced draw button, and any other status gets nothing
        // between the card and the chips.
        when (item.status) {
            ClubStatus.CLOSED.get() -> {
                Spacer(Modifier.height(16.dp))
                DrawButton(modifier = Modifier.fillMaxWidth().height(50.dp), model = item)
            }
            ClubStatus.EXPIRED.get() -> {
                Spacer(Modifier.height(16.dp))
                DrawButton(modifier = Modifier.fillMaxWidth().height(50.dp), model = item)
            }

            else -> {}
        }

        Spacer(Modifier.height(16.dp))

        // chips section
        ChipsSection(Modifier.fillMaxWidth(), isDark, item)

        Spacer(Modifier.height(16.dp))

        // quote section
        QuoteSection(modifier = Modifier.fillMaxWidth().padding(horizontal = MaterialTheme.spacing.large), isDark = isDark)
    }
}

@Composable
private fun TopCardSection(modifier: Modifier = Modifier, model: ClubModel) {
    // Shadow, clip and background come before the inner padding. This way the rounded card shape
    // and colour cover the padded area.
    Column(
        modifier = modifier
            .shadow(1.dp, RoundedCornerShape(MaterialTheme.spacing.large), clip = true)
            .clip(RoundedCornerShape(MaterialTheme.spacing.large))
            .background(MaterialTheme.colors.cardBackground)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With aspectRatio 1f the club image is square and as wide as the card. The title is used
        // as its content description.
        ImageLoader(
            Modifier.fillMaxWidth().aspectRatio(1f),
            model.hashIcon,
            PodSpaceUtil.PodSpaceImageSize.ACTUAL.get(),
            contentDescription = model.title,
            shape = ImageShape.ROUNDED,
            cornerRadius = MaterialTheme.spacing.large,
            contentScale = ContentScale.FillWidth,
            loadingSize = 100.dp
        )
        Spacer(Modifier.height(16.dp))
        // A null title is shown as an empty line.
        Text(
            text = model.title ?: "",
            color = MaterialTheme.colors.textPrimary,
            style = MaterialTheme.typography.h3
        )
        Spacer(Modifier.height(16.dp))
        // An ACTIVE club with a remaining time gets a blue clock tag. An AWAIT club with an
        // activation time gets a green clock tag with 12 dp of extra top padding. In every other
        // case no tag is drawn, but the two 16 dp spacers around this block still leave a 32 dp
        // gap.
        if (model.status == ClubStatus.ACTIVE.get() && !model.remainingTime.isNullOrEmpty()) {
            ClubHtmlTag(
                Modifier,
                model.remainingTime,
                painterResource(id = R.drawable.ic_blue_clock),
                MaterialTheme.colors.tagBlue
            )
        } else if (model.status == ClubStatus.AWAIT.get() && !model.toActivateTime.isNullOrEmpty()) {
            ClubHtmlTag(
                Modifier.padding(top = 12.dp),
                model.toActivateTime,
                painterResource(id = R.drawable.ic_green_clock),
                MaterialTheme.colors.tagGreen
            )
        }
        Spacer(Modifier.height(16.dp))
        // The less label is passed before the load-more label, and the body and link colours come
        // from the theme.
        ExpandableTextWithButtonAndAnimation(
            Modifier.fillMaxWidth(),
            model.description,
            4,
            stringResource(R.string.lessButton),
            stringResource(R.string.load_more),
            textColor = MaterialTheme.colors.textBody,
            buttonColor = MaterialTheme.colors.textLink
        )
    }
}

@Composable
private fun DrawButton(modifier: Modifier = Modifier, model: ClubModel) {
    // A CLOSED club shows the fixed draw-result string. Otherwise, which means EXPIRED here, it
    // shows the club's drawPhrase, with null shown as empty.
    val phrase = if (model.status == ClubStatus.CLOSED.get())
        stringResource(R.string.club_draw_result)
    else
        model.drawPhrase.orEmpty()
    val icon = painterResource(
        id = if (model.status == ClubStatus.CLOSED.get())
            R.drawable.ic_closed_campaign_icon
        else
            R.drawable.ic_expired_campaign
    )
    // The button is enabled only for a CLOSED club that has a non-empty drawPageAddress, so an
    // EXPIRED club always gets a disabled button. A click records the draw page opening in
    // RequestIdStore before posting the link event.
    ButtonWithIconHorizontalAndDivider(
        modifier = modifier,
        text = phrase,
        enabled = model.status == ClubStatus.CLOSED.get() && !model.drawPageAddress.isNullOrEmpty(),
        rightIcon = icon,
        onClick = {
            RequestIdStore.onDrawPageOpened()
            EventBus.getDefault().post(ShowLinkEvent(model.drawPageAddress, false))
        }
    )
}

@Composable
private fun ChipsSection(modifier: Modifier = Modifier, isDark: Boolean = isSystemInDarkTheme(), model: ClubModel) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Padding comes first, so the half width is taken from the row width minus 16 dp. The Row
        // then gives the add button the remaining width. For a 328 dp row, the box is (328-16)/2 =
        // 156 dp plus 16 dp of padding, and the add button gets 328-172 = 156 dp, so the two
        // squares match.
        Box(modifier = Modifier.padding(end = 16.dp).fillMaxWidth(0.5f).aspectRatio(1f)) {
            NoChipsButton(Modifier.fillMaxSize(), isDark, model)
            // the user's chips are stacked, slightly tilted, on top of the empty placeholder
            if ((model.chipsCount ?: 0L) > 0L) {
                // The card is tilted by -5 degrees here, and MyChipsButton passes contentRotation
                // = 5f, the opposite angle, to its button.
                MyChipsButton(Modifier.fillMaxSize().rotate(-5f), isDark, model)
            }
        }
        AddChipsButton(Modifier.fillMaxWidth(1f).aspectRatio(1f), isDark, model)
    }
}

@Composable
private fun AddChipsButton(modifier: Modifier = Modifier, isDark: Boolean = isSystemInDarkTheme(), model: ClubModel) {
    val context = LocalContext.current
    // Adding chips is allowed only while the club is ACTIVE. Every other status gets the gray plus
    // icon and a disabled button.
    val enabled = model.status == ClubStatus.ACTIVE.get()
    val icon = if (enabled) {
        if (isDark) painterResource(id = R.drawable.ic_plus_stroke_dark) else painterResource(id = R.drawable.ic_plus_stroke)
    } else {
        if (isDark) painterResource(id = R.drawable.ic_plus_stroke_gray_dark) else painterResource(id = R.drawable.ic_plus_stroke_gray)
    }
    // A click opens the add-chips screen for this club.
    ClubButtonWithIconVertical(
        modifier = modifier,
        text = stringResource(R.string.campaign_increase_chips),
        textStyle = MaterialTheme.typography.h3,
        borderWidth = 1.dp,
        enabled = enabled,
        buttonColor = MaterialTheme.colors.cardBackground,
        buttonDisableColor = MaterialTheme.colors.cardBackground,
        contentColor = MaterialTheme.colors.textPrimary,
        disableContentColor = MaterialTheme.colors.textDisabled,
        borderColor = ChipsBorder,
        disableBorderColor = ChipsDisabledBorder,
        dividerColor = ChipsDivider,
        icon = icon,
        iconModifier = Modifier.size(68.dp).padding(bottom = 16.dp),
        isDarkMode = isDark,
        onClick = { navigateToAddChips(context, model) }
    )
}

@Composable
private fun MyChipsButton(modifier: Modifier = Modifier, isDark: Boolean = isSystemInDarkTheme(), model: ClubModel) {
    val context = LocalContext.current
    // The label is built from a space, then the count in bold at h1 size, then a space and the
    // chips string. With chipsCount = 10 it reads " 10 " followed by the chips label.
    val text = buildAnnotatedString {
        append(" ")
        pushStyle(
            SpanStyle(
                fontSize = MaterialTheme.typography.h1.fontSize,
                fontWeight = FontWeight.Bold
            )
        )
        // This button is only composed when chipsCount is greater than 0, so the count is not null
        // here.
        append(model.chipsCount.toString())
        pop()
        append(" ")
        append(stringResource(R.string.chips))
    }
    val icon = if (isDark) painterResource(id = R.drawable.ic_chips_group_dark) else painterResource(id = R.drawable.ic_chips_group)
    // A click opens the my-chips screen with this club's count.
    ClubButtonWithIconVertical(
        modifier = modifier,
        annotatedText = text,
        textStyle = MaterialTheme.typography.h3,
        borderWidth = 1.dp,
        buttonColor = MaterialTheme.colors.cardBackground,
        buttonDisableColor = MaterialTheme.colors.cardBackground,
        contentColor = MaterialTheme.colors.textPrimary,
        disableContentColor = MaterialTheme.colors.textDisabled,
        icon = icon,
        iconModifier = Modifier.padding(bottom = 16.dp).height(52.dp),
        isDarkMode = isDark,
        contentRotation = 5f,
        onClick = { navigateToMyChips(context, model) }
    )
}

@Composable
private fun NoChipsButton(modifier: Modifier = Modifier, isDark: Boolean = isSystemInDarkTheme(), model: ClubModel) {
    // ACTIVE and AWAIT clubs share the not-yet text, because chips can still be gained. Any other
    // status shows the plain no-chips text.
    val text = when (model.status) {
        ClubStatus.ACTIVE.get() -> stringResource(R.string.no_club_chips_yet)
        ClubStatus.AWAIT.get() -> stringResource(R.string.no_club_chips_yet)
        else -> stringResource(R.string.no_club_chips)
    }
    val icon = painterResource(id = if (isDark) R.drawable.ic_no_chips_gray_dark else R.drawable.ic_no_chips_gray)
    // The placeholder is always disabled and gets no click handler. It serves only as the backdrop
    // for the chips stack.
    ClubButtonWithIconVertical(
        modifier = modifier,
        text = text,
        textStyle = MaterialTheme.typography.h3,
        borderWidth = 1.dp,
        enabled = false,
        buttonColor = MaterialTheme.colors.cardBackground,
        contentColor = MaterialTheme.colors.textPrimary,
        borderColor = ChipsBorder,
        disableBorderColor = ChipsDisabledBorder,
        dividerColor = ChipsDivider,
        icon = icon,
        iconModifier = Modifier.padding(bottom = 16.dp).height(52.dp),
        isDarkMode = isDark
    )
}

@Composable
private fun QuoteSection(modifier: Modifier = Modifier, isDark: Boolean = isSystemInDarkTheme()) {
    // The Spacer is placed before the Row, so the card is drawn over the lower part of the tip.
    // The card's 16 dp top padding leaves room for the tip to show above it.
    Box(modifier = modifier) {
        // small rotated square drawn above the card as a speech-bubble tip
        Spacer(
            Modifier.rotate(45f).offset(x = -50.dp).align(Alignment.TopStart)
                .padding(start = 120.dp).size(30.dp)
                .shadow(1.dp, RoundedCornerShape(MaterialTheme.spacing.small))
                .clip(RoundedCornerShape(MaterialTheme.spacing.small))
                .background(MaterialTheme.colors.cardBackground)
        )
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.align(Alignment.BottomCenter).padding(top = 16.dp).fillMaxWidth()
                .shadow(1.dp, RoundedCornerShape(MaterialTheme.spacing.large))
                .clip(RoundedCornerShape(MaterialTheme.spacing.large))
                .background(MaterialTheme.colors.cardBackground)
                .padding(horizontal = 16.dp, vertical = MaterialTheme.spacing.large)
        ) {
            // With weight 1f the hint text takes the width left over after the 16 dp gap and the
            // 28 dp tall icon.
            Text(
                text = stringResource(R.string.club_active_hint),
                style = MaterialTheme.typography.subtitle1,
                color = MaterialTheme.colors.textPrimary,
                modifier = Modifier.weight(1f)
            )
            Spacer(Modifier.width(16.dp))
            // The chips icon is decorative, so it has no content description.
            Image(
                painter = painterResource(id = if (isDark) R.drawable.ic_chips_green_dark else R.drawable.ic_chips_green),
                contentDescription = null,
                contentScale = ContentScale.FillHeight,
                modifier = Modifier.height(28.dp),
            )
        }
    }
}

@Preview
@Composable
private fun Preview() {
    val context = LocalContext.current
    // The preview reads a mock club from the bundled JSON asset and parses it with Gson.
    val mock = Gson().fromJson(context.assets?.let { AssetReader.read(it, "mock/club_details.json") }, ClubModel::class.java)
    WepodTheme(false) {
        ContentSection(
            true,
            ClubDetailsState(mock.copy(status = ClubStatus.EXPIRED.get(), chipsCount = 10), CallStatus.SUCCESS),
            ScoreAccountState(ScoreAccountResponse(100L), CallStatus.SUCCESS),
            {},
            {}
        )
    }
}

/**
 * Navigation starts from the draw club details destination. The club's chip point value, id and
 * title are passed to the add-chips action.
 */
private fun navigateToAddChips(context: Context, model: ClubModel) {
    val title = model.title
    NavigationHelper.navigate(
        context,
        R.id.drawClubDetailsFragment,
        DrawClubDetailsFragmentDirections.actionToAddChips(model.chipPointValue, model.id, title)
    )
}

/**
 * The chips count, id and title are passed to the my-chips action, and a null count is sent as 0.
 */
private fun navigateToMyChips(context: Context, model: ClubModel) {
    val id = model.id
    val title = model.title
    val chipsCount = model.chipsCount
    NavigationHelper.navigate(
        context,
        R.id.drawClubDetailsFragment,
        DrawClubDetailsFragmentDirections.actionToMyChips(chipsCount ?: 0L, id, title)
    )
}
