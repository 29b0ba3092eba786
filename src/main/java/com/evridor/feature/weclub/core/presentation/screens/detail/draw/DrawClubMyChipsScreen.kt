/*
 * Builds a screen that lists the user's chips for one draw campaign, under a header showing the
 * score balance and the chip count. The entry composable collects state from two Hilt view models
 * and starts the first-page load through OnCreate, keyed on the campaign id. It then passes plain
 * state and callbacks down to the private sections. State flows down, and the search field, list
 * paging, retry and coin refresh call back up into loadNextItems or getScoreAccount. Between the
 * header and the list, a banner built from a bordered card and two drawn arcs appears depending on
 * the chips-generated inquiry.
 */
package com.evridor.feature.weclub.core.presentation.screens.detail.draw

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.core.common.util.OnCreate
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.presentation.components.progressbar.LinearProgressBar
import com.evridor.core.presentation.components.textfield.SearchField
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.theme.Green000
import com.evridor.core.presentation.theme.backgroundDefault
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.clubCardStroke
import com.evridor.core.presentation.theme.divider1
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.feature.weclub.core.presentation.screens.components.ClubChipsItem
import com.evridor.feature.weclub.core.presentation.screens.components.ClubChipsShimmerItem
import com.evridor.feature.weclub.core.presentation.screens.components.ClubCoinComponent
import com.evridor.feature.weclub.core.presentation.screens.viewmodel.DrawClubMyChipsScreenViewModel
import com.evridor.feature.weclub.core.presentation.screens.viewmodel.WeClubViewModel
import com.evridor.wepod.R

/**
 * Entry point for the screen: chipsCount comes from the caller, while the list, inquiry and
 * balance come from the two view models. Both view models default to hiltViewModel(), so they can
 * be swapped in tests or previews. The first load passes firstPage = true, the campaign id and a
 * null code. Later calls go through onLoadMoreItems as (Boolean, Long, String?) in the same
 * positional order as loadNextItems.
 */
@Composable
fun DrawClubMyChipsScreen(
    campaignId: Long,
    chipsCount: Long,
    viewModel: DrawClubMyChipsScreenViewModel = hiltViewModel(),
    weClubViewModel: WeClubViewModel = hiltViewModel(),
) {
    // Each emission of either state flow recomposes this function and everything below it that
    // reads the changed fields.
    val state by viewModel.state.collectAsState()
    val weClubState by weClubViewModel.state.collectAsState()

    // The key is the campaign id as a string, so a different campaignId gives OnCreate a different
    // key.
    OnCreate(
        key = "$campaignId") {
            viewModel.loadNextItems(
                firstPage = true,
                campaignId = campaignId,
                code = null
            )
        }
    // Each callback is wrapped in remember keyed on its view model, so the lambda instance stays
    // the same across recompositions and changes only if the view model does. The callback named
    // onBack is what the coin component uses to refresh, and it re-fetches the score account with
    // ignoreCache = true.
    ContentSection(
        chipsCount = chipsCount,
        state = state,
        weClubState = weClubState,
        onBack = remember(weClubViewModel) { { weClubViewModel.getScoreAccount(ignoreCache = true) } },
        onLoadMoreItems = remember(viewModel) { { mustRefresh, cursor, searchPhrase ->
            viewModel.loadNextItems(mustRefresh, cursor, searchPhrase)
        } }
    )
}

@Composable
private fun ContentSection(
    chipsCount: Long,
    state: DrawClubMyChipsScreenViewModel.ScreenState,
    weClubState: WeClubViewModel.ScreenState,
    onBack: () -> Unit,
    onLoadMoreItems: (Boolean, Long, String?) -> Unit
) {
    AppScaffold(topBar = {}) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null scoreAccountResult shows a balance of 0, while the loading and failure flags
            // are passed through for the coin component to render.
            ChipsCountSection(
                modifier = Modifier.fillMaxWidth(),
                chipsCount = chipsCount,
                cashAmount = weClubState.scoreAccountResult?.balance ?: 0L,
                isLoading = weClubState.isScoreAccountLoading,
                isError = weClubState.isScoreAccountFailure,
                onBack = onBack
            )
            // Padding comes before height and background, so this reserves 17dp in total: a 1dp
            // divider line with 16dp of empty space below it.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp)
                    .height(1.dp)
                    .background(MaterialTheme.colorScheme.divider1)
            )
            // This composes nothing when its condition is false, so the list moves up and the 16dp
            // bottom padding is not reserved either.
            ChipsGeneratedInquiryQuoteSection(
                modifier = Modifier
                    .padding(bottom = 16.dp)
                    .fillMaxWidth(),
                state = state
            )
            ListSection(
                modifier = Modifier.fillMaxSize(),
                state = state,
                onLoadMoreItems = onLoadMoreItems
            )
        }
    }
}

