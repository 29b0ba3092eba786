/*
 * Renders the gift code bottom sheet, where the user types a code, submits it and then sees how
 * many coins it was converted to. GiftCodeBottomSheetScreen reads the submit view model's UiState
 * and passes it to ContentSection. ContentSection owns the typed code and picks the input or the
 * success view, and the button text and action, from the call status. Submitting goes back to the
 * view model. Confirming a success refreshes the score account and then closes the sheet through a
 * back press. Each step also reports to RequestIdStore, and the sheet is kept from being dismissed
 * while a call is loading or after it has succeeded.
 */
package com.evridor.wepod.ui.screens.weclub.giftcode

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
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
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.R
import com.evridor.wepod.model.SubmitClubGiftCodeResponse
import com.evridor.wepod.ui.components.bottomsheet.BottomSheetSimple
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.screens.weclub.viewmodel.ScoreAccountViewModel
import com.evridor.wepod.ui.screens.weclub.viewmodel.SubmitGiftCodeViewModel
import com.evridor.wepod.ui.theme.CoinHighlight
import com.evridor.wepod.ui.theme.CursorColor
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.iconsBackground
import com.evridor.wepod.ui.theme.inputBackground
import com.evridor.wepod.ui.theme.inputBorder
import com.evridor.wepod.ui.theme.primaryText
import com.evridor.wepod.ui.theme.secondaryText
import com.evridor.wepod.ui.theme.sheetBackground
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.findActivity
import tracking.RequestIdStore

@Composable
private fun ContentSection(
    state: SubmitGiftCodeViewModel.UiState,
    onSuccess: () -> Unit,
    onSubmit: (String) -> Unit
) {
    // The context is captured here because the success click runs outside composition, where
    // LocalContext cannot be read.
    val context = LocalContext.current
    // The typed code lives here rather than in DetailSection, so the button can check its length
    // and submit it, and rememberSaveable keeps it across configuration changes.
    var code by rememberSaveable { mutableStateOf("") }
    BottomSheetSimple(content = {
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // TopIcons gets only the success flag, so loading and error states show the same icon
            // row as the idle state.
            TopIcons(isSuccess = state.status == CallStatus.SUCCESS)

            // Once the status is SUCCESS the input field is removed, so the code can no longer
            // change and still holds the value that was submitted.
            if (state.status == CallStatus.SUCCESS) {
                SuccessSection(
                    modifier = Modifier.fillMaxWidth(),
                    scoreCount = state.response?.scoreCount
                )
            } else {
                // While loading, DetailSection disables the text field, so the code cannot be
                // edited while a submit is in flight.
                DetailSection(
                    modifier = Modifier.fillMaxWidth(),
                    code = code,
                    isLoading = (state.status == CallStatus.LOADING),
                    onCodeChanged = { code = it })
            }

            Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))
            // One button serves both phases, and its label and click branch follow the status.
            ButtonSimple(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp),
                text = when (state.status) {
                    CallStatus.LOADING -> stringResource(R.string.please_wait)
                    CallStatus.SUCCESS -> stringResource(R.string.undrestood)
                    else -> stringResource(R.string.confirm)
                },
                enabled = (state.status != CallStatus.LOADING && code.length > 4),
                onClick = {
                    if (state.status == CallStatus.SUCCESS) {
                        // Tracking is recorded first, then the score refresh is requested, and
                        // only then does the back press close the sheet. If findActivity returns
                        // null, the sheet is not closed from here.
                        RequestIdStore.onSuccessClick()
                        onSuccess()
                        context.findActivity()?.onBackPressedDispatcher?.onBackPressed()
                    } else {
                        // The submit click is tracked before the code is handed to the view model.
                        RequestIdStore.onSubmitClick()
                        onSubmit(code)
                    }
                }
            )
            Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))
        }
    })
}

/**
 * Gift code bottom sheet; reports through [onCancelableChange] whether it may be dismissed.
 */
