/*
 * Renders a bottom sheet where the user enters card details to confirm a transfer: CVV2, a dynamic
 * PIN with a button that requests it and then counts down, and either an expiry date with a save
 * checkbox or optional source and destination descriptions. The caller owns every field value and
 * receives each edit through a callback. This composable keeps only UI state: the expanded toggle,
 * whether an OTP has arrived, and the countdown. The showSaveExpireDate and isCvv2Hidden flags
 * choose which sections appear. Confirm checks the visible fields in a fixed order and stops at
 * the first failure, showing it as a notification.
 */
package com.evridor.wepod.ui.screens.smarttransfer.components

import androidx.compose.animation.AnimatedVisibility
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
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.StringRes
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.system.util.NotificationUtil
import com.evridor.wepod.ui.components.bottomsheet.BottomSheetSimple
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.components.textfield.TextFieldNumberPasswordWithCaption
import com.evridor.wepod.ui.components.textfield.TextFieldNumberWithCaption
import com.evridor.wepod.ui.components.textfield.TextFieldSimpleWithCaption
import com.evridor.wepod.ui.screens.smarttransfer.util.SmartTransferUtils
import com.evridor.wepod.ui.screens.smarttransfer.viewmodel.ShaparakRequestOtpViewModel
import com.evridor.wepod.ui.theme.CheckboxChecked
import com.evridor.wepod.ui.theme.CheckboxCheckmark
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.bottomSheetBackground
import com.evridor.wepod.ui.theme.otpButtonBackground
import com.evridor.wepod.ui.theme.otpButtonBorder
import com.evridor.wepod.ui.theme.otpButtonText
import com.evridor.wepod.ui.theme.primaryText
import com.evridor.wepod.ui.theme.secondaryText
import com.evridor.wepod.ui.theme.textFieldBackground
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.delay
import store.RequestIdStore