@Composable
private fun ChipsCountSection(
    modifier: Modifier = Modifier,
    chipsCount: Long,
    cashAmount: Long,
    isLoading: Boolean,
    isError: Boolean,
    onBack: () -> Unit
) {
    // The header is a fixed 52dp strip: the coin balance sits at the start and the chips tag at
    // the end.
    Box(modifier, Alignment.TopStart) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp)
                .background(MaterialTheme.colorScheme.backgroundLight),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The onBack callback is passed in as onRefresh, so refreshing the coin re-requests
            // the score account and skips the cache.
            ClubCoinComponent(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(start = 16.dp),
                imageModifier = Modifier.size(26.dp),
                score = cashAmount,
                isLoading = isLoading,
                isError = isError,
                onRefresh = onBack
            )
            // The weighted spacer takes all leftover width, which pushes ChipsTag to the end of
            // the row.
            Spacer(modifier = Modifier.weight(1f))
            ChipsTag(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(end = 8.dp),
                count = chipsCount
            )
        }
    }
}

@Composable
private fun ChipsGeneratedInquiryQuoteSection(
    modifier: Modifier = Modifier,
    state: DrawClubMyChipsScreenViewModel.ScreenState
) {
    // The 60dp value sets the card height and also the horizontal offset of both arcs (60 + 19 =
    // 79dp), so changing it moves the arcs as well.
    val quoteHeight = 60.dp
    // Shown while the inquiry succeeded but not all chips are generated yet (or no result came back)
    if (state.isChipsGeneratedInquirySuccess() &&
        state.chipsGeneratedInquiryResult?.isAllGenerated != true
    ) {
        Box(
            modifier = modifier
                .height(quoteHeight)
                .padding(horizontal = 16.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(8.dp))
                    .background(
                        color = MaterialTheme.colorScheme.backgroundLight,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .border(
                        width = 1.dp,
                        color = MaterialTheme.colorScheme.clubCardStroke,
                        shape = RoundedCornerShape(8.dp)
                    )
            ) {
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = stringResource(R.string.club_chips_generating),
                    color = MaterialTheme.colorScheme.primaryText,
                    style = MaterialTheme.typography.bodySmall,
                    textAlign = TextAlign.Center
                )
            }

            // The theme colours are read here because onDraw is a DrawScope lambda, not a
            // composable, and cannot read MaterialTheme itself.
            val backgroundDefault = MaterialTheme.colorScheme.backgroundDefault
            // Both canvases first fill an arc with the screen background colour, then stroke the
            // same arc with this colour at 1dp.
            val clubCardStroke = MaterialTheme.colorScheme.clubCardStroke

            // Decorative arcs placed relative to the card's height
            Canvas(
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.TopStart)
                    .rotate(180f)
                    .offset(
                        x = -quoteHeight + (-19).dp, y = 18.dp
                    ),
                onDraw = {
                    drawArc(
                        color = backgroundDefault,
                        startAngle = -150f,
                        sweepAngle = 120f,
                        useCenter = false
                    )
                    val strokeWidth = 1.dp
                    drawArc(
                        color = clubCardStroke,
                        startAngle = -150f,
                        sweepAngle = 120f,
                        useCenter = false,
                        style = Stroke(
                            width = strokeWidth.toPx(),
                            cap = StrokeCap.Square
                        )
                    )
                }
            )

            // The arc from -150° to -30° lies along the top of the 24dp canvas. The canvas is
            // aligned to the bottom and moved 18dp down, so the arc's top is 6dp above the card's
            // bottom edge and overlaps it. The first canvas mirrors this: rotate is applied before
            // offset, so its offset is also rotated. Its -79dp and 18dp move it right and up on
            // screen, placing it on the top edge at the same 79dp.
            Canvas(
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.BottomStart)
                    .offset(
                        x = quoteHeight + 19.dp, y = 18.dp
                    ),
                onDraw = {
                    drawArc(
                        color = backgroundDefault,
                        startAngle = -150f,
                        sweepAngle = 120f,
                        useCenter = false
                    )
                    val strokeWidth = 1.dp
                    drawArc(
                        color = clubCardStroke,
                        startAngle = -150f,
                        sweepAngle = 120f,
                        useCenter = false,
                        style = Stroke(
                            width = strokeWidth.toPx(),
                            cap = StrokeCap.Square
                        )
                    )
                }
            )
        }
    }
}

