/*
 * Runs the chat screen for a bot thread. It shows messages through a BotAdapter and turns taps on
 * bot-supplied controls into one of three things: an outgoing message with a bot request payload,
 * a navigation to another screen, or a thread request on createThreadViewModel. Screens opened
 * this way report back through EventBus events, which either send a follow-up message or change a
 * handler's state and redraw the list. metaDataHandler, built from botId in onCreate, builds the
 * payload for each message sent here. It also keeps the metadata stored at the last control tap,
 * so later events can reuse its nextCommandKey. args and metaDataHandler are lateinit, so onCreate
 * must run before any other method here.
 */
package com.evridor.wepod.view.fragments.chat.view.bot

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.evridor.wepod.BuildConfig
import com.evridor.wepod.R
import com.evridor.wepod.model.BotMessageMetaData
import com.evridor.wepod.model.Control
import com.evridor.wepod.model.FilterTransferContactsResponse
import com.evridor.wepod.model.InvoiceModel
import com.evridor.wepod.system.clientconfiguration.ClientConfiguration
import com.evridor.wepod.system.customview.WepodToolbar
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.persaindatepicker.date.PersianDatePickerDialog
import com.evridor.wepod.system.persaindatepicker.utils.PersianCalendar
import com.evridor.wepod.system.util.AmountFormatUtil
import com.evridor.wepod.system.util.DateUtil
import com.evridor.wepod.system.util.JsonUtil
import com.evridor.wepod.system.util.UserSession
import com.evridor.wepod.view.fragments.chat.enums.ThreadType
import com.evridor.wepod.view.fragments.chat.system.ThreadSelectEvent
import com.evridor.wepod.view.fragments.chat.system.ThreadsUtil
import com.evridor.wepod.view.fragments.chat.view.bot.enums.BotControlType
import com.evridor.wepod.view.fragments.chat.view.bot.handler.BotContactHandler
import com.evridor.wepod.view.fragments.chat.view.bot.handler.BotMetaDataHandler
import com.evridor.wepod.view.fragments.chat.view.bot.handler.InvoiceHandler
import com.evridor.wepod.view.fragments.chat.view.bot.handler.TransferToContactHandler
import com.evridor.wepod.view.fragments.chat.view.bot.handler.TransferToUserFromThingHandler
import com.evridor.wepod.view.fragments.chat.viewmodel.CreateThreadViewModel
import com.fennolin.podchat.mainmodel.Contact
import com.fennolin.podchat.mainmodel.MessageVO
import com.fennolin.podchat.mainmodel.Thread
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import botevents.InvoiceEvent
import botevents.SubmitFormEvent
import botevents.TransferToContactEvent
import botevents.TransferToUserFromThingEvent
import contactevents.ContactEvent
import java.util.TimeZone
import javax.inject.Inject

/**
 * BotThread page
 */
class BotThreadFragment : BaseChatFragment() {
    /**
     * Read from the fragment arguments in onCreate. botId, threadId and title are taken from it
     * later.
     */
    private lateinit var args: BotThreadFragmentArgs
    private lateinit var createThreadViewModel: CreateThreadViewModel
    /**
     * Created once per fragment for args.botId. Its stored metadata is written in
     * handleControlClick and read back when a ContactEvent arrives.
     */
    private lateinit var metaDataHandler: BotMetaDataHandler

    /**
     * These injected handlers are given to the adapter in onViewCreated. The EventBus handlers
     * below change them and then redraw the whole list.
     */
    @Inject lateinit var invoiceHandler: InvoiceHandler
    @Inject lateinit var transferToContactHandler: TransferToContactHandler
    @Inject lateinit var transferToUserFromThingHandler: TransferToUserFromThingHandler
    @Inject lateinit var contactHandler: BotContactHandler
    @Inject lateinit var clientConfiguration: ClientConfiguration

    /**
     * Force open thread by thread id
     *
     * @param thread
     */
    private fun selectThread(thread: Thread) {
        // The id is stored before the select event is posted. The event carries the thread type,
        // id, title, image and correlation id, with the two flags passed positionally as false and
        // true.
        threadManager.setSelectedThreadId(thread.id)
        EventBus.getDefault()
            .post(
                ThreadSelectEvent(
                    ThreadsUtil.getThreadType(thread),
                    thread.id,
                    false,
                    true,
                    thread.title,
                    thread.image,
                    ThreadsUtil.getCorrelationId(thread)
                )
            )
    }

