/*
 * Renders a bottom sheet that converts a club score balance into chips at a fixed price per chip.
 * The public entry point reads state from three view models and hands plain values and callbacks
 * to ContentSection, which always shows the club details but shows the calculator only once the
 * score account has loaded with a balance. The calculator keeps two linked numeric fields, coins
 * and chips, and a change in either one recomputes the other. A purchase goes through
 * BuyChipsViewModel, and the composables react to its status. On SUCCESS they show a snackbar,
 * refresh the score, raise the club's chip count, fire ChipsEvents and dispatch a back press.
 * While a purchase is LOADING, the sheet is reported as not cancelable.
 */
package com.evridor.wepod.ui.screens.customerclub

import android.text.InputType
import android.view.Gravity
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
import com.evridor.wepod.system.util.SnackbarUtil
import com.evridor.wepod.ui.components.bottomsheet.BottomSheetSimple
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.components.textfield.LegacyEditText
import com.evridor.wepod.ui.screens.customerclub.components.ClubCoins
import com.evridor.wepod.ui.screens.customerclub.viewmodel.BuyChipsViewModel
import com.evridor.wepod.ui.screens.customerclub.viewmodel.ClubDetailsViewModel
import com.evridor.wepod.ui.screens.customerclub.viewmodel.ScoreAccountViewModel
import com.evridor.wepod.ui.screens.customerclub.viewmodel.ScoreAccountViewModel.ScoreAccountScreenState
import com.evridor.wepod.ui.theme.AppTheme
import com.evridor.wepod.ui.theme.HighlightColor
import com.evridor.wepod.ui.theme.coinsBackground
import com.evridor.wepod.ui.theme.fieldBackground
import com.evridor.wepod.ui.theme.fieldBorder
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.theme.textError
import com.evridor.wepod.ui.theme.textPrimary
import com.evridor.wepod.ui.theme.textSecondary
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.findActivity
import events.ChipsEvents
import res.R

/**
 * Binds the view models to ContentSection: onRefresh reloads the score account with a loading
 * indicator, onBuy starts the purchase for clubId, and onSuccess adds the bought chips to the club
 * details held by ClubDetailsViewModel.
 */
@Composable
fun BuyChipsBottomSheetScreen(
    clubId: Long,
    title: String,
    chipPrice: Long,
    scoreAccountViewModel: ScoreAccountViewModel,
    clubDetailsViewModel: ClubDetailsViewModel,
    buyChipsViewModel: BuyChipsViewModel = viewModel(),
    onCancelableChange: (Boolean) -> Unit,
) {
    val buyChipsState = buyChipsViewModel.state

    // The effect is keyed on the purchase status, so the host learns of every change. The sheet is
    // cancelable in every status except LOADING, which keeps it from being dismissed while a
    // purchase is in flight.
    LaunchedEffect(buyChipsState.status) {
        onCancelableChange(buyChipsState.status != CallStatus.LOADING)
    }

    val scoreAccountState = scoreAccountViewModel.screenState

    ContentSection(
        title = title,
        chipPrice = chipPrice,
        scoreAccountState = scoreAccountState,
        onRefresh = {
            scoreAccountViewModel.fetchScoreAccount(showLoading = true)
        },
        buyChipsState = buyChipsViewModel.state,
        onBuy = { chips ->
            buyChipsViewModel.call(clubId = clubId, chipsCount = chips)
        },
        onSuccess = { chips ->
            clubDetailsViewModel.increaseChipsCount(chips = chips)
        }
    )
}