@Composable
private fun ListSection(
    modifier: Modifier = Modifier,
    state: DrawClubMyChipsScreenViewModel.ScreenState,
    onLoadMoreItems: (Boolean, Long, String?) -> Unit
) {
    Column(modifier = modifier) {
        // Arguments are passed by position: the modifier and the loading flag, plus a numeric
        // keyboard. Each phrase the field reports triggers onLoadMoreItems with true, the campaign
        // id and the phrase.
        SearchField(
            Modifier
                .fillMaxWidth()
                .height(42.dp)
                .padding(horizontal = 16.dp),
            state.isMyClubChipsLoading,
            keyboardType = KeyboardType.Number
        ) { searchPhrase ->
            onLoadMoreItems(true, state.campaignId, searchPhrase)
        }
        // Rows, the footer and the empty message all live in this one lazy list.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.backgroundDefault)
        ) {
            // Paging is triggered by composition. When the last row is composed and no load is
            // running, it requests more with false, 0L and null. The isMyClubChipsLoading check is
            // the only thing that stops repeat calls when this row recomposes.
            itemsIndexed(state.myClubChipsItems) { index, item ->
                if (index == state.myClubChipsItems.lastIndex && !state.isMyClubChipsLoading) {
                    onLoadMoreItems(false, 0L, null)
                }
                // The copy feedback text is resolved here and passed down. The code is shown via
                // toString().
                ClubChipsItem(Modifier.fillMaxWidth().padding(start = 16.dp, top = 16.dp, end = 16.dp), item.code.toString(), stringResource(R.string.chips_copied))
            }
            // A single footer covers both loading cases. A non-empty list gets a progress bar with
            // retry while loading or after a failure, and an empty first load gets four shimmer
            // placeholders. Nothing else is shown.
            item {
                // The progress bar's retry sends the same false, 0L and null arguments as the
                // scroll trigger. For example, with 10 rows and a failed load, it shows the
                // failure state and retry. With 0 rows and a failed load, neither branch matches
                // and the footer stays empty.
                if ((state.isMyClubChipsLoading || state.isMyClubChipsFailure) && state.myClubChipsItems.isNotEmpty()) {
                    LinearProgressBar(
                        isLoading = state.isMyClubChipsLoading,
                        isFailure = state.isMyClubChipsFailure,
                        onRetry = { onLoadMoreItems(false, 0L, null) }
                    )
                } else if (state.isMyClubChipsLoading && state.myClubChipsItems.isEmpty()) {
                    // Four placeholder rows use the same 16dp start, top and end padding as real
                    // rows.
                    repeat(4) {
                        ClubChipsShimmerItem(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = 16.dp,
                                    top = 16.dp,
                                    end = 16.dp
                                )
                        )
                    }
                }
            }

            // The empty message shows only after a successful load that returned no rows, so it
            // never overlaps the shimmer or progress footer. A null or empty code picks
            // no_chips_error. Any other code, for example "123" after a search, picks
            // no_chips_search_result_error.
            if (state.isMyClubChipsSuccess() &&
                state.myClubChipsItems.isEmpty()
            ) {
                item {
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 16.dp),
                        text = stringResource(
                            id = if (state.code.isNullOrEmpty())
                                R.string.no_chips_error
                            else R.string.no_chips_search_result_error
                        ),
                        color = MaterialTheme.colorScheme.secondaryText,
                        style = MaterialTheme.typography.bodySmall,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}

@Composable
private fun ChipsTag(modifier: Modifier = Modifier, count: Long) {
    // The app's dark-theme flag picks which chips icon to draw.
    val darkTheme = isAppDarkTheme()
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .padding(horizontal = 8.dp)
    ) {
        Text(
            text = stringResource(R.string.chips),
            color = MaterialTheme.colorScheme.primaryText,
            style = MaterialTheme.typography.titleMedium
        )
        Spacer(modifier = Modifier.width(8.dp))
        // The count is drawn in a fixed green rather than a theme colour, so it is the same in
        // light and dark themes.
        Text(
            text = count.toString(),
            color = Green000,
            style = MaterialTheme.typography.headlineLarge
        )
        Spacer(modifier = Modifier.width(8.dp))
        // The image has a fixed 28dp width, and FillWidth scales it to that width so its height
        // follows the drawable's aspect ratio.
        Image(
            modifier = Modifier
                .width(28.dp),
            painter = painterResource(
                if (darkTheme) R.drawable.ic_chips_green_dark
                else R.drawable.ic_chips_green
            ),
            contentDescription = null,
            contentScale = ContentScale.FillWidth
        )
    }
}
