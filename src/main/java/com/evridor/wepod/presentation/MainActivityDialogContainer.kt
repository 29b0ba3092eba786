/*
 * Turns one-shot popup events from the app view model's state into dialogs and bottom sheets drawn
 * over the main activity. Three LaunchedEffects watch three event slots (general dialog, chat
 * message and response-component exception) and set local Boolean flags. Further down, each flag
 * gates a composable that reads its data again from the same event with peekContent. For the
 * general slot, each new event first clears every general flag and then raises only the one that
 * matches its AppPopup type, so at most one general popup is shown at a time. Each dialog clears
 * its own flag from its close, confirm or dismiss callbacks.
 */
package com.evridor.wepod.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.R
import com.evridor.wepod.data.podchat.api.ChatTypeCode
import org.greenrobot.eventbus.EventBus
import com.evridor.core.common.util.AppEvent
import com.evridor.core.common.util.ChatMessageDialogEvent
import com.evridor.core.common.util.DatePickerCalendar
import app.AppPopup
import com.evridor.core.common.util.addTimeZoneToDateString
import com.evridor.core.common.util.convertJalaliSeparatedValuesToString
import com.evridor.core.common.util.getActivity
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.common.util.showMessageDialog
import com.evridor.core.presentation.components.bottomsheet.BottomSheetSelectableItemWithIcon
import com.evridor.core.presentation.components.calendar.datepicker.JalaliDatePickerDialog
import com.evridor.core.presentation.theme.black001
import com.evridor.core.presentation.theme.green000
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.feature.chat.core.presentation.screens.notification.ChatMessageDialogScreen
import com.evridor.feature.chat.core.presentation.screens.notification.ChatNotificationDialogScreen
import com.evridor.feature.inappmessage.core.presentation.screens.InAppMessageDialog
import com.evridor.feature.inapprating.core.presentation.screens.InAppRatingDialogScreen
import com.evridor.feature.inapprating.core.presentation.screens.InAppRatingDialogScreenEvents
import com.evridor.feature.support.core.presentation.screens.responsecomponent.ResponseComponentScreen
import com.evridor.wepod.presentation.screens.dialogs.DialogSelectItemsKt
import com.evridor.wepod.presentation.screens.dialogs.MessageDialogScreen
import com.evridor.wepod.presentation.screens.dialogs.NoInternetConnectionDialogScreen
import com.evridor.wepod.presentation.screens.dialogs.YesOrNoMessageDialogScreen

