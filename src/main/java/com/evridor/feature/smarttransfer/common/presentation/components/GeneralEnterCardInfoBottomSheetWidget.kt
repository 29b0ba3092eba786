/*
 * Builds the scrollable content of a card-entry bottom sheet: a masked CVV2 field, a
 * dynamic-password row with a countdown button, an expiry-date pair with a save checkbox, and a
 * confirm button. Every field value and flag comes from the caller and every edit goes back
 * through a callback, so the only state kept here is the countdown inside PasswordSection. Tapping
 * confirm runs validateAndConfirm, which either shows a warning toast for the first failed check
 * or hides the keyboard and calls onConfirmClick. The countdown starts from the seconds in the OTP
 * response and enables the request-password button once it reaches zero.
 */
package com.evridor.feature.smarttransfer.common.presentation.components

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evridor.wepod.presentation.components.util.ActionButton
import com.evridor.wepod.R
import com.evridor.wepod.common.util.ToastHelper
import com.evridor.wepod.common.util.ToastType
import com.evridor.feature.smarttransfer.common.data.model.ShaparakRequestOtpResponse
import androidx.compose.ui.text.input.PasswordVisualTransformation
import com.evridor.wepod.presentation.components.textfield.TextFieldNumberWithCaption
import com.evridor.feature.smarttransfer.common.presentation.transfer.common.SmartTransferUtils
import kotlinx.coroutines.delay
import com.evridor.wepod.presentation.theme.CheckedColor
import com.evridor.wepod.presentation.theme.CheckmarkColor
import com.evridor.wepod.presentation.theme.actionText
import com.evridor.wepod.presentation.theme.dazzledSecondary
import com.evridor.wepod.presentation.theme.inputText
import com.evridor.wepod.presentation.theme.primaryDefault
import com.evridor.wepod.presentation.theme.primaryTransparent
import com.evridor.wepod.presentation.theme.textPrimary

/**
 * Stateless form body: the caller owns cvv2, password, month, year and the checkbox value, and
 * must feed each change callback back into these parameters for the fields to show typed text.
 */
@Composable
fun GeneralEnterCardInfoBottomSheetWidget(
    isLoading: Boolean,
    isRegenerateLoading: Boolean,
    isError: Boolean,
    isNPG: Boolean,
    response: ShaparakRequestOtpResponse?,
    isOtpLoading: Boolean,
    isCvvVisible: Boolean,
    cvv2: String,
    password: String,
    month: String,
    year: String,
    isSaveExpireDate: Boolean?,
    onCvv2Change: (String) -> Unit,
    onMonthChange: (String) -> Unit,
    onYearChange: (String) -> Unit,
    onPasswordChange: (String) -> Unit,
    onSaveExpireDateChange: (Boolean) -> Unit,
    onRequestOtp: () -> Unit,
    onConfirmClick: () -> Unit
) {
    val context = LocalContext.current
    val keyboardController = LocalSoftwareKeyboardController.current
    Column(
        modifier = Modifier
            .padding(horizontal = 24.dp)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.End
    ) {

        // The CVV2 field is hidden while isOtpLoading is true and disabled while isLoading is
        // true; input is capped at 4 digits and masked.
        if (isOtpLoading.not()) {
            TextFieldNumberWithCaption(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 10.dp),
                label = stringResource(id = R.string.cvv2_capital),
                text = cvv2,
                maxLength = 4,
                enabled = isLoading.not(),
                imeAction = ImeAction.Next,
                textColor = MaterialTheme.colorScheme.inputText,
                onValueChange = onCvv2Change,
                visualTransformation = PasswordVisualTransformation(),
            )
        }

        PasswordSection(
            isLoading,
            isError,
            isNPG,
            response,
            password,
            isCvvVisible,
            isOtpLoading,
            onPasswordChange,
            onRequestOtp
        )

        // The expiry fields and the save checkbox appear only when both isCvvVisible and
        // isOtpLoading are false.
        if (isCvvVisible.not() && isOtpLoading.not()) {
            ExpireDateSection(
                year = year,
                onYearChange = onYearChange,
                month = month,
                onMonthChange = onMonthChange,
                isOtpLoading = isLoading
            )
            SaveExpireDateSection(
                isLoading = isLoading,
                isSaveExpireDate = (isSaveExpireDate ?: false),
                onSaveExpireDateChange = onSaveExpireDateChange
            )
        }
        // The button is enabled only when neither isLoading nor isError is set, whatever the field
        // contents; the field checks happen on click.
        val isPasswordError = isLoading.not() && isError.not()
        val buttonLabel = when {
            isLoading -> stringResource(id = R.string.please_wait)
            else -> stringResource(id = R.string.confirm_and_transfer)
        }
        // The click lambda is rebuilt whenever one of these keys changes. Any value left out of
        // the keys would be captured once, so later clicks would validate an outdated copy of it.
        val confirmOnClick = remember(
            isOtpLoading, isCvvVisible, month, context, year, cvv2, password, keyboardController, onConfirmClick
        ) {
            {
                validateAndConfirm(
                    isCvvVisible,
                    isOtpLoading,
                    month,
                    context,
                    year,
                    cvv2,
                    password,
                    keyboardController,
                    onConfirmClick
                )
            }
        }
        ActionButton(
            modifier = Modifier
                .padding(vertical = 16.dp)
                .fillMaxWidth()
                .height(56.dp),
            text = buttonLabel,
            style = MaterialTheme.typography.headlineSmall,
            isEnabled = isPasswordError,
            isLoading = isLoading,
            onClick = confirmOnClick
        )
    }
}

