/*
 * Shows the app-wide dialogs for the events held in the AppViewModel UI state. Fourteen remembered
 * boolean flags stand for the dialog kinds, one each. Three LaunchedEffects raise these flags when
 * the dialog, chat-message or response-component event changes. The composable body then draws
 * each dialog whose flag is up, reading the event's fields again at draw time. Private
 * MutableState<Boolean> extension helpers set or clear single flags, and they run the event's
 * callbacks, URL openings or EventBus posts when a dialog is confirmed, dismissed or closed. Every
 * dialog callback lowers its own flag, so the dialog leaves on the next recomposition.
 */
package com.evridor.wepod.presentation.util

import android.content.Context
import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.screens.chat.notification.chatMessageDialogScreen
import com.evridor.wepod.presentation.screens.chat.notification.ChatNotificationDialogScreen as chatNotificationDialogScreen
import com.evridor.wepod.presentation.screens.dialogs.listDialogScreen
import com.evridor.wepod.presentation.screens.dialogs.MessageDialogScreen as messageDialogScreen
import com.evridor.wepod.presentation.screens.dialogs.NoInternetConnectionDialogScreen as noInternetConnectionDialogScreen
import com.evridor.wepod.presentation.screens.dialogs.YesOrNoMessageDialogScreen as yesOrNoMessageDialogScreen
import com.evridor.wepod.presentation.screens.inapprating.InAppRatingDialogScreen as inAppRatingDialogScreen
import com.evridor.wepod.presentation.screens.support.responsecomponent.ResponseComponentScreen
import selectiondialog.selectionDialogScreen
import datepicker.datePickerDialogScreen
import calendar.SelectedDate
import dialogs.actionDialogScreen
import dialogs.detailDialogScreen
import dialogs.formDialogScreen
import dialogs.singleMessageDialogScreen
import navigation.Navigator
import org.greenrobot.eventbus.EventBus

/**
 * Entry composable that hosts every dialog; it takes the theme flag and the AppViewModel whose
 * uiState carries the pending events, and it must stay in composition for its flags to keep their
 * values.
 */
