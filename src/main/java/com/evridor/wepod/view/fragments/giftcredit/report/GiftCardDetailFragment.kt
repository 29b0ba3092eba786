/*
 * Shows one gift card, looked up by the voucher in the navigation arguments, and lets the user
 * activate it, share its link, copy its id or send it to its receiver. Each action goes through
 * its own view model, and observers set up in onCreateView react to that model's result and status
 * LiveData. A successful send starts a chain: create a chat thread with the receiver, post the
 * gift message into it with metadata, then open that thread through an EventBus event. Every
 * action reads the card held in GetGiftCardViewModel's resultLiveData and does nothing until a
 * card has loaded.
 */
package com.evridor.wepod.view.fragments.giftcredit.report

import analytics.EventHandler
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import binding.FragmentGiftCardOneBinding
import chatevents.OpenThreadEvent
import com.evridor.wepod.model.GiftCardResponseModel
import com.evridor.wepod.podchat.system.PodChatManager
import com.evridor.wepod.system.analytics.Events
import com.evridor.wepod.system.analytics.params.WepodGiftCardActivationParams
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.ClickListener
import com.evridor.wepod.system.util.DialogHelper
import com.evridor.wepod.system.util.ShareUtil
import com.evridor.wepod.system.util.SnackbarUtil
import com.evridor.wepod.system.util.UserSession
import com.evridor.wepod.view.fragments.chat.enums.MessageActionType
import com.evridor.wepod.view.fragments.chat.system.ThreadUtil
import com.evridor.wepod.view.fragments.chat.viewmodel.CreateThreadViewModel
import com.evridor.wepod.view.fragments.chat.viewmodel.SearchContactByCellPhoneNumberViewModel
import com.evridor.wepod.view.fragments.chat.viewmodel.SendTextMessageViewModel
import com.evridor.wepod.view.fragments.giftcredit.viewmodel.ActivateGiftCardViewModel
import com.evridor.wepod.view.fragments.giftcredit.viewmodel.GetGiftCardViewModel
import com.evridor.wepod.view.fragments.giftcredit.viewmodel.SendGiftCardViewModel
import com.fennolin.podchat.mainmodel.Thread
import com.fennolin.podchat.model.ResultMessage
import giftevents.SearchQueryEvent
import giftevents.SortEvent
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import res.R

/**
 * Screen for one gift card. Network calls run in view models scoped to this fragment. UI state
 * reaches the layout only through binding variables such as cardData, isOwner and the loading,
 * error, activating and sending flags.
 */
class GiftCardDetailFragment : BaseFragment() {
    /**
     * Public lateinit fields must be set from outside before use. eventHandler is read when an
     * activation result arrives, and podChatManager is read before any chat call.
     */
    lateinit var eventHandler: EventHandler
    lateinit var utilHelper: DialogHelper
    lateinit var podChatManager: PodChatManager
    private lateinit var binding: FragmentGiftCardOneBinding

    private lateinit var args: GiftCardDetailFragmentArgs
    private lateinit var activateGiftCardViewModel: ActivateGiftCardViewModel
    private lateinit var sendGiftCardViewModel: SendGiftCardViewModel
    private lateinit var sendTextMessageViewModel: SendTextMessageViewModel
    private lateinit var createThreadViewModel: CreateThreadViewModel
    private lateinit var searchContactViewModel: SearchContactByCellPhoneNumberViewModel
    private lateinit var getGiftCardViewModel: GetGiftCardViewModel
    /**
     * Holds the last activation result this fragment acted on, compared by identity. LiveData
     * hands its current value to each new observer, so after the view is recreated the same object
     * comes back; this check stops the event, analytics, dialog and reload from repeating for it.
     */
    private var handledActivationResult: Any? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Args must be parsed before loadGiftCard below, because that call reads args.voucher.
        args = GiftCardDetailFragmentArgs.fromBundle(requireArguments())
        // ViewModelProvider(this) ties each view model to the fragment, not its view, so results
        // and statuses survive view recreation and are delivered again to the new observers.
        getGiftCardViewModel = ViewModelProvider(this).get(GetGiftCardViewModel::class.java)
        activateGiftCardViewModel =
            ViewModelProvider(this).get(ActivateGiftCardViewModel::class.java)
        sendGiftCardViewModel = ViewModelProvider(this).get(SendGiftCardViewModel::class.java)
        sendTextMessageViewModel = ViewModelProvider(this).get(SendTextMessageViewModel::class.java)
        createThreadViewModel = ViewModelProvider(this).get(CreateThreadViewModel::class.java)
        searchContactViewModel =
            ViewModelProvider(this).get(SearchContactByCellPhoneNumberViewModel::class.java)