@Composable
fun GeneralEnterCardInfoBottomSheetWidget(
    transferStatus: CallStatus,
    requestOtpState: ShaparakRequestOtpViewModel.OtpScreenState,
    showSaveExpireDate: Boolean,
    isCvv2Hidden: Boolean,
    cvv2: String,
    password: String,
    month: String,
    year: String,
    sourceDescription: String?,
    destinationDescription: String?,
    saveExpireDate: Boolean?,
    onCvv2Change: (String) -> Unit,
    onMonthChange: (String) -> Unit,
    onYearChange: (String) -> Unit,
    onSourceDescriptionChange: (String) -> Unit,
    onPasswordChange: (String) -> Unit,
    onDestinationDescriptionChange: (String) -> Unit,
    onSaveExpireDateChange: (Boolean) -> Unit,
    onRequestOtp: () -> Unit,
    onConfirmClick: () -> Unit
) {
    // Read here because the click handler runs outside composition and needs the context to
    // resolve the notification strings.
    val context = LocalContext.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // showMore uses rememberSaveable, so the expanded state survives configuration changes;
    // isOtpRequested uses plain remember and is rebuilt from requestOtpState by the effect below.
    var showMore by rememberSaveable { mutableStateOf(false) }
    var isOtpRequested by remember { mutableStateOf(false) }

    // Runs again whenever a new requestOtpState arrives. isOtpRequested is true only while the
    // status is SUCCESS, and it is passed to the password field as requestFocus so focus moves
    // there once an OTP has been sent.
    LaunchedEffect(requestOtpState) {
        isOtpRequested = requestOtpState.status == CallStatus.SUCCESS
    }

    BottomSheetSimple(
        backgroundColor = MaterialTheme.colors.bottomSheetBackground,
        content = {
            Column(
                modifier = Modifier
                    .padding(horizontal = 24.dp)
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.End,
                verticalArrangement = Arrangement.Center
            ) {
                // The CVV2 field depends only on showSaveExpireDate. With showSaveExpireDate false
                // and isCvv2Hidden true, the sheet shows CVV2 and password but no expiry date.
                if (showSaveExpireDate.not()) {
                    TextFieldNumberWithCaption(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 10.dp),
                        caption = stringResource(StringRes.cvv2_capital),
                        text = cvv2,
                        enabled = transferStatus != CallStatus.LOADING && transferStatus != CallStatus.SUCCESS,
                        maxLines = 4,
                        imeAction = ImeAction.Next,
                        backgroundColor = MaterialTheme.colors.textFieldBackground,
                        onValueChange = onCvv2Change
                    )
                }
                // The password section appears in every layout. isSaveEnabled receives
                // showSaveExpireDate, and together with isCvv2Hidden it picks the keyboard action
                // of the PIN field.
                PasswordSection(
                    transferStatus = transferStatus,
                    password = password,
                    isOtpRequested = isOtpRequested,
                    isCvv2Hidden = isCvv2Hidden,
                    isSaveEnabled = showSaveExpireDate,
                    onPasswordChange = onPasswordChange,
                    requestOtpState = requestOtpState,
                    onRequestOtp = onRequestOtp
                )
                // The expiry date and its save checkbox appear only when both CVV2 and the expiry
                // date must be entered. The click validation below uses the same condition, so it
                // checks month and year only when these fields are on screen.
                if (isCvv2Hidden.not() && showSaveExpireDate.not()) {
                    ExpireDateSection(
                        transferStatus = transferStatus,
                        year = year,
                        onMonthChange = onMonthChange,
                        month = month,
                        onYearChange = onYearChange
                    )
                    // A null saveExpireDate is shown as unchecked.
                    SaveExpireDateSection(
                        transferStatus = transferStatus,
                        saveExpireDate = saveExpireDate ?: false,
                        onSaveExpireDateChange = onSaveExpireDateChange
                    )
                }
                // With showSaveExpireDate true and CVV2 not hidden, optional descriptions replace
                // the expiry fields and sit behind a collapsible toggle. When both flags are true,
                // only the password section and the button remain.
                if (isCvv2Hidden.not() && showSaveExpireDate) {
                    ShowMoreWidget(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 24.dp)
                            .padding(bottom = 12.dp),
                        expanded = showMore,
                        onExpandedChange = {showMore = it}
                    )
                    // The descriptions animate in and out as showMore changes, and their values
                    // survive while they are hidden because the caller holds them.
                    AnimatedVisibility(
                        visible = showMore
                    ) {
                        MoreFiltersSection(
                            modifier = Modifier.fillMaxWidth(),
                            status = transferStatus,
                            sourceDescription = sourceDescription,
                            destinationDescription = destinationDescription,
                            onSourceDescriptionChange = onSourceDescriptionChange,
                            onDestinationDescriptionChange = onDestinationDescriptionChange
                        )
                    }
                }
                // Disabled while the transfer is loading or has succeeded, and while an OTP
                // request is in flight. A click passes only if every check below succeeds; then
                // the keyboard is hidden, RequestIdStore.renew() runs, and onConfirmClick is
                // called, in that order.
                ButtonSimple(
                    modifier = Modifier
                        .padding(vertical = 16.dp)
                        .fillMaxWidth()
                        .height(56.dp),
                    text = if (transferStatus == CallStatus.LOADING) {
                        stringResource(StringRes.please_wait)
                    } else {
                        stringResource(StringRes.confirm_and_transfer)
                    },
                    textStyle = MaterialTheme.typography.h3,
                    enabled = transferStatus != CallStatus.LOADING &&
                        transferStatus != CallStatus.SUCCESS &&
                        requestOtpState.status != CallStatus.LOADING,
                    onClick = {
                        if (isCvv2Hidden.not() && showSaveExpireDate.not()) {
                            // Checks run in order: month, year, CVV2, then PIN. Only the first
                            // failure is reported, because each failed branch returns from the
                            // lambda.
                            if (month.isEmpty()) {
                                NotificationUtil.show(
                                    context.getString(StringRes.expiry_month_is_empty),
                                    DrawableRes.circle_orange
                                )
                                return@ButtonSimple
                            }
                            // Only a numeric month is range-checked. "13" and "0" are rejected and
                            // "07" passes. A non-numeric value gives null and passes this check.
                            val monthNumber = month.toIntOrNull()
                            if (monthNumber != null && (monthNumber <= 0 || monthNumber > 12)) {
                                NotificationUtil.show(
                                    context.getString(StringRes.expiry_month_is_invalid),
                                    DrawableRes.circle_orange
                                )
                                return@ButtonSimple
                            }
                            if (year.isEmpty()) {
                                NotificationUtil.show(
                                    context.getString(StringRes.expiry_year_is_empty),
                                    DrawableRes.circle_orange
                                )
                                return@ButtonSimple
                            }
                            // Only the length is checked, so "5" is rejected while any two
                            // characters, such as "29", pass.
                            if (year.length < 2) {
                                NotificationUtil.show(
                                    context.getString(StringRes.expiry_year_is_invalid),
                                    DrawableRes.circle_orange
                                )
                                return@ButtonSimple
                            }
                        }
                        if (showSaveExpireDate.not() && cvv2.isEmpty()) {
                            NotificationUtil.show(
                                context.getString(StringRes.enter_cvv2),
                                DrawableRes.circle_orange
                            )
                            return@ButtonSimple
                        }
                        if (password.isEmpty()) {
                            NotificationUtil.show(
                                context.getString(StringRes.enter_pin2),
                                DrawableRes.circle_orange
                            )
                            return@ButtonSimple
                        }
                        if (password.length < 5) {
                            NotificationUtil.show(
                                context.getString(StringRes.invalid_pin),
                                DrawableRes.circle_orange
                            )
                            return@ButtonSimple
                        }
                        keyboardController?.hide()
                        RequestIdStore.renew()
                        onConfirmClick()
                    }
                )
            }
        }
    )
}