@Composable
fun MainActivityDialogContainer(
    isDarkThemeActive: Boolean = isAppDarkTheme(),
    appViewModel: AppViewModel,
) {

    val context = LocalContext.current
    val resources = LocalResources.current
    // Collecting the view model state as Compose state means a newly posted event object changes
    // the keys of the LaunchedEffects below, which restarts them and reruns the dispatch.
    val state by appViewModel.state.collectAsState()
    // The flags are remembered per composition and are the only thing deciding what is drawn. An
    // event only sets a flag, and the matching block below reads the details straight from the
    // state.
    var showSslPinningDialog by remember { mutableStateOf(false) }
    var showMessageDialog by remember { mutableStateOf(false) }
    var showYesOrNoMessageDialog by remember { mutableStateOf(false) }
    var showNoInternetConnectionDialog by remember { mutableStateOf(false) }
    var showInAppMessageDialog by remember { mutableStateOf(false) }
    var showSelectItemDialog by remember { mutableStateOf(false) }
    var showInAppRatingDialog by remember { mutableStateOf(false) }
    var showDatePickerDialog by remember { mutableStateOf(false) }
    var showSimpleSelectableItemWithIconBottomSheet by remember { mutableStateOf(false) }
    var showChatInAppMessageDialog by remember { mutableStateOf(false) }
    var showResponseComponentExceptionBottomSheet by remember { mutableStateOf(false) }

    // Restarts whenever the generalDialogEvent object changes. The chat and response-component
    // flags are handled by their own effects and are left alone here.
    LaunchedEffect(state.generalDialogEvent) {
        // Resets the nine general flags but not showChatInAppMessageDialog or
        // showResponseComponentExceptionBottomSheet, so a chat popup or exception sheet can stay
        // on screen under a new general popup.
        fun dismissAllDialogState() {
            showSslPinningDialog = false
            showMessageDialog = false
            showYesOrNoMessageDialog = false
            showNoInternetConnectionDialog = false
            showSelectItemDialog = false
            showInAppRatingDialog = false
            showDatePickerDialog = false
            showInAppMessageDialog = false
            showSimpleSelectableItemWithIconBottomSheet = false
        }
        // Uses plain let rather than ?.let, so the reset runs even when contentIfNotHandled yields
        // null. In that case no branch of the when matches, and the effect only closes every
        // general dialog.
        state.generalDialogEvent.contentIfNotHandled.let {
            dismissAllDialogState()
            when (it) {
                is AppPopup.ShowPinningSslDialog -> showSslPinningDialog = true
                is AppPopup.ShowMessageDialog -> showMessageDialog = true
                is AppPopup.ShowYesOrNoMessageDialog -> showYesOrNoMessageDialog = true
                is AppPopup.ShowNoInternetConnectionDialog -> showNoInternetConnectionDialog =
                    true

                is AppPopup.ShowSelectItemDialog -> showSelectItemDialog = true
                is AppPopup.ShowInAppRatingDialog -> showInAppRatingDialog = true
                is AppPopup.ShowDatePickerDialog -> showDatePickerDialog = true
                is AppPopup.ShowInAppMessageDialog -> showInAppMessageDialog = true
                is AppPopup.SimpleSelectableItemWithIconBottomSheet -> {
                    showSimpleSelectableItemWithIconBottomSheet = true
                }
            }
        }
    }
    // A null chatMessageDialogEvent, or content of any other type, falls into the empty else
    // branch. This flag is never cleared by the general reset above.
    LaunchedEffect(state.chatMessageDialogEvent) {
        state.chatMessageDialogEvent?.contentIfNotHandled.let {
            when (it) {
                is ChatMessageDialogEvent.ChatInAppMessageDialog -> {
                    showChatInAppMessageDialog = true
                }

                else -> {}
            }
        }
    }
    // Any non-null content raises the sheet, whatever its type. Null or a missing event does
    // nothing.
    LaunchedEffect(state.responseComponentExceptionEvent) {
        state.responseComponentExceptionEvent?.contentIfNotHandled.let {
            when (it) {
                null -> {}

                else -> {
                    showResponseComponentExceptionBottomSheet = true
                }
            }
        }
    }
    // The close button ends the app. Process.killProcess with the process's own pid terminates it,
    // and the finish call and the flag reset after it are the fallback steps in this handler.
    if (showSslPinningDialog) {
        MessageDialogScreen(
            isDarkTheme = isDarkThemeActive,
            title = null,
            message = stringResource(id = R.string.security_update),
            iconRes = R.drawable.ic_alert_orange,

            closeText = stringResource(id = R.string.close_app),
            onClose = {
                android.os.Process.killProcess(android.os.Process.myPid())
                context.getActivity()?.finish()
                showSslPinningDialog = false
            }
        )
    }
    // The payload is read again with peekContent on each recomposition. If the current event is
    // not a ShowMessageDialog, the cast gives null and nothing is drawn, even though the flag
    // stays true.
    if (showMessageDialog) {
        (state.generalDialogEvent.peekContent() as? AppPopup.ShowMessageDialog)?.let {
            // Falls back to R.drawable.info_circle when no image is given. onClose hides the
            // dialog first and then calls the optional dismiss listener.
            MessageDialogScreen(
                isDarkTheme = isDarkThemeActive,
                showCloseButton = it.cancellable,
                isHighlighted = it.hideButton,
                title = it.title,
                titleColor = it.titleColor,
                message = it.description,
                iconRes = it.image ?: R.drawable.info_circle,
                closeText = it.buttonText,
                closeButtonColor = it.buttonColor,
                closeButtonContentColor = it.buttonTextColor,
                onClose = {
                    showMessageDialog = false
                    it.onDismissListener?.invoke()
                }
            )
        }
    }
    // Confirm and negative clicks are passed straight to the payload's callbacks and do not clear
    // the flag here. Only onClose does that, after it calls the dismiss listener.
    if (showYesOrNoMessageDialog) {
        (state.generalDialogEvent.peekContent() as? AppPopup.ShowYesOrNoMessageDialog)?.let {
            // Colours fall back to theme constants when the payload leaves them null. The confirm
            // colour and the dark border default to green000, and the light border to black001.
            YesOrNoMessageDialogScreen(
                title = it.title,
                description = it.description,
                dismissable = it.cancellable,
                titleColor = it.titleColor,
                imageRes = it.image ?: R.drawable.info_circle,
                confirmText = it.positiveText,
                confirmColor = it.positiveTextColor
                    ?: green000,
                darkBorderColor = it.darkNegativeButtonTextAndBorderColor
                    ?: green000,
                lightBorderColor = it.lightNegativeButtonTextAndBorderColor
                    ?: black001,
                dismissText = it.negativeText,
                onConfirm = it.onPositiveClick,
                imageTint = it.imageColor,
                imageUrl = it.imageHash,
                onDismiss = it.onNegativeClick,
                onClose = {
                    it.onDismissListener?.invoke()
                    showYesOrNoMessageDialog = false
                },
                isHtml = it.isHtml
            )
        }
    }
    // This dialog needs no payload, so it is drawn from the flag alone.
    if (showNoInternetConnectionDialog) {
        NoInternetConnectionDialogScreen(
            onDismiss = {
                showNoInternetConnectionDialog = false
            }
        )
    }
    // The payload's message goes in as base64Message. Dismissing only clears the flag.
    if (showInAppMessageDialog) {
        (state.generalDialogEvent.peekContent() as? AppPopup.ShowInAppMessageDialog)?.let {
            InAppMessageDialog(
                base64Message = it.message,
                onDismissListener = {
                    showInAppMessageDialog = false
                }
            )
        }
    }
    if (showSelectItemDialog) {
        (state.generalDialogEvent.peekContent() as? AppPopup.ShowSelectItemDialog)?.let {
            // Arguments are positional: theme flag, title, items, a confirm callback that receives
            // the chosen Int, and a dismiss callback.
            DialogSelectItemsKt.DialogSelectItems(
                isDarkThemeActive,
                it.title,
                it.items,
                { item: Int ->
                    it.onConfirmListener?.invoke(item)
                    // The flag is cleared after the optional listener runs, so the listener sees
                    // the dialog still flagged as open.
                    showSelectItemDialog = false
                },
                {
                    showSelectItemDialog = false
                }, currentComposer, 0, 0
            )
        }
    }
    // Each rating event is handled differently. Confirming closes the dialog, shows a success
    // message and passes the rate on. Disabling only calls the payload's callback and leaves the
    // dialog open. Dismissing only closes it.
    if (showInAppRatingDialog) {
        (state.generalDialogEvent.peekContent() as? AppPopup.ShowInAppRatingDialog)?.let {
            InAppRatingDialogScreen(
                onEvent = { events ->
                    when (events) {
                        is InAppRatingDialogScreenEvents.OnConfirmRate -> {
                            showInAppRatingDialog = false
                            // This resolves to the imported showMessageDialog utility function,
                            // not the local Boolean flag of the same name, because a Boolean
                            // cannot be called with arguments.
                            showMessageDialog(
                                message = resources.getString(R.string.submit_rate_successful_message),
                                messageImage = R.drawable.ic_success_solid,
                            )
                            it.onSuccess.invoke(events.rate)
                        }

                        is InAppRatingDialogScreenEvents.OnDisableInAppRating -> {
                            it.disableInAppRating.invoke()
                        }

                        is InAppRatingDialogScreenEvents.OnDismiss -> {
                            showInAppRatingDialog = false
                        }
                    }
                }
            )
        }
    }
    // The picked date is passed to the caller as its year, month and day plus three strings: the
    // bare date, the start of the day at 00:00:01 and the end of the day at 23:59:59.
    if (showDatePickerDialog) {
        (state.generalDialogEvent.peekContent() as? AppPopup.ShowDatePickerDialog)?.let {
            // A preset date is used only when year, month and day are all non-zero, since the
            // elvis operator binds tighter than !=. A null initialDate becomes 0/0/0 and gives
            // null. So does a partial date such as year 1402, month 0, day 15, and the picker then
            // opens without a preset.
            JalaliDatePickerDialog(
                initialDate = if (it.initialDate?.year ?: 0 != 0 &&
                    it.initialDate?.month ?: 0 != 0
                    && it.initialDate?.day ?: 0 != 0
                ) DatePickerCalendar(
                    year = it.initialDate?.year ?: 0,
                    month = it.initialDate?.month ?: 0,
                    day = it.initialDate?.day ?: 0,
                ) else null,
                onDatePicked = { iCalendarModel ->
                    showDatePickerDialog = false
                    var fromDate = convertJalaliSeparatedValuesToString(
                        year = iCalendarModel.year,
                        month = iCalendarModel.month,
                        date = iCalendarModel.day
                    )
                    var startOfDayDate = convertJalaliSeparatedValuesToString(
                        year = iCalendarModel.year,
                        month = iCalendarModel.month,
                        date = iCalendarModel.day,
                        hour = 0,
                        min = 0,
                        second = 1
                    )
                    var endOfDate = convertJalaliSeparatedValuesToString(
                        year = iCalendarModel.year,
                        month = iCalendarModel.month,
                        date = iCalendarModel.day,
                        hour = 23,
                        min = 59,
                        second = 59
                    )
                    it.onDatePicked.invoke(
                        iCalendarModel.year,
                        iCalendarModel.month,
                        iCalendarModel.day,
                        if (it.addTimeZone) {
                            // When addTimeZone is set, each string goes through
                            // addTimeZoneToDateString. A null result at either step becomes an
                            // empty string, so the callback always receives non-null text.
                            fromDate?.addTimeZoneToDateString()
                        } else {
                            fromDate
                        } ?: ""
                        ,
                        if (it.addTimeZone) {
                            startOfDayDate?.addTimeZoneToDateString()
                        } else {
                            startOfDayDate
                        } ?: "",
                        if (it.addTimeZone) {
                            endOfDate?.addTimeZoneToDateString()
                        } else {
                            endOfDate
                        } ?: "",
                    )
                    iCalendarModel.day
                    iCalendarModel.monthString
                    iCalendarModel.year
                },
                onCancelClick = { showDatePickerDialog = false },
            )
        }
    }
    // The sheet closes before the confirm listener runs. Its view type and items come straight
    // from the payload.
    if (showSimpleSelectableItemWithIconBottomSheet) {
        (state.generalDialogEvent.peekContent() as? AppPopup.SimpleSelectableItemWithIconBottomSheet)?.let {
            BottomSheetSelectableItemWithIcon(
                type = it.viewType,
                items = it.items,
                onItemClick = { selectableItem ->
                    showSimpleSelectableItemWithIconBottomSheet = false
                    it.onConfirmListener.invoke(selectableItem)
                },
                onDismiss = {
                    showSimpleSelectableItemWithIconBottomSheet = false
                }
            )
        }
    }
    // The chat popup reads its data from chatMessageDialogEvent, not from the general event slot,
    // so it can appear together with a general dialog.
    if (showChatInAppMessageDialog) {
        (state.chatMessageDialogEvent?.peekContent() as? ChatMessageDialogEvent.ChatInAppMessageDialog)?.let {
            // Messages whose typeCode equals ChatTypeCode.DEFAULT.code get the thread-style dialog
            // with title, sender name, text and image. Every other code gets the simpler
            // notification dialog.
            if (it.typeCode == ChatTypeCode.DEFAULT.code) {
                // A click closes every popup flag except the response-component sheet. It then
                // posts an OpenThreadEvent with the thread id on the default EventBus, so whoever
                // subscribes to that event handles the navigation.
                ChatMessageDialogScreen(
                    threadType = it.threadType,
                    title = it.threadTitle,
                    name = it.name,
                    subtitle = it.message,
                    imageUrl = it.threadImage,
                    onClick = {
                        showSslPinningDialog = false
                        showMessageDialog = false
                        showYesOrNoMessageDialog = false
                        showNoInternetConnectionDialog = false
                        showSelectItemDialog = false
                        showInAppRatingDialog = false
                        showDatePickerDialog = false
                        showInAppMessageDialog = false
                        showSimpleSelectableItemWithIconBottomSheet = false
                        EventBus.getDefault().post(
                            AppEvent.OpenThreadEvent(it.threadId)
                        )
                        showChatInAppMessageDialog = false
                    },
                    onDismiss = {
                        showChatInAppMessageDialog = false
                    }
                )
            } else {
                // A click here closes every popup flag except the response-component sheet but
                // posts no event. Dismissing only closes this popup.
                ChatNotificationDialogScreen(
                    message = it.message,
                    onClickListener = {
                        showSslPinningDialog = false
                        showMessageDialog = false
                        showYesOrNoMessageDialog = false
                        showNoInternetConnectionDialog = false
                        showSelectItemDialog = false
                        showInAppRatingDialog = false
                        showDatePickerDialog = false
                        showInAppMessageDialog = false
                        showSimpleSelectableItemWithIconBottomSheet = false
                        showChatInAppMessageDialog = false
                    },
                    onDismiss = {
                        showChatInAppMessageDialog = false
                    }
                )
            }
        }
    }
    // The sheet appears only when the peeked model has non-null data. Otherwise the flag stays set
    // and nothing is drawn.
    if (showResponseComponentExceptionBottomSheet) {
        val responseComponentModel =
            state.responseComponentExceptionEvent?.peekContent()
        responseComponentModel?.data?.let {
            // The title, description and params come from the outer model, and the non-null data
            // is passed as the model argument.
            ResponseComponentScreen(
                title = responseComponentModel.title,
                message = responseComponentModel.description,
                paramsMap = responseComponentModel.params,
                model = it,
                onDismiss = {
                    showResponseComponentExceptionBottomSheet = false
                }
            )
        }
    }

}
