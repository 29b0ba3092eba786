/*
 * Shows an optional title, an amount field, a validation or error line and a bottom row with an
 * optional close button and a confirm button. The entered amount lives in local state that
 * AmountTextField's callback updates. A keyed effect recomputes two validity flags whenever the
 * amount changes. Pressing confirm only sets a flag; a second effect watches it, hides the
 * keyboard, waits 300 ms and then calls onConfirm with the current amount.
 */
package com.evridor.wepod.presentation.components.textfield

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
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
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
import androidx.compose.ui.unit.dp
import com.evridor.wepod.presentation.components.util.ActionButton
import com.evridor.wepod.R
import kotlinx.coroutines.delay
import com.evridor.wepod.presentation.theme.closeButtonBorderColor
import com.evridor.wepod.presentation.theme.closeButtonContainerColor
import com.evridor.wepod.presentation.theme.closeButtonContentColor
import com.evridor.wepod.presentation.theme.closeButtonIconColor
import com.evridor.wepod.presentation.theme.closeButtonOutline
import com.evridor.wepod.presentation.theme.errorMessageText
import com.evridor.wepod.presentation.theme.errorText
import com.evridor.wepod.presentation.theme.fieldBackground
import com.evridor.wepod.presentation.theme.fieldBorder
import com.evridor.wepod.presentation.theme.primaryText
import com.evridor.wepod.presentation.theme.secondaryText

/**
 * A null maximumAmount means there is no upper bound. supportingText is called with the current
 * amount, but its text appears only while the error state is visible. onAmountChange is called
 * before the local state is updated.
 */
