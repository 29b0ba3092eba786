/*
 * Shows a modal bottom sheet where the user types a gift code, submits it through the sheet's view
 * model, and then sees the score the code earned. The view model's state flow drives the whole
 * screen: GiftCodeBottomSheetScreen collects it, passes dismissal and cancelability up to the
 * caller, and hands it to ContentSection, which picks between the entry form and the success
 * message. The typed code lives in local saveable state, and every edit is filtered by
 * validateCodeInput before it is stored. One action button submits the code or, after success,
 * refreshes the score account and closes the sheet.
 */
package com.evridor.wepod.presentation.screens.weclub.giftcode

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.presentation.screens.weclub.viewmodel.GiftCodeBottomSheetScreenViewModel
import com.evridor.wepod.presentation.screens.weclub.viewmodel.GiftCodeBottomSheetScreenViewModel.ScreenState
import com.evridor.wepod.presentation.screens.weclub.viewmodel.WeClubViewModel
import com.evridor.core.common.util.OnCreate as onCreate

import analytics.AnalyticsTracker
import com.evridor.wepod.presentation.components.util.ActionButton
import com.evridor.wepod.presentation.theme.CursorColor
import com.evridor.wepod.presentation.theme.ScoreHighlight
import com.evridor.wepod.presentation.theme.iconsBackground
import com.evridor.wepod.presentation.theme.inputBackground
import com.evridor.wepod.presentation.theme.inputBorder
import com.evridor.wepod.presentation.theme.primaryText
import com.evridor.wepod.presentation.theme.secondaryText
import com.evridor.wepod.presentation.theme.sheetBackground

