/*
 * Runs a chat thread with a bot. Each tap on a control inside a bot message becomes a user reply
 * whose JSON payload carries the bot's next command key and any third-party metadata. onCreate
 * reads the navigation arguments and creates the view models, and bindView connects the adapter
 * listener, the LiveData observers and the default-command flow. onControlClick saves the tapped
 * control and its metadata in metaDataHandler and then dispatches on the control type. Some
 * handlers reply at once. Others navigate away or open a dialog, and the reply is sent later by an
 * EventBus subscriber that reads the saved control back. Three boolean flags carry deferred work
 * across lifecycle callbacks.
 */
package com.evridor.wepod.view.fragments.chat.view.bot.thread

import analytics.AppAnalytics
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.Navigation
import botevents.DefaultCommandRequestEvent
import botevents.FormCancelEvent
import botevents.FormSubmitEvent
import botevents.InvoiceRemovedEvent
import botevents.NextCommandKeyEvent
import chatevents.ChatOpenEvent
import chatevents.RequestLocationEvent
import com.evridor.wepod.R
import com.evridor.wepod.common.clientconfiguration.ClientConfiguration
import com.evridor.wepod.common.enums.RequestStatus
import com.evridor.wepod.common.persaindatepicker.date.PersianDatePickerDialog
import com.evridor.wepod.common.persaindatepicker.utils.PersianCalendar
import com.evridor.wepod.common.util.AppFlags
import com.evridor.wepod.common.util.ClipboardHelper
import com.evridor.wepod.common.util.DeepLinkUtil
import com.evridor.wepod.common.util.JsonUtil
import com.evridor.wepod.common.util.NotificationUtil
import com.evridor.wepod.common.util.NumberUtil
import com.evridor.wepod.common.util.ShareContentUtils
import com.evridor.wepod.common.util.ToastType
import com.evridor.wepod.data.model.AlertDialogCallBack
import com.evridor.wepod.data.model.BotMessageMetaData
import com.evridor.wepod.data.model.Control
import com.evridor.wepod.data.model.InvoiceModel
import com.evridor.wepod.data.model.response.ClientConfigurationResponse
import com.evridor.wepod.presentation.screens.chat.bot.thread.viewmodel.BotDefaultCommandsViewModel
import com.evridor.wepod.presentation.screens.validation.util.InquiryCallbackViewModel
import com.evridor.wepod.presentation.util.AppUtils
import com.evridor.wepod.view.fragments.barcodescanner.BarcodeScanEvent
import com.evridor.wepod.view.fragments.chat.enums.ThreadType
import com.evridor.wepod.view.fragments.chat.system.ChatThreadHelper
import com.evridor.wepod.view.fragments.chat.view.base.BaseMessageAdapter
import com.evridor.wepod.view.fragments.chat.view.bot.enums.BotControlType
import com.evridor.wepod.view.fragments.chat.view.bot.enums.InvoiceStatus
import com.evridor.wepod.view.fragments.chat.view.bot.invoice.InvoiceHandler
import com.evridor.wepod.view.fragments.chat.view.bot.thread.viewmodel.ProviderServicePermissionInquiryViewModel
import com.evridor.wepod.view.fragments.chat.viewmodel.CreateThreadViewModel
import com.fennolin.podchat.mainmodel.Contact
import com.fennolin.podchat.mainmodel.MessageVO
import com.fennolin.podchat.mainmodel.Thread
import contactevents.ContactCacheEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import screenlock.ScreenLockHelper
import java.util.Calendar
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class BotThreadFragment : BaseThreadFragment() {

    /**
     * Fragment-scoped. It creates a thread by username or a support thread. Its result leads to a
     * ChatOpenEvent, and its error value is compared with the loading status to block a second
     * request while one is running.
     */
    private lateinit var createThreadViewModel: CreateThreadViewModel
    private lateinit var args: BotThreadFragmentArgs
    /**
     * Activity-scoped, so the inquiry screen opened by a deep link and this fragment read and
     * write the same instance.
     */
    private lateinit var inquiryCallbackViewModel: InquiryCallbackViewModel
    /**
     * Starts as a no-op. Only the validation-inquiry branch of handleDeepLinkButton replaces it,
     * and onResume runs it once when pendingInquirySuccess is set.
     */
    private var inquirySuccessCallback: () -> Unit = {}
    /**
     * Holds the coroutine waiting for an inquiry result, so a newer wait can cancel the older one.
     * It is launched in the view lifecycle scope, so it also ends when the view is destroyed.
     */
    private var inquirySuccessJob: Job? = null
    private lateinit var providerServicePermissionInquiryViewModel: ProviderServicePermissionInquiryViewModel
    private lateinit var botDefaultCommandsViewModel: BotDefaultCommandsViewModel
    /**
     * Created once per thread key. It keeps the current control and metadata between a tap and the
     * later event that completes the reply, and it builds every payload this fragment sends.
     */
    private lateinit var metaDataHandler: BotMetaDataHandler
    /**
     * Set only on first creation when a start command was passed in. sendStartCommandIfNeeded
     * consumes it, so the start command is tried at most once per fragment instance.
     */
    private var shouldSendStartCommand = false
    /**
     * Set after a deep-link reply is sent just before leaving the app screen. The scroll then
     * happens on the next onResume.
     */
    private var pendingScrollToBottom = false
    /**
     * Marks that inquirySuccessCallback must run on the next onResume, which normally follows the
     * return from the inquiry screen.
     */
    private var pendingInquirySuccess = false

    /**
     * invoiceHandler and contactHandler are handed to the adapter in bindView, so injection must
     * be complete before bindView runs.
     */
    @Inject
    lateinit var invoiceHandler: InvoiceHandler

    @Inject
    lateinit var contactHandler: BotContactHandler

    @Inject
    lateinit var clientConfiguration: ClientConfiguration

    @Inject
    lateinit var analyticsHandler: BotAnalyticsHandler

    /**
     * The arguments are read first because metaDataHandler and initializeThread both depend on
     * them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = BotThreadFragmentArgs.fromBundle(requireArguments())
        // The activity scope lets this result outlive the fragment while the inquiry screen is in
        // front.
        inquiryCallbackViewModel =
            ViewModelProvider(requireActivity())[InquiryCallbackViewModel::class.java]
        createThreadViewModel = ViewModelProvider(this)[CreateThreadViewModel::class.java]
        providerServicePermissionInquiryViewModel =
            ViewModelProvider(this)[ProviderServicePermissionInquiryViewModel::class.java]

        // The handler is keyed by threadKey, the same value getThreadId returns, not by threadId.
        metaDataHandler = BotMetaDataHandler(args.threadKey)

        initializeThread(
            args.threadTitle,
            ThreadType.BOT.get(),
            args.threadId,
            args.partnerId,
            args.subtitle,
            args.image,
            null
        )

        // A restored fragment (for example after a configuration change) has a non-null bundle, so
        // it never re-arms the start command.
        if (savedInstanceState == null) {
            if (args.startCommandModel != null) {
                shouldSendStartCommand = true
            }
        }

        // Activity-scoped, so other screens in the same activity share the loaded list.
        // loadCommands is called on every onCreate.
        botDefaultCommandsViewModel =
            ViewModelProvider(requireActivity())[BotDefaultCommandsViewModel::class.java]
        botDefaultCommandsViewModel.loadCommands()
    }

    /**
     * Returns the thread key. The permission check in handleUserProfile also receives this key,
     * not args.threadId.
     */
    override fun getThreadId(): String = args.threadKey

    /**
     * Built from the newest message in the list. If that message came from the bot, its next
     * command key and third-party metadata are attached to the message being typed. Both are null
     * when the list is empty or the newest message is the user's own.
     */
    override fun getMetaData(): JSONObject {
        return metaDataHandler.buildCommandPayload(
            getThreadTypeValue(),
            getLastItemNextCommandKey(),
            getLastItemThirdPartyMetaData()
        )
    }

    /**
     * The base class creates the adapter through this hook. bindView then casts it back to
     * BotThreadAdapter to attach handlers and the listener.
     */
    override fun createAdapter(): BaseMessageAdapter = BotThreadAdapter()

    override fun onResume() {
        super.onResume()
        // The flag is cleared before the callback runs, so the callback runs at most once per
        // arming, even if it throws.
        if (pendingInquirySuccess) {
            pendingInquirySuccess = false
            try {
                inquirySuccessCallback.invoke()
            } catch (e: Exception) {}
        }
        // This flag is cleared before scrolling, so each deferred scroll happens on one resume only.
        if (pendingScrollToBottom) {
            pendingScrollToBottom = false
            scrollToBottom()
        }
    }

    /**
     * The handlers and listener are attached after super.bindView, once messageAdapter exists. The
     * safe casts make each call a no-op if the adapter is null.
     */
    override fun bindView() {
        super.bindView()
        (messageAdapter as BotThreadAdapter?)?.setInvoiceHandler(invoiceHandler)
        (messageAdapter as BotThreadAdapter?)?.setContactHandler(contactHandler)
        (messageAdapter as BotThreadAdapter?)?.setListener(object : BotThreadAdapter.Listener {
            // Nothing is shared when the control has no text.
            override fun onShareControl(control: Control) {
                control.text?.let {
                    ShareContentUtils.share(requireContext(), it, getString(R.string.share_content))
                }
            }

            override fun onCopyControl(control: Control) {
                // The same text is passed twice to ClipboardHelper.copy, once as the label and
                // once as the copied content.
                ClipboardHelper.copy(control.text, control.text, requireContext(), R.string.copied)
            }

            override fun onRefresh() {
                refreshThreadList()
            }

            // The click is tracked before dispatch, so it is counted even when the handler fails
            // or does nothing.
            override fun onControlClicked(
                message: MessageVO?,
                botMessageMetaData: BotMessageMetaData?,
                control: Control,
                index: Int
            ) {
                analyticsHandler.trackControlClick(control)
                onControlClick(message, botMessageMetaData, control)
            }
        })
        // The start button goes through the same start-over flow as any other restart request,
        // with its own analytics event first.
        binding?.threadInput?.startButton?.setOnClickListener { onStartOverButtonClicked(it) }
        // After posting the open event, reset clears the result. This stops a re-created view from
        // observing the same thread and opening it again.
        createThreadViewModel.createThreadResult.observe(viewLifecycleOwner) { thread ->
            if (thread != null) {
                postThreadEvent(thread)
                createThreadViewModel.reset()
            }
        }
        // The start command waits until the list has loaded and holds at least one item.
        // shouldSendStartCommand keeps later list updates from sending it again.
        threadListViewModel.getItemsLiveData().observe(viewLifecycleOwner) { list ->
            if (list != null && !isThreadEmpty()) {
                sendStartCommandIfNeeded()
            }
        }
        // repeatOnLifecycle stops collecting when the view drops below STARTED and restarts when
        // it returns, so the default commands are re-applied after each return.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                botDefaultCommandsViewModel.commands.collect { commands ->
                    binding?.setDefaultCommands(commands)
                }
            }
        }
    }

    private fun onStartOverButtonClicked(view: View) {
        AppAnalytics.trackStartOverClick()
        handleStartOverRequest()
    }

    /**
     * All bot controls pass through here. The tapped control is logged, saved and then routed by
     * type. A type that matches no branch does nothing.
     */
    private fun onControlClick(
        message: MessageVO?,
        botMessageMetaData: BotMessageMetaData?,
        control: Control
    ) {
        try {
            log("onControlClick: message: ${gson.toJson(message)}")
            log("onControlClick: botMessageMetaData: ${gson.toJson(botMessageMetaData)}")
            log("onControlClick: control: ${gson.toJson(control)}")

            // Saved before dispatch because the contact, barcode, location and form replies arrive
            // later as events and read these values back from metaDataHandler.
            metaDataHandler.setCurrentMetaData(botMessageMetaData)
            metaDataHandler.setCurrentControl(control)

            // controlType is compared with each BotControlType's get() value, one branch per
            // supported type.
            when (control.controlType) {
                BotControlType.MY_MOBILE_NUMBER.get() -> {
                    log("onControlClick: MY_MOBILE_NUMBER")
                    sendMyMobileNumber(botMessageMetaData)
                }

                BotControlType.CONTACT.get() -> {
                    log("onControlClick: CONTACT")
                    navigateToContacts()
                }

                BotControlType.AMOUNT.get() -> {
                    log("onControlClick: AMOUNT")
                    handleAmountControl(botMessageMetaData, control)
                }

                BotControlType.INVOICE.get() -> {
                    log("onControlClick: INVOICE")
                    handleInvoiceClick(control)
                }

                BotControlType.USER_PROFILE.get() -> {
                    log("onControlClick: USER_PROFILE")
                    handleUserProfile(botMessageMetaData, control)
                }

                BotControlType.BUTTON.get() -> {
                    log("onControlClick: BUTTON")
                    handleButtonClick(botMessageMetaData, control)
                }

                BotControlType.HTML_FORM.get() -> {
                    log("onControlClick: HTML_FORM")
                    handleHtmlForm(botMessageMetaData, control)
                }

                BotControlType.DATE_PICKER.get() -> {
                    log("onControlClick: DATE_PICKER")
                    showDatePicker(botMessageMetaData)
                }

                BotControlType.POD_USER_CHAT.get() -> {
                    log("onControlClick: POD_USER_CHAT")
                    handlePodUserChat(control)
                }

                BotControlType.UPLOAD_FILE.get() -> {
                    log("onControlClick: UPLOAD_FILE")
                    openUploadFile()
                }

                BotControlType.BARCODE_SCANNER.get() -> {
                    log("onControlClick: BARCODE_SCANNER")
                    openBarcodeScanner(control)
                }

                BotControlType.LOCK_SCREEN_BUTTON.get() -> {
                    log("onControlClick: LOCK_SCREEN_BUTTON")
                    handleLockScreenButton(control, botMessageMetaData)
                }

                BotControlType.DEEP_LINK_BUTTON.get() -> {
                    log("onControlClick: DEEP_LINK_BUTTON")
                    handleDeepLinkButton(control, botMessageMetaData)
                }

                BotControlType.RATING.get() -> {
                    log("onControlClick: RATING")
                    handleRating(botMessageMetaData, control)
                }

                BotControlType.INLINE_HELP.get() -> {
                    log("onControlClick: INLINE_HELP")
                    handleInlineHelp(botMessageMetaData, control)
                }

                BotControlType.GENERAL_SERVICE_CALL.get() -> {
                    log("onControlClick: GENERAL_SERVICE_CALL")
                    handleGeneralServiceCall(botMessageMetaData, control)
                }
            }
        } catch (e: Exception) {}
    }

    // region Control Click Handlers

    private fun sendMyMobileNumber(botMessageMetaData: BotMessageMetaData?) {
        // Built from the stored user profile. Each field is read from a fresh getUserProfile call,
        // and the id falls back to 0 when there is no profile.
        val contact = Contact().apply {
            id = AppFlags.getUserProfile()?.userId ?: 0L
            cellphoneNumber = AppFlags.getUserProfile()?.cellphoneNumber
            firstName = AppFlags.getUserProfile()?.firstName
            lastName = AppFlags.getUserProfile()?.lastName
            profileImage = AppFlags.getUserProfile()?.profileImage
        }
        val content = requireActivity().resources.getString(R.string.my_mobile_number)
        // The next command key comes from the message the control belongs to, so the bot can tell
        // which question the number answers.
        val botNextCommandKey = botMessageMetaData?.response?.nextCommandKey
        sendMessage(1, content, metaDataHandler.buildContactPayload(contact, botNextCommandKey))
    }

    private fun navigateToContacts() {
        val navController =
            Navigation.findNavController(requireActivity(), com.evridor.wepod.R.id.nav_host_fragment)
        navController.navigate(
            BotThreadDirections.actionsToContacts()
        )
    }

    /**
     * The shown text starts as callbackData in string form. A Double such as 12500.0 is rounded,
     * converted to Long (12500) and formatted with digit separators. A non-null responseText
     * replaces both. The payload always carries the raw callbackData, whatever text is shown.
     */
    private fun handleAmountControl(
        botMessageMetaData: BotMessageMetaData?,
        control: Control
    ) {
        var content = "${control.callbackData}"
        val value = control.callbackData
        if (value is Double) {
            val longValue = NumberUtil.roundAmount(value).toLong()
            content = NumberUtil.getSepratedValue(longValue, true)
        }
        val responseText = control.responseText
        if (responseText != null) content = responseText
        sendMessage(
            1,
            content,
            metaDataHandler.buildAmountPayload(
                value,
                botMessageMetaData?.response?.thirdPartyMetaData,
                botMessageMetaData?.response?.nextCommandKey
            )
        )
    }

    /**
     * The invoice is fetched first. A status equal to PAYABLE opens payment, and any other status,
     * including null, opens the receipt.
     */
    private fun handleInvoiceClick(control: Control) {
        invoiceHandler.requestInvoice(
            invoiceNumber = control.invoiceNumber,
            onInvoiceLoaded = {
                if (it.status != null && it.status == InvoiceStatus.PAYABLE.get()) {
                    // goToInvoicePayment fetches the same invoice again before it navigates.
                    goToInvoicePayment(control)
                } else {
                    showInvoiceReceipt(it)
                }
            }
        )
    }

    /**
     * The reply is sent only after the permission check succeeds. A denial shows an alert toast
     * and sends nothing.
     */
    private fun handleUserProfile(
        botMessageMetaData: BotMessageMetaData?,
        control: Control
    ) {
        providerServicePermissionInquiryViewModel.checkPermission(
            threadId = getThreadId(),
            objectType = 5,
            success = {
                val content = requireActivity().resources.getString(R.string.confirm_permission_request)
                val fields = control.fields
                val permissionTypeFieldsStr = requireActivity().resources.getString(R.string.confirm_permission_request)
                val nextCommandKey = botMessageMetaData?.response?.nextCommandKey
                val thirdPartyMetaData = botMessageMetaData?.response?.thirdPartyMetaData
                sendMessage(
                    1,
                    content,
                    metaDataHandler.buildProfilePayload(fields, permissionTypeFieldsStr, nextCommandKey, thirdPartyMetaData)
                )
            },
            deny = {
                NotificationUtil.showToast(
                    requireActivity().resources.getString(R.string.bot_profile_permission_denied),
                    ToastType.ALERT
                )
            }
        )
    }

    /**
     * The shown text is responseText when present, otherwise the control's label. callbackData
     * goes into the payload unchanged.
     */
    private fun handleButtonClick(
        botMessageMetaData: BotMessageMetaData?,
        control: Control
    ) {
        val content = control.responseText ?: control.text
        val nextCommandKey = botMessageMetaData?.response?.nextCommandKey
        val thirdPartyMetaData = botMessageMetaData?.response?.thirdPartyMetaData
        sendMessage(
            1,
            content,
            metaDataHandler.buildControlPayload(control.callbackData, thirdPartyMetaData, nextCommandKey)
        )
    }

    /**
     * The form's prefilled data is serialized to JSON and falls back to an empty string if
     * serialization throws. The result comes back later as a FormSubmitEvent or a FormCancelEvent.
     */
    private fun handleHtmlForm(
        botMessageMetaData: BotMessageMetaData?,
        control: Control
    ) {
        var values = ""
        try {
            values = gson.toJson(control.formControlData).toString()
        } catch (e: Exception) {
        }
        // This reads the configuration's current LiveData value without observing it, so
        // webFormUrl is null if the configuration has not loaded yet.
        val res: ClientConfigurationResponse? =
            clientConfiguration.getConfigurationLiveData().value
        val webFormUrl = res?.configuration?.botConfig?.webFormUrl
        val navController =
            Navigation.findNavController(requireActivity(), com.evridor.wepod.R.id.nav_host_fragment)
        navController.navigate(
            BotThreadDirections.actionsToHtmlForm(
                threadId = args.threadId,
                title = control.text,
                responseText = control.responseText,
                values = values,
                form = control.form,
                webFormUrl = webFormUrl,
                nextCommandKey = botMessageMetaData?.response?.nextCommandKey,
                botMessageMetaData = botMessageMetaData
            )
        )
    }

    private fun handleDeepLinkButton(
        control: Control,
        botMessageMetaData: BotMessageMetaData?
    ) {
        // A control without a link does nothing at all.
        val linkUrl = control.linkUrl ?: return
        val shouldSendCmd = control.sendCommand
        val nextCommandKey = botMessageMetaData?.response?.nextCommandKey
        val customNextCommand = control.customNextCommand

        fun openDeepLink(url: String) {
            DeepLinkUtil.open(url)
        }

        // The reply text is responseText, or a fixed string when responseText is null. Its next
        // command prefers the control's customNextCommand over the message's key.
        val sendMessageCallback: () -> Unit = {
            val textMessage = control.responseText ?: run {
                requireActivity().resources.getString(R.string.oepning_link)
            }
            sendMessage(
                1,
                textMessage,
                metaDataHandler.buildControlPayload(
                    control.callbackData,
                    botMessageMetaData?.response?.thirdPartyMetaData,
                    control.customNextCommand ?: botMessageMetaData?.response?.nextCommandKey
                )
            )
        }

        // The link opens with no reply when there is no custom command and either sendCommand is
        // not true or the key is empty. For example, sendCommand true with key "A" and no custom
        // command goes to the else branch.
        if (customNextCommand == null && (shouldSendCmd != true || nextCommandKey.isNullOrEmpty())) {
            openDeepLink(linkUrl)
        } else {
            // Both checks are plain substring tests on the link text, and validation inquiry is
            // tested first.
            val isValidationInquiry = linkUrl.contains("validation-inquiry")
            val isAutoWithdrawal =
                linkUrl.contains("auto-withdraw/revoke") || linkUrl.contains("auto-withdraw/issue")

            when {
                isValidationInquiry -> {
                    // The reply is deferred. The callback runs on the next onResume, after
                    // returning from the inquiry screen. It then waits, replacing any earlier
                    // wait, for the first true activity-scoped inquiry result while the view
                    // lives and sends the reply once.
                    inquirySuccessCallback = {
                        inquirySuccessJob?.cancel()
                        inquirySuccessJob = viewLifecycleOwner.lifecycleScope.launch {
                            inquiryCallbackViewModel.inquirySuccess.first { it }
                            sendMessageCallback.invoke()
                        }
                    }
                    pendingInquirySuccess = true
                    openDeepLink(linkUrl)
                }

                isAutoWithdrawal -> {
                    // Any literal "nextCommandKey=null" parameter is removed first. A link ending
                    // in "?a=1&nextCommandKey=null" becomes "?a=1" and then gets
                    // "&nextCommandKey=K" appended. Here key is never null, because reaching this
                    // branch without a custom command requires a non-empty nextCommandKey. No chat
                    // reply is sent in this branch.
                    val deepLink = linkUrl
                        .replace("?nextCommandKey=null", "")
                        .replace("&nextCommandKey=null", "")
                    // A real key already in the link is kept as it is, not overwritten.
                    if (deepLink.contains("nextCommandKey=")) {
                        openDeepLink(deepLink)
                    } else {
                        val key = customNextCommand ?: nextCommandKey
                        openDeepLink("$deepLink${if (deepLink.contains('?')) '&' else '?'}nextCommandKey=$key")
                    }
                }

                else -> {
                    // The reply goes out before the link opens, and the scroll waits for the
                    // return through onResume.
                    sendMessageCallback.invoke()
                    pendingScrollToBottom = true
                    openDeepLink(linkUrl)
                }
            }
        }
    }

    private fun handleLockScreenButton(
        control: Control,
        botMessageMetaData: BotMessageMetaData?
    ) {
        val context = requireContext()
        // The reply is sent only when the helper reports that a screen lock is set. Otherwise the
        // tap leaves no message.
        ScreenLockHelper.requestScreenLock(this, context, control.text) { isSet ->
            if (isSet) {
                val content =
                    requireActivity().resources.getString(R.string.confirm_permission_request)
                val nextCommandKey = botMessageMetaData?.response?.nextCommandKey
                val thirdPartyMetaData = botMessageMetaData?.response?.thirdPartyMetaData
                sendMessage(
                    1,
                    content,
                    metaDataHandler.buildLockScreenPayload(
                        control.callbackData,
                        thirdPartyMetaData,
                        nextCommandKey
                    )
                )
            }
        }
    }

    private fun handleRating(
        botMessageMetaData: BotMessageMetaData?,
        control: Control
    ) {
        // The dialog receives the peer name and thread key. The reply is sent only from its submit
        // callback.
        val ratingDialog = RatingDialog.newInstance(getPeerName(), getThreadKey())
        ratingDialog.setRatingListener(object : RatingDialog.OnRatingListener {
            override fun onRatingSubmitted(rating: Int, comment: String) {
                // The shown text is the numeric rating followed by the localized score word, and
                // the comment travels only in the payload.
                val content = "$rating ${requireActivity().resources.getString(R.string.score)}"
                sendMessage(
                    1,
                    content,
                    metaDataHandler.buildRatingPayload(
                        control.callbackData,
                        botMessageMetaData?.response?.thirdPartyMetaData,
                        botMessageMetaData?.response?.nextCommandKey,
                        rating,
                        comment
                    )
                )
            }
        })
        appHelper.show(requireActivity(), ratingDialog)
    }

    private fun handleInlineHelp(
        botMessageMetaData: BotMessageMetaData?,
        control: Control
    ) {
        // Falls back to the control's title, not its text, when there is no responseText.
        val content = control.responseText ?: control.title
        val nextCommandKey = botMessageMetaData?.response?.nextCommandKey
        val thirdPartyMetaData = botMessageMetaData?.response?.thirdPartyMetaData
        sendMessage(
            1,
            content,
            metaDataHandler.buildInlineHelpPayload(control.callbackData, thirdPartyMetaData, nextCommandKey)
        )
    }

    private fun handleGeneralServiceCall(
        botMessageMetaData: BotMessageMetaData?,
        control: Control
    ) {
        // Saves the same control and metadata that onControlClick already saved. The dialog then
        // runs the command, and this method sends no reply.
        metaDataHandler.setCurrentMetaData(botMessageMetaData)
        metaDataHandler.setCurrentControl(control)
        BotGeneralServiceCallDialog.show(
            requireActivity(),
            control.command,
            control.successApiCallText,
            control.failedApiCallText
        )
    }

    private fun showDatePicker(botMessageMetaData: BotMessageMetaData?) {
        // The dialog opens on today's date in the Persian calendar. It cannot be cancelled, so it
        // closes only when the user picks a date.
        val calendar = PersianCalendar()
        val datePickerDialog = PersianDatePickerDialog.newInstance(
            { picker, year, monthOfYear, dayOfMonth ->
                onDateSelected(botMessageMetaData, picker, year, monthOfYear, dayOfMonth)
            },
            calendar.persianYear,
            calendar.persianMonth,
            calendar.persianDay
        )
        calendar.timeZone = TimeZone.getDefault()
        datePickerDialog.isCancelable = false
        appHelper.show(requireActivity(), datePickerDialog)
    }

    private fun onDateSelected(
        botMessageMetaData: BotMessageMetaData?,
        picker: PersianDatePickerDialog?,
        year: Int,
        monthOfYear: Int,
        dayOfMonth: Int
    ) {
        // The code adds 1 to monthOfYear, treating it as zero-based, so 0 is shown as month 1. The
        // payload date is set to 23:59:59 on the chosen day.
        val content = "$year/${monthOfYear + 1}/$dayOfMonth"
        val date = AppUtils.formatDateTime(year, monthOfYear + 1, dayOfMonth, 23, 59, 59)
        sendMessage(
            1,
            content,
            metaDataHandler.buildDatePayload(
                date,
                botMessageMetaData?.response?.nextCommandKey
            )
        )
    }

    private fun openUploadFile() {
        openAttachmentPicker()
    }

    /**
     * The control's text, or an empty string, goes to the scanner screen. The scan result returns
     * as a BarcodeScanEvent.
     */
    private fun openBarcodeScanner(control: Control) {
        val navController =
            Navigation.findNavController(requireActivity(), com.evridor.wepod.R.id.nav_host_fragment)
        navController.navigate(
            BotThreadDirections.actionsToBarcodeScanner(control.text ?: "")
        )
    }

    private fun handlePodUserChat(control: Control) {
        // While a thread creation is loading, a repeat tap is ignored. A control without a
        // username also does nothing.
        val error = createThreadViewModel.createThreadError.value
        if (error != null && error == RequestStatus.LOADING.get()) return
        val username = control.username
        if (username != null) {
            createThreadViewModel.createThreadByUsername(username)
        }
    }

    // endregion

    // region Event Handlers

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(requestLocationEvent: RequestLocationEvent) {
        // Replies for the saved control. The title is its responseText or text, and the next
        // command key is passed as null.
        val title = metaDataHandler.getCurrentControl()?.responseText
            ?: metaDataHandler.getCurrentControl()?.text
        val callbackData = metaDataHandler.getCurrentControl()?.callbackData
        val thirdParty = metaDataHandler.getCurrentMetaData()?.response?.thirdPartyMetaData
        sendMessage(
            1,
            title,
            metaDataHandler.buildControlPayload(callbackData, thirdParty, null)
        )
    }

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(contactEvent: ContactCacheEvent) {
        // An event without cached contact data is ignored. The cached fields are copied into a
        // Contact that matches the one built for the user's own number.
        contactEvent.cache?.let { cache ->
            val contact = Contact().apply {
                id = cache.id
                cellphoneNumber = cache.cellphoneNumber
                firstName = cache.firstName
                lastName = cache.lastName
                profileImage = cache.profileImage
            }
            val title = getContactDisplayName(contact)
            val nextCommandKey = metaDataHandler.getCurrentMetaData()?.response?.nextCommandKey
            sendMessage(1, title, metaDataHandler.buildContactPayload(contact, nextCommandKey))
        }
    }

    /**
     * Marks the invoice cancelled and redraws the whole list, so any message showing that invoice
     * updates.
     */
    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(removedEvent: InvoiceRemovedEvent) {
        removedEvent.invoiceNumber?.let {
            invoiceHandler.cancelInvoice("$it")
            recyclerView?.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Pops the form screen first. The reply then goes out with the form, its values and the extra
     * data, and the input state is refreshed.
     */
    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(submitFormEvent: FormSubmitEvent) {
        requireActivity().onBackPressedDispatcher.onBackPressed()
        log("onSubmitForm: form: ${submitFormEvent.form}")
        val title = submitFormEvent.title ?: submitFormEvent.text
        sendMessage(
            1,
            title,
            metaDataHandler.buildFormPayload(
                submitFormEvent.form,
                submitFormEvent.values,
                submitFormEvent.extra
            )
        )
        updateInputState()
    }

    /**
     * Cancelling only pops the form screen and sends nothing.
     */
    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FormCancelEvent) {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Type 256 gets the QR message. The -1 type and every other type get their own texts, each
     * followed by a newline and the scanned content. A saved responseText replaces the whole
     * message, while the payload keeps the raw content.
     */
    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BarcodeScanEvent) {
        val content = event.result.text
        var cm = when (event.result.type) {
            -1 -> getString(R.string.barcode_qrcode_scanned_completely_msg) + "\n" + content
            // QR code format
            256 -> getString(R.string.qrcode_scanned_completely_msg) + "\n" + content
            else -> getString(R.string.barcode_scanned_completely_msg) + "\n" + content
        }
        metaDataHandler.getCurrentControl()?.responseText?.let { cm = it }
        val nextCommandKey = metaDataHandler.getCurrentMetaData()?.response?.nextCommandKey
        sendMessage(1, cm, metaDataHandler.buildBarcodePayload(content, nextCommandKey))
    }

    /**
     * Sends a reply only when the event carries a non-empty command. The shown text and the
     * payload text both prefer the saved control's responseText over the event's. Input state is
     * refreshed either way.
     */
    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(nextCommandKeyEvent: NextCommandKeyEvent) {
        log("onNextCommandKeyRequestEvent: nextCommand: ${nextCommandKeyEvent.nextCommand}")

        val nextCommand = nextCommandKeyEvent.nextCommand
        if (nextCommand.isNullOrEmpty()) {
            metaDataHandler.getCurrentMetaData()?.response?.nextCommandKey
        }

        if (nextCommand.isNullOrEmpty().not()) {
            val responseText = metaDataHandler.getCurrentControl()?.responseText
                ?: nextCommandKeyEvent.responseText
            val cliendText = metaDataHandler.getCurrentControl()?.responseText
                ?: nextCommandKeyEvent.responseText
            val thirdPartyMetaData =
                metaDataHandler.getCurrentMetaData()?.response?.thirdPartyMetaData
            sendMessage(
                1,
                responseText,
                metaDataHandler.buildCommandPayload(
                    cliendText,
                    nextCommand,
                    thirdPartyMetaData
                )
            )
        }

        updateInputState()
    }

    /**
     * Sends the default command's name as both the shown text and the payload text, with no
     * third-party metadata. An empty command key sends nothing, but input state is still
     * refreshed.
     */
    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: DefaultCommandRequestEvent) {
        log("onDefaultCommandRequestEvent: nextCommand: ${event.command.commandKey}")

        val nextCommand = event.command.commandKey
        if (nextCommand.isNullOrEmpty().not()) {
            val text = event.command.commandName
            sendMessage(
                1, text, metaDataHandler.buildCommandPayload(
                    event.command.commandName,
                    nextCommand,
                    null
                )
            )
        }

        updateInputState()
    }

    // endregion

    // region Thread Lifecycle

    private fun sendStartCommandIfNeeded() {
        // The flag is cleared before every other check, so a start model that is missing, empty or
        // too old is never retried.
        if (!shouldSendStartCommand) return
        shouldSendStartCommand = false
        val startModel = args.startCommandModel ?: return

        if (startModel.startCommand.isNullOrEmpty()) return

        // Seconds since the start request was made. A request made 25 000 ms ago gives 25 and is
        // dropped. One made 5 000 ms ago gives 5 and is sent, but only if the chat is connected.
        val requestTime = (Calendar.getInstance().timeInMillis - startModel.requestTime) / 1000
        if (requestTime < 20L) {
            val content = requireActivity().resources.getString(R.string.start)
            sendMessageIfActive(content, metaDataHandler.buildStartPayload(startModel.startCommand))
        }
    }

    /**
     * When isBotStarted is null (no binding) or true, the start command is sent at once. When it
     * is false, the user must first confirm in a dialog.
     */
    private fun handleStartOverRequest() {
        val isStarted = binding?.isBotStarted()

        if (isStarted == null) {
            sendMessageIfActive(getStartCommandLabel(), metaDataHandler.buildStartPayload(null))
            return
        }

        if (isStarted) {
            sendMessageIfActive(getStartCommandLabel(), metaDataHandler.buildStartPayload(null))
            return
        }

        // On the confirm path isBotStarted is false, so getStartCommandLabel returns the
        // start-over label.
        NotificationUtil.showCustomAlertDialog(
            requireActivity().resources.getString(R.string.do_you_want_to_start_over),
            object : AlertDialogCallBack {
                override fun onAccept() {
                    sendMessageIfActive(
                        getStartCommandLabel(),
                        metaDataHandler.buildStartPayload(null)
                    )
                }

                override fun onCancel() {
                    // Intentionally empty
                }
            }
        )
    }

    /**
     * Opening the new thread is left to whoever handles ChatOpenEvent. The event's type and
     * subtitle are derived from the thread by ChatThreadHelper.
     */
    private fun postThreadEvent(thread: Thread) {
        EventBus.getDefault().post(
            ChatOpenEvent(
                type = ChatThreadHelper.threadTypeOf(thread),
                id = thread.id,
                keepCurrentInstance = false,
                isPeer = true,
                title = thread.title,
                image = thread.image,
                lastSeenMessageId = thread.lastSeenMessageId,
                subtitle = ChatThreadHelper.getThreadSubtitle(thread)
            )
        )
    }

    /**
     * When the chat is not connected, the message is dropped without notice. Only the start flows
     * use this guard.
     */
    private fun sendMessageIfActive(text: String?, payload: JSONObject?) {
        val state = chatViewModel.screenState.value
        if (state.isConnected()) {
            sendMessage(1, text, payload)
        }
    }

    /**
     * Starts a support thread unless a creation is already loading. The result then opens through
     * the createThreadResult observer.
     */
    private fun refreshThreadList() {
        val error = createThreadViewModel.createThreadError.value
        if (error != null && error == RequestStatus.LOADING.get()) {
            /* Nothing happen */
        } else {
            createThreadViewModel.createSupportThread()
        }
    }

    /**
     * Missing initial amount, VAT and discount become 0 before navigation, and a null invoice
     * number is passed as 0.
     */
    private fun goToInvoicePayment(control: Control) {
        invoiceHandler.requestInvoice(
            invoiceNumber = control.invoiceNumber
        ) { invoice ->
            val initialAmount = invoice.initialAmount ?: 0L
            val vat = invoice.vat ?: 0L
            val discount = invoice.discount ?: 0L
            val navController = Navigation.findNavController(
                requireActivity(),
                com.evridor.wepod.R.id.nav_host_fragment
            )
            navController.navigate(
                BotThreadDirections.actionsToInvoicePayment(
                    args.threadKey,
                    (control.invoiceNumber?.toLong() ?: 0L),
                    invoice.businessOwner,
                    invoice.amount,
                    initialAmount,
                    vat,
                    discount,
                    getPeerName(),
                    getThreadKey()
                )
            )
        }
    }

    /**
     * Always opens the receipt with isSuccess true. A missing id or status is passed as 0.
     */
    private fun showInvoiceReceipt(model: InvoiceModel) {
        val id = model.invoiceId ?: 0L
        val referenceNumber = model.referenceNumber
        val paymentDate = model.paymentDate
        val amount = model.amount
        val statusModel = model.status ?: 0
        val navController = Navigation.findNavController(
            requireActivity(),
            com.evridor.wepod.R.id.nav_host_fragment
        )
        navController.navigate(
            BotThreadDirections.actionsToInvoiceReceipt(
                invoiceId = id,
                status = statusModel,
                isSuccess = true,
                paymentDate = paymentDate,
                amount = amount,
                referenceNumber = referenceNumber
            )
        )
    }

    // endregion

    // region Utilities

    private fun getContactDisplayName(contact: Contact): String {
        // Treats null and the literal text "null" as missing. First "A" and last "B" give "A B",
        // and first "null" with last "B" gives "B". When both are missing, the phone number is
        // returned.
        var name = if (contact.firstName != null && contact.firstName != "null") {
            contact.firstName
        } else {
            ""
        }
        if (contact.lastName != null && contact.lastName != "null") {
            if (name.length > 0) {
                name = "$name ${contact.lastName}"
            } else {
                name = contact.lastName
            }
        }
        if (name.length == 0) {
            name = contact.cellphoneNumber
        }
        return name
    }

    /**
     * Parses the newest message's system metadata to find the bot's next command key. It returns
     * null when there is no message or the newest one is the user's own.
     */
    private fun getLastItemNextCommandKey(): String? {
        val lastItem = threadListViewModel.getLastItem() ?: return null
        val profile = AppFlags.getUserProfile()
        // Messages sent by the current user carry no bot command
        if (profile != null && lastItem.participant.coreUserId == profile.userId) return null
        log("lastItem: ${lastItem.systemMetadata}")
        val botMessageMetaData =
            JsonUtil.fromJson(lastItem.systemMetadata, BotMessageMetaData::class.java)
        return botMessageMetaData?.response?.nextCommandKey
    }

    /**
     * Uses the same checks as getLastItemNextCommandKey but returns the third-party metadata, so
     * both values come from the same message.
     */
    private fun getLastItemThirdPartyMetaData(): Any? {
        val lastItem = threadListViewModel.getLastItem() ?: return null
        val profile = AppFlags.getUserProfile()
        if (profile != null && lastItem.participant.coreUserId == profile.userId) return null
        log("lastItem third party meta data: ${lastItem.systemMetadata}")
        val botMessageMetaData =
            JsonUtil.fromJson(lastItem.systemMetadata, BotMessageMetaData::class.java)
        return botMessageMetaData?.response?.thirdPartyMetaData
    }

    /**
     * Only an explicit false from isBotStarted gives the start-over label. A null binding or true
     * gives the plain start label.
     */
    private fun getStartCommandLabel(): String {
        val isStarted = binding?.isBotStarted()
        return if (isStarted == false) {
            requireActivity().resources.getString(R.string.start_over)
        } else {
            requireActivity().resources.getString(R.string.start)
        }
    }

    // endregion
}
