/*
 * Renders the "my chips" screen of a draw club: a toolbar, a bar with the user's balance and a
 * chips count, a notice while chips are still being generated, and a searchable list of chips.
 * DrawClubMyChipsScreen is the stateful entry point. It pulls state from three view models, starts
 * the initial loads once, and hands plain state plus callbacks to ContentSection. The private
 * composables below only render what they receive and send refresh and search requests back up
 * through lambdas. Preview feeds ContentSection from a bundled JSON asset instead of view models.
 */
package com.evridor.wepod.ui.screens.weclub.detail.draw

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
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
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.model.ClubChipsModel
import com.evridor.wepod.model.response.ChipsGeneratedInquiryResponse
import com.evridor.wepod.model.response.ScoreAccountResponse
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.components.textfield.SearchField
import com.evridor.wepod.ui.components.util.Toolbar
import com.evridor.wepod.ui.screens.weclub.components.ClubCoinComponent
import com.evridor.wepod.ui.screens.weclub.viewmodel.ChipsGeneratedInquiryViewModel
import com.evridor.wepod.ui.screens.weclub.viewmodel.ChipsGeneratedInquiryViewModel.ChipsGeneratedInquiryState
import com.evridor.wepod.ui.screens.weclub.viewmodel.ClubChipsViewModel
import com.evridor.wepod.ui.screens.weclub.viewmodel.ClubChipsViewModel.ScreenState
import com.evridor.wepod.ui.screens.weclub.viewmodel.ScoreAccountViewModel
import com.evridor.wepod.ui.screens.weclub.viewmodel.ScoreAccountViewModel.ScoreAccountState
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.borderColor
import com.evridor.wepod.ui.theme.cardBackgroundColor
import com.evridor.wepod.ui.theme.chipsCountTextColor
import com.evridor.wepod.ui.theme.dividerColor
import com.evridor.wepod.ui.theme.screenBackgroundColor
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.theme.textColor
import com.evridor.wepod.ui.util.CallStatus
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import requestid.RequestIdStore

/**
 * Connects the view models to the stateless layout. chance identifies the campaign for the initial
 * inquiry and list load, title is appended to the toolbar label, and chips is only displayed as a
 * number next to the chips icon.
 */
@Composable
fun DrawClubMyChipsScreen(
    chance: Long,
    title: String,
    chips: Long,
    chipsGeneratedInquiryViewModel: ChipsGeneratedInquiryViewModel = viewModel(),
    clubChipsViewModel: ClubChipsViewModel = viewModel(),
    scoreAccountViewModel: ScoreAccountViewModel = hiltViewModel()
) {
    // The flag is saved across configuration changes, so once the first load has run it stays
    // false and a recreated screen does not fetch again.
    var onCreate by rememberSaveable { mutableStateOf(true) }
    // Setting the flag to false changes the key and relaunches the effect, but that second run
    // falls through the if and does nothing.
    LaunchedEffect(key1 = onCreate) {
        if (onCreate) {
            chipsGeneratedInquiryViewModel.getChipsGeneratedInquiry(chance = chance)
            // Requests the first page of the list: refresh is true and no search pattern is
            // applied.
            clubChipsViewModel.loadNextItems(true, chance = chance, pattern = null)
            // Called after both loads have been started.
            RequestIdStore.reset()
            onCreate = false
        }
    }

    // The states are read on every recomposition. The score account is not requested on entry,
    // only through onRefreshChipsValue.
    ContentSection(
        title = title,
        chance = chips,
        chipsGenerateInquiryState = chipsGeneratedInquiryViewModel.getState(),
        chipsListState = clubChipsViewModel.getState(),
        chipsValue = scoreAccountViewModel.getState(),
        onRefreshChipsValue = { scoreAccountViewModel.getScoreAccount(true) },
        onChipsListSearch = { mustRefresh, campaignId, searchValue ->
            clubChipsViewModel.loadNextItems(
                refresh = mustRefresh,
                chance = campaignId,
                pattern = searchValue
            )
        }
    )
}

/**
 * Stacks the balance bar, a divider, the generation notice and the list vertically, and the list
 * takes the remaining height.
 */
@Composable
private fun ContentSection(
    title: String,
    chance: Long,
    chipsGenerateInquiryState: ChipsGeneratedInquiryState,
    chipsListState: ScreenState,
    chipsValue: ScoreAccountState,
    onRefreshChipsValue: () -> Unit,
    onChipsListSearch: (Boolean, Long, String?) -> Unit
) {
    Scaffold(
        topBar = {
            Toolbar(
                title = "${stringResource(id = StringRes.chances)} $title",
            )
        }
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Until a score account response arrives the balance shows 0. A null response
            // therefore renders as 0 rather than hiding the bar.
            ChipsCountSection(
                modifier = Modifier.fillMaxWidth(),
                chance = chance,
                status = chipsValue.status,
                chips = chipsValue.response?.balance ?: 0L,
                onClick = onRefreshChipsValue
            )
            // Because padding comes before height and background, the 16dp gap sits below a 1dp
            // coloured line instead of being painted.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp)
                    .height(1.dp)
                    .background(color = dividerColor(colors = MaterialTheme.colors))
            )
            // Takes no space unless the inquiry succeeded and generation is unfinished, so the
            // list moves up when the notice is hidden.
            ChipsGeneratedInquiryQuoteSection(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = MaterialTheme.spacing.medium),
                chipsGeneratedInquiryState = chipsGenerateInquiryState
            )
            ListSection(
                modifier = Modifier.fillMaxSize(),
                chipsListState = chipsListState,
                onChipsListSearch = onChipsListSearch
            )
        }
    }
}