    /**
     * Builds the label sent for a picked contact. Null and the literal text "null" both count as
     * missing. For example, first "null" and last "Karimi" gives "Karimi", first "Sara" and last
     * "Karimi" gives "Sara Karimi", and both missing falls back to the cellphone number.
     */
    private fun getContactDisplayName(contact: Contact): String {
        var name = ""
        if (!(contact.firstName == null || contact.firstName.equals("null"))) {
            name += contact.firstName
        }
        if (!(contact.lastName == null || contact.lastName.equals("null"))) {
            name = if (name.isNotEmpty()) {
                "$name ${contact.lastName}"
            } else {
                contact.lastName
            }
        }
        if (name.isEmpty()) {
            name = contact.cellphoneNumber
        }
        return name
    }

    // Joins the non-empty parts of a name; empty when both are missing
    private fun joinNames(first: String?, last: String?): String {
        // Unlike getContactDisplayName, the text "null" is kept as a real name and there is no
        // phone fallback. For example, ("Sara", null) gives "Sara".
        return when {
            !first.isNullOrEmpty() && !last.isNullOrEmpty() -> "$first $last"
            first.isNullOrEmpty() && !last.isNullOrEmpty() -> last
            !first.isNullOrEmpty() && last.isNullOrEmpty() -> first
            else -> ""
        }
    }

    /**
     * Pick botMessageMetaData to last message
     *
     * @return last next command key
     */
    private val lastNextCommandKey: String?
        get() {
            var lastNextCommandKey: String? = null
            val lastItem = messages.lastMessage()
            if (lastItem != null) {
                // Only a message from someone other than the current user counts, so if the user's
                // own message is last, the result is null. A metadata parse that returns null also
                // ends in null through the safe calls.
                if (lastItem.participant.coreUserId != UserSession.current().userId) {
                    log("lastItem: " + lastItem.systemMetadata)
                    lastNextCommandKey =
                        JsonUtil.parse(lastItem.systemMetadata, BotMessageMetaData::class.java)
                            ?.response
                            ?.nextCommandKey
                }
            }
            return lastNextCommandKey
        }

    /**
     * Uses the same rule as lastNextCommandKey, but parses the last message's metadata again
     * separately to reach thirdPartyMetaData.
     */
    private val lastThirdPartyMetaData: Any?
        get() {
            var lastThirdPartyMetaData: Any? = null
            val lastItem = messages.lastMessage()
            if (lastItem != null) {
                if (lastItem.participant.coreUserId != UserSession.current().userId) {
                    log("lastItem third party meta data: " + lastItem.systemMetadata)
                    lastThirdPartyMetaData = JsonUtil.parse(lastItem.systemMetadata, BotMessageMetaData::class.java)?.response?.thirdPartyMetaData
                }
            }
            return lastThirdPartyMetaData
        }

    /**
     * Check if messages list is empty it means we should start again
     *
     * @return start label if there is no message yet, else start over label
     */
    private val startLabel: String
        get() = if (binding.noMessage == null || binding.noMessage!!) {
            // If noMessage is null or true, the thread has no messages yet and the label is
            // "start". Otherwise it is "start over".
            requireActivity().resources.getString(R.string.start)
        } else requireActivity().resources.getString(
            R.string.start_over
        )

