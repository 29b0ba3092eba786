/*
 * Renders an amount-entry form: an optional title, an AmountTextField, an optional hint or error
 * line, and a bottom row holding an optional close button and a confirm button. Each value typed
 * into the field is passed to onAmountChange and then stored in local state. A LaunchedEffect
 * keyed on that amount re-derives isError and showHint from minAmount and maxAmount. Pressing
 * confirm sets submitted, which disables the button and starts a second effect that hides the
 * keyboard, waits 300 ms and then calls onConfirm with the current amount.
 */
package com.evridor.wepod.ui.components.textfield

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

import com.evridor.wepod.StringRes
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.theme.textSecondary
import com.evridor.wepod.ui.theme.inputBorder
import com.evridor.wepod.ui.theme.inputBackground
import com.evridor.wepod.ui.theme.textError
import com.evridor.wepod.ui.theme.textPrimary
import com.evridor.wepod.ui.theme.textCaption
import com.evridor.wepod.ui.theme.buttonBorder
import com.evridor.wepod.ui.theme.SecondaryButtonBackground
import com.evridor.wepod.ui.theme.SecondaryButtonText
import com.evridor.wepod.ui.theme.SecondaryButtonDisabledBackground
import com.evridor.wepod.ui.theme.SecondaryButtonDisabledText

