/*
 * Shows a bottom sheet where the user types a gift code, submits it through
 * SubmitGiftCodeViewModel and, once the call succeeds, sees how many coins it granted.
 * GiftCodeBottomSheetScreen reads the submit state and tells its host whether the sheet may be
 * dismissed. It then passes that state to ContentSection, which owns the typed code and shows
 * either the input form (DetailSection) or the result (SuccessSection), depending on the call
 * status. TopIcons sits above both and grows the coin icon when the status becomes SUCCESS. Before
 * success the button submits the code; after success it silently refreshes the score account and
 * closes the sheet with a back press.
 */
package com.evridor.wepod.ui.screens.customerclub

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
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.R
import com.evridor.wepod.ui.components.bottomsheet.BottomSheetSimple
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.screens.customerclub.viewmodel.ScoreAccountViewModel
import com.evridor.wepod.ui.screens.customerclub.viewmodel.SubmitGiftCodeViewModel
import com.evridor.wepod.ui.theme.Primary900
import com.evridor.wepod.ui.theme.Success
import com.evridor.wepod.ui.theme.Theme
import com.evridor.wepod.ui.theme.backgroundColor
import com.evridor.wepod.ui.theme.borderColor
import com.evridor.wepod.ui.theme.inputBackgroundColor
import com.evridor.wepod.ui.theme.labelColor
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.theme.surfaceColor
import com.evridor.wepod.ui.theme.textColor
import com.evridor.wepod.ui.util.ActivityLookup
import com.evridor.wepod.ui.util.CallStatus

/**
 * Both view models default to viewModel(). onCancelableChange receives whether the host may let
 * the user dismiss the sheet.
 */
@Composable
fun GiftCodeBottomSheetScreen(
    viewModelScore: ScoreAccountViewModel = viewModel(),
    viewModelGift: SubmitGiftCodeViewModel = viewModel(),
    onCancelableChange: (Boolean) -> Unit
) {
    val giftState = viewModelGift.state()

    // The effect is keyed on the status, so it runs again on every status change. The host gets
    // false while LOADING and after SUCCESS, and true for any other status, so after an error the
    // sheet can be dismissed again.
    LaunchedEffect(giftState.status()) {
        onCancelableChange(
            giftState.status() != CallStatus.LOADING &&
                giftState.status() != CallStatus.SUCCESS
        )
    }

    // The ContentSection parameter named onCancelableChange carries the typed code into submit and
    // is not a dismiss flag. onSuccess passes isSilent = true to fetchScoreAccount.
    ContentSection(
        state = giftState,
        onSuccess = { viewModelScore.fetchScoreAccount(isSilent = true) },
        onCancelableChange = { code ->
            viewModelGift.submit(code = code)
        }
    )
}

/**
 * Holds the typed gift code and lets the call status drive the whole layout: which section is
 * shown, the button label, whether the button is enabled and what a click does.
 */