/**
 * Lays out a caption and then a row with the year field, a slash and the month field, in that
 * order. Both fields are capped at two digits and disabled while isOtpLoading is true.
 */
@Composable
fun ExpireDateSection(
    modifier: Modifier = Modifier,
    isOtpLoading: Boolean,
    year: String,
    onMonthChange: (String) -> Unit,
    month: String,
    onYearChange: (String) -> Unit
) {
    Text(
        modifier = Modifier.padding(bottom = 8.dp),
        text = stringResource(id = R.string.expire_date),
        style = MaterialTheme.typography.labelMedium,
        textAlign = TextAlign.Start,
        color = MaterialTheme.colorScheme.dazzledSecondary
    )
    Row(
        modifier = modifier.padding(bottom = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The two fields split the row evenly through equal weights. The year field uses Next and
        // the month field uses Done, so the keyboard moves from year to month.
        TextFieldNumberWithCaption(
            modifier = Modifier.weight(1f),
            text = year,
            maxLength = 2,
            enabled = isOtpLoading.not(),
            imeAction = ImeAction.Next,
            textColor = MaterialTheme.colorScheme.inputText,
            onValueChange = onYearChange
        )

        Text(
            modifier = Modifier.padding(horizontal = 12.dp),
            text = stringResource(id = R.string.slash)
        )

        TextFieldNumberWithCaption(
            modifier = Modifier.weight(1f),
            text = month,
            maxLength = 2,
            enabled = isOtpLoading.not(),
            imeAction = ImeAction.Done,
            textColor = MaterialTheme.colorScheme.inputText,
            onValueChange = onMonthChange
        )
    }
}

/**
 * Shows the dynamic-password button and the masked password input. The button counts down from the
 * expiry seconds in the response and becomes tappable at zero to request a new password through
 * onRequestOtp.
 */
@Composable
fun PasswordSection(
    isOtpLoading: Boolean,
    isRegenerateLoading: Boolean,
    isError: Boolean,
    response: ShaparakRequestOtpResponse?,
    password: String,
    isValid: Boolean,
    isLoading: Boolean,
    onPasswordChange: (String) -> Unit,
    onRequestOtp: () -> Unit
) {
    val context = LocalContext.current
    // Taken from response.remainingTimeToExpireInSeconds only when isRegenerateLoading and isError
    // are both false. A null response or a null field gives 0, so the button starts in its request
    // state.
    val initialSeconds =
        if (isRegenerateLoading.not() && isError.not()) response?.remainingTimeToExpireInSeconds?.toLong() ?: 0L else 0L
    // Keyed on initialSeconds, so a new response value gives a fresh counter, and the effect below
    // restarts from it.
    val remainingSeconds = remember(initialSeconds) {
        mutableLongStateOf(initialSeconds)
    }
    // Not keyed, so the starting text is chosen only on first composition. After that only the
    // effect below changes it.
    val passwordText = remember {
        mutableStateOf(
            if (initialSeconds > 0L)
                SmartTransferUtils.millisToFormatString(initialSeconds)
            else context.getString(R.string.get_card_dynamic_password)
        )
    }
    // Keyed on the remaining seconds, so the effect restarts after every one-second tick
    LaunchedEffect(remainingSeconds.longValue) {
        // At zero the effect sets the request label and does not schedule another tick. This ends
        // the countdown.
        if (remainingSeconds.longValue <= 0) {
            val status = context.getString(R.string.get_card_dynamic_password)
            passwordText.value = status
        } else {
            // Worked example: starting at 3, each run waits one second and stores 2, then 1, then
            // 0. Each store changes the effect key and restarts the effect, and the run at 0 shows
            // the request label.
            delay(1000)
            remainingSeconds.longValue = remainingSeconds.longValue - 1
            passwordText.value = SmartTransferUtils.millisToFormatString(remainingSeconds.longValue)
        }
    }

    Text(
        modifier = Modifier
            .padding(bottom = 8.dp),
        text = stringResource(id = R.string.pin2Title),
        style = MaterialTheme.typography.labelMedium,
        textAlign = TextAlign.Start,
        color = MaterialTheme.colorScheme.dazzledSecondary
    )
    Row(
        modifier = Modifier
            .padding(bottom = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The button takes 35% of the row width, and the password field after it fills the rest.
        Box(
            modifier = Modifier
                .padding(end = 8.dp)
                .fillMaxWidth(.35f)
                .height(48.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(
                    color = MaterialTheme.colorScheme.primaryTransparent
                )
                .border(
                    width = 0.5.dp,
                    color = MaterialTheme.colorScheme.primaryDefault,
                    shape = RoundedCornerShape(8.dp)
                ).clickable(enabled = remainingSeconds.longValue == 0L && isOtpLoading.not() && isRegenerateLoading.not()) {
                    onRequestOtp()
                },
            contentAlignment = Alignment.Center
        ) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 4.dp),
                text = if (isRegenerateLoading) stringResource(id = R.string.please_wait)
                else passwordText.value,
                color = if (remainingSeconds.longValue > 0) MaterialTheme.colorScheme.dazzledSecondary
                else MaterialTheme.colorScheme.actionText,
                textAlign = TextAlign.Center,
                maxLines = 2,
                style = if (remainingSeconds.longValue > 0 || isRegenerateLoading) MaterialTheme.typography.titleMedium
                else MaterialTheme.typography.titleLarge
            )
        }

        TextFieldNumberWithCaption(
            modifier = Modifier
                .fillMaxWidth(),
            text = password,
            maxLength = 12,
            imeAction = if (isLoading || isValid)
                ImeAction.Done
            else ImeAction.Next,
            enabled = isOtpLoading.not() && isRegenerateLoading.not(),
            textColor = MaterialTheme.colorScheme.inputText,
            onValueChange = onPasswordChange,
            visualTransformation = PasswordVisualTransformation()
        )
    }
}