@Composable
private fun ContentSection(
    title: String,
    chipPrice: Long,
    scoreAccountState: ScoreAccountScreenState,
    onRefresh: () -> Unit,
    buyChipsState: BuyChipsViewModel.ScreenState,
    onBuy: (Long) -> Unit,
    onSuccess: (Long) -> Unit,
) {
    val context = LocalContext.current

    // The detail block comes first. The calculator and its trailing spacer are added below it only
    // when the score account call has succeeded with a non-null balance.
    BottomSheetSimple {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            DetailSection(
                modifier = Modifier.fillMaxWidth(),
                title = title,
                chipPrice = chipPrice,
                state = scoreAccountState,
                onRefresh = onRefresh,
            )

            Spacer(modifier = Modifier.height(MaterialTheme.spacing.small))

            // On any other status, or a missing balance, only DetailSection is shown. Its
            // ClubCoins still receives the status and onRefresh, so the score can be reloaded from
            // there.
            if (scoreAccountState.status == CallStatus.SUCCESS) {
                val balance = scoreAccountState.result?.balance
                if (balance != null) {
                    // On a successful purchase the steps run in this order: reload the score
                    // account, add the chips to the club details, notify ChipsEvents, then send a
                    // back press through the hosting activity. If findActivity returns null, the
                    // back press is skipped and the other steps still run.
                    ChipsCalculatorSection(
                        modifier = Modifier.fillMaxWidth(),
                        balance = balance,
                        chipPrice = chipPrice,
                        state = buyChipsState,
                        onBuy = { chips -> onBuy(chips) },
                        onSuccess = { chips ->
                            onRefresh()
                            onSuccess(chips)
                            ChipsEvents.notifyChipsBought()
                            context.findActivity()?.onBackPressedDispatcher?.onBackPressed()
                        }
                    )

                    Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))
                }
            }
        }
    }
}

@Composable
private fun DetailSection(
    modifier: Modifier = Modifier,
    title: String,
    chipPrice: Long,
    state: ScoreAccountScreenState,
    onRefresh: () -> Unit,
) {
    // The same flag picks the dark or light chips icon here and in ChipsCalculatorSection.
    val isSystemInDarkTheme = isSystemInDarkTheme()

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(
                id = if (isSystemInDarkTheme) {
                    R.drawable.ic_chips_green_dark
                } else {
                    R.drawable.ic_chips_green
                }
            ),
            contentDescription = null,
            modifier = Modifier
                .padding(bottom = MaterialTheme.spacing.medium)
                .width(46.dp),
            contentScale = ContentScale.FillWidth
        )

        // The title is appended after the localized increase-chips label, with a single space
        // between them.
        Text(
            text = "${stringResource(R.string.increase_chips)} $title",
            modifier = Modifier.padding(bottom = MaterialTheme.spacing.medium),
            color = MaterialTheme.colors.textPrimary(),
            style = MaterialTheme.typography.h4,
        )

        // The result reads prefix, price, coin label, suffix, with only the price and coin label
        // bold and highlighted. For example, a chipPrice of 50 gives the prefix, then a
        // highlighted "50 " plus the coin word, then the suffix.
        Text(
            text = buildAnnotatedString {
                append(stringResource(R.string.club_required_point_for_chips_prefix))
                append(" ")

                withStyle(
                    style = SpanStyle(color = HighlightColor, fontWeight = FontWeight.Bold)
                ) {
                    append("$chipPrice")
                    append(" ")
                    append(stringResource(R.string.coin))
                }

                append(" ")
                append(stringResource(R.string.club_required_point_for_chips_suffix))
            },
            color = MaterialTheme.colors.textPrimary(),
            style = MaterialTheme.typography.subtitle1
        )

        Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))

        // ClubCoins gets the raw balance, which may be null, and the call status, so it can show
        // the balance in any state of the score account call.
        ClubCoins(
            modifier = Modifier
                .height(48.dp)
                .clip(RoundedCornerShape(MaterialTheme.spacing.medium))
                .background(
                    color = MaterialTheme.colors.coinsBackground()
                ),
            balance = state.result?.balance,
            status = state.status,
            onRefresh = onRefresh
        )
    }
}

/**
 * A two-way calculator between coins (score to spend) and chips. It checks the coins value against
 * balance and drives the buy button from the purchase status. chips and coins are 0 when empty,
 * and a 0 value is shown as an empty field.
 */