@Composable
fun AmountAndButtonWithValidation(
    modifier: Modifier = Modifier,
    title: String? = null,
    enabled: Boolean = true,
    hint: @Composable (() -> String?)? = null,
    buttonText: String = stringResource(StringRes.confirm),
    initialAmount: Long = 0,
    errorText: String? = null,
    minAmount: Long = 1,
    maxAmount: Long? = null,
    loading: Boolean = false,
    onConfirm: (value: Long) -> Unit,
    onAmountChange: ((amount: Long) -> Unit)? = null,
    onClose: (() -> Unit)? = null,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // Seeded from initialAmount only on first composition; remember has no key, so a later
    // initialAmount from the caller does not reset it.
    var amount by remember { mutableLongStateOf(initialAmount) }
    var showHint by remember { mutableStateOf(false) }
    var isError by remember { mutableStateOf(false) }
    // Set only by the confirm button's click, and this composable never sets it back to false, so
    // the button stays disabled and onConfirm runs once per instance.
    var submitted by remember { mutableStateOf(false) }

    // Re-validate the amount whenever it changes
    LaunchedEffect(amount) {
        // Zero is rejected even when minAmount is 0. Example with minAmount 1 and maxAmount 100: 0
        // is an error (below 1), 150 is an error (above 100), 50 is valid. Because effects run
        // after composition, isError is still false during the very first frame.
        isError = (amount < minAmount || (minAmount == 0L && amount == 0L) || (maxAmount != null && amount > maxAmount))
        // Limits the red hint to positive invalid amounts. With minAmount 1, an amount of 0 sets
        // isError but not showHint, so confirm is disabled without any red text; 150 with
        // maxAmount 100 sets both.
        showHint = isError && amount != minAmount && (maxAmount == null || amount != maxAmount) && amount > 0
    }

    // Hide the keyboard and give it time to close before confirming
    LaunchedEffect(submitted) {
        // The effect also runs on first composition with submitted false, so this guard keeps
        // onConfirm from firing before a click.
        if (submitted) {
            keyboardController?.hide()
            delay(300)
            // Reads amount after the delay, so it passes whatever value the state holds at that
            // moment.
            onConfirm(amount)
        }
    }

    // The column is pinned to the top and the button row to the bottom, so the space between them
    // depends on the height the caller gives through modifier.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Skipped for null or empty titles; like the other texts here, it drops to 30% alpha
            // when disabled.
            if (!title.isNullOrEmpty())
                Text(
                    text = title,
                    modifier = Modifier
                        .alpha(alpha = if (enabled) 1f else 0.3f)
                        .fillMaxWidth()
                        .padding(end = 8.dp, bottom = 8.dp),
                    color = MaterialTheme.colors.textSecondary,
                    style = MaterialTheme.typography.body2,
                    textAlign = TextAlign.Start
                )
            // The field receives the bounds and the initial value directly, and it reports edits
            // back only through onValueChange, which notifies the caller before updating the local
            // amount.
            AmountTextField(modifier = Modifier
                .alpha(alpha = if (enabled) 1f else 0.3f)
                .fillMaxWidth()
                .height(52.dp)
                .clip(RoundedCornerShape(8.dp))
                .border(
                    width = 1.dp,
                    color = MaterialTheme.colors.inputBorder,
                    shape = RoundedCornerShape(MaterialTheme.spacing.medium)
                )
                .background(MaterialTheme.colors.inputBackground),
                enabled = enabled,
                initialAmount = initialAmount,
                minAmount = minAmount,
                maxAmount = maxAmount,
                textStyle = MaterialTheme.typography.h2.copy(
                    textAlign = TextAlign.Center,
                ),
                labelStyle = MaterialTheme.typography.h5.copy(
                    textAlign = TextAlign.Center,
                ),
                color = when {
                    // The disabled check comes first, so a disabled field never shows the error
                    // color even when showHint is true.
                    !enabled -> MaterialTheme.colors.textSecondary
                    showHint -> MaterialTheme.colors.textError
                    else -> MaterialTheme.colors.textPrimary
                },
                hintColor = when {
                    !enabled -> MaterialTheme.colors.textSecondary
                    showHint -> MaterialTheme.colors.textError
                    else -> MaterialTheme.colors.textPrimary
                },
                onValueChange = {
                    onAmountChange?.invoke(it)
                    amount = it
                })

            // The hint lambda is invoked twice per composition. The hint takes precedence;
            // errorText appears only when the hint is hidden or empty, and it uses the caption
            // color instead of the error color.
            if (!hint?.invoke().isNullOrEmpty() && showHint) {
                Text(
                    text = hint?.invoke() ?: "",
                    modifier = Modifier
                        .alpha(alpha = if (enabled) 1f else 0.3f)
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    color = if (!enabled) MaterialTheme.colors.textSecondary else MaterialTheme.colors.textError,
                    style = MaterialTheme.typography.body2,
                    textAlign = TextAlign.Start
                )
            } else if (!errorText.isNullOrEmpty()) Text(
                text = errorText,
                modifier = Modifier
                    .alpha(alpha = if (enabled) 1f else 0.3f)
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                color = MaterialTheme.colors.textCaption, style = MaterialTheme.typography.body2,
                textAlign = TextAlign.Start
            )
        }
        // 52 dp of button height plus 16 dp of padding above and below.
        Row(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(vertical = 16.dp)
                .height(52.dp)
        ) {
            // With weights 1 and 3, the close button takes a quarter of the row; when onClose is
            // null, confirm fills the row alone.
            if (onClose != null) ButtonSimple(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .padding(end = 8.dp)
                    .border(
                        width = 1.dp,
                        color = MaterialTheme.colors.buttonBorder,
                        shape = RoundedCornerShape(MaterialTheme.spacing.medium)
                    ),
                text = stringResource(StringRes.close),
                backgroundColor = SecondaryButtonBackground,
                contentColor = SecondaryButtonText,
                disabledBackgroundColor = SecondaryButtonDisabledBackground,
                disabledContentColor = SecondaryButtonDisabledText,
                onClick = onClose
            )
            // While loading is true, the button shows the please-wait string instead of
            // buttonText, and it stays disabled.
            ButtonSimple(
                modifier = Modifier
                    .weight(3f)
                    .fillMaxHeight(),
                text = if (loading) stringResource(StringRes.please_wait) else buttonText,
                textStyle = MaterialTheme.typography.h3,
                enabled = enabled && (!isError && !loading && !submitted),
                onClick = {
                    submitted = true
                })
        }
    }
}

@Composable
@Preview(showBackground = true)
private fun Preview() {
    WepodTheme(false) {
        // The hint returns an empty string, so no hint line is ever drawn. With the defaults of
        // amount 0 and minAmount 1, confirm appears disabled once validation has run.
        AmountAndButtonWithValidation(title = "Title", hint = { "" }, onConfirm = {})
    }
}
