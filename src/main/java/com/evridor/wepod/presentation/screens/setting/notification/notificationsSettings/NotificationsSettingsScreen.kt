/*
 * Renders the notification settings screen: a transaction section with SMS and in-app switches
 * that each go through a confirmation dialog, a warning line, and a chat section whose two
 * switches send their change at once. NotificationsSettingsScreen collects the view model's
 * ScreenState and the client configuration, resolves each label through ResourceManager with a
 * bundled string as fallback, and passes everything to ContentSection, which keeps only the two
 * dialog-visibility flags of its own. User actions leave ContentSection only as
 * NotificationsSettingsScreenViewModel.Event values sent through the dispatcher. The CallStatus
 * fields in ScreenState decide whether each switch shows a spinner, a warning icon or its on/off
 * state, and a failed change ends in a toast followed by resetCallStatus.
 */
package com.evridor.wepod.presentation.screens.setting.notification.notificationsSettings

import androidx.compose.foundation.background
import com.evridor.core.presentation.components.util.SimpleSwitch
import androidx.compose.ui.res.painterResource
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.material3.Icon
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.AlertDialog
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel
import com.evridor.wepod.R
import com.evridor.wepod.common.resource.ResourceCategories
import com.evridor.wepod.common.resource.ResourceManager
import com.evridor.wepod.common.resource.categories.NotificationsConfigResource
import com.evridor.core.common.util.NotificationUtil
import com.evridor.wepod.common.util.ToastType
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.feature.settings.core.presentation.screens.viewmodel.NotificationsSettingsScreenViewModel
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.OnCreate
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.backgroundDefault
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.secondaryText

/**
 * Entry composable that wires the view models to the stateless ContentSection. The settings view
 * model defaults to hiltViewModel(), but the client configuration view model has no default and
 * must be passed in by the caller.
 */