@Composable
fun MainActivityDialogContainer(
    isDarkTheme: Boolean = isAppDarkTheme(),
    appViewModel: AppViewModel
){

    // Captured once per composition so exitApp and renderRateSuccessDialog can reach the activity
    // and string resources from non-composable callbacks.
    val context = LocalContext.current
    // collectAsState recomposes this function on every uiState emission, while each LaunchedEffect
    // below restarts only when its own key field changes.
    val uiState by appViewModel.uiState.collectAsState()

    // Each flag is held with remember, not rememberSaveable, so all of them fall back to false if
    // this composable leaves composition or is recreated.
    val securityDialogState = remember { mutableStateOf(false) }
    val messageDialogState = remember { mutableStateOf(false) }
    val yesNoDialogState = remember { mutableStateOf(false) }
    val noInternetDialogState = remember { mutableStateOf(false) }
    val actionDialogState = remember { mutableStateOf(false) }
    val detailDialogState = remember { mutableStateOf(false) }
    val singleMessageDialogState = remember { mutableStateOf(false) }
    val formDialogState = remember { mutableStateOf(false) }
    val listDialogState = remember { mutableStateOf(false) }
    val inAppRatingDialogState = remember { mutableStateOf(false) }
    val datePickerState = remember { mutableStateOf(false) }
    val selectionDialogState = remember { mutableStateOf(false) }
    val chatMessageDialogState = remember { mutableStateOf(false) }
    // The chat and response-component flags are left out of resetDialogFlags, so a new dialogEvent
    // does not hide a chat or response dialog that is already showing.
    val responseComponentDialogState = remember { mutableStateOf(false) }

    // Restarts whenever uiState.dialogEvent changes; clearing all twelve dialogEvent flags before
    // raising one keeps at most one of those dialogs up, e.g. a Message followed by a YesNo lowers
    // the message flag and raises only the yes/no flag.
    LaunchedEffect(uiState.dialogEvent) {
        resetDialogFlags(
            securityDialogState,
            messageDialogState,
            yesNoDialogState,
            noInternetDialogState,
            actionDialogState,
            detailDialogState,
            singleMessageDialogState,
            formDialogState,
            listDialogState,
            inAppRatingDialogState,
            datePickerState,
            selectionDialogState
        )

        // peekContent is used to choose which flag to raise. The drawing branches below also call
        // peekContent to read the fields. Types not listed here fall to else, which
        // leaves every flag cleared.
        when (val event = uiState.dialogEvent.peekContent()) {
            is DialogEvent.Security -> securityDialogState.updateSecurityDialog(true)
            is DialogEvent.Message -> messageDialogState.updateMessageDialog(true)
            is DialogEvent.YesNo -> yesNoDialogState.updateYesNoDialog(true)
            is DialogEvent.NoInternet -> noInternetDialogState.updateNoInternetDialog(true)
            is DialogEvent.SingleMessage -> singleMessageDialogState.updateSingleMessageDialog(true)
            is DialogEvent.Action -> actionDialogState.updateActionDialog(true)
            is DialogEvent.Detail -> detailDialogState.updateDetailDialog(true)
            is DialogEvent.Form -> formDialogState.updateFormDialog(true)
            is DialogEvent.List -> listDialogState.updateListDialog(true)
            is DialogEvent.Rating -> inAppRatingDialogState.updateRatingDialog(true)
            is DialogEvent.DatePicker -> datePickerState.updateDatePicker(true)
            is DialogEvent.Selection -> selectionDialogState.updateSelectionDialog(true)
            else -> Unit
        }
    }

    // This effect only ever raises the chat flag; a null or non-ChatMessage event leaves it as it
    // was, and only the chat dialog callbacks lower it.
    LaunchedEffect(uiState.chatMessageEvent) {
        if (uiState.chatMessageEvent?.peekContent() is ChatEvent.ChatMessage) {
            chatMessageDialogState.updateChatMessageDialog(true)
        }
    }

    LaunchedEffect(uiState.responseComponentEvent) {
        // Any non-null content raises the flag, but the dialog is drawn only when the event's
        // model is also non-null.
        if (uiState.responseComponentEvent?.peekContent() != null) {
            responseComponentDialogState.updateResponseComponent(true)
        }
    }

    // The security dialog reads no event fields: its title, message, icon and button text are
    // fixed, and its single button ends the app.
    if (securityDialogState.isSecurityDialogVisible()){
        messageDialogScreen(
            isDarkTheme = isDarkTheme,
            title = null,
            message = stringResource(StringRes.security_update),
            icon = DrawableRes.ic_alert_orange,
            buttonText = stringResource(StringRes.close_app)
        ) {
            // The button callback hands the context over so exitApp can find the activity.
            exitApp(context, securityDialogState)
        }
    }

    if (messageDialogState.isMessageDialogVisible()){
        // Between a new event arriving and the effect above clearing the flags there can be a
        // recomposition with the old flag still up; the type check below draws nothing in that
        // case instead of showing the wrong fields.
        val event = uiState.dialogEvent.peekContent()

        if (event is DialogEvent.Message)
            // A missing event icon falls back to the info_circle drawable.
            messageDialogScreen(
                isDarkTheme=isDarkTheme,
                showCloseIcon = event.showCloseIcon,
                dismissOnBack = event.dismissOnBack,
                title = event.title,
                titleColor = event.titleColor,
                buttonText = event.buttonText,
                icon = event.icon ?: DrawableRes.info_circle,
                message = event.message
            ) {
                // Confirming lowers the flag before the optional onConfirm runs.
                confirmMessageDialog(event, messageDialogState)
            }
    }

    if (yesNoDialogState.isYesNoDialogVisible()) {
        val event = uiState.dialogEvent.peekContent()

        if (event is DialogEvent.YesNo) {
            // Null title and message colors fall back to the AppColors defaults. onConfirm and
            // onCancel are passed straight to the screen, so this container does not lower the
            // flag for them. Only the onCancel lambda goes through confirmYesNoDialog, which runs
            // onDismiss and hides the dialog.
            yesOrNoMessageDialogScreen(
                title = event.title,
                showCloseIcon = event.showCloseIcon,
                closeButtonColor = event.iconColor,
                confirmText = event.confirmText,
                icon = event.icon ?: DrawableRes.info_circle,
                confirmButtonColor = event.confirmColor,
                message = event.message,
                titleColor = event.titleColor ?: AppColors.defaultTitleColor(),
                messageColor = event.messageColor ?: AppColors.defaultMessageColor(),
                cancelText = event.cancelText,
                confirmAction = event.onConfirm,
                cancelAction = event.onCancel,
                onCancel = {
                    yesNoDialogState.confirmYesNoDialog(event)
                },
                dismissOnBack = event.dismissOnBack
            )
        }
    }

    if (noInternetDialogState.isNoInternetDialogVisible()) {
        // The no-internet dialog has no event fields; its only callback just lowers the flag.
        noInternetConnectionDialogScreen {
            noInternetDialogState.dismissNoInternetDialog()
        }
    }

    if (detailDialogState.isDetailDialogVisible()) {
        val event = uiState.dialogEvent.peekContent()

        if (event is DialogEvent.Detail) {
            // Three exits: the primary action opens confirmUrl, the secondary opens dismissUrl,
            // and close only hides the dialog without opening anything.
            detailDialogScreen(
                title = event.title,
                description = event.description,
                label1 = event.label1,
                value1 = event.value1,
                label2 = event.label2,
                value2 = event.value2,
                label3 = event.label3,
                value3 = event.value3,
                buttonText = event.buttonText,
                onPrimaryAction = { detailDialogState.confirmDetailDialog(event) },
                onSecondaryAction = { detailDialogState.dismissDetailDialog(event) },
                onClose = { detailDialogState.hideDetailDialog() }
            )
        }
    }

    if (actionDialogState.isActionDialogVisible()) {
        val event = uiState.dialogEvent.peekContent()

        if (event is DialogEvent.Action) {
            // Only the primary action opens event.url; the secondary action hides the dialog
            // without navigating.
            actionDialogScreen(
                title = event.title,
                description = event.description,
                primaryText = event.primaryText,
                secondaryText = event.secondaryText,
                extra = event.extra,
                onPrimaryAction = { actionDialogState.dismissActionDialog(event) },
                onSecondaryAction = { actionDialogState.hideActionDialog() }
            )
        }
    }

    if (formDialogState.isFormDialogVisible()){
        val event = uiState.dialogEvent.peekContent()

        if (event is DialogEvent.Form) {
            // Only labels and hints are passed to the screen. The primary action opens event.url
            // and the secondary only hides.
            formDialogScreen(
                title = event.title,
                subTitle = event.subtitle,
                hint1 = event.hint1,
                label1 = event.label1,
                hint2 = event.hint2,
                label2 = event.label2,
                hint3 = event.hint3,
                label3 = event.label3,
                onPrimaryAction = { formDialogState.dismissFormDialog(event) },
                onSecondaryAction = { formDialogState.hideFormDialog() }
            )
        }
    }

    if (singleMessageDialogState.isSingleMessageDialogVisible()){
        val event = uiState.dialogEvent.peekContent()

        if (event is DialogEvent.SingleMessage) {
            // Same primary/secondary split as the action and form dialogs: open event.url and
            // hide, or hide only.
            singleMessageDialogScreen(
                text = event.message,
                onPrimaryAction = { singleMessageDialogState.dismissSingleMessageDialog(event) },
                onSecondaryAction = { singleMessageDialogState.hideSingleMessageDialog() }
            )
        }
    }

    if (listDialogState.isListDialogVisible()) {
        val event = uiState.dialogEvent.peekContent()

        if (event is DialogEvent.List) {
            // A tapped item's index goes to the event's optional onItemClick before the flag is
            // lowered; cancel only hides.
            listDialogScreen(
                title = event.title,
                items = event.items,
                onItemClicked = { listDialogState.confirmListSelection(event, it) },
                onCancel = { listDialogState.hideListDialog() }
            )
        }
    }

    if (inAppRatingDialogState.isRatingDialogVisible()) {
        val event = uiState.dialogEvent.peekContent()

        if (event is DialogEvent.Rating) {
            // event.onClose is passed straight through as onDismiss, while the rate button goes
            // through renderRateSuccessDialog and the close button only lowers the flag.
            inAppRatingDialogScreen(
                onDismiss = event.onClose,
                onARateClicked = {
                    inAppRatingDialogState.renderRateSuccessDialog(context, event, it)
                },
                onClosedClicked = { inAppRatingDialogState.hideRatingDialog() }
            )
        }
    }

    if (datePickerState.isDatePickerVisible()) {
        val event = uiState.dialogEvent.peekContent()

        if (event is DialogEvent.DatePicker) {
            // A stored date with any zero part gives no preselection, e.g. year 1400, month 0, day
            // 12 becomes null. Confirming hides the picker before onDateConfirmed runs the event
            // callback.
            datePickerDialogScreen(
                preSelectedDate = event.date?.takeIf { it.year != 0 && it.month != 0 && it.day != 0 }?.let {
                    SelectedDate(it.year, it.month, it.day)
                },
                onConfirm = {
                    datePickerState.hideDatePicker()
                    onDateConfirmed(event, it)
                },
                onDismiss = {
                    datePickerState.hideDatePicker()
                }
            )
        }
    }

    if (selectionDialogState.isSelectionDialogVisible() ) {
        val event = uiState.dialogEvent.peekContent()

        if (event is DialogEvent.Selection) {
            // The event's selectedIndex marks the current item. onSelectionItemClicked hides the
            // dialog before it passes the chosen index on.
            selectionDialogScreen(
                currentSelectedIndex = event.selectedIndex,
                onConfirmed = { selectionDialogState.onSelectionItemClicked(event, it) },
                items = event.items,
                onCancelled = { selectionDialogState.hideSelectionDialog() }
            )
        }
    }

    if (chatMessageDialogState.isChatMessageVisible()) {
        // Read from chatMessageEvent, not dialogEvent, so the chat dialogs show independently of
        // the other dialogs.
        val event = uiState.chatMessageEvent?.peekContent()

        if (event is ChatEvent.ChatMessage) {
            // isMessageDialog picks between the full chat message dialog and the short
            // notification; both layouts share chatMessageDialogState.
            if (event.isMessageDialog) {
                // Its button clears every dialog flag, asks for the event's thread to be opened
                // and hides the chat dialog; dismiss only hides.
                chatMessageDialogScreen(
                    id = event.id,
                    title = event.title,
                    subtitle = event.subtitle,
                    text = event.message,
                    buttonText = event.buttonText,
                    onButtonClicked = {
                        openChatFromNotification(
                            event,
                            securityDialogState,
                            messageDialogState,
                            yesNoDialogState,
                            noInternetDialogState,
                            actionDialogState,
                            detailDialogState,
                            singleMessageDialogState,
                            formDialogState,
                            listDialogState,
                            inAppRatingDialogState,
                            datePickerState,
                            selectionDialogState,
                            chatMessageDialogState
                        )
                    },
                    onDismiss = {
                        chatMessageDialogState.hideChatMessageDialog()
                    }
                )
            } else {
                // Its button clears every dialog flag, posts an inbox URL event and hides the chat
                // dialog.
                chatNotificationDialogScreen(
                    text = event.message,
                    onButtonClicked = {
                        openInboxAndDismiss(
                            securityDialogState,
                            messageDialogState,
                            yesNoDialogState,
                            noInternetDialogState,
                            actionDialogState,
                            detailDialogState,
                            singleMessageDialogState,
                            formDialogState,
                            listDialogState,
                            inAppRatingDialogState,
                            datePickerState,
                            selectionDialogState,
                            chatMessageDialogState
                        )
                    },
                    onDismiss = {
                        chatMessageDialogState.hideChatNotificationDialog()
                    }
                )
            }
        }
    }

    if (responseComponentDialogState.isResponseComponentVisible()) {
        val event = uiState.responseComponentEvent?.peekContent()

        // When the event or its model is null nothing is drawn, yet the flag stays up until
        // hideResponseComponent runs.
        val model = event?.model

        if (event != null && model != null) {
            ResponseComponentScreen(
                title = event.title,
                subtitle = event.subtitle,
                model = model,
                onDismiss = {
                    responseComponentDialogState.hideResponseComponent()
                }
            )
        }
    }


}