@Composable
private fun ChipsCalculatorSection(
    modifier: Modifier = Modifier,
    balance: Long,
    chipPrice: Long,
    state: BuyChipsViewModel.ScreenState,
    onBuy: (Long) -> Unit,
    onSuccess: (Long) -> Unit,
) {
    val isSystemInDarkTheme = isSystemInDarkTheme()

    // rememberSaveable keeps both entered values across configuration changes and recreation of
    // the sheet's state.
    var chips by rememberSaveable { mutableStateOf(0L) }
    var coins by rememberSaveable { mutableStateOf(0L) }

    // Integer division gives the most chips the balance can pay for. For example, a balance of
    // 1,230 at 100 per chip gives 12, which the error hint reports.
    val maxChips = balance / chipPrice

    var isBalanceInsufficient by rememberSaveable { mutableStateOf(false) }

    // The hint is empty while chips is 0. Otherwise it shows the chips count and its cost, or the
    // maxChips error when the balance is short. For example, 3 chips at 100 gives 3 and 300 in the
    // hint.
    val hintText = if (chips != 0L) {
        if (!isBalanceInsufficient) {
            "${stringResource(R.string.buy_chips_hint_prefix)} $chips ${stringResource(R.string.buy_chips_hint_middle)} ${chips * chipPrice} ${
                stringResource(
                    R.string.buy_chips_hint_suffix
                )
            }"
        } else {
            "${stringResource(R.string.club_score_validation_error_prefix)} $maxChips ${
                stringResource(
                    R.string.club_score_validation_error_suffix
                )
            }"
        }
    } else {
        ""
    }

    // Built on every composition from the current chips, so the snackbar reports the count shown
    // when SUCCESS arrives.
    val successText = "${stringResource(R.string.buy_chips_success_prefix)} $chips " +
            stringResource(R.string.buy_chips_success_suffix)

    // The flag is recomputed after each change to coins and causes a recomposition. For example,
    // coins of 1,500 against a balance of 1,230 marks the balance as insufficient and turns the
    // coins text and hint red.
    LaunchedEffect(coins) {
        isBalanceInsufficient = coins > balance
    }

    // Keyed on status, so these steps run once each time the status becomes SUCCESS. onSuccess
    // gets the chips value of that composition, which also closes the sheet through
    // ContentSection.
    LaunchedEffect(state.status) {
        if (state.status == CallStatus.SUCCESS) {
            SnackbarUtil.showMessage(successText, R.drawable.circle_green)

            onSuccess.invoke(chips)
        }
    }

    Column(modifier = modifier) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The coins field is disabled during LOADING and allows at most 10 digits.
            IconTextField(
                modifier = Modifier.weight(1f),
                enabled = state.status != CallStatus.LOADING,
                title = stringResource(R.string.required_club_score),
                text = if (coins == 0L) "" else "$coins",
                icon = painterResource(R.drawable.ic_coin),
                textColor = if (isBalanceInsufficient) {
                    MaterialTheme.colors.textError()
                } else {
                    MaterialTheme.colors.textPrimary()
                },
                imeOptions = 5,
                maxLength = 10,
                onValueChange = { isUserInput, value ->
                    if (value.isNotEmpty()) {
                        // A value that fails toLong leaves coins and chips unchanged. The other
                        // field is recomputed only when isUserInput is true; otherwise only this
                        // field's own value is stored.
                        try {
                            coins = value.toLong()
                            if (isUserInput) {
                                // Coins map to whole chips by integer division, and coins is not
                                // rounded. For example, 1,250 at 100 gives 12 chips while the
                                // coins field keeps 1,250. A result longer than six digits leaves
                                // chips at its previous value.
                                val newChips = coins / chipPrice
                                // The chips field accepts at most six digits
                                if (newChips.toString().length <= 6) {
                                    chips = newChips
                                }
                            }
                        } catch (e: Exception) {
                            // Input that isn't a valid number is ignored
                        }
                    } else {
                        // Clearing the field sets coins to 0, and chips is also cleared only for
                        // user input.
                        coins = 0L
                        if (isUserInput) {
                            chips = 0L
                        }
                    }
                }
            )

            Image(
                painter = painterResource(R.drawable.ic_wepod_credit_calculator),
                contentDescription = null,
                modifier = Modifier
                    .padding(horizontal = MaterialTheme.spacing.medium)
                    .padding(top = MaterialTheme.spacing.medium)
                    .size(20.dp)
            )

            // The chips field is limited to six digits, the same bound the coins handler keeps
            // when it derives chips.
            IconTextField(
                modifier = Modifier.weight(1f),
                enabled = state.status != CallStatus.LOADING,
                title = stringResource(R.string.chips_count),
                text = if (chips == 0L) "" else "$chips",
                icon = painterResource(
                    if (isSystemInDarkTheme) {
                        R.drawable.ic_chips_green_dark
                    } else {
                        R.drawable.ic_chips_green
                    }
                ),
                textColor = MaterialTheme.colors.textPrimary(),
                imeOptions = 7,
                maxLength = 6,
                onValueChange = { isUserInput, value ->
                    if (value.isNotEmpty()) {
                        try {
                            // Chips drive coins exactly: for example, 7 chips at 100 gives 700
                            // coins. That new coins value then triggers the balance check above.
                            chips = value.toLong()
                            if (isUserInput) {
                                coins = chips * chipPrice
                            }
                        } catch (e: Exception) {
                            // Input that isn't a valid number is ignored
                        }
                    } else {
                        // Clearing this field resets chips, and coins is also reset only when
                        // isUserInput is true.
                        chips = 0L
                        if (isUserInput) {
                            coins = 0L
                        }
                    }
                }
            )
        }

        Spacer(modifier = Modifier.height(MaterialTheme.spacing.large))

        // The hint is red under the same condition as the coins text, so both show the shortfall
        // together.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = hintText,
            style = MaterialTheme.typography.subtitle1,
            color = if (isBalanceInsufficient) {
                MaterialTheme.colors.textError()
            } else {
                MaterialTheme.colors.textPrimary()
            }
        )

        Spacer(modifier = Modifier.height(MaterialTheme.spacing.small))

        // The button needs a sufficient balance and at least one chip, and stays off during
        // LOADING and after SUCCESS, so a finished purchase cannot be sent again while the sheet
        // closes.
        val isEnabled = !isBalanceInsufficient
                && chips > 0
                && state.status != CallStatus.LOADING
                && state.status != CallStatus.SUCCESS

        // The label changes to the please-wait text in exactly the two statuses that disable the
        // button for the purchase.
        val text = if (state.status != CallStatus.LOADING && state.status != CallStatus.SUCCESS)
            stringResource(R.string.increase_chips)
        else stringResource(R.string.please_wait)

        // onClick sends the chips value current at the time of the tap to onBuy.
        ButtonSimple(
            modifier = modifier
                .fillMaxWidth()
                .height(48.dp),
            text = text,
            enabled = isEnabled,
            onClick = {
                onBuy(chips)
            }
        )
    }
}

