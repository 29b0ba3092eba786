/*
 * Shows the customer club score history: a top bar, a strip with the coin balance from the score
 * account state, and a lazily built list of score transactions from the history state.
 * ClubScoreHistoryScreen gets both view models, reports the opening to analytics once, and passes
 * their screen states and fetch callbacks to the stateless ContentSection, which the preview also
 * drives with mock data. ListSection asks for another page when the last row is composed, and each
 * HistoryItem picks its color, label and icons from whether the entry is a deposit.
 */
package com.evridor.wepod.ui.screens.customerclub

import analytics.AnalyticsTracker
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.model.ClubScoreHistoryModel
import com.evridor.wepod.model.response.ScoreAccountResponse
import com.evridor.wepod.system.util.AssetFileReader
import com.evridor.wepod.ui.components.image.ImageLoader
import com.evridor.wepod.ui.components.progressbar.LinearProgressBar
import com.evridor.wepod.ui.components.text.SeasonText
import com.evridor.wepod.ui.screens.customerclub.components.ClubCoins
import com.evridor.wepod.ui.screens.customerclub.viewmodel.ScoreAccountViewModel
import com.evridor.wepod.ui.screens.customerclub.viewmodel.ScoreHistoryViewModel
import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.cardBackgroundColor
import com.evridor.wepod.ui.theme.dividerColor
import com.evridor.wepod.ui.theme.listBackgroundColor
import com.evridor.wepod.ui.theme.primaryTextColor
import com.evridor.wepod.ui.theme.secondaryTextColor
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.convertDigits
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import res.DrawableRes
import res.StringRes

@Composable
fun ClubScoreHistoryScreen(
    scoreAccountViewModel: ScoreAccountViewModel = viewModel(),
    scoreHistoryViewModel: ScoreHistoryViewModel = viewModel()
) {
    // rememberSaveable keeps this flag across recreation, so once it is set to false the tracking
    // below is not repeated when the screen is rebuilt.
    val onCreate = rememberSaveable { mutableStateOf(true) }
    // The effect is keyed on the flag: the first run sees true, tracks and sets false, which
    // relaunches the effect, but the check then skips the body.
    LaunchedEffect(onCreate.value) {
        // Report the screen only once, not after every recreation
        if (onCreate.value) {
            AnalyticsTracker.trackClubScoreHistoryOpened()
            onCreate.value = false
        }
    }

    // Only states and lambdas go down, so ContentSection never touches a view model and the
    // preview can call it with hand-built states.
    ContentSection(
        accountState = scoreAccountViewModel.screenState,
        onRetry = { scoreAccountViewModel.fetchScoreAccount() },
        historyState = scoreHistoryViewModel.screenState,
        onLoadMore = { scoreHistoryViewModel.fetchScoreHistory() }
    )
}

/**
 * Passes the balance, or null while the account state has no result yet, together with the call
 * status and the retry callback to ClubCoins.
 */
@Composable
private fun CoinSection(
    modifier: Modifier = Modifier,
    state: ScoreAccountViewModel.ScoreAccountScreenState,
    onRetry: () -> Unit
) = ClubCoins(
    modifier = modifier.background(MaterialTheme.colors.cardBackgroundColor),
    coinsCount = state.result?.balance,
    status = state.status,
    onRetry = onRetry
)

/**
 * Stateless layout shared by the real screen and the preview; every value it shows comes from the
 * two state arguments.
 */
@Composable
private fun ContentSection(
    accountState: ScoreAccountViewModel.ScoreAccountScreenState,
    onRetry: () -> Unit,
    historyState: ScoreHistoryViewModel.ScoreHistoryScreenState,
    onLoadMore: () -> Unit
) = Scaffold(topBar = {
    TopAppBar(
        title = {
            Text(
                stringResource(id = StringRes.club),
                color = MaterialTheme.colors.primaryTextColor
            )
        },
        backgroundColor = MaterialTheme.colors.cardBackgroundColor,
        elevation = 1.dp
    )
}) {
    // Stacks the fixed 52dp coin strip, a 1dp divider and the history list from the top down.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CoinSection(
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp),
            state = accountState,
            onRetry = onRetry
        )

        Spacer(
            modifier = Modifier
                .height(1.dp)
                .background(MaterialTheme.colors.dividerColor)
        )

        // As the last child of the Column it gets the height left below the strip and divider.
        ListSection(
            modifier = Modifier.fillMaxSize(),
            state = historyState,
            onLoadMore = onLoadMore
        )
    }
}

/**
 * One card per transaction; every deposit-dependent choice below reads the single isDeposit flag.
 */