/**
 * Lowers the twelve flags driven by dialogEvent; the chat and response-component flags are left as
 * they are. It is called by the dialogEvent effect and by both chat-opening helpers.
 */
private fun resetDialogFlags(
    securityDialogState: MutableState<Boolean>,
    messageDialogState: MutableState<Boolean>,
    yesNoDialogState: MutableState<Boolean>,
    noInternetDialogState: MutableState<Boolean>,
    actionDialogState: MutableState<Boolean>,
    detailDialogState: MutableState<Boolean>,
    singleMessageDialogState: MutableState<Boolean>,
    formDialogState: MutableState<Boolean>,
    listDialogState: MutableState<Boolean>,
    inAppRatingDialogState: MutableState<Boolean>,
    datePickerState: MutableState<Boolean>,
    selectionDialogState: MutableState<Boolean>
){
    securityDialogState.updateSecurityDialog(false)
    messageDialogState.updateMessageDialog(false)
    yesNoDialogState.updateYesNoDialog(false)
    noInternetDialogState.updateNoInternetDialog(false)
    actionDialogState.updateActionDialog(false)
    detailDialogState.updateDetailDialog(false)
    singleMessageDialogState.updateSingleMessageDialog(false)
    formDialogState.updateFormDialog(false)
    listDialogState.updateListDialog(false)
    inAppRatingDialogState.updateRatingDialog(false)
    datePickerState.updateDatePicker(false)
    selectionDialogState.updateSelectionDialog(false)
}

