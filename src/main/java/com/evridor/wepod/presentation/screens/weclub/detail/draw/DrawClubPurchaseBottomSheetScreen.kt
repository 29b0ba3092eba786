/*
 * Shows a modal bottom sheet where the user spends score on chips for a club draw, coordinating
 * three optional view models. The top-level composable collects the purchase state and the score
 * account state, then hands both to ContentSection. It turns that section's callbacks into view
 * model calls: buying chips, reloading the score account, raising the chips count on the details
 * screen, and resetting purchase state on close. DetailSection shows the heading, the per-chip
 * price and the current balance, while ChipsCalculatorSection keeps a total-score input and a
 * chips-count input in step and drives the buy button. When the purchase state reports success,
 * the calculator shows a toast and runs the success chain, which ends by closing the sheet.
 */
package com.evridor.wepod.presentation.screens.weclub.detail.draw

import com.evridor.wepod.presentation.theme.ScoreHighlight
import com.evridor.wepod.presentation.theme.labelPrimary
import com.evridor.wepod.presentation.theme.labelSecondary
import com.evridor.wepod.presentation.theme.scoreCardBackground
import com.evridor.wepod.presentation.theme.sheetBackground
import com.evridor.wepod.presentation.theme.textFieldBackground
import com.evridor.wepod.presentation.theme.textFieldBorder
import com.evridor.wepod.presentation.theme.textFieldTitle

import analytics.AnalyticsTracker

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.evridor.wepod.presentation.components.util.ActionButton

import com.evridor.wepod.R
import com.evridor.wepod.common.util.ToastHelper
import com.evridor.wepod.common.util.ToastType
import com.evridor.wepod.presentation.components.textfield.TextFieldNumberWithCaption
import com.evridor.wepod.presentation.screens.weclub.components.ScoreAccountSection
import com.evridor.wepod.presentation.screens.weclub.viewmodel.DrawClubDetailsScreenViewModel
import com.evridor.wepod.presentation.screens.weclub.viewmodel.DrawClubPurchaseBottomSheetScreenViewModel
import com.evridor.wepod.presentation.screens.weclub.viewmodel.DrawClubPurchaseBottomSheetScreenViewModel.DrawClubPurchaseScreenState
import com.evridor.wepod.presentation.screens.weclub.viewmodel.WeClubViewModel
import com.evridor.core.common.util.isAppDarkTheme

