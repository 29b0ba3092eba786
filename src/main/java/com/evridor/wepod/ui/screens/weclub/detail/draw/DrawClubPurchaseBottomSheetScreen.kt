/*
 * Shows a bottom sheet for buying chips in a club with score coins: a header with the chip price
 * and current balance, and a two-field calculator that converts between coins and chips.
 * DrawClubPurchaseBottomSheetScreen reads state from the score-account and buy-chips view models
 * and passes plain values and callbacks down to ContentSection. ContentSection shows
 * ChipsCalculatorSection only once the balance has loaded. The calculator keeps the entered coins
 * and chips in saveable state, checks the coins against the balance, and sends the chip count to
 * the buy callback. When the purchase status becomes SUCCESS it shows a notification, refreshes
 * the balance, stores the new chips in the club details view model, fires the purchased event and
 * presses back on the host activity.
 */
package com.evridor.wepod.ui.screens.weclub.detail.draw

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Alignment.Companion.CenterVertically
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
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
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.viewmodel.compose.viewModel

import com.evridor.wepod.R
import com.evridor.wepod.model.response.ScoreAccountResponse
import com.evridor.wepod.system.util.NotificationUtil
import com.evridor.wepod.ui.components.bottomsheet.BottomSheetSimple
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.components.textfield.LegacyEditText
import com.evridor.wepod.ui.screens.weclub.components.ClubCoins
import com.evridor.wepod.ui.screens.weclub.viewmodel.BuyChipsViewModel
import com.evridor.wepod.ui.screens.weclub.viewmodel.ClubDetailsViewModel
import com.evridor.wepod.ui.screens.weclub.viewmodel.ScoreAccountViewModel
import com.evridor.wepod.ui.theme.AccentColor
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.coinsBackground
import com.evridor.wepod.ui.theme.errorText
import com.evridor.wepod.ui.theme.inputBackground
import com.evridor.wepod.ui.theme.inputBorder
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.theme.textPrimary
import com.evridor.wepod.ui.theme.textSecondary
import com.evridor.wepod.ui.util.ActivityUtils
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.core.common.util.CallStatus.LOADING
import com.evridor.core.common.util.CallStatus.SUCCESS

import events.AppEvents

/**
 * Binds the view models to the stateless ContentSection; buyChipsViewModel defaults to the
 * instance from viewModel(), while the score and club details view models must be passed in by the
 * caller.
 */
@Composable
fun DrawClubPurchaseBottomSheetScreen(
    clubId: Long,
    title: String,
    chipPrice: Long,
    scoreAccountViewModel: ScoreAccountViewModel,
    clubDetailsViewModel: ClubDetailsViewModel,
    buyChipsViewModel: BuyChipsViewModel = viewModel(),
    onCancelableChange: (Boolean) -> Unit,
) {

    // Keyed on the purchase status, so it reruns on each status change and tells the host the
    // sheet may be dismissed only while no purchase request is loading.
    LaunchedEffect(buyChipsViewModel.state().status) {
        onCancelableChange(buyChipsViewModel.state().status != CallStatus.LOADING)
    }

    // isPreview is false here so the text fields load the app font; onRefresh forces a reload of
    // the balance and onChipsChange stores the bought chip count in the club details view model.
    ContentSection(
        isPreview = false,
        title = title,
        chipPrice = chipPrice,
        scoreState = scoreAccountViewModel.state(),
        onRefresh = {
            scoreAccountViewModel.refresh(true)
        },
        buyChipsState = buyChipsViewModel.state(),
        onBuyClick = {
            buyChipsViewModel.buy(
                clubId = clubId,
                chipCount = it
            )
        },
        onChipsChange = {
            clubDetailsViewModel.setChips(it)
        }
    )
}

/**
 * Stateless body shared by the real screen and Preview; every value and action arrives as a
 * parameter, so it can render from fixed sample state.
 */