/**
 * Each dialog kind repeats the same trio: an is…Visible reader, a set… writer and an update…
 * alias. All three touch only the flag's value, and their names only tell which dialog the flag
 * belongs to.
 */
private fun MutableState<Boolean>.isSecurityDialogVisible() = this.value
private fun MutableState<Boolean>.setSecurityDialogVisible(isVisible: Boolean) { this.value = isVisible }
private fun MutableState<Boolean>.updateSecurityDialog(isVisible: Boolean) = setSecurityDialogVisible(isVisible)
/**
 * Ends the app from the security dialog's button. It kills the current process by its own pid,
 * then finishes the activity that context.findActivity returns, if any, then lowers the flag.
 */
private fun exitApp(context: Context, securityDialogState: MutableState<Boolean>) {
    android.os.Process.killProcess(android.os.Process.myPid())
    val activity = context.findActivity()
    activity?.finish()
    securityDialogState.updateSecurityDialog(false)
}

private fun MutableState<Boolean>.isMessageDialogVisible() = this.value
private fun MutableState<Boolean>.setMessageDialogVisible(isVisible: Boolean) {  this.value = isVisible }
private fun MutableState<Boolean>.updateMessageDialog(isVisible: Boolean) = setMessageDialogVisible(isVisible)
/**
 * The flag is lowered for any event type, but the optional onConfirm runs only for a Message
 * event; a null onConfirm means the dialog just closes.
 */
