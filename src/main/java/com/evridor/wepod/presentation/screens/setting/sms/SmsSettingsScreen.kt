/*
 * Shows the SMS notification settings screen: a switch for the current status, an explanatory
 * message, and a confirmation dialog before any change. The view model's state flow is collected,
 * and a LaunchedEffect copies the result of either the get or the set call into saveable local
 * state for the switch and message. ContentSection only renders: it shows the full layout when the
 * get call succeeded and a progress or retry view otherwise. Toggling opens a dialog whose confirm
 * button marks that a set call was made and asks the model to flip the status. The preview
 * functions render ContentSection with fixed inputs.
 */
package com.evridor.wepod.presentation.screens.setting.sms

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.wepod.R
import com.evridor.wepod.common.resource.ResourceCategories
import com.evridor.wepod.common.resource.ResourceManager
import com.evridor.wepod.common.resource.categories.ActivateDeactivateSMSNotifs
import com.evridor.wepod.common.resource.categories.SMSNotifsMessages
import com.evridor.wepod.presentation.components.animation.ThreeDotsLoading
import com.evridor.wepod.presentation.components.progressbar.CircularProgressBar
import com.evridor.wepod.presentation.components.text.HtmlText
import com.evridor.wepod.presentation.components.util.AppScaffold
import com.evridor.wepod.presentation.components.util.SimpleSwitch
import com.evridor.wepod.presentation.screens.setting.viewmodel.SmsSettingsScreenViewModel
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.theme.primaryTextColor
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.DialogUtils

/**
 * Entry composable; the model comes from Hilt unless passed in, and darkTheme picks the dark or
 * light variants of the dialog and detail icons.
 */
@Composable
fun SmsSettingsScreen(
    darkTheme: Boolean = isSystemInDarkTheme(),
    model: SmsSettingsScreenViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    // Every new state emission recomposes the screen and, through the LaunchedEffect key, reruns
    // the effect below.
    val state by model.getState().collectAsState()
    // Saveable so the switch value, the set-call flag and the message survive configuration
    // changes instead of resetting to false and an empty string.
    val isSmsActive = rememberSaveable { mutableStateOf(false) }
    // Set to true only inside the dialog confirm listeners; from then on the effect reads the set
    // call's status and response fields.
    val isSetServiceCalled = rememberSaveable { mutableStateOf(false) }
    val message = rememberSaveable { mutableStateOf("") }

    // After a toggle, the result of the set call decides the shown state; before that, the get call does
    LaunchedEffect(state) {
        // The effect is keyed on the whole state, so it reruns whenever any field changes, not
        // only the one it reads.
        val status = if (isSetServiceCalled.value) state.setStatus else state.getStatus
        val response =
            if (isSetServiceCalled.value) state.setResponse else state.getResponse
        // Only a SUCCESS result updates local values; loading or error states keep the last shown
        // switch position and message.
        if (status == CallStatus.SUCCESS) {
            message.value = response?.description ?: ""
            // A null response yields an empty message and status 0, so the switch turns on only if
            // the response status equals ACTIVE.get().
            isSmsActive.value =
                (response?.status ?: 0) == SmsNotificationStatus.ACTIVE.get()
        }
    }

    // Only the get call decides between the full content and the progress view, so a loading or
    // failing set call keeps the content visible.
    val callStatus = state.getStatus
    // Either call loading swaps the switch for the dots animation, which also blocks further
    // toggles until the call ends.
    val isLoading = (state.getStatus == CallStatus.LOADING)
            || (state.setStatus == CallStatus.LOADING)

    // The isChecked value from the switch is ignored; the direction comes from isSmsActive, and
    // the switch keeps its old position until a set call succeeds.
    ContentSection(
        darkTheme,
        callStatus,
        isLoading,
        isSmsActive.value,
        message.value,
        onToggle = { isChecked ->
            if (isSmsActive.value) {
                // Currently active: shows the deactivate text, and confirming passes false as the
                // second argument to setSmsNotificationStatus.
                DialogUtils.showAlertDialog(
                    title = model.getString(R.string.danger),
                    description = ResourceManager.getString(
                        category = ResourceCategories.ACTIVATE_DEACTIVATE_SMS_NOTIFS.get(),
                        subcategory = ActivateDeactivateSMSNotifs.DEACTIVATE_SMS_TOGGLE_NOTIF.get()
                    ),
                    iconRes = if (darkTheme) R.drawable.ic_change_sms_setting_dark else R.drawable.ic_change_sms_setting,
                    positiveButtonText = model.getString(R.string.confirm),
                    negativeButtonText = model.getString(R.string.dismiss),
                    isCancelable = true,
                    onPositiveListener = {
                        isSetServiceCalled.value = true
                        model.setSmsNotificationStatus(true, false)
                    }
                )
            } else {
                // Currently inactive: shows the activate text, and confirming passes true as the
                // second argument; dismissing either dialog changes nothing.
                DialogUtils.showAlertDialog(
                    title = model.getString(R.string.danger),
                    description = ResourceManager.getString(
                        category = ResourceCategories.ACTIVATE_DEACTIVATE_SMS_NOTIFS.get(),
                        subcategory = ActivateDeactivateSMSNotifs.ACTIVATE_SMS_TOGGLE_NOTIF.get()
                    ),
                    iconRes = if (darkTheme) R.drawable.ic_change_sms_setting_dark else R.drawable.ic_change_sms_setting,
                    positiveButtonText = model.getString(R.string.confirm),
                    negativeButtonText = model.getString(R.string.dismiss),
                    isCancelable = true,
                    onPositiveListener = {
                        isSetServiceCalled.value = true
                        model.setSmsNotificationStatus(true, true)
                    }
                )
            }
        },
        onRetry = { model.getSmsNotificationStatus(true) }
    )
}