@Composable
fun NotificationsSettingsScreen(
    isDarkMode: Boolean = isAppDarkTheme(),
    viewModel: NotificationsSettingsScreenViewModel = hiltViewModel(),
    clientConfigurationViewModel: ClientConfigurationViewModel
) {
    // Kept for getString calls made outside composable scope, such as inside the LaunchedEffect
    // and in the resource fallbacks below.
    val mContext = LocalContext.current
    // Reading .value from collectAsState means every new ScreenState emission recomposes this
    // function and re-keys the LaunchedEffect below.
    val screenState = viewModel.screenState.collectAsState().value
    val clientConfigurationState = clientConfigurationViewModel.state.collectAsState().value

    // Hands the configuration held in the client configuration state at this composition to the
    // view model, which drives the show* flags that ContentSection reads.
    OnCreate {
        viewModel.setConfiguration(clientConfigurationState.configuration)
    }

    // Keyed on the whole ScreenState, so the check runs again whenever any field of the state
    // changes, not only the two change-call statuses.
    LaunchedEffect(screenState) {
        if (screenState.changeInAppStatusCall == CallStatus.FAILURE ||
            screenState.changeSmsStatusCall == CallStatus.FAILURE
        ) {
            // One toast covers both the SMS and the in-app change calls. The text comes from the
            // bundled string, not from ResourceManager.
            NotificationUtil.customMessageToast(
                mContext.getString(R.string.operation_failed_description),
                ToastType.ALERT
            )
            // Called only after the toast is shown, and only in the failure branch.
            viewModel.resetCallStatus()
        }
    }

    // Configured texts fall back to the bundled strings
    val sendSMSTitle = ResourceManager.getResource(
        ResourceCategories.NOTIFS_CONFIG.get(),
        NotificationsConfigResource.SMS_TOGGLE_MAIN_TITLE.get()
    ) ?: mContext.getString(R.string.send_via_sms)
    // Its fallback is the same string as the title's. ToggleSwitcherCard hides a subtitle equal to
    // its title, so with no configured text the row shows the title alone.
    val sendSMSSubTitle = ResourceManager.getResource(
        ResourceCategories.NOTIFS_CONFIG.get(),
        NotificationsConfigResource.SMS_TOGGLE_SUB_TITLE.get()
    ) ?: mContext.getString(R.string.send_via_sms)
    val sendNotificationTitle = ResourceManager.getResource(
        ResourceCategories.NOTIFS_CONFIG.get(),
        NotificationsConfigResource.IN_APP_NOTIFICATION_MAIN_TITLE.get()
    ) ?: mContext.getString(R.string.send_via_notification)
    // Same fallback as sendNotificationTitle, so the subtitle is likewise hidden when nothing is
    // configured.
    val sendNotificationSubTitle = ResourceManager.getResource(
        ResourceCategories.NOTIFS_CONFIG.get(),
        NotificationsConfigResource.IN_APP_NOTIFICATION_SUB_TITLE.get()
    ) ?: mContext.getString(R.string.send_via_notification)
    // Text of the warning row, shown under the transaction toggles whether or not they are
    // visible.
    val smsGeneralMessage = ResourceManager.getResource(
        ResourceCategories.NOTIFS_CONFIG.get(),
        NotificationsConfigResource.SMS_GENERAL_MESSAGE.get()
    ) ?: mContext.getString(R.string.sms_general_message)
    val innerAppNotifications = ResourceManager.getResource(
        ResourceCategories.NOTIFS_CONFIG.get(),
        NotificationsConfigResource.INNER_APP_TALK_NOTIFICATION_MAIN_TITLE.get()
    ) ?: mContext.getString(R.string.inner_app_talk_notifications)
    val outerAppNotifications = ResourceManager.getResource(
        ResourceCategories.NOTIFS_CONFIG.get(),
        NotificationsConfigResource.OUTER_APP_TALK_NOTIFICATION_MAIN_TITLE.get()
    ) ?: mContext.getString(R.string.outer_app_talk_notifications)
    // A drawable resource id. It is passed as an Int and turned into a painter only inside
    // WarningMessage.
    val warningIcon = R.drawable.ic_warning_orange
    val textColor = MaterialTheme.colorScheme.primaryText
    val subTitleTextColor = MaterialTheme.colorScheme.secondaryText
    // Section headers come straight from bundled strings and are never looked up in
    // ResourceManager.
    val transactionNotifications = stringResource(id = R.string.transaction_notification)
    val chatNotifications = stringResource(id = R.string.chat_notifications)

    // isLoading is not passed here, so ContentSection uses its default of false. Loading is
    // instead shown per toggle from the CallStatus fields.
    ContentSection(
        isDarkMode = isDarkMode,
        screenState = screenState,
        viewModelEventDispatcher = viewModel::onEvent,
        sendSMSTitle = sendSMSTitle,
        sendSMSSubTitle = sendSMSSubTitle,
        sendNotificationTitle = sendNotificationTitle,
        sendNotificationSubTitle = sendNotificationSubTitle,
        innerAppNotifications = innerAppNotifications,
        outerAppNotifications = outerAppNotifications,
        smsGeneralMessage = smsGeneralMessage,
        transactionNotifications = transactionNotifications,
        chatNotifications = chatNotifications,
        warningIcon = warningIcon,
        textColor = textColor,
        subTitleTextColor = subTitleTextColor
    )
}

/**
 * Stateless apart from the two dialog flags. Every change goes out as an Event through
 * viewModelEventDispatcher, and the values it sends are computed from the screenState captured at
 * this composition.
 */