/**
 * A null model gives a null state. ContentSection treats a null state like success, so it shows
 * the success text with no score, and the button stays disabled because hasInput needs a non-null
 * state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GiftCodeBottomSheetScreen(
    model: GiftCodeBottomSheetScreenViewModel?,
    weClubViewModel: WeClubViewModel?,
    sheetState: SheetState,
    onCancelableChange: (Boolean) -> Unit,
    onDismiss: () -> Unit
) {
    // The safe-call chain means nothing is collected when model is null. Otherwise each new state
    // the flow emits recomposes the sheet.
    val state = model?.state?.collectAsState()?.value

    onCreate { AnalyticsTracker.trackGiftCodeSheetView() }

    // Keyed on the state value, so this reruns whenever the state changes. A dismiss request takes
    // priority. Otherwise the sheet is cancelable only while idle: loading gives false, success
    // gives false, a state that is neither gives true, and a null state gives false.
    LaunchedEffect(state) {
        when {
            state != null && state.shouldDismiss -> {
                onDismiss()
            }

            else -> {
                onCancelableChange(state != null && !state.isLoading && !state.isSuccess)
            }
        }
    }

    // Swipe and outside-tap dismissals go through dismissSheet. It notifies the caller first and
    // then resets the view model.
    ModalBottomSheet(
        onDismissRequest = { dismissSheet(onDismiss, model) },
        sheetState = sheetState,
        containerColor = MaterialTheme.colorScheme.sheetBackground
    ) {
        // onSetCancelable is wired to request the score account with true; the done button calls
        // it before closing. This onDismiss resets the model before notifying the caller, which is
        // the reverse of dismissSheet's order.
        ContentSection(
            screenState = state,
            onSetCancelable = { weClubViewModel?.getScoreAccount(true) },
            onSubmit = { code -> model?.submitGiftCode(code = code) },
            onDismiss = { model?.resetState(); onDismiss() }
        )
    }
}

@Composable
private fun ContentSection(
    screenState: ScreenState?,
    onSetCancelable: () -> Unit,
    onSubmit: (String) -> Unit,
    onDismiss: () -> Unit
) {
    // The code is held here, not in the view model. It survives configuration changes, and
    // resetState does not clear it.
    val codeState = rememberSaveable { createCodeState() }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.sheetBackground)
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        // Only a real success collapses the icons to the coin. A null state still shows the full
        // icon row above the success text.
        TopIcons(showCoinOnly = screenState?.isSuccess == true)

        when {
            // The null check comes first, so a missing state never reaches the form branch, which
            // reads screenState without a safe call.
            screenState == null || screenState.isSuccess -> {
                SuccessSection(
                    modifier = Modifier.fillMaxWidth(),
                    scoreCount = screenState?.response?.scoreCount
                )
            }

            else -> {
                // The loading flag is passed as isError, and DetailSection uses it to disable the
                // text field while a submission is in flight.
                DetailSection(
                    modifier = Modifier.fillMaxWidth(),
                    code = getCodeValue(codeState),
                    isError = screenState.isLoading,
                    onCodeChanged = { updateCode(codeState, it) }
                )
            }
        }

        Spacer(modifier = Modifier.height(16.dp))

        // The code needs at least five characters. For example, "ABCD" (4) leaves the button
        // disabled and "ABCDE" (5) enables it. This check also applies after success, where the
        // kept code is still long enough.
        val hasInput =
            screenState != null && !screenState.isLoading && getCodeValue(codeState).length > 4

        // Loading is checked before success, so the button reads "please wait" whenever a request
        // is running.
        val submitText = when {
            screenState?.isLoading == true -> stringResource(id = R.string.please_wait)
            screenState?.isSuccess == true -> stringResource(id = R.string.undrestood)
            else -> stringResource(id = R.string.confirm)
        }

        // The button's click handler decides between "done" and "submit" from the same state used
        // to pick the label.
        ActionButton(
            text = submitText,
            onClick = { handleSubmitClick(screenState, onSetCancelable, onDismiss, onSubmit, codeState) },
            enabled = hasInput,
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
        )

        Spacer(modifier = Modifier.height(16.dp))
    }
}

@Composable
fun TopIcons(
    modifier: Modifier = Modifier,
    showCoinOnly: Boolean
) {
    // Starts at 28dp, the same size as the gift icon. Changing it drives the spring animation
    // below, and the low damping ratio of 0.2 makes the coin bounce as it grows.
    var width by remember { mutableStateOf(28.dp) }
    val animatedWidth by animateDpAsState(
        targetValue = width,
        animationSpec = spring(dampingRatio = 0.2f)
    )

    // Enlarge the coin once the gift code has been converted
    LaunchedEffect(showCoinOnly) {
        // Nothing sets the width back to 28dp, so once enlarged the coin stays at 50dp for as long
        // as this composable stays in composition.
        if (showCoinOnly) {
            width = 50.dp
        }
    }

    // In coin-only mode the row loses its background and vertical padding, so only the animated
    // coin is visible.
    Row(
        modifier = modifier
            .clip(shape = RoundedCornerShape(16.dp))
            .background(if (showCoinOnly) Color.Transparent else MaterialTheme.colorScheme.iconsBackground)
            .padding(horizontal = 16.dp)
            .padding(vertical = if (showCoinOnly) 0.dp else 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // The box jumps straight to the target size while the image inside it animates toward that
        // size, centered.
        Box(
            modifier = modifier
                .size(width)
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_coin),
                contentDescription = null,
                modifier = Modifier
                    .size(animatedWidth)
                    .align(Alignment.Center)
            )
        }

        // The arrow and gift icons appear only before success, showing the code-to-coin
        // conversion.
        if (!showCoinOnly) {
            Spacer(modifier = Modifier.width(16.dp))

            Image(
                painter = painterResource(id = R.drawable.ic_arrow_right_box),
                contentDescription = null,
                modifier = Modifier.size(16.dp)
            )

            Spacer(modifier = Modifier.width(16.dp))

            Image(
                painter = painterResource(id = R.drawable.ic_club_gift),
                contentDescription = null,
                modifier = Modifier.size(28.dp)
            )
        }
    }
}

@Composable
fun DetailSection(
    modifier: Modifier = Modifier,
    code: String,
    isError: Boolean,
    onCodeChanged: (String) -> Unit
) {
    Column(
        modifier = modifier
            .clip(shape = RoundedCornerShape(topStart = 32.dp, topEnd = 32.dp))
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.sheetBackground),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            modifier = Modifier
                .padding(
                    top = 16.dp
                ),
            text = stringResource(id = R.string.convert_gift_code),
            style = MaterialTheme.typography.headlineSmall,
            color = MaterialTheme.colorScheme.primaryText
        )

        Text(
            modifier = Modifier
                .padding(
                    vertical = 16.dp
                ),
            text = stringResource(id = R.string.convert_gift_code_description),
            style = MaterialTheme.typography.bodyLarge,
            color = MaterialTheme.colorScheme.primaryText,
        )

        // fillMaxWidth with Start alignment places this label at the leading edge, unlike the
        // centered texts above it.
        Text(
            modifier = Modifier
                .padding(
                    bottom = 16.dp
                )
                .fillMaxWidth(),
            text = stringResource(id = R.string.gift_code),
            style = MaterialTheme.typography.titleLarge,
            color = MaterialTheme.colorScheme.secondaryText,
            textAlign = TextAlign.Start
        )

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .border(
                    width = 0.5.dp,
                    color = MaterialTheme.colorScheme.inputBorder,
                    shape = RoundedCornerShape(8.dp)
                )
                .clip(RoundedCornerShape(8.dp))
                .background(color = MaterialTheme.colorScheme.inputBackground)
                .padding(horizontal = 8.dp)
        ) {
            // This is a controlled field. Edits reach the state only through validateCodeInput, so
            // a rejected edit leaves the displayed value unchanged. Left-to-right direction and
            // centered alignment are fixed whatever the locale.
            BasicTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center),
                value = code,
                onValueChange = { validateCodeInput(onCodeChanged, it) },
                enabled = !isError,
                textStyle = MaterialTheme.typography.headlineLarge.copy(
                    color = MaterialTheme.colorScheme.primaryText,
                    fontFamily = FontFamily(Font(resId = R.font.sf_pro_bold)),
                    textAlign = TextAlign.Center,
                    textDirection = TextDirection.Ltr
                ),
                keyboardOptions = KeyboardOptions(
                    imeAction = ImeAction.Done,
                    keyboardType = KeyboardType.Text
                ),
                cursorBrush = SolidColor(CursorColor),
            )
        }
    }
}

// Accepts Latin letters, Latin and Persian digits, '-' and '_' up to 15 characters; an empty value clears the field
private fun validateCodeInput(onCodeChanged: (String) -> Unit, value: String) {
    when {
        // matches needs the entire value to fit the class, and + needs at least one character, so
        // an empty value fails here and is handled by the next branch.
        value.matches(Regex("[A-Za-z0-9-۰-۹_]+")) -> {
            when {
                // Under 16 means at most 15 characters. A longer edit, such as a 16-character
                // paste, is dropped entirely rather than cut short.
                value.length < 16 -> onCodeChanged(value)
            }
        }

        // Clearing the field is accepted explicitly; any other non-matching value is ignored.
        value.isEmpty() -> onCodeChanged(value)
    }
}

/**
 * The field starts empty, so the submit button starts disabled.
 */