    private fun navigateToInvoice(invoiceModel: InvoiceModel) {
        Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).navigate(
            BotNavDirections.actionToInvoice(
                true,
                invoiceModel.paymentDate,
                invoiceModel.amount,
                invoiceModel.referenceNumber
            )
        )
    }

    private fun refreshThread() {
        val requestStatus = createThreadViewModel.status.value
        // A load starts only when the status is unset or differs from the loading value, so
        // repeated refresh taps during a load do nothing.
        if (requestStatus == null || requestStatus != RequestStatus.LOADING.get()) {
            createThreadViewModel.loadThreads()
        }
    }

    private fun navigateToTransferResult(response: FilterTransferContactsResponse) {
        Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).navigate(
            BotNavDirections.actionToTransferResult(
                true,
                response.date,
                UserSession.current()?.fullName.orEmpty(),
                joinNames(response.destContact.firstName, response.destContact.lastName),
                response.amount.toInt()
            )
        )
    }

    private fun handleAmountControl(payload: BotMessageMetaData?, control: Control) {
        // Sets the shown text. A Double callback is converted with toAmount and shown with
        // separators. Any other value is shown with toString, so a null callback shows as "null".
        // The raw callbackData, not this text, goes into the payload.
        var data = control.callbackData.toString()
        if (control.callbackData is Double) {
            data = AmountFormatUtil.getSeparatedValue(AmountFormatUtil.toAmount(control.callbackData as Double).toLong(), true)
        }
        val botRequestPayload = metaDataHandler.amountPayload(
            control.callbackData,
            payload?.response?.thirdPartyMetaData,
            payload?.response?.nextCommandKey
        )
        // The display text and the bot payload are sent together as one message.
        sendMessage(1, data, botRequestPayload)
    }

    private fun handleButtonControl(payload: BotMessageMetaData?, control: Control) {
        // The user sees the button's text, while the payload carries its callbackData, third-party
        // metadata and next command key.
        val data = control.text
        val botRequestPayload = metaDataHandler.buttonPayload(
            control.callbackData,
            payload?.response?.thirdPartyMetaData,
            payload?.response?.nextCommandKey
        )
        sendMessage(1, data, botRequestPayload)
    }

    private fun navigateToContacts() {
        Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).navigate(BotNavDirections.actionToContacts())
    }

    private fun showDatePicker(payload: BotMessageMetaData?) {
        // The dialog opens on today's date. Its callback sends a human-readable date as the text
        // and a timestamp as the payload.
        val now = PersianCalendar()
        val datePickerDialog = PersianDatePickerDialog.newInstance(
            { view, year, monthOfYear, dayOfMonth ->
                val date = "$year/${monthOfYear + 1}/$dayOfMonth"
                // Selected day at its last second, with the time zone suffix
                val timestamp = DateUtil.buildDateTime(
                    year.toString(),
                    (monthOfYear + 1).toString(), dayOfMonth.toString(),
                    "23",
                    "59",
                    "59"
                )
                // monthOfYear is zero-based, which is why 1 is added. For example, year 1402,
                // monthOfYear 6, day 9 shows as "1402/7/9", and the payload is that day at
                // 23:59:59 followed by the time zone suffix.
                val botRequestPayload = metaDataHandler.datePayload(
                    timestamp + DateUtil.getTimeZoneSuffix(),
                    payload?.response?.nextCommandKey
                )
                sendMessage(1, date, botRequestPayload)
            },
            now.year,
            now.month,
            now.day
        )
        // The year, month and day were already read and passed to newInstance above, so this
        // assignment does not change the date the dialog opens on.
        now.timeZone = TimeZone.getDefault()
        // The dialog cannot be dismissed by a back press or an outside tap.
        datePickerDialog.isCancelable = false
        dialogHelper.show(requireActivity(), datePickerDialog)
    }

    private fun handleHtmlForm(payload: BotMessageMetaData?, control: Control) {
        // The web form URL is null while the client configuration has no value. The submitted form
        // comes back here as a SubmitFormEvent.
        Navigation.findNavController(
            requireActivity(),
            R.id.nav_host_fragment
        ).navigate(
            BotNavDirections.actionToHtmlForm(
                args.threadId,
                control.text,
                control.form,
                clientConfiguration.getConfiguration().value?.configuration?.botConfig?.webFormUrl,
                payload?.response?.nextCommandKey
            )
        )
    }

    private fun handleInvoiceControl(control: Control) {
        // Any missing amount, total, tax or discount is passed to the invoice form as 0f.
        Navigation.findNavController(
            requireActivity(),
            R.id.nav_host_fragment
        )
            .navigate(
                BotNavDirections.actionToInvoiceForm(
                    args.botId,
                    control.invoiceNumber.toString(),
                    control.amount?.toFloat() ?: 0f,
                    control.totalAmount?.toFloat() ?: 0f,
                    control.tax?.toFloat() ?: 0f,
                    control.discount?.toFloat() ?: 0f
                )
            )
    }

    private fun handleMyMobileNumber(payload: BotMessageMetaData?) {
        // Builds a contact from the current session. The chat shows a fixed label instead of the
        // number, while the payload carries the full contact.
        val contact = Contact()
        contact.id = UserSession.current().userId
        contact.cellphoneNumber = UserSession.current().cellphoneNumber
        contact.firstName = UserSession.current().firstName
        contact.lastName = UserSession.current().lastName
        contact.profileImage = UserSession.current().profileImage
        val data = requireActivity().resources.getString(R.string.my_mobile_number)
        val botRequestPayload = metaDataHandler.contactPayload(contact, payload?.response?.nextCommandKey)
        sendMessage(1, data, botRequestPayload)
    }

    private fun handlePodUserChat(control: Control) {
        // Does nothing while a thread request is loading or when the control has no username. The
        // created thread arrives through the threads observer set in onViewCreated.
        val requestStatus = createThreadViewModel.status.value
        val username = control.username
        if (requestStatus == null || requestStatus != RequestStatus.LOADING.get()) {
            if (username != null) {
                createThreadViewModel.createThreadByUsername(username)
            }
        }
    }

    private fun openTransferFromThing(control: Control, botMetaData: BotMessageMetaData?) {
        // The bot metadata is forwarded to the next screen. A TransferToUserFromThingEvent later
        // removes a transfer by id.
        Navigation.findNavController(
            requireActivity(),
            R.id.nav_host_fragment
        )
            .navigate(
                BotNavDirections.actionToTransferFromThing(
                    control.amount?.toFloat() ?: 0f,
                    control.referenceNumber,
                    botMetaData
                )
            )
    }

    private fun handleTransferToContact(control: Control, botMetaData: BotMessageMetaData?) {
        // userId is turned into text with toString before navigation, and a missing amount becomes
        // 0f.
        Navigation.findNavController(
            requireActivity(),
            R.id.nav_host_fragment
        )
            .navigate(
                BotNavDirections.actionToTransferToContact(
                    control.amount?.toFloat() ?: 0f,
                    control.userId.toString(),
                    control.referenceNumber,
                    botMetaData
                )
            )
    }

    private fun handleControlClick(message: MessageVO?, botMessageMetaData: BotMessageMetaData?, control: Control) {
        log("onControlClick: message: ${gson.toJson(message)}")
        log("onControlClick: botMessageMetaData: ${gson.toJson(botMessageMetaData)}")
        log("onControlClick: control: ${gson.toJson(control)}")
        // Stored before dispatch, so a contact picked after the CONTACT branch is sent with this
        // tap's nextCommandKey. Any control type not listed below is only logged and stored.
        metaDataHandler.storeMetaData(botMessageMetaData)
        when (control.controlType) {
            BotControlType.MY_MOBILE_NUMBER.get() -> {
                log("onControlClick: MY_MOBILE_NUMBER")
                handleMyMobileNumber(botMessageMetaData)
            }

            BotControlType.CONTACT.get() -> {
                log("onControlClick: CONTACT")
                // The picked contact returns as a ContactEvent, which is handled in onEvent below.
                navigateToContacts()
            }

            BotControlType.AMOUNT.get() -> {
                log("onControlClick: AMOUNT")
                handleAmountControl(botMessageMetaData, control)
            }

            BotControlType.INVOICE.get() -> {
                log("onControlClick: INVOICE")
                handleInvoiceControl(control)
            }

            BotControlType.TRANSFER_TO_CONTACT.get() -> {
                log("onControlClick: TRANSFER_TO_CONTACT")
                handleTransferToContact(control, botMessageMetaData)
            }

            BotControlType.BUTTON.get() -> {
                log("onControlClick: BUTTON")
                handleButtonControl(botMessageMetaData, control)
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

            BotControlType.TRANSFER_TO_USER_FROM_THING.get() -> {
                log("onControlClick: TRANSFER_TO_USER_FROM_THING")
                openTransferFromThing(control, botMessageMetaData)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // args must be parsed first, because metaDataHandler and initThread both read it.
        args = BotThreadFragmentArgs.fromBundle(requireArguments())
        createThreadViewModel =
            ViewModelProvider(this).get(CreateThreadViewModel::class.java)

        metaDataHandler = BotMetaDataHandler(args.botId)

        // The BotAdapter created here is the chatAdapter that onViewCreated later casts back. The
        // thread id is converted to Long.
        initThread(args.title, BotAdapter(), ThreadType.BOT.get(), args.threadId.toLong(), args.threadName, args.subtitle)
    }

    override fun onViewCreated() {
        super.onViewCreated()
        (chatAdapter as BotAdapter).let {
            it.setInvoiceHandler(invoiceHandler)
            it.setTransferToContactHandler(transferToContactHandler)
            it.setTransferToUserFromThingHandler(transferToUserFromThingHandler)
            it.setContactHandler(contactHandler)
            it.setListener(object : BotAdapter.Listener {
                override fun onControlClick(
                    message: MessageVO?,
                    botMessageMetaData: BotMessageMetaData?,
                    control: Control,
                    position: Int
                ) {
                    handleControlClick(message, botMessageMetaData, control)
                }

                override fun onRefreshClick() {
                    refreshThread()
                }

                override fun onInvoiceClick(invoice: InvoiceModel) {
                    navigateToInvoice(invoice)
                }

                // Only the transfer is used. The control is ignored.
                override fun onTransferClick(transfer: FilterTransferContactsResponse, control: Control) {
                    navigateToTransferResult(transfer)
                }
            })
        }

        // Sends only when permissions allow it. The label changes once the thread has messages.
        binding.startLayout.startButton.setOnClickListener {
            if (permissions.isAllowed()) {
                sendMessage(
                    1,
                    startLabel,
                    metaDataHandler.startPayload()
                )
            }
        }

        // Null values are skipped. After each non-null thread is opened, onThreadSelected is
        // called on the view model.
        createThreadViewModel.threads.observe(viewLifecycleOwner, { thread: Thread? ->
            if (thread != null) {
                selectThread(thread)
                createThreadViewModel.onThreadSelected()
            }
        })
    }

    override fun setupToolbar() {
        super.setupToolbar()
        binding.toolbar.setToolbarListener(object : WepodToolbar.ToolbarListener {
            override fun onRightIconClick(view: View) {
                // Both toolbar icons send test commands, but only in builds whose version name
                // contains "beta" and only when permissions allow it.
                if (BuildConfig.VERSION_NAME.contains("beta") && permissions.isAllowed()) {
                    sendMessage(
                        1,
                        "botcom",
                        metaDataHandler.botComPayload()
                    )
                }
            }

            override fun onLeftIconClick(view: View) {
                if (BuildConfig.VERSION_NAME.contains("beta") && permissions.isAllowed()) {
                    sendMessage(
                        1,
                        "htmlrender",
                        metaDataHandler.htmlRenderPayload()
                    )
                }
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ContactEvent) {
        // Only id, phone, names and image are copied into a new Contact. The next command key
        // comes from the metadata stored at the last control tap, not from the last message.
        if (event.contact != null) {
            val contact = Contact()
            val checkedContact = event.contact
            contact.id = checkedContact.id
            contact.cellphoneNumber = checkedContact.cellphoneNumber
            contact.firstName = checkedContact.firstName
            contact.lastName = checkedContact.lastName
            contact.profileImage = checkedContact.profileImage
            val data = getContactDisplayName(contact)
            val botRequestPayload = metaDataHandler.contactPayload(
                contact,
                metaDataHandler.lastMetaData()?.response?.nextCommandKey
            )
            sendMessage(1, data, botRequestPayload)
        }
    }

    /**
     * Combines the thread key with the command key and third-party metadata read from the last
     * message not sent by the current user. Either of these is null when the user's own message is
     * last.
     */
    override fun getExtraParams(): JSONObject? {
        return metaDataHandler.extraParams(
            threadKey(),
            lastNextCommandKey,
            lastThirdPartyMetaData
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: InvoiceEvent) {
        // Events without an id are ignored. Otherwise the invoice is cancelled in the shared
        // handler and the whole list is redrawn.
        if (event.invoiceId != null) {
            invoiceHandler.cancelInvoice(event.invoiceId)
            recyclerView.adapter?.notifyDataSetChanged()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: TransferToContactEvent) {
        if (event.transferId != null) {
            // The same handler instance is held by the adapter, so removing the transfer here
            // changes what the redrawn rows show.
            transferToContactHandler.removeTransfer(event.transferId)
            recyclerView.adapter?.notifyDataSetChanged()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: TransferToUserFromThingEvent) {
        if (event.transferId != null) {
            // Works like the contact transfer case, but uses the handler for transfers from a
            // thing.
            transferToUserFromThingHandler.removeTransfer(event.transferId)
            recyclerView.adapter?.notifyDataSetChanged()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Throws(JSONException::class)
    fun onEvent(event: SubmitFormEvent) {
        // The chat shows a fixed "send information" text while the payload carries the form and
        // its data. A JSONException from building the payload is not caught here.
        log("onSubmitForm: form: ${event.form}")
        val data: String = requireActivity().resources.getString(R.string.send_information)
        val botRequestPayload = metaDataHandler.formPayload(event.form, event.data)
        sendMessage(1, data, botRequestPayload)
    }
}