/**
 * Stateless renderer; all values and callbacks come from the caller, so the previews can drive it
 * directly.
 */
@Composable
private fun ContentSection(
    darkTheme: Boolean,
    callStatus: CallStatus,
    isLoading: Boolean,
    isSmsActive: Boolean,
    message: String,
    onToggle: (Boolean) -> Unit,
    onRetry: () -> Unit
) {
    AppScaffold(
        title = { Text(text = stringResource(R.string.title_sms_settings_screen)) },
        content = {
            when (callStatus) {
                // Only the SUCCESS status shows the image, switch and message; every other status
                // falls through to the progress branch.
                CallStatus.SUCCESS -> {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(color = MaterialTheme.colorScheme.background),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // Padding is applied before size, so it sits outside the 90dp image.
                        Image(
                            painter = painterResource(
                                if (darkTheme) R.drawable.ic_sms_settings_details_dark
                                else R.drawable.ic_sms_settings_details
                            ),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(top = 16.dp)
                                .padding(horizontal = 16.dp)
                                .size(90.dp)
                        )
                        // Modifier order matters here: the 60dp height includes the inner 16dp
                        // padding on each side, leaving 28dp of height for the switch and label.
                        Row(
                            modifier = Modifier
                                .padding(top = 16.dp)
                                .height(60.dp)
                                .padding(16.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // During loading the switch is not composed at all, so the user cannot
                            // toggle while a call runs.
                            if (!isLoading)
                            SimpleSwitch(
                                checked = isSmsActive,
                                onCheckedChange = onToggle,
                                modifier = Modifier
                            )
                            else ThreeDotsLoading()
                            // weight(1f) gives the label all width left after the switch or the
                            // dots.
                            Text(
                                text = stringResource(R.string.sms_toggle_title),
                                style = MaterialTheme.typography.bodyMedium,
                                color = MaterialTheme.colorScheme.primaryTextColor,
                                modifier = Modifier.weight(1f)
                            )
                        }
                        HorizontalDivider(
                            modifier = Modifier,
                            color = MaterialTheme.colorScheme.dividerColor
                        )
                        // Rendered as HTML; it stays empty until the first successful response
                        // sets the message.
                        HtmlText(
                            modifier = Modifier
                                .padding(16.dp)
                                .fillMaxWidth(),
                            text = message
                        )
                    }
                }

                else -> {
                    // Covers loading and any failed status; CircularProgressBar receives the
                    // status and onRetry, which reruns the get call.
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressBar(
                            callStatus = callStatus,
                            onRetryClick = onRetry
                        )
                    }
                }
            }
        }
    )
}

/**
 * Success layout with the switch on; darkTheme follows the system setting, not the true passed to
 * AppTheme, so the icons may not match the theme.
 */
@Composable
private fun Preview() {
    AppTheme(true) {
        ContentSection(
            darkTheme = isSystemInDarkTheme(),
            callStatus = CallStatus.SUCCESS,
            isLoading = false,
            isSmsActive = true,
            message = "",
            onToggle = { _: Boolean -> },
            onRetry = {})
    }
}

/**
 * LOADING status, so only the progress view appears; isLoading and isSmsActive have no visible
 * effect here.
 */
@Composable
private fun Preview1() {
    AppTheme(true) {
        ContentSection(
            darkTheme = isSystemInDarkTheme(),
            callStatus = CallStatus.LOADING,
            isLoading = false,
            isSmsActive = false,
            message = "",
            onToggle = { _: Boolean -> },
            onRetry = {})
    }
}

/**
 * The read-only notice is passed as the message, but with LOADING status ContentSection never
 * displays it, and only the progress view renders.
 */
@Composable
private fun Preview3() {
    AppTheme(false) {
        ContentSection(
            darkTheme = isSystemInDarkTheme(),
            callStatus = CallStatus.LOADING,
            isLoading = false,
            isSmsActive = false,
            message = ResourceManager.getString(
                ResourceCategories.SMS_NOTIFS_MESSAGES.get(),
                SMSNotifsMessages.SMS_NOTIF_READONLY_NOTICE.get()
            ),
            onToggle = { _: Boolean -> },
            onRetry = {}
        )
    }
}

/**
 * Same as the previous preview but with the read-only-with-toggle notice; the LOADING status again
 * hides the message.
 */
@Composable
private fun Preview4() {
    AppTheme(false) {
        ContentSection(
            darkTheme = isSystemInDarkTheme(),
            callStatus = CallStatus.LOADING,
            isLoading = false,
            isSmsActive = false,
            message = ResourceManager.getString(
                ResourceCategories.SMS_NOTIFS_MESSAGES.get(),
                SMSNotifsMessages.SMS_NOTIF_READONLY_WITH_TOGGLE_NOTICE.get()
            ),
            onToggle = { _: Boolean -> },
            onRetry = {}
        )
    }
}