@Composable
private fun ContentSection(
    isDarkMode: Boolean,
    isLoading: Boolean = false,
    screenState: NotificationsSettingsScreenViewModel.ScreenState = NotificationsSettingsScreenViewModel.ScreenState(),
    viewModelEventDispatcher: (NotificationsSettingsScreenViewModel.Event) -> Unit,
    sendSMSTitle: String,
    sendSMSSubTitle: String,
    sendNotificationTitle: String,
    sendNotificationSubTitle: String,
    innerAppNotifications: String,
    outerAppNotifications: String,
    smsGeneralMessage: String,
    transactionNotifications: String,
    chatNotifications: String,
    warningIcon: Int,
    textColor: Color,
    subTitleTextColor: Color
) {
    // The dialog flags live in remember, not in the view model, so they are lost if ContentSection
    // leaves composition.
    var showChangeSMSStatusConfirmDialog by remember { mutableStateOf(false) }
    var showChangeInAppStatusConfirmDialog by remember { mutableStateOf(false) }

    val mContext = LocalContext.current

    // The scaffold's padding values are ignored, and the dialogs are declared before the content
    // so they are part of the same scaffold body.
    AppScaffold(topBar = {}) { _ ->
        // --Confirm Dialogs--
        if (showChangeSMSStatusConfirmDialog)
            // The title and message keys follow the current SMS status. When smsNotificationStatus
            // is true, the title is deactive_sms, the DEACTIVATE_* message parts are used, and
            // accepting sends OnChangeSMSNotificationStatus(false). When it is false, all three
            // flip. Both message parts may be null if ResourceManager has no entry.
            ConfirmActionModal(
                isLoading = isLoading,
                title = mContext.getString(
                    if (screenState.smsNotificationStatus)
                        R.string.deactive_sms
                    else R.string.active_sms
                ),
                icon = if (isDarkMode) R.drawable.ic_change_sms_setting_dark else R.drawable.ic_change_sms_setting,
                onAccept = {
                    showChangeSMSStatusConfirmDialog = false
                    viewModelEventDispatcher(
                        NotificationsSettingsScreenViewModel.Event.OnChangeSMSNotificationStatus(
                            !screenState.smsNotificationStatus
                        )
                    )
                },
                onDismiss = { showChangeSMSStatusConfirmDialog = false },
                onDeny = { showChangeSMSStatusConfirmDialog = false },
                messageFirstPart = ResourceManager.getResource(
                    ResourceCategories.NOTIFS_CONFIG.get(),
                    if (screenState.smsNotificationStatus)
                        NotificationsConfigResource.DEACTIVATE_SMS_MODAL_MESSAGE_FIRST_PART.get()
                    else NotificationsConfigResource.ACTIVATE_SMS_MODAL_MESSAGE_FIRST_PART.get()
                ),
                messageSecondPart = ResourceManager.getResource(
                    ResourceCategories.NOTIFS_CONFIG.get(),
                    if (screenState.smsNotificationStatus)
                        NotificationsConfigResource.DEACTIVATE_SMS_MODAL_MESSAGE_SECOND_PART.get()
                    else NotificationsConfigResource.ACTIVATE_SMS_MODAL_MESSAGE_SECOND_PART.get()
                ),
                callStatus = screenState.changeSmsStatusCall
            )

        if (showChangeInAppStatusConfirmDialog)
            // inAppNotificationStatus is nullable and is tested with == true / != true, so a null
            // status is grouped with false. In that case the title is
            // deactive_in_app_notifications, the DEACTIVATE_* parts are used, and accepting sends
            // OnChangeInAppNotificationStatus(false). When the status is true, the title is
            // active_in_app_notifications and true is sent. No callStatus is passed, so the Yes
            // button is held back only by isLoading.
            ConfirmActionModal(
                isLoading = isLoading,
                title = mContext.getString(
                    if (screenState.inAppNotificationStatus == true)
                        R.string.active_in_app_notifications
                    else R.string.deactive_in_app_notifications
                ),
                icon = if (isDarkMode) R.drawable.ic_change_sms_setting_dark else R.drawable.ic_change_sms_setting,
                onAccept = {
                    showChangeInAppStatusConfirmDialog = false
                    viewModelEventDispatcher(
                        NotificationsSettingsScreenViewModel.Event.OnChangeInAppNotificationStatus(
                            screenState.inAppNotificationStatus == true
                        )
                    )
                },
                onDismiss = { showChangeInAppStatusConfirmDialog = false },
                onDeny = { showChangeInAppStatusConfirmDialog = false },
                messageFirstPart = ResourceManager.getResource(
                    ResourceCategories.NOTIFS_CONFIG.get(),
                    if (screenState.inAppNotificationStatus != true)
                        NotificationsConfigResource.DEACTIVATE_IN_APP_NOTIFICATION_MESSAGE_FIRST_PART.get()
                    else NotificationsConfigResource.ACTIVATE_IN_APP_NOTIFICATION_MESSAGE.get()
                ),
                messageSecondPart = ResourceManager.getResource(
                    ResourceCategories.NOTIFS_CONFIG.get(),
                    if (screenState.inAppNotificationStatus != true)
                        NotificationsConfigResource.DEACTIVATE_IN_APP_NOTIFICATION_MESSAGE_SECOND_PART.get()
                    else ""
                )
            )

        // The column scrolls vertically and only fills the width. Its background is drawn after
        // the scroll modifier.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .background(MaterialTheme.colorScheme.backgroundDefault),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The shared header appears if at least one of the two transaction cards below is
            // shown.
            if (screenState.showMessageConfig || screenState.showInAppNotificationConfig)
                SectionTitle(title = transactionNotifications)

            // Each card applies shadow before clip so the shadow is drawn outside the rounded
            // 12.dp shape rather than cut off by it.
            if (screenState.showMessageConfig)
                Column(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .shadow(1.dp, RoundedCornerShape(12.dp))
                        .clip(RoundedCornerShape(12.dp))
                        .background(MaterialTheme.colorScheme.backgroundLight)
                ) {
                    // The toggle has no state while the status is loading or failed
                    ToggleSwitcherCard(
                        modifier = Modifier
                            .heightIn(min = 50.dp)
                            .padding(vertical = 5.dp),
                        isError = screenState.getSmsStatusCall == CallStatus.FAILURE,
                        title = sendSMSTitle,
                        subTitle = sendSMSSubTitle,
                        hideDivider = false,
                        showTopDivider = false,
                        showArrow = false,
                        isEnable = if (screenState.changeSmsStatusCall != CallStatus.LOADING &&
                            screenState.getSmsStatusCall != CallStatus.LOADING &&
                            screenState.getSmsStatusCall != CallStatus.FAILURE
                        ) screenState.smsNotificationStatus else null,
                        isLoading = screenState.changeSmsStatusCall == CallStatus.LOADING ||
                                screenState.getSmsStatusCall == CallStatus.LOADING
                    ) {
                        showChangeSMSStatusConfirmDialog = true
                    }
                }

            // Unlike the SMS card, this one counts a failed change call as well as a failed fetch
            // for both isError and the null switch state. For example, changeInAppStatusCall ==
            // FAILURE shows the warning icon until the status is reset.
            if (screenState.showInAppNotificationConfig)
                Column(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(top = 8.dp)
                        .shadow(1.dp, RoundedCornerShape(12.dp))
                        .clip(RoundedCornerShape(12.dp))
                        .background(MaterialTheme.colorScheme.backgroundLight)
                ) {
                    // The toggle is on while the in-app status is false
                    ToggleSwitcherCard(
                        modifier = Modifier
                            .heightIn(min = 50.dp)
                            .padding(vertical = 5.dp),
                        isError = screenState.getInAppStatusCall == CallStatus.FAILURE ||
                                screenState.changeInAppStatusCall == CallStatus.FAILURE,
                        title = sendNotificationTitle,
                        subTitle = sendNotificationSubTitle,
                        hideDivider = false,
                        showTopDivider = false,
                        showArrow = false,
                        isEnable = if (screenState.getInAppStatusCall != CallStatus.LOADING &&
                            screenState.changeInAppStatusCall != CallStatus.LOADING &&
                            screenState.getInAppStatusCall != CallStatus.FAILURE &&
                            screenState.changeInAppStatusCall != CallStatus.FAILURE
                        ) screenState.inAppNotificationStatus == false else null,
                        isLoading = screenState.getInAppStatusCall == CallStatus.LOADING ||
                                screenState.changeInAppStatusCall == CallStatus.LOADING
                    ) {
                        // Tapping either the row or the switch only opens the dialog. The event is
                        // sent from the dialog's accept handler.
                        showChangeInAppStatusConfirmDialog = true
                    }
                }

            // The arguments are positional, in WarningMessage's parameter order: modifier, text,
            // icon, textColor, backgroundColor, subtitleColor.
            WarningMessage(
                Modifier
                    .padding(horizontal = 16.dp)
                    .padding(vertical = 8.dp),
                smsGeneralMessage,
                warningIcon,
                textColor,
                Color.Unspecified,
                subTitleTextColor
            )

            /**
             * The chat notification settings section
             */
            if (screenState.showInAppTalkNotificationConfig || screenState.showOuterAPPTalkNotificationConfig)
                SectionTitle(title = chatNotifications)

            // This card is composed even when both talk toggles are hidden. Only the header above
            // depends on the show flags.
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .shadow(1.dp, RoundedCornerShape(12.dp))
                    .clip(RoundedCornerShape(12.dp))
                    .background(MaterialTheme.colorScheme.backgroundLight)
            ) {
                // The chat toggles pass no isLoading or isError, so they are always clickable and
                // always show the switch.
                if (screenState.showInAppTalkNotificationConfig)
                    ToggleSwitcherCard(
                        title = innerAppNotifications,
                        hideDivider = false,
                        showArrow = false,
                        isEnable = screenState.inAppTalkNotification
                    ) {
                        // Sent straight away, without a confirmation dialog, as the negation of
                        // the currently shown value.
                        viewModelEventDispatcher(
                            NotificationsSettingsScreenViewModel.Event.OnChangeInnerAppTalkNotificationStatus(
                                !screenState.inAppTalkNotification
                            )
                        )
                    }

                // Marked as the last item, and hides its divider, since it is the final row of the
                // card.
                if (screenState.showOuterAPPTalkNotificationConfig)
                    ToggleSwitcherCard(
                        title = outerAppNotifications,
                        hideDivider = true,
                        showTopDivider = false,
                        showArrow = false,
                        isLastItem = true,
                        isEnable = screenState.outerAppTalkNotification
                    ) {
                        // Like the inner toggle, this sends the negated outerAppTalkNotification
                        // directly on tap.
                        viewModelEventDispatcher(
                            NotificationsSettingsScreenViewModel.Event.OnChangeOuterAppTalkNotificationStatus(
                                !screenState.outerAppTalkNotification
                            )
                        )
                    }
            }

        }
    }

}