private fun createCodeState() = mutableStateOf("")

private fun getCodeValue(codeState: MutableState<String>) = codeState.value

private fun updateCode(codeState: MutableState<String>, code: String) { codeState.value = code }

@Composable
fun SuccessSection(
    modifier: Modifier = Modifier,
    scoreCount: Long?
) {
    // Builds prefix, space, highlighted bold score followed by the coin word, space, suffix. A
    // null scoreCount is turned into the text null by toString.
    val sucessCoin: AnnotatedString = buildAnnotatedString {
        append(stringResource(id = R.string.success_coin_convert_prefix))

        append(" ")

        withStyle(
            SpanStyle(
                color = ScoreHighlight,
                fontWeight = FontWeight.Bold
            )
        ) {
            append(scoreCount.toString())

            append(" ")

            append(stringResource(id = R.string.coin))
        }

        append(" ")

        append(stringResource(id = R.string.success_coin_convert_suffix))
    }

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            modifier = Modifier.padding(vertical = 16.dp),
            text = sucessCoin,
            style = MaterialTheme.typography.headlineSmall,
            color = MaterialTheme.colorScheme.primaryText
        )
    }
}

/**
 * The caller is notified before the view model is reset.
 */
private fun dismissSheet(
    onDismiss: () -> Unit,
    model: GiftCodeBottomSheetScreenViewModel?
) {
    onDismiss()
    model?.resetState()
}

/**
 * This runs only while the button is enabled, which needs a non-null, non-loading state. So the
 * submit branch always runs with an idle form.
 */
private fun handleSubmitClick(
    screenState: ScreenState?,
    onSetCancelable: () -> Unit,
    onDismiss: () -> Unit,
    onSubmit: (String) -> Unit,
    codeState: MutableState<String>
) = when {
    // After success, the click logs the done event, refreshes the score account, and closes
    // through the content-level onDismiss, which also resets the model.
    screenState?.isSuccess == true -> {
        AnalyticsTracker.trackGiftCodeDoneClick()
        onSetCancelable()
        onDismiss()
    }

    else -> {
        // Submits whatever the field holds at click time. That value already passed the character
        // filter and the five-character minimum.
        AnalyticsTracker.trackGiftCodeSubmitClick()
        onSubmit(getCodeValue(codeState))
    }
}