@Composable
private fun ContentSection(
    state: SubmitGiftCodeViewModel.SubmitGiftCodeState,
    onSuccess: () -> Unit,
    onCancelableChange: (String) -> Unit
) {
    // rememberSaveable keeps the typed code across configuration changes. The code is not cleared
    // when a call fails, so the user can edit it and submit again.
    var giftCodeValue by rememberSaveable {
        mutableStateOf("")
    }

    // The context is read during composition because the button's onClick lambda runs outside
    // composition, where LocalContext cannot be read.
    val currentContext = LocalContext.current

    BottomSheetSimple {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .padding(horizontal = 16.dp)
        ) {
            TopIcons(
                isSuccess = state.status() == CallStatus.SUCCESS
            )

            if (state.status() != CallStatus.SUCCESS) {
                // The argument named enabled actually receives "is loading". DetailSection passes
                // enabled == false to the text field, so the field is editable only when the
                // status is not LOADING.
                DetailSection(
                    modifier = Modifier.fillMaxWidth(),
                    code = giftCodeValue,
                    onCodeChanged = { giftCodeValue = it },
                    enabled = state.status() == CallStatus.LOADING,
                )
            } else {
                // scoreCount is null when the state has no response.
                SuccessSection(
                    modifier = Modifier.fillMaxWidth(),
                    scoreCount = state.response()?.scoreCount
                )
            }

            Spacer(Modifier.height(MaterialTheme.spacing.medium))

            // The button is enabled only when the status is not LOADING and the code is longer
            // than 4 characters. For example, "AB12" leaves it disabled and "AB123" enables it.
            // With the cap in DetailSection, codes of 5 to 15 characters can be submitted.
            ButtonSimple(
                text = when (state.status()) {
                    CallStatus.LOADING -> stringResource(R.string.please_wait)
                    CallStatus.SUCCESS -> stringResource(R.string.undrestood)
                    else -> stringResource(R.string.confirm)
                },
                onClick = {
                    if (state.status() == CallStatus.SUCCESS) {
                        // The score refresh is started first, and then the sheet is closed with a
                        // back press.
                        onSuccess()
                        // Because of the safe calls, nothing closes if no activity or dispatcher
                        // is found.
                        ActivityLookup.find(currentContext)?.onBackPressedDispatcher?.onBackPressed()
                    } else {
                        // Every status other than SUCCESS, including an error, submits the current
                        // code again.
                        onCancelableChange(giftCodeValue)
                    }
                },
                enabled = state.status() != CallStatus.LOADING && giftCodeValue.length > 4,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
            )
            Spacer(Modifier.height(MaterialTheme.spacing.medium))
        }
    }
}

/**
 * Shows one centered h3 line built from the localized prefix, the coin count and the suffix.
 */
@Composable
fun SuccessSection(
    modifier: Modifier = Modifier,
    scoreCount: Long?
) {
    // The parts are joined with single spaces, and only the count plus the coin word are bold and
    // Success-coloured. For example, a count of 120 gives prefix, then a styled "120 coin", then
    // suffix.
    val title = buildAnnotatedString {
        append(stringResource(R.string.success_coin_convert_prefix))
        append(" ")
        withStyle(
            SpanStyle(
                color = Success,
                fontWeight = FontWeight.Bold
            )
        ) {
            append(scoreCount.toString())
            append(" ")
            append(stringResource(R.string.coin))
        }
        append(" ")
        append(stringResource(R.string.success_coin_convert_suffix))
    }

    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
    ) {
        Text(
            text = title,
            style = MaterialTheme.typography.h3,
            color = MaterialTheme.colors.textColor,
            modifier = Modifier
                .padding(vertical = MaterialTheme.spacing.medium)
        )
    }
}

/**
 * Shows the coin, arrow and gift row. On success the row collapses to a single coin icon that
 * grows with a bouncy animation.
 */
@Composable
fun TopIcons(modifier: Modifier = Modifier, isSuccess: Boolean) {
    val initialSize = 28.dp
    val finalSize = 50.dp

    // The size starts at 28 dp. The only code that changes it is the effect below, and it only
    // sets it to 50 dp, so once success has been seen the icon stays large even if isSuccess later
    // turns false.
    val iconSize = remember { mutableStateOf(initialSize) }

    // The coin icon grows once the gift code has been redeemed
    LaunchedEffect(isSuccess) {
        if (isSuccess) iconSize.value = finalSize
    }

    // A spring with dampingRatio 0.2 is strongly underdamped, so the drawn size overshoots 50 dp
    // and bounces before settling.
    val animatedIconSize by animateDpAsState(
        targetValue = iconSize.value,
        animationSpec = spring(dampingRatio = 0.2f)
    )

    // On success the surface background becomes transparent and the vertical padding drops to 0
    // dp, leaving only the coin visible.
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .clip(RoundedCornerShape(MaterialTheme.spacing.medium))
            .background(if (isSuccess) Color.Transparent else MaterialTheme.colors.surfaceColor)
            .padding(horizontal = MaterialTheme.spacing.medium)
            .padding(vertical = if (isSuccess) 0.dp else MaterialTheme.spacing.medium)
    ) {
        // The box takes the target size directly rather than the animated one. It therefore jumps
        // to 50 dp at once, and the animated image grows and bounces centered inside it.
        Box(
            modifier = modifier.size(iconSize.value)
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_coin),
                contentDescription = null,
                modifier = Modifier
                    .size(animatedIconSize)
                    .align(Alignment.Center)
            )
        }
        // Before success the row shows the coin, a 16 dp arrow and a 28 dp gift icon, each
        // separated by medium spacing.
        if (!isSuccess) {
            Spacer(Modifier.width(MaterialTheme.spacing.medium))
            Image(
                painter = painterResource(id = R.drawable.ic_arrow_right_box),
                contentDescription = null,
                modifier = Modifier.size(16.dp)
            )
            Spacer(Modifier.width(MaterialTheme.spacing.medium))
            Image(
                painter = painterResource(id = R.drawable.ic_club_gift),
                contentDescription = null,
                modifier = Modifier.size(28.dp)
            )
        }
    }
}