/**
 * Checkbox row for saving the expiry date. The box has no state of its own, so it only changes
 * when the caller updates isSaveExpireDate from onSaveExpireDateChange. It is disabled while
 * isLoading is true.
 */
@Composable
fun SaveExpireDateSection(
    isLoading: Boolean,
    isSaveExpireDate: Boolean,
    onSaveExpireDateChange: (Boolean) -> Unit
) {
    Row(
        modifier = Modifier
            .padding(bottom = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        Text(
            text = stringResource(id = R.string.save_expire_date),
            color = MaterialTheme.colorScheme.textPrimary,
            style = MaterialTheme.typography.titleLarge
        )
        Checkbox(
            checked = isSaveExpireDate,
            onCheckedChange = onSaveExpireDateChange,
            modifier = Modifier,
            enabled = isLoading.not(),
            colors = CheckboxDefaults.colors(
                checkedColor = CheckedColor,
                uncheckedColor = MaterialTheme.colorScheme.dazzledSecondary,
                checkmarkColor = CheckmarkColor,
            )
        )
    }
}

/**
 * Checks run in order. The first failure shows one warning toast and returns, so the keyboard is
 * hidden and onConfirmClick called only after every check passes.
 */
private fun validateAndConfirm(
    isError: Boolean,
    isNPG: Boolean,
    month: String,
    context: Context,
    year: String,
    cvv2: String,
    password: String,
    controller: SoftwareKeyboardController?,
    onConfirmClick: () -> Unit
) {
    // Expiry checks run only when isError and isNPG are both false.
    if (!isError && !isNPG) {
        if (month.isEmpty()) {
            ToastHelper.showToast(context.getString(R.string.expiry_month_is_empty), ToastType.WARNING)
            return
        }
        // A month that parses to a number outside 1..12 is rejected. For example, "13" and "00"
        // both show the invalid-month toast, while "07" passes.
        if (month.toIntOrNull()?.let { it <= 0 || it > 12 } == true) {
            ToastHelper.showToast(context.getString(R.string.expiry_month_is_invalid), ToastType.WARNING)
            return
        }
        if (year.isEmpty()) {
            ToastHelper.showToast(context.getString(R.string.expiry_year_is_empty), ToastType.WARNING)
            return
        }
        // The year needs two characters, and the input caps it at two, so only a single digit such
        // as "5" fails here.
        if (year.length < 2) {
            ToastHelper.showToast(context.getString(R.string.expiry_year_is_invalid), ToastType.WARNING)
            return
        }
    }

    // The CVV2 is required unless isNPG is true.
    if (isNPG.not()) {
        if (cvv2.isEmpty()) {
            ToastHelper.showToast(context.getString(R.string.enter_cvv2), ToastType.WARNING)
            return
        }
    }

    if (password.isEmpty()) {
        ToastHelper.showToast(context.getString(R.string.enter_pin2), ToastType.WARNING)
        return
    }

    // With the input capped at 12 characters, an accepted password has 5 to 12 characters. For
    // example, "1234" shows the invalid-pin toast.
    if (password.length < 5) {
        ToastHelper.showToast(context.getString(R.string.invalid_pin), ToastType.WARNING)
        return
    }

    // The keyboard is hidden before the confirm callback runs. When no controller is available,
    // this step is skipped.
    controller?.hide()
    onConfirmClick()
}