@Composable
private fun HistoryItem(
    modifier: Modifier,
    model: ClubScoreHistoryModel
) {
    // Score type 1 marks a deposit, anything else a withdrawal
    val isDeposit = model.scoreType == 1
    val spacing = MaterialTheme.spacing
    // Shadow and clip use the same rounded shape, so the card background is cut to the corners the
    // shadow is drawn with.
    Box(
        modifier = modifier
            .shadow(1.dp, RoundedCornerShape(spacing.large), true)
            .clip(RoundedCornerShape(spacing.large))
            .background(MaterialTheme.colors.cardBackgroundColor),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .padding(spacing.medium)
                .fillMaxWidth(1f),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Column(horizontalAlignment = Alignment.Start) {
                // The raw date text goes through convertDigits before display.
                Text(
                    text = model.scoreDate.convertDigits(""),
                    color = MaterialTheme.colors.secondaryTextColor,
                    style = MaterialTheme.typography.caption
                )
                Spacer(modifier = Modifier.height(spacing.medium))
                // The score is drawn in a larger bold span and the coin label after it in h5; the
                // whole line takes the positive or negative color from isDeposit.
                Text(
                    text = buildAnnotatedString {
                        withStyle(
                            style = SpanStyle(
                                fontSize = MaterialTheme.typography.h3.fontSize,
                                fontWeight = FontWeight.Bold
                            )
                        ) {
                            // The number is shown as stored, with no sign added here, so a
                            // withdrawal differs from a deposit only by color, label and icon
                            // unless the score itself is negative.
                            append(model.score.toString())
                        }
                        append(" ")
                        append(stringResource(StringRes.coin))
                    },
                    color = if (isDeposit) AppColors.positive() else AppColors.negative(),
                    style = MaterialTheme.typography.h5,
                    fontWeight = FontWeight.Normal,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            Column(horizontalAlignment = Alignment.End) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.End
                ) {
                    // Label text and icon both switch on isDeposit, so they always agree with the
                    // score color.
                    Text(
                        text = if (isDeposit)
                            stringResource(StringRes.deposit_score) else
                            stringResource(StringRes.withdraw_score),
                        color = MaterialTheme.colors.primaryTextColor,
                        style = MaterialTheme.typography.caption
                    )
                    Spacer(modifier = Modifier.width(spacing.small))
                    Image(
                        painter = painterResource(
                            id = if (isDeposit)
                                DrawableRes.ic_deposit else
                                DrawableRes.ic_withdraw
                        ),
                        contentDescription = null
                    )
                }
                Spacer(modifier = Modifier.height(spacing.medium))
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // A null title shows as empty text, and surrounding whitespace is trimmed
                    // before display.
                    Text(
                        text = model.transactionTitle?.trim() ?: "",
                        color = MaterialTheme.colors.primaryTextColor,
                        style = MaterialTheme.typography.h4,
                        fontWeight = FontWeight.Normal,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    Spacer(modifier = Modifier.width(spacing.large))
                    // The transaction icon sits in a 24dp circle; the border is drawn first and
                    // the padding then shrinks the image inside it.
                    ImageLoader(
                        modifier = Modifier
                            .size(24.dp)
                            .border(1.dp, MaterialTheme.colors.dividerColor, CircleShape)
                            .padding(spacing.small),
                        url = model.transactionHashIcon,
                        contentDescription = model.transactionTitle
                    )
                }
            }
        }
    }
}

@Composable
private fun ListSection(
    modifier: Modifier = Modifier,
    state: ScoreHistoryViewModel.ScoreHistoryScreenState,
    onLoadMore: () -> Unit
) {
    LazyColumn(modifier = modifier.background(MaterialTheme.colors.listBackgroundColor)) {
        // Rows are built from state.items in order, with no keys, so a row is identified by its
        // position.
        itemsIndexed(state.items) { index, model ->
            // Request the next page once the last item is shown
            if (state.items.size >= state.total)
                if (state.items.size - 1 <= index)
                    if (!state.isEnd)
                        if (state.status != CallStatus.LOADING && state.status != CallStatus.FAILURE)
                            onLoadMore()

            val spacing = MaterialTheme.spacing
            // SeasonText gets this row's date and the previous row's date, or null for the first
            // row, so it can compare consecutive entries.
            SeasonText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = spacing.medium),
                current = model.scoreDate,
                previous = if (index == 0)
                    null else state.items[index - 1].scoreDate,
                color = MaterialTheme.colors.secondaryTextColor
            )
            // Only the last card gets bottom padding, so gaps between cards come from top padding
            // alone and the list still ends with a margin.
            HistoryItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = spacing.medium,
                        top = spacing.medium,
                        end = spacing.medium,
                        bottom = if (index >= state.items.size - 1)
                            spacing.medium else 0.dp
                    ),
                model = model
            )
        }

        // The progress bar is always the final item and shows the history call status; its retry
        // reuses onLoadMore, which is the only way to fetch again after a failed page.
        item {
            LinearProgressBar(
                status = state.status,
                onRetry = { onLoadMore() }
            )
        }

        // The empty-list message appears only after a successful call that returned no items, not
        // while the first page is loading or has failed.
        if (state.status == CallStatus.SUCCESS && state.items.isEmpty())
            item {
                Text("هیچ رویدادی وجود ندارد")
            }
    }
}

/**
 * Preview that reads mock history from the assets file, sets the balance to 100, and marks both
 * states SUCCESS with no-op callbacks.
 */
@Preview
@Composable
private fun Preview() {
    val context = LocalContext.current
    // An anonymous TypeToken subclass keeps the generic list type that erasure would drop, so Gson
    // builds ClubScoreHistoryModel elements rather than generic maps.
    val typeToken = object : TypeToken<ArrayList<ClubScoreHistoryModel>?>() {}.type
    val list: ArrayList<ClubScoreHistoryModel> = Gson().fromJson(
        context.assets?.let { AssetFileReader.readAssetFile(it, "mock/club_scores_mock.json") },
        typeToken
    )
    val status = CallStatus.SUCCESS

    // Renders in the light theme only.
    WepodTheme(darkTheme = false) {
        ContentSection(
            accountState = ScoreAccountViewModel.ScoreAccountScreenState(
                result = ScoreAccountResponse(100),
                status = status
            ),
            onRetry = {},
            historyState = ScoreHistoryViewModel.ScoreHistoryScreenState(
                status = status,
                items = list
            ),
            onLoadMore = {}
        )
    }
}