@Composable
private fun ContentSection(
    isPreview: Boolean,
    title: String,
    chipPrice: Long,
    scoreState: ScoreAccountViewModel.ScoreAccountState,
    onRefresh: () -> Unit,
    buyChipsState: BuyChipsViewModel.BuyChipsState,
    onBuyClick: (Long) -> Unit,
    onChipsChange: (Long) -> Unit,
) {

    // Read during composition because the success callback runs later, outside composition, and
    // needs the context to find the host activity.
    val context = LocalContext.current

    BottomSheetSimple {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = CenterHorizontally
        ) {

            DetailSection(
                modifier = Modifier.fillMaxWidth(),
                title = title,
                chipPrice = chipPrice,
                scoreState = scoreState,
                onRefresh = onRefresh
            )

            Spacer(modifier = Modifier.height(MaterialTheme.spacing.small))

            // The calculator needs a known balance to compute the maximum chips and check the
            // entered coins, so it is hidden while the balance is loading, has failed, or came
            // back without a balance.
            if (scoreState.status == SUCCESS) {
                val scoreBalance = scoreState.response?.balance
                if (scoreBalance != null) {
                    // On success the callback reloads the balance, hands the bought count to
                    // onChipsChange, fires the purchased event and then triggers back on the
                    // activity found from the context; if no activity is found the back press is
                    // skipped.
                    ChipsCalculatorSection(
                        modifier = Modifier.fillMaxWidth(),
                        isPreview = isPreview,
                        balance = scoreBalance,
                        chipPrice = chipPrice,
                        buyChipsState = buyChipsState,
                        onBuyClick = {
                            onBuyClick(it)
                        },
                        onSuccess = {
                            onRefresh()
                            onChipsChange(it)
                            AppEvents.onChipsPurchased()
                            ActivityUtils.findActivity(context)?.onBackPressedDispatcher?.onBackPressed()
                        }
                    )
                    Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))
                }
            }
        }
    }
}

/**
 * Header of the sheet; ClubCoins takes the nullable balance and the raw status, so this part is
 * drawn for every score status, unlike the calculator.
 */
@Composable
private fun DetailSection(
    modifier: Modifier = Modifier,
    title: String,
    chipPrice: Long,
    scoreState: ScoreAccountViewModel.ScoreAccountState,
    onRefresh: () -> Unit
) {
    val darkTheme = isSystemInDarkTheme()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = CenterHorizontally
    ) {
        // Picks the dark or light chip icon from the system setting, not from the darkTheme
        // argument given to WepodTheme.
        Image(
            painter = painterResource(
                if (darkTheme)
                    com.evridor.wepod.R.drawable.ic_chips_green_dark
                else
                    com.evridor.wepod.R.drawable.ic_chips_green
            ),
            contentDescription = null,
            modifier = Modifier
                .padding(bottom = MaterialTheme.spacing.medium)
                .width(46.dp),
            contentScale = ContentScale.FillWidth
        )
        Text(
            modifier = Modifier.padding(bottom = MaterialTheme.spacing.medium),
            text = "${stringResource(com.evridor.wepod.R.string.increase_chips_prefix)} $title",
            color = MaterialTheme.colors.textPrimary(),
            style = MaterialTheme.typography.h4
        )
        // Only the price and its coin word are bold in AccentColor; the spaces are appended
        // outside the styled span. For chipPrice 1500000 the bold span reads 1500000 followed by
        // the coin word.
        Text(
            text = buildAnnotatedString {
                append(stringResource(com.evridor.wepod.R.string.club_required_point_for_chips_prefix))
                append(" ")
                withStyle(style = SpanStyle(color = AccentColor, fontWeight = FontWeight.Bold)) {
                    append("$chipPrice ${stringResource(com.evridor.wepod.R.string.coin)}")
                }
                append(" ")
                append(stringResource(com.evridor.wepod.R.string.club_required_point_for_chips_suffix))
            },
            color = MaterialTheme.colors.textPrimary(),
            style = MaterialTheme.typography.subtitle1
        )
        Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))
        ClubCoins(
            modifier = Modifier
                .height(48.dp)
                .clip(RoundedCornerShape(MaterialTheme.spacing.medium))
                .background(MaterialTheme.colors.coinsBackground())
                .padding(horizontal = 16.dp),
            balance = scoreState.response?.balance,
            status = scoreState.status,
            onRefresh = onRefresh
        )
    }
}

/**
 * Two linked numeric fields, with chips = coins / chipPrice rounded down and coins = chips ×
 * chipPrice. chipPrice must be nonzero, since it divides here and in the coins handler.
 */