/**
 * Holds two optional text fields for the source and destination descriptions. Both are locked once
 * the transfer is loading or has succeeded. The source field moves focus on with Next, and the
 * destination field ends input with Done.
 */
@Composable
private fun MoreFiltersSection(
    modifier: Modifier,
    status: CallStatus,
    sourceDescription: String?,
    destinationDescription: String?,
    onSourceDescriptionChange: (String) -> Unit,
    onDestinationDescriptionChange: (String) -> Unit
) {
    Column(
        modifier = modifier
    ) {
        TextFieldSimpleWithCaption(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp),
            caption = stringResource(StringRes.source_description),
            subCaption = stringResource(StringRes.notRequired),
            text = sourceDescription,
            enabled = status != CallStatus.LOADING && status != CallStatus.SUCCESS,
            maxLines = 30,
            imeAction = ImeAction.Next,
            backgroundColor = MaterialTheme.colors.textFieldBackground,
            onValueChange = onSourceDescriptionChange
        )

        TextFieldSimpleWithCaption(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp),
            caption = stringResource(StringRes.destination_description),
            subCaption = stringResource(StringRes.notRequired),
            text = destinationDescription,
            enabled = status != CallStatus.LOADING && status != CallStatus.SUCCESS,
            maxLines = 30,
            imeAction = ImeAction.Done,
            backgroundColor = MaterialTheme.colors.textFieldBackground,
            onValueChange = onDestinationDescriptionChange
        )
    }
}

/**
 * Shows the PIN caption, an OTP request button that turns into a countdown after a successful
 * request, and the PIN input field. The countdown starts from the server's remaining seconds and
 * ticks down through the effect below.
 */