// The four pieces below stand in no file (the screen named them under invented packages); written from their
// calls here, with core's switch and Material's dialog.

/** A confirmation dialog: title, icon, the message in two parts, accept and deny. */
@Composable
private fun ConfirmActionModal(
    isLoading: Boolean,
    title: String,
    icon: Int,
    onAccept: () -> Unit,
    onDismiss: () -> Unit,
    onDeny: () -> Unit,
    messageFirstPart: String?,
    messageSecondPart: String?,
    callStatus: CallStatus = CallStatus.NOTHING,
) {
    // Dismissing from outside calls onDismiss and the No button calls onDeny. The screen passes
    // the same handler for both, and neither of them sends an event.
    AlertDialog(
        onDismissRequest = onDismiss,
        icon = { Icon(painter = painterResource(icon), contentDescription = null, tint = Color.Unspecified) },
        title = { Text(text = title) },
        text = { Text(text = listOfNotNull(messageFirstPart, messageSecondPart).filter { it.isNotEmpty() }.joinToString(" ")) },
        confirmButton = {
            TextButton(enabled = !isLoading && callStatus != CallStatus.LOADING, onClick = onAccept) {
                // The Yes button is enabled only when isLoading is false and callStatus is not
                // LOADING. The SMS dialog passes changeSmsStatusCall, so Yes is disabled while an
                // SMS change is running.
                Text(stringResource(R.string.yes))
            }
        },
        dismissButton = { TextButton(onClick = onDeny) { Text(stringResource(R.string.no)) } }
    )
}