/**
 * Draws a 52dp bar with the balance widget at the start and ChipsTag at the end.
 */
@Composable
private fun ChipsCountSection(
    modifier: Modifier = Modifier,
    chance: Long,
    status: CallStatus,
    chips: Long,
    onClick: () -> Unit
) {
    Box(modifier = modifier) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp)
                .background(color = cardBackgroundColor(colors = MaterialTheme.colors)),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The arguments are positional: outer modifier, icon size, balance, call status, and
            // the tap handler that triggers a score account refresh.
            ClubCoinComponent(
                Modifier
                    .fillMaxHeight()
                    .padding(start = 16.dp),
                Modifier.size(26.dp),
                chips,
                status,
                onClick
            )
            // Pushes ChipsTag to the end of the row by taking all leftover width.
            Spacer(modifier = Modifier.weight(1f))
            ChipsTag(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(end = 8.dp),
                chance = chance
            )
        }
    }
}

/**
 * Draws a ticket-shaped notice: a rounded, bordered card with centred text and two arc notches
 * over its sides.
 */
@Composable
private fun ChipsGeneratedInquiryQuoteSection(
    modifier: Modifier = Modifier,
    chipsGeneratedInquiryState: ChipsGeneratedInquiryState
) {
    // Card height, also reused to place the notches horizontally.
    val quoteHeight = 60.dp
    // While loading or after a failure nothing is drawn.
    if (chipsGeneratedInquiryState.status == CallStatus.SUCCESS) {
        // A successful call with no body is treated like unfinished generation, so the notice
        // still shows.
        val response = chipsGeneratedInquiryState.response
        // Shown only while not all chips have been generated yet
        if (response == null || !response.isAllGenerated) {
            Box(
                modifier = modifier
                    .height(quoteHeight)
                    .padding(horizontal = MaterialTheme.spacing.medium)
            ) {
                // Clip, background and border share the same small rounded shape so the fill does
                // not spill past the outline.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(MaterialTheme.spacing.small))
                        .background(
                            color = cardBackgroundColor(colors = MaterialTheme.colors),
                            shape = RoundedCornerShape(MaterialTheme.spacing.small)
                        )
                        .border(
                            width = 1.dp,
                            color = borderColor(colors = MaterialTheme.colors),
                            shape = RoundedCornerShape(MaterialTheme.spacing.small)
                        )
                ) {
                    Text(
                        text = stringResource(id = StringRes.club_chips_generating),
                        modifier = Modifier.align(Alignment.Center),
                        color = textColor(colors = MaterialTheme.colors),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.body2
                    )
                }
                // The notch fill uses the screen background so the arc appears to cut into the
                // card.
                val fillColor = screenBackgroundColor(colors = MaterialTheme.colors)
                val strokeColor = borderColor(colors = MaterialTheme.colors)
                // Half-circle notches drawn over the box's left and right edges
                Canvas(
                    modifier = Modifier
                        .size(24.dp)
                        .align(Alignment.TopStart)
                        .rotate(180f)
                        .offset(x = -quoteHeight + (-19).dp, y = 18.dp)
                ) {
                    // Fills the segment between the arc from -150 to -30 degrees (the top of the
                    // 24dp circle) and its chord with the background colour.
                    drawArc(
                        color = fillColor,
                        startAngle = -150f,
                        sweepAngle = 120f,
                        useCenter = false
                    )
                    // Draws the same arc again as a 1dp outline, matching the card border width,
                    // so the notch edge joins the border.
                    drawArc(
                        color = strokeColor,
                        startAngle = -150f,
                        sweepAngle = 120f,
                        useCenter = false,
                        style = Stroke(width = 1.dp.toPx(), cap = StrokeCap.Square)
                    )
                }
                // Second notch, anchored to the bottom start corner and shifted by 60dp + 19dp =
                // 79dp horizontally and 18dp down. The first one is anchored to the top and drawn
                // rotated 180 degrees, so its arc opens the other way.
                Canvas(
                    modifier = Modifier
                        .size(24.dp)
                        .align(Alignment.BottomStart)
                        .offset(x = quoteHeight + 19.dp, y = 18.dp)
                ) {
                    // Same fill-then-outline pair as the first notch; the outline must come second
                    // or the fill would paint over it.
                    drawArc(
                        color = fillColor,
                        startAngle = -150f,
                        sweepAngle = 120f,
                        useCenter = false
                    )
                    drawArc(
                        color = strokeColor,
                        startAngle = -150f,
                        sweepAngle = 120f,
                        useCenter = false,
                        style = Stroke(width = 1.dp.toPx(), cap = StrokeCap.Square)
                    )
                }
            }
        }
    }
}