@Composable
private fun ChipsCalculatorSection(
    modifier: Modifier = Modifier,
    isPreview: Boolean,
    balance: Long,
    chipPrice: Long,
    buyChipsState: BuyChipsViewModel.BuyChipsState,
    onBuyClick: (Long) -> Unit,
    onSuccess: (chips: Long) -> Unit
) {
    val darkTheme = isSystemInDarkTheme()
    // Saveable so entered amounts survive recreation; 0 means nothing entered and is shown as a
    // blank field.
    val chips = rememberSaveable { mutableStateOf(0L) }
    val coins = rememberSaveable { mutableStateOf(0L) }
    // Largest whole number of chips the balance pays for, used only in the error hint; for balance
    // 3500 and chipPrice 1000 it is 3.
    val maxChip = (balance / chipPrice)
    // Saveable, and set only by the effect below, so it lags the coins value by one effect run
    // after each change.
    var balanceInsufficient by rememberSaveable { mutableStateOf(false) }
    // Empty when no chips are entered; otherwise either the cost summary, where 3 chips at price
    // 1000 report 3000, or the error naming maxChip when the coins exceed the balance.
    val hint =
        if (chips.value != 0L)
            if (!balanceInsufficient)
                "${stringResource(com.evridor.wepod.R.string.buy_chips_hint_prefix)} ${chips.value} ${stringResource(com.evridor.wepod.R.string.buy_chips_hint_middle)} ${chips.value * chipPrice} ${stringResource(com.evridor.wepod.R.string.buy_chips_hint_suffix)}"
            else
                "${stringResource(com.evridor.wepod.R.string.club_score_validation_error_prefix)} $maxChip ${stringResource(com.evridor.wepod.R.string.club_score_validation_error_suffix)}"
        else ""
    // Rebuilt on every composition from the current chips, so the notification below reports the
    // count that was bought.
    val successMessage =
        "${stringResource(com.evridor.wepod.R.string.buy_chips_success_prefix)} ${chips.value} ${stringResource(com.evridor.wepod.R.string.buy_chips_success_suffix)}"

    // Rechecks the balance whenever the coins value changes; with balance 3000, entering 3001
    // marks it insufficient, which turns the coins text and hint to the error colour and disables
    // the button.
    LaunchedEffect(coins.value) {
        balanceInsufficient = coins.value > balance
    }

    // Keyed on status so the notification and onSuccess fire once per change to SUCCESS, not on
    // every recomposition; other statuses, failures included, do nothing here.
    LaunchedEffect(buyChipsState.status) {
        when (buyChipsState.status) {
            SUCCESS -> {
                NotificationUtil.show(successMessage, R.drawable.circle_green)
                onSuccess(chips.value)
            }
            else -> Unit
        }
    }

    Column(
        modifier = modifier
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = CenterVertically
        ) {
            // Both fields are disabled while a purchase is loading so the amounts cannot change
            // under a running request.
            IconTextField(
                modifier = Modifier.weight(1f),
                isPreview = isPreview,
                enabled = buyChipsState.status != LOADING,
                label = stringResource(com.evridor.wepod.R.string.required_club_score),
                value = if (coins.value == 0L) "" else coins.value.toString(),
                color = if (balanceInsufficient) MaterialTheme.colors.errorText() else MaterialTheme.colors.textPrimary(),
                imeAction = 5,
                icon = painterResource(id = com.evridor.wepod.R.drawable.ic_coin),
                maxLength = 10
            ) { onFocus: Boolean, text: String ->
                if (text.isNotEmpty()) {
                    // Text that does not parse as a Long is ignored, leaving the last valid coins
                    // and chips in place.
                    try {
                        coins.value = text.toLong()
                        // Only an edit reported with onFocus true drives the chips field; a value
                        // pushed in from the chips field just updates coins.
                        if (onFocus) {
                            // Rounds down: 2500 coins at price 1000 gives 2 chips, and the spare
                            // 500 coins stay in the coins field.
                            val newChips = coins.value / chipPrice
                            // Kept within six digits to match the chips field's maxLength of 6; a
                            // larger result leaves the previous chip count unchanged.
                            if (newChips.toString().length <= 6)
                                chips.value = newChips
                        }
                    } catch (e: Exception) {
                    }
                } else {
                    // Clearing the field zeroes coins, and zeroes chips too when the edit came
                    // from this field with focus.
                    coins.value = 0
                    if (onFocus)
                        chips.value = 0
                }
            }

            Image(
                painter = painterResource(id = com.evridor.wepod.R.drawable.ic_wepod_credit_calculator),
                contentDescription = null,
                modifier = Modifier
                    .padding(horizontal = MaterialTheme.spacing.medium)
                    .padding(top = MaterialTheme.spacing.medium)
                    .size(20.dp)
            )

            // Same wiring as the coins field in the other direction; the colour stays normal here
            // because the balance error is shown on the coins field and hint.
            IconTextField(
                modifier = Modifier.weight(1f),
                isPreview = isPreview,
                enabled = buyChipsState.status != LOADING,
                label = stringResource(com.evridor.wepod.R.string.chips_count),
                value = if (chips.value == 0L) "" else chips.value.toString(),
                color = MaterialTheme.colors.textPrimary(),
                imeAction = 7,
                icon = painterResource(id = if (darkTheme) R.drawable.ic_chips_green_dark else R.drawable.ic_chips_green),
                maxLength = 6
            ) { onFocus: Boolean, text: String ->
                if (text.isNotEmpty()) {
                    try {
                        // A parse failure here also keeps the previous values.
                        chips.value = text.toLong()
                        // Coins follow chips exactly, so 3 chips at price 1000 set coins to 3000,
                        // which then feeds the balance check. If this ran without the onFocus
                        // check, typing 2500 coins would set chips to 2 and then overwrite the
                        // coins with 2000.
                        if (onFocus)
                            coins.value = chips.value * chipPrice
                    } catch (e: Exception) {
                    }
                } else {
                    // Clearing the chips field zeroes chips, and coins too only when this field
                    // had focus.
                    chips.value = 0
                    if (onFocus)
                        coins.value = 0
                }
            }
        }
        Spacer(modifier = Modifier.height(MaterialTheme.spacing.large))
        // Shares the error colour with the coins field, so the maxChip message is shown in the
        // error colour.
        Text(
            text = hint,
            modifier = Modifier.fillMaxWidth(),
            color = if (balanceInsufficient) MaterialTheme.colors.errorText() else MaterialTheme.colors.textPrimary(),
            style = MaterialTheme.typography.subtitle1
        )
        Spacer(modifier = Modifier.height(MaterialTheme.spacing.small))
        // Enabled only with a positive chip count, enough balance and a status other than LOADING
        // or SUCCESS, so a finished purchase cannot be sent again from this sheet; the label shows
        // please-wait for the same two statuses.
        ButtonSimple(
            modifier = modifier
                .fillMaxWidth()
                .height(48.dp),
            text = stringResource(
                if (buyChipsState.status == LOADING || buyChipsState.status == SUCCESS)
                    com.evridor.wepod.R.string.please_wait
                else
                    com.evridor.wepod.R.string.get_text
            ),
            enabled = !balanceInsufficient && chips.value > 0 && buyChipsState.status != LOADING && buyChipsState.status != SUCCESS
        ) {
            // Sends the chip count, not the coins; the coins value serves only the balance check
            // and the hint.
            onBuyClick(chips.value)
        }
    }
}