/**
 * Bottom sheet screen for purchasing chips in club draws
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DrawClubPurchaseBottomSheetScreen(
    drawClubDetailsScreenViewModel: DrawClubDetailsScreenViewModel?,
    weClubViewModel: WeClubViewModel?,
    drawClubPurchaseBottomSheetScreenViewModel: DrawClubPurchaseBottomSheetScreenViewModel?,
    balance: Long,
    title: String,
    requiredScorePerUnit: Long,
    sheetState: SheetState,
    onDismiss: () -> Unit,
    onCancelableChange: (Boolean) -> Unit
) {
    // Null when the purchase view model is null; otherwise collectAsState recomposes the sheet on
    // every new purchase state.
    val drawClubPurchaseScreenState = drawClubPurchaseBottomSheetScreenViewModel?.state?.collectAsState()?.value

    // Null when no club view model is given, which later hides the calculator and leaves the
    // balance card without a value.
    val scoreAccountState = weClubViewModel?.screenState?.collectAsState()?.value

    // Handle cancelability based on processing state
    LaunchedEffect(drawClubPurchaseScreenState) {
        // The sheet may be dismissed only when a purchase state exists and no request is in
        // flight, so a null state also makes it non-cancelable. The effect is keyed on the whole
        // state object, so it reruns for every emitted state.
        onCancelableChange(
            drawClubPurchaseScreenState != null && !drawClubPurchaseScreenState.isSendingRequest
        )
    }

    // Both the outside or swipe dismissal and the post-purchase close call resetState before
    // onDismiss. A purchase state still reporting success when the calculator is composed again
    // would rerun its success effect.
    ModalBottomSheet(
        onDismissRequest = {
            drawClubPurchaseBottomSheetScreenViewModel?.resetState()
            onDismiss()
        },
        sheetState = sheetState,
        containerColor = MaterialTheme.colorScheme.sheetBackground,
    ) {
        // The buyChips call receives the outer balance parameter, not the score account balance
        // loaded here. The retry callback is also reused after a successful purchase to reload the
        // score account.
        ContentSection(
            title = title,
            requiredScorePerUnit = requiredScorePerUnit,
            scoreAccountState = scoreAccountState,
            onServerRetryClicked = {
                weClubViewModel?.getScoreAccount(true)
            },
            drawClubPurchaseScreenState = drawClubPurchaseScreenState,
            onBuyChipsClicked = {
                drawClubPurchaseBottomSheetScreenViewModel?.buyChips(
                    userBalance = balance,
                    chipsCount = it
                )
            },
            onChipsPurchased = {
                drawClubDetailsScreenViewModel?.increaseChipsCount(it)
            },
            onCloseBottomSheet = {
                drawClubPurchaseBottomSheetScreenViewModel?.resetState()
                onDismiss()
            }
        )
    }
}

@Composable
private fun ContentSection(
    title: String,
    requiredScorePerUnit: Long,
    scoreAccountState: WeClubViewModel.WeClubScreenState?,
    onServerRetryClicked: () -> Unit,
    drawClubPurchaseScreenState: DrawClubPurchaseScreenState?,
    onBuyChipsClicked: (Long) -> Unit,
    onChipsPurchased: (Long) -> Unit,
    onCloseBottomSheet: () -> Unit,
) {
    // Stacks the details above the calculator, centred, with 16dp side padding on the sheet's
    // background colour.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.sheetBackground)
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // Always shown, whatever the loading state of the score account, so the heading and price
        // are visible while the balance loads or fails.
        DetailSection(
            modifier = Modifier.fillMaxWidth(),
            title = title,
            requiredScorePerUnit = requiredScorePerUnit,
            scoreAccountState = scoreAccountState,
            onServerErrorRetryClicked = onServerRetryClicked
        )

        Spacer(modifier = Modifier.height(32.dp))

        // Calculator is shown only once the score account balance is loaded
        if (scoreAccountState != null && scoreAccountState.isSuccess()) {
            // If the loaded response has no balance, the calculator and its spacer are skipped. On
            // success the chain reloads the score account first so the card shows the new balance.
            // It then adds the bought count on the details screen, logs the analytics event, and
            // finally closes the sheet.
            scoreAccountState.scoreAccountResponse?.balance?.let { userBalance ->
                ChipsCalculatorSection(
                    modifier = Modifier.fillMaxWidth(),
                    balance = userBalance,
                    unitPrice = requiredScorePerUnit,
                    drawClubPurchaseScreenState = drawClubPurchaseScreenState,
                    onBuyChipsClicked = { count ->
                        onBuyChipsClicked(count)
                    },
                    onPurchaseSucceeded = { count ->
                        onServerRetryClicked()
                        onChipsPurchased(count)
                        AnalyticsTracker.trackPurchaseInDrawClubConfirmationScreen()
                        onCloseBottomSheet()
                    }
                )
                // This spacer only appears together with the calculator, giving the button bottom
                // clearance inside the sheet.
                Spacer(modifier = Modifier.height(16.dp))

            }
        }
    }
}

@Composable
private fun DetailSection(
    modifier: Modifier = Modifier,
    title: String,
    requiredScorePerUnit: Long,
    scoreAccountState: WeClubViewModel.WeClubScreenState?,
    onServerErrorRetryClicked: () -> Unit,
) {
    // Picks the dark or light variant of the chips icon to match the app theme.
    val isDarkMode = isAppDarkTheme()
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
        modifier = modifier
    ) {
        Image(
            modifier = Modifier
                .padding(bottom = 16.dp)
                .width(46.dp),
            painter = painterResource(
                if (isDarkMode) R.drawable.ic_chips_green_dark
                else R.drawable.ic_chips_green
            ),
            contentDescription = null,
            contentScale = ContentScale.FillWidth
        )

        // The title goes on its own line under the localized prefix, for example the prefix
        // followed by a newline and the draw name.
        Text(
            modifier = Modifier.padding(bottom = 16.dp),
            text = stringResource(R.string.increase_chips_prefix) + "\n" + title,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge,
            color = MaterialTheme.colorScheme.labelPrimary
        )
        // Builds one sentence from a prefix, the highlighted price and a suffix. With a price of
        // 50 it reads prefix, "50" plus the coin word in bold highlight, then the suffix.
        Text(
            text = buildAnnotatedString {
                append(stringResource(R.string.club_required_point_for_chips_prefix))
                append(" ")
                // The pushed style covers every append until pop, so the number, the space and the
                // coin word are styled together, while the prefix and suffix keep the default
                // colour.
                pushStyle(SpanStyle(color = ScoreHighlight, fontWeight = FontWeight.Bold))
                append(requiredScorePerUnit.toString())
                append(" ")
                append(stringResource(R.string.coin))
                pop()
                append(" ")
                append(stringResource(R.string.club_required_point_for_chips_suffix))
            },
            style = MaterialTheme.typography.labelSmall,
            color = MaterialTheme.colorScheme.labelPrimary
        )


        Spacer(modifier = Modifier.height(16.dp))

        // The balance is null while loading, on error or with no state. The loading and error
        // flags are false when the state is null, so a missing view model shows an empty card with
        // neither spinner nor retry.
        ScoreAccountSection(
            modifier = Modifier
                .height(48.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(MaterialTheme.colorScheme.scoreCardBackground)
                .padding(horizontal = 16.dp),
            balance = scoreAccountState?.scoreAccountResponse?.balance,
            showLoading = scoreAccountState?.isBusy() == true,
            showServerError = scoreAccountState?.isError() == true,
            onServerErrorRetryClicked = onServerErrorRetryClicked
        )
    }
}

/**
 * Draws a captioned number input framed by a rounded border, with a fixed 24dp icon at its
 * trailing end. isLeading is forwarded as the field's isFocused flag.
 */