private fun confirmMessageDialog(event: DialogEvent, messageDialogState: MutableState<Boolean>) {
    messageDialogState.updateMessageDialog(false)

    if (event is DialogEvent.Message){
        event.onConfirm?.invoke()
    }
}

private fun MutableState<Boolean>.isYesNoDialogVisible() = this.value
private fun MutableState<Boolean>.setYesNoDialogVisible(isVisible: Boolean) { this.value = isVisible }
private fun MutableState<Boolean>.updateYesNoDialog(isVisible: Boolean) = setYesNoDialogVisible(isVisible)
/**
 * Only a YesNo event has any effect: its optional onDismiss runs first and the dialog is hidden
 * after it, so a throw in onDismiss leaves the dialog up.
 */
private fun MutableState<Boolean>.confirmYesNoDialog(event: DialogEvent) {
    if (event is DialogEvent.YesNo) {
        event.onDismiss?.invoke()
        setYesNoDialogVisible(false)
    }
}

private fun MutableState<Boolean>.isNoInternetDialogVisible() = this.value
private fun MutableState<Boolean>.setNoInternetDialogVisible(isVisible: Boolean) { this.value = isVisible }
private fun MutableState<Boolean>.updateNoInternetDialog(isVisible: Boolean) = setNoInternetDialogVisible(isVisible)
/**
 * Used as the no-internet dialog's only callback; it never reads an event.
 */
private fun MutableState<Boolean>.dismissNoInternetDialog() = setNoInternetDialogVisible(false)