/**
 * Shows the title, the description, the label and a rounded 48 dp input box for the code. The
 * caller's code value is shown, and edits are reported back through onCodeChanged.
 */
@Composable
fun DetailSection(
    modifier: Modifier = Modifier,
    code: String,
    enabled: Boolean,
    onCodeChanged: (String) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .clip(
                RoundedCornerShape(
                    topStart = MaterialTheme.spacing.small,
                    topEnd = MaterialTheme.spacing.small
                )
            )
            .fillMaxWidth()
            .background(MaterialTheme.colors.backgroundColor)
    ) {
        Text(
            text = stringResource(R.string.convert_gift_code),
            style = MaterialTheme.typography.h3,
            color = MaterialTheme.colors.textColor,
            modifier = Modifier.padding(top = MaterialTheme.spacing.medium)
        )

        Text(
            text = stringResource(R.string.convert_gift_code_description),
            style = MaterialTheme.typography.body1,
            color = MaterialTheme.colors.textColor,
            modifier = Modifier.padding(vertical = MaterialTheme.spacing.medium)
        )

        Text(
            text = stringResource(R.string.gift_code),
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.h4,
            color = MaterialTheme.colors.labelColor,
            modifier = Modifier
                .padding(bottom = MaterialTheme.spacing.medium)
                .fillMaxWidth()
        )

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .border(
                    0.5.dp,
                    MaterialTheme.colors.borderColor,
                    RoundedCornerShape(MaterialTheme.spacing.large)
                )
                .clip(RoundedCornerShape(MaterialTheme.spacing.large))
                .background(MaterialTheme.colors.inputBackgroundColor)
                .padding(horizontal = MaterialTheme.spacing.large)
        ) {
            // The field is fully controlled by code. onValueChange forwards only accepted text, so
            // a rejected edit leaves the shown value unchanged. The text is centered and forced
            // left-to-right in a bold font.
            BasicTextField(
                value = code,
                onValueChange = { newValue ->
                    // Only Latin letters, Latin or Persian digits, '-' and '_', shorter than 16; clearing is allowed
                    if (newValue.matches("[A-Za-z0-9-\u06f0-\u06f9_]+".toRegex())) {
                        // Text of 16 or more characters is dropped whole, not truncated. For
                        // example, pasting 20 valid characters keeps the previous value.
                        if (newValue.length < 16) onCodeChanged(newValue)
                    } else {
                        // An empty string cannot match a pattern ending in +, so it is handled
                        // here on its own so the user can clear the field.
                        if (newValue.isEmpty()) {
                            onCodeChanged(newValue)
                        }
                    }
                },
                textStyle = MaterialTheme.typography.h1.copy(
                    color = MaterialTheme.colors.textColor,
                    textAlign = TextAlign.Center,
                    textDirection = TextDirection.Ltr,
                    fontFamily = FontFamily(listOf(Font(R.font.sf_pro_bold)))
                ),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done
                ),
                cursorBrush = SolidColor(Primary900),
                enabled = enabled == false,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center)
            )
        }
    }
}

/**
 * viewModelGift is not passed here, so it falls back to the default viewModel().
 */
@Preview
@Composable
private fun Preview() {
    Theme(false) {
        GiftCodeBottomSheetScreen(
            viewModelScore = viewModel(),
            onCancelableChange = {}
        )
    }
}
