/*
 * Turns taps and other actions on bot-message controls into outgoing thread messages, and keeps a
 * small screen state for invoice fetching and in-flight service calls. handleEvent branches on the
 * BotEvent subtype. Most branches build a payload with BotMessageFactory from the control, the
 * message metadata and the thread state, then hand a ThreadDetailEvent.MessageEvent to the
 * caller's onThreadEvent. Others copy or share text, post date-picker or URL events on the
 * EventBus, or run a use-case flow before sending anything. A control and metadata stored by
 * setSelection when certain links open are read back by a later PaymentSuccess or ButtonEvent.
 * Invoice ids are queued and fetched one at a time, and loading flags stop a second call of the
 * same kind from starting while one runs.
 */
package com.evridor.wepod.presentation.screens.chat.bot

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.ClipboardUtil
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.common.util.ShareContentUtils
import com.evridor.wepod.data.model.BotMessageMetaData
import com.evridor.wepod.data.model.Control
import com.evridor.wepod.data.model.InvoiceModel
import com.evridor.wepod.domain.usecase.bot.GetInvoiceUseCase
import com.evridor.wepod.domain.usecase.bot.ProviderServicePermissionInquiryUseCase
import com.evridor.wepod.domain.usecase.chat.bot.thread.BotGeneralServiceCallUseCase
import com.evridor.wepod.presentation.screens.authentication.AuthenticationGuard
import com.evridor.wepod.presentation.screens.authentication.UserProfileHolder
import com.evridor.wepod.presentation.screens.chat.threaddetail.ThreadDetailEvent
import com.evridor.feature.chat.core.presentation.screens.threaddetail.ThreadDetailState
import com.evridor.wepod.presentation.util.AmountFormatter
import com.evridor.wepod.presentation.util.DateFormatter
import com.evridor.wepod.presentation.util.UiEvent
import com.evridor.wepod.R
import com.fennolin.podchat.mainmodel.Contact
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import analytics.AnalyticsTracker
import org.greenrobot.eventbus.EventBus

/**
 * Gets its three use cases through the constructor; every flow they return is collected in
 * viewModelScope, so collection stops when the ViewModel is cleared.
 */