@Composable
fun GiftCodeBottomSheetScreen(
    scoreAccountViewModel: ScoreAccountViewModel = viewModel(),
    submitGiftCodeViewModel: SubmitGiftCodeViewModel = viewModel(),
    onCancelableChange: (Boolean) -> Unit
) {
    // The flag is saved, so after recreation it comes back as false and the sheet-opened event is
    // not sent again for the same sheet.
    var onCreate by rememberSaveable { mutableStateOf(true) }
    val state = submitGiftCodeViewModel.uiState

    // Setting onCreate to false restarts this effect with the new key, but the if check makes that
    // second run do nothing.
    LaunchedEffect(onCreate) {
        if (onCreate) {
            RequestIdStore.onSheetOpened()
            onCreate = false
        }
    }

    // This runs on the first composition and on every status change. For example, an error status
    // reports true, so the sheet may be dismissed, while LOADING and SUCCESS report false.
    LaunchedEffect(state.status) {
        onCancelableChange(
            state.status != CallStatus.LOADING && state.status != CallStatus.SUCCESS
        )
    }

    // getScoreAccount(true) is only requested after the user confirms the success message, not as
    // soon as the submit succeeds.
    ContentSection(
        state = state,
        onSuccess = {
            scoreAccountViewModel.getScoreAccount(true)
        },
        onSubmit = { code ->
            submitGiftCodeViewModel.submitGiftCode(
                giftCode = code
            )
        }
    )
}

/**
 * Header texts and the gift code input field.
 */
@Composable
fun DetailSection(
    modifier: Modifier = Modifier,
    code: String,
    isLoading: Boolean,
    onCodeChanged: (String) -> Unit
) {
    val theme = MaterialTheme
    // Only the top corners are rounded, matching the sheet edge, and the sheet background is
    // painted after the clip.
    Column(
        modifier = modifier
            .clip(
                RoundedCornerShape(
                    topStart = theme.spacing.large,
                    topEnd = theme.spacing.large
                )
            )
            .fillMaxWidth()
            .background(theme.colors.sheetBackground),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Title
        Text(
            text = stringResource(R.string.convert_gift_code),
            modifier = Modifier.padding(top = theme.spacing.medium),
            color = theme.colors.primaryText,
            style = theme.typography.h3
        )

        // Description text
        Text(
            text = stringResource(R.string.convert_gift_code_description),
            modifier = Modifier.padding(vertical = theme.spacing.medium),
            color = theme.colors.primaryText,
            style = theme.typography.body1
        )

        // The field label is start-aligned across the full width, unlike the centred title and
        // description above it.
        Text(
            text = stringResource(R.string.gift_code),
            modifier = Modifier
                .padding(bottom = theme.spacing.medium)
                .fillMaxWidth(),
            color = theme.colors.secondaryText,
            style = theme.typography.h4,
            textAlign = TextAlign.Start
        )
        // Custom code input field using BasicTextField and Box.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .border(
                    width = 0.5.dp,
                    color = theme.colors.inputBorder,
                    shape = RoundedCornerShape(theme.spacing.small)
                )
                .clip(RoundedCornerShape(theme.spacing.small))
                .background(color = theme.colors.inputBackground)
                .padding(horizontal = theme.spacing.small)
        ) {
            // An edit that fails the filter is dropped as a whole and the field keeps its previous
            // value. For example, pasting "AB CD" is ignored because of the space, and a 16th
            // character is rejected, so codes are at most 15 characters long.
            BasicTextField(
                value = code,
                onValueChange = {
                    // Letters, digits, '-', Persian digits and '_' only, shorter than 16; clearing is allowed.
                    if (it.matches(Regex("[A-Za-z0-9-\u06f0-\u06f9_]+"))) {
                        if (it.length < 16) {
                            onCodeChanged(it)
                        }
                    } else if (it.isEmpty()) {
                        onCodeChanged(it)
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center),
                enabled = !isLoading,
                textStyle = MaterialTheme.typography.h1.copy(
                    color = theme.colors.primaryText,
                    fontFamily = FontFamily(Font(R.font.sf_pro_bold)),
                    textAlign = TextAlign.Center,
                    textDirection = TextDirection.Ltr
                ),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done
                ),
                cursorBrush = SolidColor(CursorColor)
            )
        }
    }
}