/**
 * Section header styled with the secondary text color, with 16.dp of space above and 8.dp below.
 */
@Composable
private fun SectionTitle(title: String) {
    Text(
        text = title,
        modifier = Modifier.padding(horizontal = 16.dp).padding(top = 16.dp, bottom = 8.dp),
        color = MaterialTheme.colorScheme.secondaryText,
        style = MaterialTheme.typography.labelMedium
    )
}

/** A titled row with a switch; a null isEnable (loading or failed) shows no switch, a tap calls onClick. */
@Composable
private fun ToggleSwitcherCard(
    modifier: Modifier = Modifier,
    isError: Boolean = false,
    title: String,
    subTitle: String? = null,
    hideDivider: Boolean = false,
    showTopDivider: Boolean = true,
    showArrow: Boolean = false,
    isLastItem: Boolean = false,
    isEnable: Boolean?,
    isLoading: Boolean = false,
    onClick: () -> Unit,
) {
    // The whole row is the click target and is disabled while isLoading is true. hideDivider,
    // showTopDivider, showArrow and isLastItem do not affect what this row draws.
    Row(
        modifier = modifier.fillMaxWidth().clickable(enabled = !isLoading) { onClick() }.padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the texts take all the width left after the trailing indicator.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = title, color = MaterialTheme.colorScheme.primaryText, style = MaterialTheme.typography.bodyLarge)
            // A subtitle that is null, empty or equal to the title is not drawn. For example, the
            // fallback SMS title and subtitle are the same send_via_sms string, so only one line
            // shows.
            if (!subTitle.isNullOrEmpty() && subTitle != title) {
                Text(text = subTitle, color = MaterialTheme.colorScheme.secondaryText, style = MaterialTheme.typography.labelMedium)
            }
        }
        when {
            // The order of the branches sets priority: loading beats error, and error beats the
            // switch. If a fetch is loading and also marked failed, only the spinner shows. With
            // isEnable null and no loading or error, nothing is drawn on the right.
            isLoading -> CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
            isError -> Icon(painter = painterResource(R.drawable.ic_warning_orange), contentDescription = "error", tint = Color.Unspecified)
            // The switch's new value is ignored and onClick is called, so the caller works out the
            // new state from screenState, and the switch and the row behave the same way.
            isEnable != null -> SimpleSwitch(checked = isEnable, onCheckedChange = { onClick() })
        }
    }
}

/**
 * One-line notice with a leading icon. Its layout uses modifier, text, icon and subtitleColor.
 */
@Composable
private fun WarningMessage(
    modifier: Modifier,
    text: String,
    icon: Int,
    textColor: Color,
    backgroundColor: Color,
    subtitleColor: Color,
) {
    // The icon is aligned to the top so it stays beside the first line when the message wraps.
    Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
        // tint is Unspecified so the drawable keeps its own colors, which the orange warning icon
        // needs.
        Icon(painter = painterResource(icon), contentDescription = null, tint = Color.Unspecified, modifier = Modifier.size(20.dp))
        // The message is drawn in subtitleColor, which the screen sets to the theme's
        // secondaryText.
        Text(text = text, color = subtitleColor, style = MaterialTheme.typography.labelMedium, modifier = Modifier.padding(start = 8.dp))
    }
}

