package com.evridor.wepod.presentation.util

import org.json.JSONObject

/**
 * Events that a V2 screen, view model or the network layer sends (through the event bus or
 * AppViewModel.sendEvent) for a screen or the host activity to handle. Each class holds only what
 * its senders pass and its handlers read.
 */
sealed class UiEvent {
    // Session, errors and the network layer
    object ErrorEvent : UiEvent()
    object ErrorState : UiEvent()
    object UnauthorizedEvent : UiEvent()
    object LogoutEvent : UiEvent()
    object RequestTimeout : UiEvent()
    object Timeout : UiEvent()
    object ServiceStoreUpdate : UiEvent()
    object SsoRedirectCompleted : UiEvent()
    data class ErrorMessage(val message: String?) : UiEvent()
    data class QueryError(val message: String?) : UiEvent()
    data class ShowError(val message: String?) : UiEvent()
    data class ShowToast(val message: String?) : UiEvent()
    data class ShowMessage(val message: String?) : UiEvent()
    data class Message(val title: String?, val message: String?) : UiEvent()
    data class ShowSuccessMessage(val title: String?, val message: String?) : UiEvent()
    data class PaidOffError(val title: String?, val message: String?) : UiEvent()
    data class ComponentError(val title: String?, val message: String?, val item: Any?) : UiEvent()
    data class ServerMessageEvent(val message: String?, val response: JSONObject?) : UiEvent()
    data class ValidationError(val error: String?, val message: String?) : UiEvent()
    data class ValidationFailed(val message: String?) : UiEvent()
    data class ValidationFeatureUnavailable(val message: String?) : UiEvent()
    data class ValidationRejected(val message: String?, val processId: String?) : UiEvent()
    data class ScoreValidationFailed(val title: String?) : UiEvent()
    data class ExternalCheckStatus(val description: String?) : UiEvent()
    data class ChequeCountInvalid(val message: String?, val count: Int) : UiEvent()
    data class ElectronicChequeUnavailable(val message: String?, val link: String?) : UiEvent()
    data class NetworkCallLogged(val callLog: Any?) : UiEvent()
    data class NetworkErrorLogged(val callLog: Any?) : UiEvent()

    // Links, deep links and web pages
    /**
     * A link to open; isExternal opens it outside the app. The five-argument constructor is the one
     * the compiler makes for default arguments: bit 4 of mask leaves isReadFacibiltyAdded at its
     * default.
     */
    data class UrlEvent(
        val url: String?,
        val isExternal: Boolean = false,
        val isReadFacibiltyAdded: Boolean = false
    ) : UiEvent() {
        constructor(url: String?, isExternal: Boolean, isReadFacibiltyAdded: Boolean, mask: Int, marker: Any?) :
            this(url, isExternal, if (mask and 4 != 0) false else isReadFacibiltyAdded)
    }
    data class OpenUrl(val url: String?, val isExternal: Boolean = false) : UiEvent()
    data class NavigateToUrl(val url: String?, val isExternal: Boolean = false) : UiEvent()
    data class OpenLink(val link: String?) : UiEvent()
    data class OpenDeepLink(val link: String?, val isExternal: Boolean = false, val isInternal: Boolean = false) :
        UiEvent()
    data class ShowWebView(val url: String?, val isExternal: Boolean) : UiEvent()
    data class ShowFeatureInfo(val tag: String?) : UiEvent()

    // Dialogs and sheets
    object Dismiss : UiEvent()
    object DismissDialog : UiEvent()
    object DismissBottomSheet : UiEvent()
    object ShowDialog : UiEvent()
    object BottomSheetMessage : UiEvent()
    object ShowInAppRateDialog : UiEvent()
    object CloseReceipt : UiEvent()
    object Consumed : UiEvent()
    object Retry : UiEvent()
    data class ShowInAppDialogEvent(
        val isThread: Boolean,
        val threadType: Any?,
        val threadId: Long?,
        val lastSeenMessageId: Long?,
        val threadTitle: String?,
        val threadImage: String?,
        val title: String?,
        val message: String?,
        val image: String?
    ) : UiEvent()
    data class InAppMessageNotificationEvent(val threadId: Long?, val notification: Any?, val show: Boolean) :
        UiEvent()

    // Lists and items another screen must reload
    object RefreshRequired : UiEvent()
    object RefreshDestinations : UiEvent()
    object DestinationCardsUpdated : UiEvent()
    object GetShebas : UiEvent()
    object GetDeposits : UiEvent()
    object GetCards : UiEvent()
    object ShebaChanged : UiEvent()
    object DepositChanged : UiEvent()
    object CardChanged : UiEvent()
    object ContractStatusChanged : UiEvent()
    object ContractApplied : UiEvent()
    object SavingPlanUpdated : UiEvent()
    object SavingPlanBlocked : UiEvent()
    object SavingPlanCanceled : UiEvent()
    object BlockCardFailed : UiEvent()
    object NavigateToAddContact : UiEvent()
    object NavigateToPolTransferReceipt : UiEvent()
    object ShowReceipt : UiEvent()
    data class GiftCardChanged(val change: Any?) : UiEvent()
    data class ShowFilterEvent(val data: Any?) : UiEvent()
    data class ContactCacheEvent(val data: Any?) : UiEvent()

    // Results handed back to the screen that asked for them
    data class Success(val data: Any?) : UiEvent()
    data class Result(val value: Any?) : UiEvent()
    data class Wallet(val value: Any?) : UiEvent()
    data class SelectReason(val reason: Any?) : UiEvent()
    data class ReasonSelected(val reason: Any?) : UiEvent()
    data class NavigateToReceipt(val reason: Any?) : UiEvent()
    data class NavigateToSmartTransfer(val reason: Any?) : UiEvent()
    data class SelectAddress(val address: Any?) : UiEvent()
    data class AddressSelected(val address: Any?) : UiEvent()
    data class ContactSelected(val contact: Any?) : UiEvent()
    data class DigitalGiftCardUpdated(val giftCard: Any?) : UiEvent()
    data class InvoicePaid(val destinationId: Any?, val paymentMethodType: Any?) : UiEvent()
    data class EditorEvent(val uri: Any?) : UiEvent()
    data class ImageCropped(val uri: Any?) : UiEvent()
    data class ShareImage(val uri: Any?) : UiEvent()
    data class FileUploaded(val uri: Any?) : UiEvent()
    data class Download(val url: String?) : UiEvent()

    // Chat and bots
    data class OpenThread(val threadId: Long) : UiEvent()
    data class OpenThreadEvent(val content: Any?) : UiEvent()
    data class OpenMessage(val messageId: Long, val messageTime: Long) : UiEvent()
    data class OpenChat(val threadId: Long, val title: String?, val contactTypeCode: Any?) : UiEvent()
    data class ThreadSelected(val threadId: Long, val title: String?) : UiEvent()
    data class ThreadMessage(val threadId: Long, val uri: Any?) : UiEvent()
    data class ForwardToThread(val threadTitle: String?) : UiEvent()
    data class SendBotCommand(val command: String?) : UiEvent()
    data class BotForm(val item: Any?) : UiEvent()
    data class BotInvoice(val amount: Any?, val referenceId: Any?) : UiEvent()
    data class BotLocation(val latitude: Double, val longitude: Double) : UiEvent()
    data class BotPayment(val amount: Any?, val data: Any?) : UiEvent()
    data class BotActionEvent(
        val chatId: Any?,
        val messageId: Any?,
        val data: Any?,
        val sessionId: Any?,
        val thirdPartyMetaData: Any?
    ) : UiEvent()
}
