package com.evridor.core.common.util

import android.net.Uri
import androidx.compose.ui.graphics.Color
import com.evridor.core.data.local.database.model.ContactCache
import com.evridor.core.data.model.SelectableItem
import com.evridor.core.data.model.SelectableItemWithIcon
import com.evridor.core.data.model.UpdateDigitalGiftCard
import com.evridor.core.data.model.UpdateDigitalGiftCredit
import com.evridor.wepod.common.util.ToastType
import com.fennolin.podchat.mainmodel.MessageVO
import java.io.IOException

/**
 * Events that one screen sends to the app (through AppViewModel.sendEvent or the event bus) for the
 * host or another screen to handle. Each class holds only what its senders pass and its handlers read.
 */
sealed class AppEvent {
    // Session and network
    object TimeOutEvent : AppEvent()
    object Timeout : AppEvent()
    object RefreshTokenRequestEvent : AppEvent()
    object InvalidRefreshTokenExceptionEvent : AppEvent()
    object PodSpaceLimitErrorEvent : AppEvent()
    object RestartApp : AppEvent()
    data class SSLExceptionEvent(val exception: IOException) : AppEvent()
    data class SSORedirectRequired(val url: String?, val finish: Boolean?) : AppEvent()
    object InitChatEvent : AppEvent()
    /** A link the SSO page returned to (wepodauth://...), posted by the SSO redirect screen for the host. */
    data class SsoResultEvent(val url: String) : AppEvent()
    object GetConfigurationFinished : AppEvent()
    object GetServiceStoreFinished : AppEvent()
    object HigherLevelExceptionDismissedEvent : AppEvent()
    object BackToChangeMobileNumberEvent : AppEvent()
    data class AuthVideoRecordFinished(val hashCode: String) : AppEvent()
    object TotpActivationComplete : AppEvent()
    object OnBackEvent : AppEvent()
    object ShowRatingDialogEvent : AppEvent()
    /** The theme setting (ThemeHandler) has changed; the host redraws in the new theme. */
    object AppThemeChangeEvent : AppEvent()

    // Lists that another screen must reload
    object RefreshContracts : AppEvent()
    object ContractsChanged : AppEvent()
    object DestinationShebaChanged : AppEvent()
    object DepositUpdateListEvent : AppEvent()
    object ShebaUpdateListEvent : AppEvent()
    object CardUpdateListEvent : AppEvent()
    data class SavingPlanActivatedEvent(val hashCode: String) : AppEvent()
    object SavingPlanCancelSuccessfulEvent : AppEvent()
    object SmartTransferAddContactEvent : AppEvent()
    object ContactNotFoundEvent : AppEvent()
    object ErrorPostalCodeInquiryEvent : AppEvent()
    data class UpdateDigitalGiftCardEvent(val data: UpdateDigitalGiftCard) : AppEvent()
    data class UpdateDigitalGiftCreditEvent(val data: UpdateDigitalGiftCredit) : AppEvent()

    // Results handed back to the screen that asked for them
    data class ContactSelectedEvent(val selectedContact: ContactCache) : AppEvent()
    data class ContactAddedEvent(val data: Any?) : AppEvent()
    data class SelectTransferReasonEvent(val data: Any?) : AppEvent()
    data class ShaparakCardSelected(val digitalCardNumber: String) : AppEvent()
    data class BarcodeScannedEvent(val barcode: String?) : AppEvent()
    data class OnEditedImageSelected(val uri: Uri?, val originalUri: Uri? = null) : AppEvent() {
        /** The default-arguments constructor its Java callers call: bit 2 of mask leaves originalUri null. */
        constructor(uri: Uri?, originalUri: Uri?, mask: Int, marker: Any?) :
            this(uri, if (mask and 2 != 0) null else originalUri)
    }
    data class NextCommandKeyRequestEvent(val commandKey: String?, val input: String?) : AppEvent()
    data class ValidationRequestFailedEvent(val description: String?) : AppEvent()
    data class ValidationRequestFeatureNotAvailableEvent(val description: String?) : AppEvent()
    data class OnToolbarHelpClicked(val tag: String?) : AppEvent()