@Composable
fun PasswordSection(
    transferStatus: CallStatus,
    password: String,
    isOtpRequested: Boolean,
    isCvv2Hidden: Boolean,
    isSaveEnabled: Boolean,
    onPasswordChange: (String) -> Unit,
    requestOtpState: ShaparakRequestOtpViewModel.OtpScreenState,
    onRequestOtp: () -> Unit
) {
    val context = LocalContext.current
    val requestOtpStatus = requestOtpState.status
    val requestOtpResult = requestOtpState.result
    // The countdown starts only from a successful request that carries a result. A missing
    // remainingTimeToExpireInSeconds, or any other status, gives 0, which leaves the button ready
    // to request.
    val timerValue = if (requestOtpStatus == CallStatus.SUCCESS && requestOtpResult != null) {
        requestOtpResult.remainingTimeToExpireInSeconds?.toLong() ?: 0L
    } else {
        0L
    }

    // Keyed on timerValue, so a new server value such as 120 resets the countdown. While
    // timerValue is unchanged, the value survives recomposition and the effect decrements it.
    var timer by remember(timerValue) { mutableLongStateOf(timerValue) }

    // Computed only on first composition. After that, only the countdown effect changes it, so
    // when a new timerValue arrives the previous text stays until the first tick one second later.
    var textPassword by remember {
        mutableStateOf(
            if (timerValue > 0) {
                SmartTransferUtils.formatDuration(timerValue)
            } else {
                context.getString(StringRes.get_card_dynamic_password)
            }
        )
    }

    // Relaunched on every tick: counts the OTP timer down by one second until it reaches zero.
    LaunchedEffect(timer) {
        // Also runs at the start when no OTP is pending, so the label reads the request prompt
        // whenever the timer is zero.
        if (timer <= 0L) {
            textPassword = context.getString(StringRes.get_card_dynamic_password)
        } else {
            // Because timer is the effect key, each decrement cancels this effect and starts a new
            // one. From 120 the label updates 120 times and then resets to the prompt once timer
            // reaches 0.
            delay(1000L)
            timer--
            textPassword = SmartTransferUtils.formatDuration(timer)
        }
    }
    Text(
        text = stringResource(StringRes.pin2Title),
        modifier = Modifier
            .padding(bottom = 8.dp),
        textAlign = TextAlign.Start,
        style = MaterialTheme.typography.caption,
        color = MaterialTheme.colors.secondaryText
    )
    Row(
        modifier = Modifier
            .padding(bottom = 10.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The OTP button is clickable only after the countdown has finished and while neither the
        // transfer nor an OTP request is in progress, which prevents repeated requests while a
        // code is still valid.
        val isEnabled = timer == 0L && transferStatus != CallStatus.LOADING &&
            transferStatus != CallStatus.SUCCESS && requestOtpState.status != CallStatus.LOADING
        Box(
            modifier = Modifier
                .padding(end = 8.dp)
                .fillMaxWidth(0.35f)
                .height(48.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(MaterialTheme.colors.otpButtonBackground)
                .border(
                    0.5.dp,
                    MaterialTheme.colors.otpButtonBorder,
                    RoundedCornerShape(8.dp)
                )
                .clickable(enabled = isEnabled) {
                    onRequestOtp()
                },
            contentAlignment = Alignment.Center
        ) {
            // While an OTP request is loading, the wait text takes priority over the countdown or
            // the prompt. Both loading and a running countdown use the smaller h5 style.
            Text(
                text = if (requestOtpState.status == CallStatus.LOADING) {
                    stringResource(StringRes.please_wait)
                } else {
                    textPassword
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 4.dp),
                textAlign = TextAlign.Center,
                maxLines = 2,
                style = if (timer > 0 || requestOtpState.status == CallStatus.LOADING) {
                    MaterialTheme.typography.h5
                } else {
                    MaterialTheme.typography.h4
                },
                color = if (timer > 0) {
                    MaterialTheme.colors.secondaryText
                } else {
                    MaterialTheme.colors.otpButtonText
                }
            )
        }

        // Locked during an OTP request as well as during the transfer. It shows Done when it is
        // the last field, either because expiry entry is not shown or because CVV2 is hidden;
        // otherwise it shows Next so the user continues to the expiry date.
        TextFieldNumberPasswordWithCaption(
            modifier = Modifier.fillMaxWidth(),
            text = password,
            enabled = transferStatus != CallStatus.LOADING && transferStatus != CallStatus.SUCCESS &&
                requestOtpState.status != CallStatus.LOADING,
            maxLines = 12,
            imeAction = if (isSaveEnabled || isCvv2Hidden) ImeAction.Done else ImeAction.Next,
            backgroundColor = MaterialTheme.colors.textFieldBackground,
            requestFocus = isOtpRequested,
            onValueChange = onPasswordChange
        )
    }
}

/**
 * Lays out the year field, a slash, and then the month field in one row, each field weighted
 * equally. Editing is locked while the transfer is loading or has succeeded. Range and length
 * rules are applied by the confirm button, not here.
 */
@Composable
fun ExpireDateSection(
    modifier: Modifier = Modifier,
    transferStatus: CallStatus,
    year: String,
    onMonthChange: (String) -> Unit,
    month: String,
    onYearChange: (String) -> Unit
) {
    Text(
        text = stringResource(StringRes.expire_date),
        modifier = Modifier
            .padding(bottom = 8.dp),
        textAlign = TextAlign.Start,
        style = MaterialTheme.typography.caption,
        color = MaterialTheme.colors.secondaryText
    )
    Row(
        modifier = modifier
            .padding(bottom = 10.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        TextFieldNumberWithCaption(
            modifier = Modifier.weight(1f),
            text = year,
            enabled = transferStatus != CallStatus.LOADING && transferStatus != CallStatus.SUCCESS,
            maxLines = 2,
            imeAction = ImeAction.Next,
            onValueChange = onYearChange
        )
        Text(
            stringResource(StringRes.slash),
            modifier = Modifier
                .padding(horizontal = 12.dp)
        )

        TextFieldNumberWithCaption(
            modifier = Modifier.weight(1f),
            text = month,
            enabled = transferStatus != CallStatus.LOADING && transferStatus != CallStatus.SUCCESS,
            maxLines = 2,
            imeAction = ImeAction.Done,
            backgroundColor = MaterialTheme.colors.textFieldBackground,
            onValueChange = onMonthChange
        )
    }
}

/**
 * Shows a labelled checkbox for saving the expiry date. The checked state comes from the caller
 * and changes only through onSaveExpireDateChange. The checkbox is disabled while the transfer is
 * loading or has succeeded.
 */
@Composable
fun SaveExpireDateSection(
    transferStatus: CallStatus,
    saveExpireDate: Boolean,
    onSaveExpireDateChange: (Boolean) -> Unit
) {
    Row(
        modifier = Modifier
            .padding(bottom = 10.dp),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(StringRes.save_expire_date),
            color = MaterialTheme.colors.primaryText,
            style = MaterialTheme.typography.h4
        )
        Checkbox(
            checked = saveExpireDate,
            onCheckedChange = onSaveExpireDateChange,
            modifier = Modifier,
            enabled = transferStatus != CallStatus.LOADING && transferStatus != CallStatus.SUCCESS,
            colors = CheckboxDefaults.colors(
                checkedColor = CheckboxChecked,
                uncheckedColor = MaterialTheme.colors.secondaryText,
                checkmarkColor = CheckboxCheckmark,
                disabledColor = MaterialTheme.colors.secondaryText
            )
        )
    }
}

/**
 * The preview renders only an empty full-width box in the light theme, not the bottom sheet.
 */
@Preview
@Composable
private fun Preview() {
    WepodTheme(darkTheme = false) {
        Box(modifier = Modifier.fillMaxWidth())
    }
}