private fun MutableState<Boolean>.isDetailDialogVisible() = this.value
private fun MutableState<Boolean>.setDetailDialogVisible(isVisible: Boolean) {  this.value = isVisible }
private fun MutableState<Boolean>.updateDetailDialog(isVisible: Boolean) = setDetailDialogVisible(isVisible)
/**
 * Opens the event's confirmUrl through Navigator, then hides; a non-Detail event does nothing and
 * leaves the dialog up.
 */
private fun MutableState<Boolean>.confirmDetailDialog(event: DialogEvent) {
    if (event is DialogEvent.Detail) {
        Navigator.openUrl(url = event.confirmUrl, false)
        setDetailDialogVisible(false)
    }
}
/**
 * Mirrors confirmDetailDialog with dismissUrl in place of confirmUrl.
 */
private fun MutableState<Boolean>.dismissDetailDialog(event: DialogEvent) {
    if (event is DialogEvent.Detail) {
        Navigator.openUrl(url = event.dismissUrl, false)
        setDetailDialogVisible(false)
    }
}
/**
 * Hides without opening any URL.
 */
private fun MutableState<Boolean>.hideDetailDialog() = setDetailDialogVisible(false)

private fun MutableState<Boolean>.isActionDialogVisible() = this.value
private fun MutableState<Boolean>.setActionDialogVisible(isVisible: Boolean) {  this.value = isVisible }
private fun MutableState<Boolean>.updateActionDialog(isVisible: Boolean) = setActionDialogVisible(isVisible)
/**
 * Opens the Action event's url and then hides it; other event types change nothing.
 */
private fun MutableState<Boolean>.dismissActionDialog(event: DialogEvent) {
    if (event is DialogEvent.Action) {
        Navigator.openUrl(url = event.url, false)
        setActionDialogVisible(false)
    }
}
/**
 * The secondary action of the action dialog, which only hides it.
 */
private fun MutableState<Boolean>.hideActionDialog() = setActionDialogVisible(false)

private fun MutableState<Boolean>.isSingleMessageDialogVisible() = this.value
private fun MutableState<Boolean>.setSingleMessageDialogVisible(isVisible: Boolean) {  this.value = isVisible }
private fun MutableState<Boolean>.updateSingleMessageDialog(isVisible: Boolean) = setSingleMessageDialogVisible(isVisible)
/**
 * Opens the SingleMessage event's url, then hides; other event types change nothing.
 */
private fun MutableState<Boolean>.dismissSingleMessageDialog(event: DialogEvent) {
    if (event is DialogEvent.SingleMessage) {
        Navigator.openUrl(url = event.url, false)
        setSingleMessageDialogVisible(false)
    }
}
/**
 * The secondary action of the single-message dialog, which only hides it.
 */
private fun MutableState<Boolean>.hideSingleMessageDialog() = setSingleMessageDialogVisible(false)

private fun MutableState<Boolean>.isFormDialogVisible() = this.value
private fun MutableState<Boolean>.setFormDialogVisible(isVisible: Boolean) {  this.value = isVisible }
private fun MutableState<Boolean>.updateFormDialog(isVisible: Boolean) = setFormDialogVisible(isVisible)
/**
 * Opens the Form event's url, then hides; nothing typed into the form is read here.
 */
private fun MutableState<Boolean>.dismissFormDialog(event: DialogEvent) {
    if (event is DialogEvent.Form) {
        Navigator.openUrl(url = event.url, false)
        setFormDialogVisible(false)
    }
}
/**
 * The secondary action of the form dialog, which only hides it.
 */
private fun MutableState<Boolean>.hideFormDialog() = setFormDialogVisible(false)

private fun MutableState<Boolean>.isListDialogVisible() = this.value
private fun MutableState<Boolean>.setListDialogVisible(isVisible: Boolean) {  this.value = isVisible }
private fun MutableState<Boolean>.updateListDialog(isVisible: Boolean) = setListDialogVisible(isVisible)
/**
 * Passes the tapped index to the optional onItemClick and then hides; a null callback only hides.
 */
private fun MutableState<Boolean>.confirmListSelection(event: DialogEvent, index: Int) {
    if (event is DialogEvent.List) {
        event.onItemClick?.invoke(index)
        setListDialogVisible(isVisible = false)
    }
}
/**
 * Cancelling the list dialog only hides it.
 */