@Composable
fun AmountAndButtonWithValidation(
    modifier: Modifier = Modifier,
    title: String? = null,
    enabled: Boolean = true,
    supportingText: (@Composable (Long) -> String?)? = null,
    confirmButtonText: String = stringResource(R.string.confirm),
    initialAmount: Long = 0,
    errorMessage: String? = null,
    minAmount: Long = 1L,
    maximumAmount: Long? = null,
    isLoading: Boolean = false,
    onConfirm: (Long) -> Unit,
    onAmountChange: ((Long) -> Unit)? = null,
    onCloseClick: (() -> Unit)? = null
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // remember has no key, so initialAmount is read only on first composition; later changes to
    // the argument do not reset the field.
    var amount by remember { mutableLongStateOf(initialAmount) }
    var isErrorVisible by remember { mutableStateOf(false) }
    var isExceeded by remember { mutableStateOf(false) }
    // Nothing in this function sets this back to false, so confirm can fire only once per
    // composition of this component.
    var isConfirmButtonClicked by remember { mutableStateOf(false) }


    // Runs after the composition that shows the new amount, so the flags catch up one
    // recomposition later.
    LaunchedEffect(amount) {
        // With minAmount 1 and maximumAmount 100: 0 and 150 are out of range and 50 is valid. When
        // minAmount is 0, an amount of 0 still counts as out of range, so zero is never accepted.
        isExceeded = amount < minAmount || (minAmount == 0L && amount == 0L) || (maximumAmount != null && amount > maximumAmount)
        // Out-of-range amounts of zero or below never show the error styling, so an empty field is
        // not coloured red. The confirm button still stays disabled because it checks isExceeded
        // instead.
        isErrorVisible = isExceeded && (amount != minAmount) && (maximumAmount == null || amount != maximumAmount) && amount > 0
    }
    // Handle button click: hide keyboard, wait, then call onConfirm
    LaunchedEffect(isConfirmButtonClicked) {
        // The effect also runs once with false on first composition; this guard skips that run.
        if (isConfirmButtonClicked) {
            keyboardController?.hide()
            // The pause lets the keyboard close before the caller reacts. If the component leaves
            // composition during the wait, the coroutine is cancelled and onConfirm is never
            // called.
            delay(300)
            // Reads the amount state at this moment, not the value from the click.
            onConfirm(amount)
        }
    }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Header section (top)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Title label
            if (!title.isNullOrEmpty()) {
                Text(
                    text = title,
                    modifier = Modifier
                        .alpha(if (enabled) 1f else 0.3f)
                        .fillMaxWidth()
                        .padding(
                            bottom = 8.dp,
                            end = 8.dp
                        ),
                    color = MaterialTheme.colorScheme.secondaryText,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.bodySmall
                )
            }

            // The bounds are passed on as suggestedLow and suggestedHigh. Text and label are grey
            // when disabled, use the error colour while isErrorVisible is set, and otherwise use
            // the primary colour.
            AmountTextField(
                modifier = Modifier
                    .alpha(if (enabled) 1f else 0.3f)
                    .fillMaxWidth()
                    .height(52.dp)
                    .clip(shape = RoundedCornerShape(8.dp))
                    .border(
                        width = 1.dp,
                        color = MaterialTheme.colorScheme.fieldBorder,
                        shape = RoundedCornerShape(12.dp)
                    )
                    .background(MaterialTheme.colorScheme.fieldBackground),
                enabled = enabled,
                initialAmount = initialAmount,
                suggestedLow = minAmount,
                suggestedHigh = maximumAmount,
                textStyle = MaterialTheme.typography.headlineMedium.copy(textAlign = TextAlign.Center),
                labelStyle = MaterialTheme.typography.titleMedium.copy(textAlign = TextAlign.Center),
                textColor = if (!enabled) MaterialTheme.colorScheme.secondaryText else if (isErrorVisible) MaterialTheme.colorScheme.errorText else MaterialTheme.colorScheme.primaryText,
                labelColor = if (!enabled) MaterialTheme.colorScheme.secondaryText else if (isErrorVisible) MaterialTheme.colorScheme.errorText else MaterialTheme.colorScheme.primaryText,
                onAmountChanged = { onAmountChange?.invoke(it)
                    amount = it
                }
            )


            // Support text or error message
            val supportingTextMessage = supportingText?.invoke(amount)
            // Caller-supplied supporting text takes priority but only appears alongside visible
            // error styling. In every other case the branch below shows errorMessage instead.
            if (!supportingTextMessage.isNullOrEmpty() && isErrorVisible) {
                Text(
                    text = supportingText?.invoke(amount) ?: "",
                    modifier = Modifier
                        .alpha(if (enabled) 1f else 0.3f)
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    color = if (!enabled) MaterialTheme.colorScheme.secondaryText else MaterialTheme.colorScheme.errorText,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.bodySmall
                )
            } else if (!errorMessage.isNullOrEmpty()) {
                // Shown whenever the supporting text is not, even if the current amount is valid,
                // so the caller controls when it appears.
                Text(
                    text = errorMessage,
                    modifier = Modifier
                        .alpha(if (enabled) 1f else 0.3f)
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    color = MaterialTheme.colorScheme.errorMessageText,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }

        // Close and confirm buttons (bottom)
        Row(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(vertical = 16.dp)
                .height(52.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            ) {
            // The close button appears only when a callback is given. With weights 1 and 3, it
            // takes a quarter of the row's width and confirm takes the rest; without it, confirm
            // fills the row.
            if(onCloseClick != null){
                ActionButton(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .padding(end = 8.dp)
                        .border(width = 1.dp, color = MaterialTheme.colorScheme.closeButtonOutline, RoundedCornerShape(12.dp)),
                    text = stringResource(R.string.close),
                    onClick = onCloseClick,
                    containerColor = closeButtonContainerColor(),
                    contentColor = closeButtonContentColor()
                )
            }
            // Enabled only when the component is enabled, the amount is in range, nothing is
            // loading and confirm has not been pressed yet. While loading, the label changes to
            // the please-wait string.
            ActionButton(
                modifier = Modifier
                    .weight(3f)
                    .fillMaxHeight(),
                text = if (isLoading) stringResource(R.string.please_wait) else confirmButtonText,
                onClick = {
                    isConfirmButtonClicked = true
                },
                enabled = enabled && (!isExceeded && !isLoading && isConfirmButtonClicked.not()),
                textStyle = MaterialTheme.typography.headlineSmall
            )
        }
    }

}