/**
 * Labelled, bordered numeric input with an icon at its end; it shows value as given and forwards
 * each change as (onFocus, text) unparsed, leaving all conversion to the caller.
 */
@Composable
private fun IconTextField(
    modifier: Modifier = Modifier,
    isPreview: Boolean,
    enabled: Boolean = true,
    label: String,
    value: String,
    color: Color,
    imeAction: Int,
    icon: Painter,
    maxLength: Int,
    onValueChanged: (onFocus: Boolean, text: String) -> Unit
) {
    // Needed only to load the app font for the edit text.
    val context = LocalContext.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.End
    ) {
        Text(
            modifier = Modifier.padding(bottom = MaterialTheme.spacing.extraSmall),
            text = label,
            color = MaterialTheme.colors.textSecondary(),
            style = MaterialTheme.typography.caption
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .border(
                    0.5.dp,
                    MaterialTheme.colors.inputBorder(),
                    RoundedCornerShape(MaterialTheme.spacing.large)
                )
                .clip(RoundedCornerShape(MaterialTheme.spacing.large))
                .background(MaterialTheme.colors.inputBackground())
                .padding(horizontal = MaterialTheme.spacing.large),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = CenterVertically
        ) {
            // The weighted box gives the edit text all the row width left after the 24 dp icon.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                contentAlignment = Alignment.TopStart
            ) {
                // The text shown comes from caller state and each change is only forwarded upward;
                // nothing in this function stores it.
                LegacyEditText(
                    modifier = Modifier.fillMaxSize(),
                    // The app font is not loaded in previews
                    typeface = if (isPreview) null
                    else ResourcesCompat.getFont(
                        context,
                        com.evridor.wepod.R.font.iran_yekan_web_regular
                    ),
                    text = value,
                    enabled = enabled,
                    inputType = 2,
                    gravity = 17,
                    maxLength = maxLength,
                    textColor = color,
                    imeAction = imeAction,
                    onValueChanged = { onFocus: Boolean, text: String ->
                        onValueChanged(onFocus, text)
                    }
                )
            }

            Image(
                painter = icon,
                contentDescription = null,
                modifier = Modifier.width(24.dp),
                contentScale = ContentScale.FillWidth
            )
        }
    }
}

/**
 * Balance equals chipPrice, so the score state counts as loaded, the calculator is shown and
 * maxChip is 1; the text fields skip the app font because isPreview is true.
 */
@Preview
@Composable
private fun Preview() {
    WepodTheme(darkTheme = false) {
        ContentSection(
            isPreview = true,
            title = "باشگاه ویلا",
            chipPrice = 1500000L,
            scoreState = ScoreAccountViewModel.ScoreAccountState(
                response = ScoreAccountResponse(balance = 1500000),
                status = CallStatus.SUCCESS
            ),
            onRefresh = {},
            buyChipsState = BuyChipsViewModel.BuyChipsState(),
            onBuyClick = {},
            onChipsChange = {}
        )
    }
}