class BotViewModel(
    private val getInvoiceUseCase: GetInvoiceUseCase,
    private val providerServicePermissionInquiryUseCase: ProviderServicePermissionInquiryUseCase,
    private val botGeneralServiceCallUseCase: BotGeneralServiceCallUseCase
) : ViewModel() {
    /**
     * Each change replaces the whole value with a copy of ScreenState, so collectors always
     * receive a new instance rather than a mutated one.
     */
    var screenState = MutableStateFlow(ScreenState())
        private set

    /**
     * invoiceIdsQueue holds ids waiting to be fetched or being fetched, and invoices holds the
     * fetched results; an id leaves the queue only when its fetch succeeds.
     */
    data class ScreenState(
        val isProviderServicePermissionsLoading: Boolean = false,
        val isGeneralServiceCallLoading: Boolean = false,
        val isInvoiceLoading: Boolean = false,
        val invoiceIdsQueue: Set<Long> = HashSet(),
        val invoices: Set<InvoiceModel> = setOf(),
        var selectedMetaData: BotMessageMetaData? = null,
        var selectedControl: Control? = null
    ) {
        /**
         * A null or non-numeric id such as "abc" gives null without searching; otherwise the first
         * invoice whose numeric id matches is returned.
         */
        fun findInvoice(invoiceId: String?): InvoiceModel? {
            val invoiceIdLong = invoiceId?.toLongOrNull() ?: return null

            return invoices.firstOrNull { it.invoiceId == invoiceIdLong }
        }

        fun containsInvoice(invoiceId: Long): Boolean {
            return invoices.any { it.invoiceId == invoiceId }
        }

        fun isInvoiceIdQueued(invoiceId: Long): Boolean {
            return invoiceIdsQueue.any { it == invoiceId }
        }
    }

    /**
     * LinkClick clears the selection before every link and sets it again only for validation and
     * auto-withdraw links, so PaymentSuccess and ButtonEvent see the control of the last such
     * link.
     */
    fun setSelection(control: Control?, data: BotMessageMetaData?) {
        screenState.value =
            screenState.value.copy(selectedMetaData = data, selectedControl = control)
    }


    /**
     * The branches are checked in order, each ends with return, and an event matching none of them
     * does nothing; PaymentSuccess and LinkClick call this method again with a derived event.
     */
    fun handleEvent(
        context: Context,
        event: BotEvent,
        onThreadEvent: (ThreadDetailEvent) -> Unit,
        threadState: ThreadDetailState
    ) {
        log(event.toString())
        // A fresh factory is made per call, and the date-picker listener and the async callbacks
        // keep this same instance after handleEvent has returned.
        val factory = BotMessageFactory()

        // Only touches the invoice state; no thread message is sent.
        if (event is BotEvent.CheckInvoice) {
            checkInvoice(event.invoiceId, event.reset)
            return
        }

        if (event is BotEvent.PaymentSuccess) {
            val selectedControl = screenState.value.selectedControl
            val selectedMetaData = screenState.value.selectedMetaData
            // The trimmed responseText of the stored control wins; the localized success string is
            // used only when there is no stored control or it has no responseText.
            val text = selectedControl?.responseText?.trim()
                ?: context.getString(R.string.successful_payment)
            val payload = factory.paymentPayload(
                text,
                event.amount,
                event.invoiceId,
                selectedMetaData?.response?.thirdPartyMetaData,
                selectedMetaData?.response?.nextCommandKey,
                threadState.threadId,
                threadState.defaultCommands?.providerServiceId
            )
            val finalText =
                selectedControl?.responseText?.trim() ?: context.getString(
                    R.string.successful_payment
                )
            onThreadEvent(ThreadDetailEvent.MessageEvent(finalText, payload))
            // Re-dispatching with reset = true empties both the cache and the queue, so the paid
            // invoice is fetched again instead of being served from the cache.
            handleEvent(
                context,
                BotEvent.CheckInvoice(event.invoiceId, reset = true),
                onThreadEvent,
                threadState
            )
            return
        }

        if (event is BotEvent.Start) {
            // The payload carries the event text, while the visible message is the start or
            // start-over string chosen by isRestart.
            val payload = factory.startPayload(
                event.text,
                threadState.threadId,
                threadState.defaultCommands?.providerServiceId
            )
            val text =
                context.getString(if (event.isRestart) R.string.start_over else R.string.start)

            onThreadEvent(ThreadDetailEvent.MessageEvent(text, payload))
            // Analytics is logged only after the message has been handed to the thread.
            AnalyticsTracker.logStart()

            return
        }

        if (event is BotEvent.Callback) {
            val control = event.control
            val data = event.data
            val payload = factory.callbackPayload(
                control?.callbackData,
                data?.response?.thirdPartyMetaData,
                data?.response?.nextCommandKey,
                threadState.threadId,
                threadState.defaultCommands?.providerServiceId
            )
            // The visible text prefers responseText over the control text; with no control it is
            // null, yet the payload is still sent.
            val finalText = if (control != null) {
                control.responseText?.trim() ?: control.text?.trim()
            } else {
                null
            }
            onThreadEvent(ThreadDetailEvent.MessageEvent(finalText, payload))

            return
        }

        if (event is BotEvent.Title) {
            val control = event.control
            val data = event.data
            val payload = factory.titlePayload(
                control?.callbackData,
                data?.response?.thirdPartyMetaData,
                data?.response?.nextCommandKey,
                threadState.threadId,
                threadState.defaultCommands?.providerServiceId
            )
            // Same as Callback, except that the fallback after responseText is the control title.
            val finalText = if (control != null) {
                control.responseText?.trim() ?: control.title?.trim()
            } else {
                null
            }

            onThreadEvent(ThreadDetailEvent.MessageEvent(finalText, payload))

            return
        }

        if (event is BotEvent.ScrollToEnd) {
            // The Empty event is what the thread screen receives for a scroll-to-end request.
            onThreadEvent(ThreadDetailEvent.Empty)

            return
        }

        if (event is BotEvent.ContactRequest) {
            val control = event.control
            val data = event.data
            // The contact is built from the current session profile; the id falls back to 0L when
            // there is no profile.
            val contact = Contact().apply {
                id = UserProfileHolder.session.userProfile?.userId ?: 0L
                cellphoneNumber =
                    UserProfileHolder.session.userProfile?.cellphoneNumber
                firstName =
                    UserProfileHolder.session.userProfile?.firstName
                lastName =
                    UserProfileHolder.session.userProfile?.lastName
                profileImage =
                    UserProfileHolder.session.userProfile?.profileImage
            }
            val payload = factory.contactPayload(
                contact,
                data?.response?.thirdPartyMetaData,
                data?.response?.nextCommandKey,
                threadState.threadId,
                threadState.defaultCommands?.providerServiceId
            )
            // The text falls back from responseText to title to the localized mobile-number
            // string, which is also used when there is no control.
            val finalText = if (control != null) {
                control.responseText?.trim()
                    ?: control.title?.trim()
                    ?: context.getString(R.string.my_mobile_number)
            } else {
                context.getString(R.string.my_mobile_number)
            }

            onThreadEvent(ThreadDetailEvent.MessageEvent(finalText, payload))

            return
        }

        if (event is BotEvent.TextInput) {
            val control = event.control
            val data = event.data
            var text = control?.callbackData.toString()
            // A Double callbackData is shown as its formatted integer part and decimal part joined
            // by one space, replacing the plain toString form.
            if (control?.callbackData is Double) {
                val intPart = AmountFormatter.of(control.callbackData as Double).integerPart
                val decimalPart = AmountFormatter.of(control.callbackData as Double).decimalPart
                text = "$intPart $decimalPart"
            }
            val payload = factory.buttonPayload(
                control?.callbackData,
                data?.response?.thirdPartyMetaData,
                data?.response?.nextCommandKey,
                threadState.threadId,
                threadState.defaultCommands?.providerServiceId
            )
            // responseText, when present, replaces the formatted value in the visible text, while
            // the payload always keeps the raw callbackData.
            val finalText = control?.responseText?.trim() ?: text.trim()

            onThreadEvent(ThreadDetailEvent.MessageEvent(finalText, payload))

            return
        }

        if (event is BotEvent.CopyText) {
            val control = event.control
            // The control text is given as both of the first two arguments.
            ClipboardUtil.copyToClipboard(
                control?.text,
                control?.text,
                context,
                R.string.copied
            )

            return
        }

        if (event is BotEvent.ShareText) {
            ShareContentUtils.shareText(
                context,
                event.control?.text ?: "",
                context.getString(R.string.share_content)
            )

            return
        }

        if (event is BotEvent.DateSelection) {
            val data = event.data
            // Only posts a picker request; the listener runs later when the user picks a date and
            // then sends the message.
            EventBus.getDefault().post(
                UiEvent.DateSelection(
                    true,
                    listener = { year, month, day, _, _, _ ->
                        val displayDate = "$year/$month/$day"
                        val timestamp =
                            DateFormatter.formatDateTime(year, month, day, 23, 59, 59)
                        val payload = factory.dateSelectionPayload(
                            timestamp,
                            data?.response?.thirdPartyMetaData,
                            data?.response?.nextCommandKey,
                            threadState.threadId,
                            threadState.defaultCommands?.providerServiceId
                        )

                        onThreadEvent(ThreadDetailEvent.MessageEvent(displayDate, payload))
                    }
                )
            )

            return
        }

        if (event is BotEvent.ContactCacheSelected) {
            val data = event.data
            val cache = event.cache
            // A null cache gives a contact with id 0L and null fields, and its null fullName
            // becomes the visible text.
            val contact = Contact().apply {
                id = cache?.id ?: 0L
                cellphoneNumber = cache?.cellphoneNumber
                firstName = cache?.firstName
                lastName = cache?.lastName
                profileImage = cache?.profileImage
            }
            val name = cache?.fullName
            val payload = factory.contactPayload(
                contact,
                data?.response?.thirdPartyMetaData,
                data?.response?.nextCommandKey,
                threadState.threadId,
                threadState.defaultCommands?.providerServiceId
            )

            onThreadEvent(ThreadDetailEvent.MessageEvent(name, payload))

            return
        }

        if (event is BotEvent.ErrorMessage) {
            val control = event.control
            val data = event.data
            // Without a responseText the visible text is a fixed prefix followed by the raw event
            // text; the payload always carries only the raw text.
            val text = control?.responseText ?: ("اسکن شد: " + event.text)
            val payload = factory.textPayload(
                event.text,
                data?.response?.thirdPartyMetaData,
                data?.response?.nextCommandKey,
                threadState.threadId,
                threadState.defaultCommands?.providerServiceId
            )

            onThreadEvent(ThreadDetailEvent.MessageEvent(text, payload))

            return
        }

        if (event is BotEvent.ProfileFieldsRequest) {
            // The message is sent only when the inquiry succeeds and reports hasPermission; if an
            // inquiry is already loading, this request is dropped. The thread id is what gets
            // passed here.
            getProviderServicePermissions(threadState.threadId) {
                emitProfileFieldsRequest(event, factory, context, threadState, onThreadEvent)
            }
            return
        }

        if (event is BotEvent.GeneralServiceCall) {
            val control = event.control
            val data = event.data
            // The thread message is sent only after the service call succeeds; if a call is
            // already loading, the event is dropped with nothing sent.
            callGeneralService(
                control?.command,
                control?.successApiCallText,
                control?.failedApiCallText
            ) {
                emitGeneralServiceCallResult(factory, control, data, threadState, onThreadEvent)
            }

            return
        }

        if (event is BotEvent.PermissionRequest) {
            // The confirm message goes out only after authentication succeeds; canceling sends
            // nothing.
            AuthenticationGuard.runIfAuthenticated(
                context = context,
                onAuthenticated = {
                    emitConfirmPermissionRequest(
                        event = event,
                        factory = factory,
                        threadState = threadState,
                        onThreadEvent = onThreadEvent,
                        context = context
                    )
                },
                onCanceled = {
                    noOp()
                }
            )

            return
        }

        if (event is BotEvent.ScoreEvent) {
            val control = event.control
            val data = event.data
            // The payload uses 0 when the score is null, while the visible text puts the score
            // before the localized score word.
            val payload = factory.scorePayload(
                control?.callbackData,
                data?.response?.thirdPartyMetaData,
                data?.response?.nextCommandKey,
                event.score ?: 0,
                event.key,
                threadState.threadId,
                threadState.defaultCommands?.providerServiceId
            )

            onThreadEvent(
                ThreadDetailEvent.MessageEvent(
                    "${event.score} ${context.getString(R.string.score)}",
                    payload
                )
            )

            return
        }

        if (event is BotEvent.InputEvent) {
            // The label wins over the fallback for the visible text; the payload is built only
            // from key, value and extra.
            val text = event.label ?: event.fallback
            val payload = factory.inputPayload(
                event.key,
                event.value,
                event.extra,
                threadState.threadId,
                threadState.defaultCommands?.providerServiceId
            )

            onThreadEvent(ThreadDetailEvent.MessageEvent(text, payload))

            return
        }

        if (event is BotEvent.LinkClick) {
            val control = event.control
            val data = event.data
            // A control without a link URL ends the event with no selection change and no
            // navigation.
            if (control?.linkUrl == null) return

            val url = control.linkUrl ?: return
            val sendCommand = control.sendCommand
            val nextKey = data?.response?.nextCommandKey
            val customNext = control.customNextCommand
            // Both link kinds are recognized by substring anywhere in the URL, query string
            // included.
            val isValidation = url.contains("validation-inquiry")
            val needsNextKey =
                url.contains("auto-withdraw/revoke") || url.contains("auto-withdraw/issue")
            val openDeepLink: (String) -> Unit = { link -> openDeepLink(link) }

            // Clears any selection left by an earlier link; only the validation and auto-withdraw
            // branches store a new one.
            setSelection(null, null)

            // A plain open happens when there is no custom next command and the control either
            // does not ask to send a command or there is no next key, e.g. customNext null,
            // sendCommand true, nextKey "" opens directly.
            if (customNext == null && (sendCommand != true || nextKey.isNullOrEmpty())) {
                openDeepLink(url)
            } else if (isValidation) {
                setSelection(control, data)

                openDeepLink(url)
            } else if (needsNextKey) {
                setSelection(control, data)

                // Drop placeholder keys, then append the real one if none is left
                val urlWithNextCommandKey =
                    url.replace("?nextCommandKey=null", "")
                        .replace("&nextCommandKey=null", "")
                // A real nextCommandKey already in the URL is kept; otherwise one is appended with
                // '&' or '?' depending on whether a query exists. For example,
                // "auto-withdraw/issue?id=7&nextCommandKey=null" with nextKey "k1" becomes
                // "auto-withdraw/issue?id=7&nextCommandKey=k1".
                val finalUrl = if (urlWithNextCommandKey.contains("nextCommandKey=")) {
                    urlWithNextCommandKey
                } else {
                    "$urlWithNextCommandKey${if (urlWithNextCommandKey.contains('?')) '&' else '?'}nextCommandKey=${customNext ?: nextKey}"
                }

                openDeepLink(finalUrl)
            } else {
                // The opening message is sent before navigation, so the thread records the link
                // tap even though the app leaves the screen.
                handleEvent(
                    context,
                    BotEvent.LinkOpening(control, data),
                    onThreadEvent,
                    threadState
                )

                openDeepLink(url)
            }

            return
        }

        if (event is BotEvent.LinkOpening) {
            val control = event.control
            val data = event.data
            if (control == null) return

            // The custom next command overrides the response's next key, matching the key choice
            // for auto-withdraw links.
            val payload = factory.callbackPayload(
                control.callbackData,
                data?.response?.thirdPartyMetaData,
                control.customNextCommand ?: data?.response?.nextCommandKey,
                threadState.threadId,
                threadState.defaultCommands?.providerServiceId
            )
            // Without a responseText the localized opening-link string is shown.
            val text = control.responseText ?: context.getString(R.string.oepning_link)

            onThreadEvent(ThreadDetailEvent.MessageEvent(text, payload))

            return
        }

        if (event is BotEvent.ButtonEvent) {
            val displayLabel = event.text
            // Uses the control and metadata stored by setSelection, not anything carried by the
            // event.
            val control = screenState.value.selectedControl
            val selectedMetaData = screenState.value.selectedMetaData
            // A null or empty label sends nothing.
            if (displayLabel.isNullOrEmpty()) return

            val responseText = control?.responseText ?: event.fallback

            // The same text goes into the payload and the visible message: the stored control's
            // responseText, or the event fallback when there is none.
            val payload = factory.buttonPayloadWithText(
                responseText,
                displayLabel,
                selectedMetaData?.response?.thirdPartyMetaData,
                threadState.threadId,
                threadState.defaultCommands?.providerServiceId
            )
            onThreadEvent(
                ThreadDetailEvent.MessageEvent(
                    control?.responseText ?: event.fallback,
                    payload
                )
            )

            return
        }

        if (event is BotEvent.SimpleButton) {
            val label = event.label
            val value = event.value
            if (label.isNullOrEmpty()) return

            // The value is both the payload text and the visible message, and no metadata is
            // attached.
            val payload = factory.buttonPayloadWithText(
                value, label, null,
                threadState.threadId,
                threadState.defaultCommands?.providerServiceId
            )
            onThreadEvent(ThreadDetailEvent.MessageEvent(value, payload))

            return
        }
    }

    /**
     * Runs only from the success callback of callGeneralService, so a failed call sends no
     * message.
     */
    private fun emitGeneralServiceCallResult(
        factory: BotMessageFactory,
        control: Control?,
        data: BotMessageMetaData?,
        threadState: ThreadDetailState,
        onThreadEvent: (ThreadDetailEvent) -> Unit
    ) {
        val payload = factory.callbackPayload(
            control?.callbackData,
            data?.response?.thirdPartyMetaData,
            data?.response?.nextCommandKey,
            threadState.threadId,
            threadState.defaultCommands?.providerServiceId
        )
        // responseText wins, then the control text; with no control the text is null.
        val text = control?.responseText ?: control?.text

        onThreadEvent(ThreadDetailEvent.MessageEvent(text, payload))
    }

    private fun emitConfirmPermissionRequest(
        event: BotEvent,
        factory: BotMessageFactory,
        threadState: ThreadDetailState,
        onThreadEvent: (ThreadDetailEvent) -> Unit,
        context: Context
    ) {
        // The cast holds because this is called only from the PermissionRequest branch.
        val control = (event as BotEvent.PermissionRequest).control
        val data = event.data
        val payload = factory.confirmPayload(
            control?.callbackData,
            data?.response?.thirdPartyMetaData,
            data?.response?.nextCommandKey,
            threadState.threadId,
            threadState.defaultCommands?.providerServiceId
        )

        // The visible text is always the confirm string, whatever the control says.
        onThreadEvent(
            ThreadDetailEvent.MessageEvent(
                context.getString(R.string.confirm_permission_request),
                payload
            )
        )
    }

    /**
     * Used as the cancel callback so that canceling authentication has no effect.
     */
    private fun noOp() {
    }

    private fun emitProfileFieldsRequest(
        event: BotEvent,
        factory: BotMessageFactory,
        context: Context,
        threadState: ThreadDetailState,
        onThreadEvent: (ThreadDetailEvent) -> Unit
    ) {
        val control = (event as BotEvent.ProfileFieldsRequest).control
        val data = event.data
        // The confirm string is placed in the payload and also shown as the visible text; note
        // that next key comes before metadata in this argument list.
        val payload = factory.profileFieldsPayload(
            control?.fields,
            context.getString(R.string.confirm_permission_request),
            data?.response?.nextCommandKey,
            data?.response?.thirdPartyMetaData,
            threadState.threadId,
            threadState.defaultCommands?.providerServiceId
        )

        onThreadEvent(
            ThreadDetailEvent.MessageEvent(
                context.getString(R.string.confirm_permission_request),
                payload
            )
        )
    }

    /**
     * Loading sets the flag, Success clears it and then runs onSuccess, and Error clears it with
     * no callback, so a failure is silent to the thread.
     */
    private fun callGeneralService(
        command: String?,
        successApiCallText: String?,
        failedApiCallText: String?,
        onSuccess: () -> Unit
    ) {
        // While the flag is set, a new call is ignored rather than queued.
        if (screenState.value.isGeneralServiceCallLoading) return
        // The last argument is always 0L here.
        botGeneralServiceCallUseCase.invoke(command, successApiCallText, failedApiCallText, 0L)
            .onEach { result ->
                when (result) {
                    is Resource.Success -> {
                        screenState.value = screenState.value.copy(
                            isGeneralServiceCallLoading = false
                        )

                        onSuccess()
                    }

                    is Resource.Error -> {
                        screenState.value = screenState.value.copy(
                            isGeneralServiceCallLoading = false
                        )
                    }

                    is Resource.Loading -> {
                        screenState.value = screenState.value.copy(
                            isGeneralServiceCallLoading = true
                        )
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Fetches an invoice only if it is neither cached nor already queued. For example, with queue
     * {5} and no invoices, checkInvoice(5, false) does nothing, while checkInvoice(6, false) makes
     * the queue {5, 6} and calls getInvoice(6), which returns at once because 5 is still loading;
     * 6 is fetched after 5 succeeds.
     */
    private fun checkInvoice(invoiceId: Long, reset: Boolean) {
        if (reset) {
            // With reset, both sets are emptied first, so the id below is always queued and
            // fetched again.
            screenState.value = screenState.value.copy(
                invoiceIdsQueue = HashSet(),
                invoices = HashSet()
            )
        }

        val isInvoiceExist = screenState.value.containsInvoice(invoiceId)
        val isInvoiceIdQueued = screenState.value.isInvoiceIdQueued(invoiceId)

        log("checkInvoice: $invoiceId, isInvoiceIdQueued: $isInvoiceIdQueued, isInvoiceExist: $isInvoiceExist")

        if (!isInvoiceExist && !isInvoiceIdQueued) {
            // Copied so that the set inside the previous state value is not mutated.
            val currentQueue = HashSet(screenState.value.invoiceIdsQueue)

            log("queue before add new invoice: $currentQueue")

            log("add invoice to queue")
            currentQueue.add(invoiceId)

            screenState.value = screenState.value.copy(invoiceIdsQueue = currentQueue)

            log("queue after add new invoice: $currentQueue")

            getInvoice(invoiceId)
        }
    }

    /**
     * At most one fetch runs at a time; a call made while one is loading returns, and its id waits
     * in the queue.
     */
    private fun getInvoice(invoiceId: Long) {
        if (screenState.value.isInvoiceLoading) {
            return
        }

        log("get invoice")

        getInvoiceUseCase.invoke(invoiceId)
            .onEach { result ->
                when (result) {
                    is Resource.Success -> {
                        log("get invoice success: $invoiceId")

                        val invoiceModel: InvoiceModel = result.data

                        // Copies are edited and written back in one state update, so both sets
                        // change together.
                        val currentInvoices = HashSet(screenState.value.invoices)

                        log("invoices size before add new invoice: ${currentInvoices.size}")

                        currentInvoices.add(invoiceModel)

                        log("invoices size after add new invoice: ${currentInvoices.size}")

                        val invoiceQueue = HashSet(screenState.value.invoiceIdsQueue)

                        log("invoices queue before remove invoice: $invoiceQueue")

                        invoiceQueue.remove(invoiceId)

                        log("invoices queue after remove invoice: $invoiceQueue")

                        // The loading flag is cleared in this same update before the next fetch
                        // starts; otherwise the guard at the top would stop the chained call.
                        screenState.value = screenState.value.copy(
                            invoiceIdsQueue = invoiceQueue,
                            invoices = currentInvoices,
                            isInvoiceLoading = false
                        )

                        if (invoiceQueue.size > 0) {
                            // HashSet iteration order is not insertion order, so the next id
                            // fetched is not necessarily the oldest queued one.
                            getInvoice(invoiceQueue.first())
                            log("invoices remain in queue, get next one")
                        } else {
                            log("invoice queue finished")
                        }
                    }

                    is Resource.Error -> {
                        // The flag is cleared, then the collector suspends for 10 seconds before
                        // fetching the same id again; the id stays queued, and each further
                        // failure repeats the cycle.
                        screenState.value = screenState.value.copy(
                            isInvoiceLoading = false
                        )

                        // Retry the same invoice after a pause
                        delay(10000L)
                        getInvoice(invoiceId)
                    }

                    is Resource.Loading -> {
                        screenState.value = screenState.value.copy(
                            isInvoiceLoading = true
                        )
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Loading sets the flag and Success or Error clears it; the callback runs only when the
     * success data is non-null and hasPermission is true, so a denial sends nothing. The number 5
     * is passed as given.
     */
    private fun getProviderServicePermissions(providerServiceId: String, onPermissionGranted: () -> Unit) {
        if (screenState.value.isProviderServicePermissionsLoading) return
        log("get provider service permission")
        providerServicePermissionInquiryUseCase.invoke(providerServiceId, 5)
            .onEach { result ->
                when (result) {
                    is Resource.Success -> {
                        screenState.value = screenState.value.copy(
                            isProviderServicePermissionsLoading = false
                        )

                        result.data?.let { data ->
                            if (data.hasPermission) {
                                onPermissionGranted()
                            }
                        }
                    }

                    is Resource.Error -> {
                        screenState.value = screenState.value.copy(
                            isProviderServicePermissionsLoading = false
                        )
                    }

                    is Resource.Loading -> {
                        screenState.value = screenState.value.copy(
                            isProviderServicePermissionsLoading = true
                        )
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Navigation is left to whoever handles the UrlEvent on the default EventBus; the false flag
     * is passed unchanged.
     */
    private fun openDeepLink(deepLink: String) {
        EventBus.getDefault().post(UiEvent.UrlEvent(deepLink, false))
    }

    /**
     * Every call in this class uses the default, so only debug entries are written, all under the
     * BotViewModel tag.
     */
    private fun log(message: String, error: Boolean = false) {
        if (error) {
            Log.e("BotViewModel", message)
        } else {
            Log.d("BotViewModel", message)
        }
    }
}