        // The first load starts here, so it runs once per fragment instance and not each time the
        // view is rebuilt; tvReward triggers later reloads.
        loadGiftCard()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before bindView and configNetworkStatus, since both write to it
        // and hand it listeners.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_gift_card_one,
            container,
            false
        )

        // Observers use viewLifecycleOwner, so they are dropped when the view is destroyed and
        // registered again on the next onCreateView.
        bindView()
        configNetworkStatus()

        return binding.root
    }

    private fun bindView() {
        // Tapping tvReward fetches the card again with the same voucher.
        binding.tvReward.setOnClickListener {
            loadGiftCard()
        }

        binding.nextBtn.setOnClickListener {
            activateGift()
        }

        // Sharing happens only when a card is loaded and its activationUrl is non-null; otherwise
        // the tap does nothing. The message is the link string resource, a CRLF line break, then
        // the URL, shared together with captureContainer.
        binding.imgShare.setOnClickListener {
            getGiftCardViewModel.resultLiveData.value?.let { cardModel ->
                cardModel.activationUrl?.let {
                    ShareUtil.share(
                        requireActivity(),
                        binding.captureContainer,
                        "\u0627\u0634\u062a\u0631\u0627\u06a9 \u06af\u0630\u0627\u0631\u06cc",
                        getString(R.string.giftCard_share_msg_link) + "\r\n" + it
                    )
                }
            }
        }
        // Copies whatever idTxt currently displays, not a model field, to the clipboard under the
        // label "WEPOD", then shows a confirmation snackbar.
        binding.idTxt.setOnClickListener(object : ClickListener() {
            override fun onClicked(v: View) {
                val clipboard: ClipboardManager =
                    this@GiftCardDetailFragment.context!!.getSystemService(
                        Context.CLIPBOARD_SERVICE
                    ) as ClipboardManager
                val clip: ClipData =
                    ClipData.newPlainText("WEPOD", binding.idTxt.text)
                clipboard.setPrimaryClip(clip)
                SnackbarUtil.showSnackbarOnUi(
                    getString(R.string.messageCopy),
                    R.drawable.ic_tick
                )
            }
        })

        binding.sendBtn.setOnClickListener {
            sendGift()
        }

        // Null emissions are ignored. isOwner is true only when the card's creatorUserId equals
        // the session user's id.
        getGiftCardViewModel.resultLiveData.observe(
            viewLifecycleOwner,
            Observer { giftCardResponseModel ->
                giftCardResponseModel?.let {
                    binding.cardData = giftCardResponseModel
                    binding.isOwner = giftCardResponseModel.creatorUserId == UserSession.getUser().userId
                    binding.captureContainer.setGiftCard(giftCardResponseModel)
                }
            })

        // For each new activation result: post SearchQueryEvent, log analytics from the card still
        // held (the pre-activation copy), show the success dialog, then reload so the screen
        // reflects the activated card.
        activateGiftCardViewModel.resultLiveData.observe(viewLifecycleOwner, Observer { result ->
            result?.takeIf { it !== handledActivationResult }?.let {
                handledActivationResult = it
                EventBus.getDefault().post(SearchQueryEvent(it))

                logActivationEvent()
                showActivatedDialog()
                loadGiftCard()
            }
        })

        // A send result triggers resetState on the send view model, posts SortEvent, starts thread
        // creation from the loaded card's receiver fields, and reloads the card.
        sendGiftCardViewModel.resultLiveData.observe(viewLifecycleOwner, Observer { result ->
            result?.let {
                sendGiftCardViewModel.resetState()
                EventBus.getDefault().post(SortEvent(it))
                createThreadForReceiver()
                loadGiftCard()
            }
        })

        // Every non-null thread delivered here leads to a gift message posted into that thread by
        // its id.
        createThreadViewModel.threadLiveData.observe(viewLifecycleOwner, Observer { item ->
            item?.let {
                sendGiftMessage(item.id)
            }
        })

        // When the message result arrives, the thread still held by createThreadViewModel is the
        // one opened. resetState runs only after the snackbar and open; if no thread is held,
        // nothing happens.
        sendTextMessageViewModel.resultLiveData.observe(viewLifecycleOwner, Observer { result ->
            result?.let {
                createThreadViewModel.threadLiveData.value?.let {
                    SnackbarUtil.showSnackbarOnUi(
                        getString(R.string.giftcardsent),
                        R.drawable.circle_green
                    )

                    openThreadChat(it)
                    createThreadViewModel.resetState()
                }
            }
        })

    }

    /**
     * Maps each call's RequestStatus, compared through get(), onto binding flags. Status values
     * other than the three listed are ignored.
     */
    private fun configNetworkStatus() {
        // Only the card load drives errorState; both success and failure clear loadingState.
        getGiftCardViewModel.statusLiveData.observe(viewLifecycleOwner, Observer { callStatus ->
            callStatus?.let {
                when (callStatus) {
                    RequestStatus.LOADING.get() -> {
                        binding.loadingState = true
                        binding.errorState = false
                    }

                    RequestStatus.CALL_SUCCESS.get() -> {
                        binding.loadingState = false
                        binding.errorState = false
                    }

                    RequestStatus.CALL_FAILURE.get() -> {
                        binding.loadingState = false
                        binding.errorState = true
                    }
                }
            }
        })

        // Activation changes only activatingState; a failed activation sets no error flag here.
        activateGiftCardViewModel.statusLiveData.observe(
            viewLifecycleOwner,
            Observer { callStatus ->
                callStatus?.let {
                    when (callStatus) {
                        RequestStatus.LOADING.get() -> {
                            binding.activatingState = true
                        }

                        RequestStatus.CALL_SUCCESS.get() -> {
                            binding.activatingState = false
                        }

                        RequestStatus.CALL_FAILURE.get() -> {
                            binding.activatingState = false
                        }
                    }
                }
            })

        // Send, thread creation and message send all write the same sendingState flag, so the
        // sending indicator follows whichever of the three calls reported last.
        sendGiftCardViewModel.statusLiveData.observe(viewLifecycleOwner, Observer { callStatus ->
            callStatus?.let {
                when (callStatus) {
                    RequestStatus.LOADING.get() -> {
                        binding.sendingState = true
                    }

                    RequestStatus.CALL_SUCCESS.get() -> {
                        binding.sendingState = false
                    }

                    RequestStatus.CALL_FAILURE.get() -> {
                        binding.sendingState = false
                    }
                }
            }
        })

        createThreadViewModel.statusLiveData.observe(viewLifecycleOwner, Observer { callStatus ->
            callStatus?.let {
                when (callStatus) {
                    RequestStatus.LOADING.get() -> {
                        binding.sendingState = true
                    }

                    RequestStatus.CALL_SUCCESS.get() -> {
                        binding.sendingState = false
                    }

                    RequestStatus.CALL_FAILURE.get() -> {
                        binding.sendingState = false
                    }
                }
            }
        })

        sendTextMessageViewModel.statusLiveData.observe(viewLifecycleOwner, Observer { callStatus ->
            callStatus?.let {
                when (callStatus) {
                    RequestStatus.LOADING.get() -> {
                        binding.sendingState = true
                    }
                    RequestStatus.CALL_SUCCESS.get() -> {
                        // After the message is sent, sendingState is cleared 1000 ms later on the
                        // main looper instead of at once; the other two calls clear it immediately
                        // on success.
                        Handler(Looper.getMainLooper()).postDelayed({
                            binding.run {
                                sendingState = false
                            }
                        }, 1000)
                    }
                    RequestStatus.CALL_FAILURE.get() -> {
                        binding.sendingState = false
                    }
                }
            }
        })

    }

    // Opens a thread with the receiver by phone number, or by SSO user name when no number is set.
    private fun createThreadForReceiver() {
        // Without a chat connection, or while a thread creation is already LOADING, no request is
        // made; this keeps one send from starting two threads.
        if (podChatManager.isChatConnected()) {
            if (createThreadViewModel.statusLiveData.value != RequestStatus.LOADING.get()) {

                // The phone number wins: the early return means the SSO user name is tried only
                // when the number is null or empty. Example: receiverMobileNumber "" and
                // receiverSsoUserName non-empty leads to createThreadBySsoUserName.
                getGiftCardViewModel.resultLiveData.value?.let { cardModel ->
                    cardModel.receiverMobileNumber?.let {
                        if (it.isNotEmpty()) {
                            createThreadViewModel.createThreadByCellPhone(it)
                            return
                        }
                    }

                    cardModel.receiverSsoUserName?.let {
                        if (it.isNotEmpty()) {
                            createThreadViewModel.createThreadBySsoUserName(it)
                            return
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens the created thread through EventBus, with neither the message input nor the membership
     * dialog opened. Thread type and key come from ThreadUtil applied to the same Thread.
     */
    private fun openThreadChat(createThreadModel: Thread) {
        EventBus.getDefault().post(
            OpenThreadEvent(
                threadType = ThreadUtil.getThreadType(createThreadModel),
                threadId = createThreadModel.id,
                openMessageInput = false,
                openMembershipDialog = false,
                threadTitle = createThreadModel.title,
                threadImageUrl = createThreadModel.image,
                lastSeenMessageId = createThreadModel.lastSeenMessageId,
                key = ThreadUtil.getThreadKey(createThreadModel)
            )
        )
    }

    /**
     * Sends amount and card id as ints, converted with toInt(), under the GIFT_CARD_ACTIVATION
     * event; nothing is logged if no card is loaded.
     */
    private fun logActivationEvent() {
        getGiftCardViewModel.resultLiveData.value?.let { giftCardModel ->
            Bundle().apply {
                putInt(WepodGiftCardActivationParams.AMOUNT.get(), giftCardModel.amount.toInt())
                putInt(WepodGiftCardActivationParams.CARD_ID.get(), giftCardModel.id.toInt())
            }.also { bundle ->
                eventHandler.sendEvent(Events.GIFT_CARD_ACTIVATION.value(), bundle, true, false)
            }
        }
    }

    /**
     * The message body is the card's text. systemMetaData holds actionType GIFT_CREDIT at the top
     * level, and a data object with the card's fields lets the chat render the message as a gift
     * card.
     */
    private fun sendGiftMessage(threadId: Long) {
        getGiftCardViewModel.resultLiveData.value?.let { giftCardModel ->
            val text = giftCardModel.text
            val systemMetaData = JSONObject()

            try {
                val dataObject = JSONObject()
                systemMetaData.put(
                    "actionType",
                    MessageActionType.GIFT_CREDIT.get()
                )

                dataObject.put(
                    "amount",
                    giftCardModel.amount
                )
                dataObject.put("imageId", giftCardModel.imageId)
                dataObject.put("text", giftCardModel.text)
                dataObject.put("id", giftCardModel.id)
                dataObject.put("imageUrl", giftCardModel.imageUrl)
                dataObject.put("expiryDateTime", giftCardModel.expiryDateTime)
                dataObject.put("voucher", giftCardModel.voucher)
                dataObject.put("receiverFullName", giftCardModel.receiverFullName)
                dataObject.put(
                    "receiverProfileImage",
                    giftCardModel.receiverProfileImage
                )
                dataObject.put(
                    "senderFullName",
                    giftCardModel.senderFullName
                )
                dataObject.put(
                    "senderProfileImage",
                    giftCardModel.senderProfileImage
                )

                systemMetaData.put("data", dataObject)

            } catch (e: Exception) {
            }

            // The connection is checked after the metadata is built; when disconnected, no message
            // is sent, so the snackbar and thread opening in the result observer never run.
            if (!podChatManager.isChatConnected()) return

            sendTextMessageViewModel.sendTextMessage(
                threadId, 1, text, systemMetaData
            )
        }
    }

    /**
     * The dialog cannot be dismissed by touching outside it; only the cancel button in
     * dialog_gift_card_activated closes it.
     */
    private fun showActivatedDialog() {
        val dialogBuilder = AlertDialog.Builder(requireActivity())
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_gift_card_activated, null)

        dialogBuilder.setView(dialogView)

        val alertDialog = dialogBuilder.create()
        alertDialog.setCanceledOnTouchOutside(false)

        alertDialog.show()
        // Set after show so the window's background is replaced with transparent.
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val btnCancel = dialogView.findViewById<View>(R.id.cancel)
        btnCancel.setOnClickListener(View.OnClickListener {
            alertDialog.cancel()
        })
    }

    /**
     * Activation sends the loaded card's voucher and rowVersion; nothing happens until a card has
     * loaded.
     */
    private fun activateGift() {
        getGiftCardViewModel.resultLiveData.value?.let {
            activateGiftCardViewModel.activate(
                it.voucher,
                it.rowVersion
            )
        }
    }

    /**
     * Sending uses the loaded card's voucher, receiverUserId and rowVersion; the card is reloaded
     * after the result arrives.
     */
    private fun sendGift() {
        getGiftCardViewModel.resultLiveData.value?.let {
            sendGiftCardViewModel.sendGiftCard(
                it.voucher,
                it.receiverUserId,
                it.rowVersion
            )
        }
    }

    /**
     * Every load, the first and the reloads, uses the voucher from the navigation arguments.
     */
    private fun loadGiftCard() {
        getGiftCardViewModel.getGiftCard(args.voucher)
    }
}