    // Chat
    data class ChatDestinationSelected(val threadId: Long, val title: String?) : AppEvent()
    data class NavigateToThreadEvent(val threadId: Long) : AppEvent()
    data class FocusToMessageEvent(val messageId: Long, val time: Long) : AppEvent()
    data class OpenThreadEvent(
        val threadId: Long?,
        val threadType: Int = 0,
        val defaultPrompt: String? = null,
        val contentType: Any? = null,
        val startCommand: String? = null,
        val name: String? = null
    ) : AppEvent() {
        /**
         * The default-arguments constructor its Java callers (the chat graphs) call: each set bit of
         * mask, from bit 2 for threadType on, leaves that argument at its default.
         */
        constructor(
            threadId: Long?, threadType: Int, defaultPrompt: String?, contentType: Any?,
            startCommand: String?, name: String?, mask: Int, marker: Any?
        ) : this(
            threadId,
            if (mask and 2 != 0) 0 else threadType,
            if (mask and 4 != 0) null else defaultPrompt,
            if (mask and 8 != 0) null else contentType,
            if (mask and 16 != 0) null else startCommand,
            if (mask and 32 != 0) null else name
        )
    }
    data class NewInAppMessageEvent(val threadId: Long?, val message: MessageVO?, val typeCode: String?) : AppEvent()
    data class ShowChatInAppMessageEvent(
        val typeCode: Any?,
        val threadType: Any?,
        val threadId: Long,
        val lastSeenMessageId: Long?,
        val title: String?,
        val image: String?,
        val name: String?,
        val text: String?,
        val messageImage: String?
    ) : AppEvent()

    // Links and dialogs shown by the host
    /**
     * A link for the host to open (MainActivity's onEvent reads the two flags under these names).
     * The five-argument constructor is the one the compiler makes for default arguments, called
     * by the decompiled senders: bit 4 of mask leaves mustBeLoggedIn at its default.
     */
    data class OpenDeepLinkEvent(
        val deepLink: String?,
        val useExternalBrowser: Boolean = false,
        val mustBeLoggedIn: Boolean = false
    ) : AppEvent() {
        constructor(deepLink: String?, useExternalBrowser: Boolean, mustBeLoggedIn: Boolean, mask: Int, marker: Any?) :
            this(deepLink, useExternalBrowser, if (mask and 4 != 0) false else mustBeLoggedIn)
    }
    data class ShowDatePickerEvent(
        val showTime: Boolean,
        // The picked day, then its date text and the start and end of that day as date-time texts
        // (DatePickerText, DayFilter).
        val onSelect: (year: Int, month: Int, day: Int, date: String, dayStart: String, dayEnd: String) -> Unit,
        val calendar: Any? = null
    ) : AppEvent()
    data class ShowCustomMessageToastEvent(
        val title: String?,
        val message: String?,
        val type: ToastType,
        val duration: Int
    ) : AppEvent()
    data class ShowCustomMessageDialogEvent(
        val showCloseIcon: Boolean,
        val isCancelable: Boolean,
        val backgroundColor: Color?,
        val closeIconColor: Color?,
        val title: String?,
        val titleColor: Color?,
        val message: String,
        val messageImage: Int?,
        val messageColor: String?,
        val onDismiss: (() -> Unit)?,
        val onClose: (() -> Unit)?
    ) : AppEvent()
    data class ShowYesOrNoDialogEvent(
        val isCancelable: Boolean,
        val title: String?,
        val titleColor: Color?,
        val subtitle: String,
        val subtitleImage: Int?,
        val centeredMessageTitle: String?,
        val centeredMessageTitleColor: Color?,
        val yesButtonTitle: String?,
        val yesButtonTitleColor: Color?,
        val noButtonTitle: String?,
        val userHasAgreement: Boolean,
        val onYesClick: () -> Unit,
        val onNoClick: (() -> Unit)?,
        val onDismiss: (() -> Unit)?,
        val backgroundColor: Color?,
        val closeIconColor: Color?
    ) : AppEvent()
    data class ShowSelectItemDialogEvent(
        val title: String,
        val items: ArrayList<SelectableItem>,
        val onClick: (itemCode: Int) -> Unit
    ) : AppEvent()
    data class ShowEditItemBottomSheetEvent(
        val items: List<SelectableItemWithIcon>,
        val onClick: (itemCode: Int) -> Unit,
        val viewType: Int
    ) : AppEvent()

    /**
     * The base of the host's own events (package app): MainActivity's onEvent handles them; they
     * reach it on the event bus as AppEvents.
     */
    abstract class HostEvent : AppEvent()
}