/**
 * The preview shows the success state with 500 points, which exercises SuccessSection and the
 * enlarged coin icon.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    WepodTheme(false) {
        ContentSection(
            SubmitGiftCodeViewModel.UiState(
                status = CallStatus.SUCCESS,
                response = SubmitClubGiftCodeResponse(
                    type = "GiftCodeResult",
                    scoreCount = 500L
                )
            ),
            {}, {})
    }
}

@Composable
fun SuccessSection(
    modifier: Modifier = Modifier,
    scoreCount: Long?
) {
    val theme = MaterialTheme
    // The styled span covers the number, a space and the coin word together. With 500, the result
    // is the prefix, a space, "500" plus a space plus the coin string in the highlight colour and
    // bold, then a space and the suffix.
    val string = buildAnnotatedString {
        append(stringResource(R.string.success_coin_convert_prefix))
        append(" ")
        pushStyle(
            SpanStyle(
                color = CoinHighlight,
                fontWeight = FontWeight.Bold
            )
        )
        append(scoreCount.toString())
        append(" ")
        append(stringResource(R.string.coin))
        // pop closes the span opened by pushStyle, so the trailing space and the suffix return to
        // the Text's own colour and style.
        pop()
        append(" ")
        append(stringResource(R.string.success_coin_convert_suffix))
    }
    // Main content layout
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Success message with the highlighted coin amount
        Text(
            text = string,
            modifier = Modifier
                .padding(vertical = theme.spacing.medium),
            color = theme.colors.primaryText,
            style = theme.typography.h3
        )

    }
}

/**
 * Displays the animated coin-to-club gift icons.
 *
 * The UI and animation behavior change based on the success state.
 *
 * @param isSuccess True if the operation was successful, triggering the UI change and animation.
 */
@Composable
fun TopIcons(
    modifier: Modifier = Modifier,
    isSuccess: Boolean
) {
    val theme = MaterialTheme
    // The target size is kept in remembered state, so it survives recomposition, and it starts at
    // the 28.dp used for the other icons.
    val iconSize = remember { mutableStateOf(28.dp) }
    // A damping ratio of 0.2 makes the spring bounce past the target before settling, which gives
    // the coin a bouncing grow animation.
    val animatedIconSize by animateDpAsState(
        targetValue = iconSize.value,
        animationSpec = spring(dampingRatio = 0.2f)
    )

    // Only a change to true sets the new size. The effect, keyed on isSuccess, does not run again
    // on recompositions where the flag stays the same.
    LaunchedEffect(isSuccess) {
        if (isSuccess) {
            iconSize.value = 50.dp // Set new size immediately
        }
    }

    // On success the row's background and vertical padding are removed, leaving only the enlarged
    // coin.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(theme.spacing.medium))
            .background(if (isSuccess) Color.Transparent else theme.colors.iconsBackground)
            .padding(horizontal = theme.spacing.medium)
            .padding(vertical = if (isSuccess) 0.dp else theme.spacing.medium),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The box takes the target size at once, while the image inside animates toward it,
        // centred in the box.
        Box(
            modifier = modifier.size(iconSize.value),
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_coin),
                contentDescription = null,
                modifier = Modifier
                    .size(animatedIconSize)
                    .align(Alignment.Center)
            )
        }

        // The arrow and the club gift icon appear only before success, showing the coin-to-club
        // conversion.
        if (!isSuccess) {
            Spacer(modifier = Modifier.width(width = theme.spacing.medium))
            Image(
                painter = painterResource(id = R.drawable.ic_arrow_right_box),
                contentDescription = null,
                modifier = Modifier.size(16.dp)
            )
            Spacer(modifier = Modifier.width(width = theme.spacing.medium))
            Image(
                painter = painterResource(id = R.drawable.ic_club_gift),
                contentDescription = null,
                modifier = Modifier.size(28.dp)
            )
        }
    }
}