@Composable
private fun IconTextField(
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    title: String,
    value: String,
    textColor: Color,
    imeAction: ImeAction,
    isLeading: Boolean,
    icon: Painter,
    maxLength: Int,
    onTextChanged: (String) -> Unit
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.End,
        verticalArrangement = Arrangement.Center
    ) {
        Text(
            modifier = Modifier.padding(bottom = 4.dp),
            text = title,
            style = MaterialTheme.typography.labelMedium,
            color = MaterialTheme.colorScheme.textFieldTitle
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .border(
                    width = 0.5.dp,
                    color = MaterialTheme.colorScheme.textFieldBorder,
                    shape = RoundedCornerShape(8.dp)
                )
                .clip(RoundedCornerShape(8.dp))
                .background(MaterialTheme.colorScheme.textFieldBackground)
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the input all of the row's width left after the padding and the
            // icon.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
            ) {
                // Transparent highlight and outline colours let the surrounding row's border and
                // background act as the field's visible frame.
                TextFieldNumberWithCaption(
                    modifier = Modifier.padding(top = 8.dp),
                    value = value,
                    enabled = isEnabled,
                    maxLength = maxLength,
                    imeAction = imeAction,
                    inversePrimary = Color.Transparent,
                    textColor = textColor,
                    outline = Color.Transparent,
                    isFocused = isLeading,
                    onTextChanged = { onTextChanged(it) }
                )
            }
            Image(
                modifier = Modifier
                    .width(24.dp),
                painter = icon,
                contentDescription = null,
                contentScale = ContentScale.FillWidth
            )
        }
    }
}