/**
 * Shows the chips label, the count passed in and an icon; only the icon depends on the system dark
 * theme.
 */
@Composable
private fun ChipsTag(
    modifier: Modifier = Modifier,
    chance: Long
) {
    val isDarkTheme = isSystemInDarkTheme()
    Row(
        modifier = modifier.padding(horizontal = MaterialTheme.spacing.small),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = StringRes.chips),
            color = textColor(colors = MaterialTheme.colors),
            style = MaterialTheme.typography.h5
        )
        Spacer(modifier = Modifier.width(MaterialTheme.spacing.small))
        // The raw number, with no grouping or locale formatting.
        Text(
            text = chance.toString(),
            color = chipsCountTextColor,
            style = MaterialTheme.typography.h1
        )
        Spacer(modifier = Modifier.width(MaterialTheme.spacing.small))
        // FillWidth scales the icon to 28dp wide and derives its height from the aspect ratio.
        Image(
            painter = painterResource(
                id = if (isDarkTheme) DrawableRes.ic_chips_green_dark else DrawableRes.ic_chips_green
            ),
            contentDescription = null,
            modifier = Modifier.width(28.dp),
            contentScale = ContentScale.FillWidth
        )
    }
}

/**
 * Shows a search field above a lazy list of chips, with a loading row and an empty state appended
 * after the items.
 */
@Composable
private fun ListSection(
    modifier: Modifier = Modifier,
    chipsListState: ScreenState,
    onChipsListSearch: (Boolean, Long, String?) -> Unit
) {
    var onCreate by rememberSaveable { mutableStateOf(true) }
    LaunchedEffect(key1 = onCreate) {
        if (onCreate) {
            onCreate = false
        }
    }

    Column(modifier = modifier) {
        // The field receives the list call status and opens a number keyboard.
        SearchField(
            Modifier
                .fillMaxWidth()
                .height(42.dp)
                .padding(horizontal = MaterialTheme.spacing.medium),
            chipsListState.status,
            KeyboardType.Number
        ) {
            // Every submitted search restarts from the first page (refresh true) for the campaign
            // held in the state, passing the typed text as the pattern.
            onChipsListSearch(true, chipsListState.campaignId, it)
        }
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = screenBackgroundColor(colors = MaterialTheme.colors))
        ) {
            // Each chip is shown through its toString(), one row per item; the index is ignored.
            itemsIndexed(chipsListState.items) { _, chip ->
                Text(
                    text = chip.toString(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = MaterialTheme.spacing.medium,
                            vertical = MaterialTheme.spacing.small
                        ),
                    color = textColor(colors = MaterialTheme.colors),
                    style = MaterialTheme.typography.body2
                )
            }
            // This item is always emitted. It holds a spinner below the loaded items for any
            // status other than SUCCESS and is empty otherwise.
            item {
                if (chipsListState.status != CallStatus.SUCCESS) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(MaterialTheme.spacing.medium),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator(color = borderColor(colors = MaterialTheme.colors))
                    }
                }
            }
            // The empty state appears only after a successful load with zero items. During loading
            // the spinner row shows instead, so the two never appear together.
            if (chipsListState.status == CallStatus.SUCCESS && chipsListState.items.isEmpty()) {
                item {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(MaterialTheme.spacing.medium),
                        contentAlignment = Alignment.Center
                    ) {
                        Image(
                            painter = painterResource(id = DrawableRes.ic_chips_green),
                            contentDescription = null,
                            modifier = Modifier.width(28.dp),
                            contentScale = ContentScale.FillWidth
                        )
                    }
                }
            }
        }
    }
}

/**
 * Renders ContentSection with fixed sample data in the light theme, without any view model.
 */
@Composable
private fun Preview() {
    val context = LocalContext.current
    // TypeToken keeps the generic element type so Gson builds ClubChipsModel objects rather than
    // untyped maps.
    val type = object : TypeToken<ArrayList<ClubChipsModel>>() {}.type
    val chipsInfoList: ArrayList<ClubChipsModel> =
        Gson().fromJson(
            context.assets?.let {
                // Reads the mock list from the app assets by path.
                AssetReader.readAsset(
                    it,
                    "mock/club_my_chips_mock.json"
                )
            }, type
        )
    val fakeCallStatus = CallStatus.SUCCESS
    // false selects the light theme.
    WepodTheme(false) {
        ContentSection(
            title = "عنوان",
            chance = 100,
            chipsGenerateInquiryState = ChipsGeneratedInquiryState(
                response = ChipsGeneratedInquiryResponse(
                    isAllGenerated = true
                ), status = fakeCallStatus
            ),
            chipsListState = ScreenState(
                status = fakeCallStatus,
                items = chipsInfoList,
            ),
            chipsValue = ScoreAccountState(
                response = ScoreAccountResponse(5000),
                status = fakeCallStatus
            ),
            onRefreshChipsValue = { },
            onChipsListSearch = { _, _, _ -> }
        )
    }
}