private fun MutableState<Boolean>.hideListDialog() = setListDialogVisible(isVisible = false)

private fun MutableState<Boolean>.isRatingDialogVisible() = this.value
private fun MutableState<Boolean>.setRatingDialogVisible(isVisible: Boolean) {  this.value = isVisible }
private fun MutableState<Boolean>.updateRatingDialog(isVisible: Boolean) = setRatingDialogVisible(isVisible)
/**
 * Used by the rating dialog's close button; event.onClose is not called here.
 */
private fun MutableState<Boolean>.hideRatingDialog() = setRatingDialogVisible(isVisible = false)
/**
 * Hides the rating dialog, posts a success message built from the success icon and resource
 * strings through postDialogEvent, then passes the chosen rating index to the event's onRate.
 */
private fun MutableState<Boolean>.renderRateSuccessDialog(context: Context, event: DialogEvent, index: Int) {
    setRatingDialogVisible(isVisible = false)
    postDialogEvent(
        false,
        icon = DrawableRes.ic_success_solid,
        message = context.getString(StringRes.submit_rate_successful_message),
        buttonText = context.getString(StringRes.close)
    )
    (event as DialogEvent.Rating).onRate.invoke(index)
}

private fun MutableState<Boolean>.isDatePickerVisible() = this.value
private fun MutableState<Boolean>.setDatePickerVisible(isVisible: Boolean) { this.value = isVisible }
private fun MutableState<Boolean>.updateDatePicker(isVisible: Boolean) = setDatePickerVisible(isVisible)
/**
 * Both confirm and dismiss of the date picker call this before anything else.
 */
private fun MutableState<Boolean>.hideDatePicker() = setDatePickerVisible(isVisible = false)

private fun MutableState<Boolean>.isSelectionDialogVisible() = this.value
private fun MutableState<Boolean>.setSelectionDialogVisible(isVisible: Boolean) { this.value = isVisible }
private fun MutableState<Boolean>.updateSelectionDialog(isVisible: Boolean) = setSelectionDialogVisible(isVisible)
/**
 * Cancelling the selection dialog only hides it.
 */
private fun MutableState<Boolean>.hideSelectionDialog() = setSelectionDialogVisible(isVisible = false)
/**
 * The flag is lowered before the event's onItemClick receives the chosen index.
 */
private fun MutableState<Boolean>.onSelectionItemClicked(event: DialogEvent, index: Int) {
    setSelectionDialogVisible(isVisible = false)
    (event as DialogEvent.Selection).onItemClick.invoke(index)
}

private fun MutableState<Boolean>.isChatMessageVisible() = this.value
private fun MutableState<Boolean>.setChatMessageVisible(isVisible: Boolean) { this.value = isVisible }
private fun MutableState<Boolean>.updateChatMessageDialog(isVisible: Boolean) = setChatMessageVisible(isVisible)
/**
 * The full chat dialog and the short notification share one flag, so each of these two names
 * lowers the same state.
 */
private fun MutableState<Boolean>.hideChatMessageDialog() = setChatMessageVisible(isVisible = false)
private fun MutableState<Boolean>.hideChatNotificationDialog() = setChatMessageVisible(isVisible = false)

private fun MutableState<Boolean>.isResponseComponentVisible() = this.value
private fun MutableState<Boolean>.setResponseComponentVisible(isVisible: Boolean) { this.value = isVisible }
private fun MutableState<Boolean>.updateResponseComponent(isVisible: Boolean) = setResponseComponentVisible(isVisible)
/**
 * The only place that lowers the response-component flag.
 */
private fun MutableState<Boolean>.hideResponseComponent() = setResponseComponentVisible(isVisible = false)

/**
 * Builds three strings from the picked date: the date alone, its start at 00:00:01 and its end at
 * 23:59:59. For a Persian-calendar event each string is passed through DateFormatter.localize. Any
 * null result becomes "", and the strings go to onConfirm with the raw year, month and day.
 */