@Composable
private fun ChipsCalculatorSection(
    modifier: Modifier = Modifier,
    balance: Long,
    unitPrice: Long,
    drawClubPurchaseScreenState: DrawClubPurchaseScreenState?,
    onBuyChipsClicked: (Long) -> Unit,
    onPurchaseSucceeded: (Long) -> Unit,
) {
    val isDarkMode = isAppDarkTheme()

    // The three values survive configuration changes through rememberSaveable. chipsCount and
    // totalPrice are only recalculated from each other inside the input callbacks.
    var chipsCount by rememberSaveable { mutableStateOf(0L) }
    var totalPrice by rememberSaveable { mutableStateOf(0L) }
    var isInsufficientScore by rememberSaveable { mutableStateOf(false) }
    // Whole chips affordable with integer division, for example a balance of 1050 at 100 per chip
    // gives 10.
    val maxChipsCount = balance / unitPrice
    // A zero chip count wins over everything and shows no hint, even when the typed total exceeds
    // the balance. Otherwise an over-budget total shows the maximum affordable count. In all other
    // cases the hint is a summary: 3 chips at 100 read as 3 and 300.
    val chipsHint = when {
        chipsCount == 0L -> {
            ""
        }

        isInsufficientScore -> {
            """${stringResource(R.string.club_score_validation_error_prefix)} $maxChipsCount ${stringResource(R.string.club_score_validation_error_suffix)}"""
        }

        else -> {
            "${stringResource(R.string.buy_chips_hint_prefix)} $chipsCount ${stringResource(R.string.buy_chips_hint_middle)} ${chipsCount * unitPrice} ${stringResource(R.string.buy_chips_hint_suffix)}"
        }
    }
    // Built from the chipsCount of the current composition, so the toast names the count the user
    // had entered.
    val buyChipsSuccessMessage =
        "${stringResource(R.string.buy_chips_success_prefix)} ${chipsCount} ${stringResource(R.string.buy_chips_success_suffix)}"
    // The flag is recalculated only when totalPrice changes and after composition, so a new
    // balance alone does not update it. For example, a balance of 250 with a total of 300 sets it
    // to true.
    LaunchedEffect(totalPrice) {
        isInsufficientScore = totalPrice > balance
    }
    LaunchedEffect(drawClubPurchaseScreenState) {
        // Runs for each new purchase state. On success it shows the toast and reports the current
        // chipsCount before the parent closes the sheet.
        if (drawClubPurchaseScreenState?.isSuccess() == true) {
            ToastHelper.showToast(
                message = buyChipsSuccessMessage,
                type = ToastType.SUCCESS
            )
            onPurchaseSucceeded(chipsCount)
        }
    }
    Column(
        modifier = modifier
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both inputs are editable only when a purchase state exists and is not sending, so a
            // null state leaves them disabled.
            IconTextField(
                modifier = Modifier.weight(1f),
                isEnabled = drawClubPurchaseScreenState?.isSendingRequest == false,
                title = stringResource(R.string.required_club_score),
                value = if (totalPrice == 0L) "" else totalPrice.toString(),
                textColor = if (isInsufficientScore) MaterialTheme.colorScheme.labelSecondary
                else MaterialTheme.colorScheme.labelPrimary,
                imeAction = ImeAction.Done,
                isLeading = false,
                icon = painterResource(R.drawable.ic_coin),
                maxLength = 10,
                onTextChanged = { newTotal ->
                    if (newTotal.isNotEmpty()) {
                        // A parse failure, such as a value too large for Long, leaves both numbers
                        // unchanged. A total of 350 at 100 per chip gives 3 chips, with the
                        // remainder dropped. The chips count is kept unchanged when the result has
                        // more than 6 digits, matching the chips field's maxLength. At a price of
                        // 1, a total of 1234567 updates totalPrice but leaves chipsCount as it
                        // was.
                        try {
                            totalPrice = newTotal.toLong()
                            val newChipsCount = totalPrice / unitPrice
                            if (newChipsCount.toString().length <= 6) chipsCount = newChipsCount
                        } catch (e: Exception) {
                        }
                    } else {
                        // Clearing the score field clears both values, which also empties the
                        // hint.
                        totalPrice = 0L
                        chipsCount = 0L
                    }
                }
            )

            // The calculator icon sits between the two fields and is pushed down 16dp to line up
            // with the inputs below their captions.
            Image(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp)
                    .size(20.dp),
                painter = painterResource(R.drawable.ic_wepod_credit_calculator),
                contentDescription = null
            )

            // Editing this field sets the total to an exact multiple of the price, unlike the
            // score field, which may hold a remainder.
            IconTextField(
                modifier = Modifier.weight(1f),
                isEnabled = drawClubPurchaseScreenState?.isSendingRequest == false,
                title = stringResource(R.string.chips_count),
                value = if (chipsCount == 0L) "" else chipsCount.toString(),
                textColor = MaterialTheme.colorScheme.labelPrimary,
                imeAction = ImeAction.Done,
                isLeading = true,
                icon = painterResource(
                    if (isDarkMode) R.drawable.ic_chips_green_dark
                    else R.drawable.ic_chips_green
                ),
                maxLength = 6,
                onTextChanged = { newChips ->
                    if (newChips.isNotEmpty()) {
                        try {
                            // Four chips at 100 give a total of 400. The totalPrice effect then
                            // flags it as insufficient if it exceeds the balance.
                            chipsCount = newChips.toLong()
                            totalPrice = chipsCount * unitPrice
                        } catch (e: Exception) {
                        }
                    } else {
                        // Clearing the chip count clears the total as well, keeping both fields
                        // empty together.
                        chipsCount = 0L
                        totalPrice = 0L
                    }
                }
            )
        }

        Spacer(modifier = Modifier.height(8.dp))
        // Uses the secondary colour for the over-budget message so it matches the greyed score
        // input.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = chipsHint,
            style = MaterialTheme.typography.labelSmall,
            color = if (isInsufficientScore) MaterialTheme.colorScheme.labelSecondary
            else MaterialTheme.colorScheme.labelPrimary
        )
        // The buy button below is enabled only when a chip is chosen, the total fits the balance,
        // and a purchase state exists that is neither sending nor already successful. This blocks
        // a second submission. A click sends the current chipsCount.
        Spacer(modifier = Modifier.height(32.dp))

        // Buy button

        ActionButton(
            modifier = modifier
                .fillMaxWidth()
                .height(48.dp),
            text = stringResource(
                if (
                    drawClubPurchaseScreenState?.isSendingRequest == false ||
                    drawClubPurchaseScreenState?.isSuccess() == false
                ) {
                    R.string.please_wait
                } else {
                    R.string.get_text
                }
            ),
            enabled = !isInsufficientScore &&
                    chipsCount > 0L &&
                    drawClubPurchaseScreenState != null &&
                    !drawClubPurchaseScreenState.isSendingRequest &&
                    !drawClubPurchaseScreenState.isSuccess(),
            onClicked = {
                onBuyChipsClicked(chipsCount)
            }
        )
    }
}