/**
 * A numeric input with a caption above it: a rounded, bordered row holds a LegacyEditText filling
 * the free width and the icon at the end. onValueChange receives the edit text's flag and its text
 * unchanged.
 */
@Composable
private fun IconTextField(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    title: String,
    text: String,
    textColor: Color,
    imeOptions: Int,
    icon: Painter,
    maxLength: Int,
    onValueChange: (Boolean, String) -> Unit,
) {
    val context = LocalContext.current

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.End
    ) {
        Text(
            text = title,
            modifier = Modifier.padding(bottom = MaterialTheme.spacing.extraSmall),
            color = MaterialTheme.colors.textSecondary(),
            style = MaterialTheme.typography.caption
        )

        // The border is drawn with the same rounded shape used for clip, so the background fill
        // stays inside the outlined corners.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .border(
                    0.5.dp,
                    MaterialTheme.colors.fieldBorder(),
                    RoundedCornerShape(MaterialTheme.spacing.large)
                )
                .clip(RoundedCornerShape(MaterialTheme.spacing.large))
                .background(color = MaterialTheme.colors.fieldBackground())
                .padding(horizontal = MaterialTheme.spacing.large),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
            ) {
                // Number-only input with centered text. The typeface is loaded from resources on
                // each composition, and maxLength and imeOptions come from the caller.
                LegacyEditText(
                    modifier = Modifier.fillMaxSize(),
                    typeface = ResourcesCompat.getFont(context, R.font.iran_yekan_web_regular),
                    text = text,
                    enabled = enabled,
                    inputType = InputType.TYPE_CLASS_NUMBER,
                    gravity = Gravity.CENTER,
                    maxLength = maxLength,
                    textColor = textColor,
                    imeOptions = imeOptions,
                    onTextChanged = { isUserInput, value ->
                        onValueChange(isUserInput, value)
                    }
                )
            }

            // The icon sits to the right of the input at a fixed 24 dp width, scaled to fill that
            // width.
            Image(
                painter = icon,
                contentDescription = null,
                modifier = Modifier.width(24.dp),
                contentScale = ContentScale.FillWidth
            )
        }
    }
}

@Preview
@Composable
private fun Preview() {
    AppTheme(darkTheme = false) {

    }
}