private fun onDateConfirmed(event: DialogEvent, date: SelectedDate) {
    var gregorianDate = DateFormatter.formatDate(date.year, date.month, date.day)
    var startGregDateTime = DateFormatter.formatDateTime(date.year, date.month, date.day, 0, 0, 1)
    var endGregDateTime = DateFormatter.formatDateTime(date.year, date.month, date.day, 23, 59, 59)

    (event as DialogEvent.DatePicker).onConfirm.invoke(
        date.year, date.month, date.day,
        if (event.isPersianCalendar) DateFormatter.localize(gregorianDate) ?: "" else gregorianDate ?: "",
        if (event.isPersianCalendar) DateFormatter.localize(startGregDateTime) ?: "" else startGregDateTime ?: "",
        if (event.isPersianCalendar) DateFormatter.localize(endGregDateTime) ?: "" else endGregDateTime ?: ""
    )

    // The log call runs after onConfirm, so it is skipped if the callback throws.
    Log.d("Date", "onConfirm: ${date.day} ${date.name} ${date.year}")
}

/**
 * Button handler of the chat notification: it clears the twelve dialogEvent flags, sends an inbox
 * URL event over the default EventBus and then hides the chat dialog. The response-component flag
 * is not touched.
 */
private fun openInboxAndDismiss(
    securityDialogState: MutableState<Boolean>,
    messageDialogState: MutableState<Boolean>,
    yesNoDialogState: MutableState<Boolean>,
    noInternetDialogState: MutableState<Boolean>,
    actionDialogState: MutableState<Boolean>,
    detailDialogState: MutableState<Boolean>,
    singleMessageDialogState: MutableState<Boolean>,
    formDialogState: MutableState<Boolean>,
    listDialogState: MutableState<Boolean>,
    inAppRatingDialogState: MutableState<Boolean>,
    datePickerState: MutableState<Boolean>,
    selectionDialogState: MutableState<Boolean>,
    chatMessageDialogState: MutableState<Boolean>
){
    // Clearing the other dialogs first keeps none of them over the inbox screen that is being
    // opened.
    resetDialogFlags(
        securityDialogState,
        messageDialogState,
        yesNoDialogState,
        noInternetDialogState,
        actionDialogState,
        detailDialogState,
        singleMessageDialogState,
        formDialogState,
        listDialogState,
        inAppRatingDialogState,
        datePickerState,
        selectionDialogState
    )

    // Sent with isFabVisibilityPreserved set to false; whatever handles UiEvent.UrlEvent on the
    // EventBus opens the address.
    EventBus.getDefault().post(UiEvent.UrlEvent(url = "https://web.messenger.example/inbox", isFabVisibilityPreserved = false))

    // The chat flag is lowered last, after the event is posted.
    chatMessageDialogState.setChatMessageVisible(isVisible = false)
}

/**
 * Button handler of the full chat message dialog. It clears the twelve dialogEvent flags, posts an
 * OpenChat event with the message's threadId over the default EventBus and then hides the chat
 * dialog.
 */
private fun openChatFromNotification(
    event: ChatEvent,
    securityDialogState: MutableState<Boolean>,
    messageDialogState: MutableState<Boolean>,
    yesNoDialogState: MutableState<Boolean>,
    noInternetDialogState: MutableState<Boolean>,
    actionDialogState: MutableState<Boolean>,
    detailDialogState: MutableState<Boolean>,
    singleMessageDialogState: MutableState<Boolean>,
    formDialogState: MutableState<Boolean>,
    listDialogState: MutableState<Boolean>,
    inAppRatingDialogState: MutableState<Boolean>,
    datePickerState: MutableState<Boolean>,
    selectionDialogState: MutableState<Boolean>,
    chatMessageDialogState: MutableState<Boolean>
){
    resetDialogFlags(
        securityDialogState,
        messageDialogState,
        yesNoDialogState,
        noInternetDialogState,
        actionDialogState,
        detailDialogState,
        singleMessageDialogState,
        formDialogState,
        listDialogState,
        inAppRatingDialogState,
        datePickerState,
        selectionDialogState
    )

    // The threadId is read from the ChatMessage this dialog was drawn from; the caller only
    // invokes this for that event type.
    EventBus.getDefault().post(UiEvent.OpenChat(threadId = (event as ChatEvent.ChatMessage).threadId))
    chatMessageDialogState.setChatMessageVisible(isVisible = false)
}
