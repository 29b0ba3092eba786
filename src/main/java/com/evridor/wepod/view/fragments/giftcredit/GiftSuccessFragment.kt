/*
 * Shows a created gift card and carries out its delivery to the receiver. The card comes from the
 * activity-scoped GiftCardViewModel. Send runs a chain of fragment-scoped view models:
 * SendGiftCardViewModel sends the voucher, and its result either opens an SMS share sheet for
 * isNonWePod receivers or asks CreateThreadViewModel for a chat thread. The new thread triggers a
 * gift message through SendTextMessageViewModel, whose result shows a snackbar and posts a
 * ThreadEvent. Every step's status LiveData drives the binding's loading flag, and a failure in
 * the thread or message step closes the fragment.
 */
package com.evridor.wepod.view.fragments.giftcredit

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import binding.GiftSuccessFragmentBinding
import chatevent.ThreadEvent
import com.evridor.wepod.model.GiftCardResponseModel
import com.evridor.wepod.podchat.system.PodChatManager
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.DialogUtil
import com.evridor.wepod.system.util.ShareContentUtils
import com.evridor.wepod.system.util.SnackbarUtil
import com.evridor.wepod.view.fragments.chat.enums.MessageActionType
import com.evridor.wepod.view.fragments.chat.system.AddressAdapter
import com.evridor.wepod.view.fragments.chat.viewmodel.CreateThreadViewModel
import com.evridor.wepod.view.fragments.chat.viewmodel.SearchContactByCellPhoneNumberViewModel
import com.evridor.wepod.view.fragments.chat.viewmodel.SendTextMessageViewModel
import com.evridor.wepod.view.fragments.giftcredit.viewmodel.GiftCardViewModel
import com.evridor.wepod.view.fragments.giftcredit.viewmodel.SendGiftCardViewModel
import com.fennolin.podchat.mainmodel.Thread
import com.fennolin.podchat.model.ResultMessage
import giftevent.SortEvent
import javax.inject.Inject
import org.json.JSONObject
import res.ColorRes2
import res.IdRes
import res.LayoutRes
import res.StringRes
import org.greenrobot.eventbus.EventBus

class GiftSuccessFragment : BaseFragment() {

    @Inject
    lateinit var util: DialogUtil

    @Inject
    lateinit var podChatManager: PodChatManager

    private lateinit var binding: GiftSuccessFragmentBinding
    /**
     * Shared with the activity, so it holds the card built on the previous screen; onDestroyView
     * resets it.
     */
    private lateinit var viewModel: GiftCardViewModel
    private lateinit var sendGiftCardViewModel: SendGiftCardViewModel
    private lateinit var sendTextMessageViewModel: SendTextMessageViewModel
    private lateinit var createThreadViewModel: CreateThreadViewModel
    private lateinit var searchContactViewModel: SearchContactByCellPhoneNumberViewModel
    /**
     * Counts the progress bar's five seconds; it is cancelled on pause and view destruction so
     * callbacks stop touching the binding.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Number of timer callbacks seen so far; each tick adds 20 percent to the bar.
     */
    private var timeRemaining = 0
    /**
     * Set once the share sheet has been launched, so that returning to this screen in onResume
     * closes it.
     */
    private var isShareLaunched = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, unlike the other four view models, which live and die with this
        // fragment.
        viewModel = ViewModelProvider(requireActivity())[GiftCardViewModel::class.java]
        sendGiftCardViewModel = ViewModelProvider(this)[SendGiftCardViewModel::class.java]
        sendTextMessageViewModel =
            ViewModelProvider(this)[SendTextMessageViewModel::class.java]
        createThreadViewModel =
            ViewModelProvider(this)[CreateThreadViewModel::class.java]
        searchContactViewModel =
            ViewModelProvider(this)[SearchContactByCellPhoneNumberViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutRes.fragment_gift_success,
            container,
            false
        )
        bindView()
        observeNetworkStatus()
        return binding.root
    }

    private fun bindView() {
        // Without a stored card the binding gets no gift data, but the buttons and observers are
        // still set up.
        if (viewModel.resultLiveData.value != null) {
            binding.setGift(viewModel.resultLiveData.value as GiftCardResponseModel?)
            binding.giftCard.giftCard = viewModel.resultLiveData.value as GiftCardResponseModel?
        }
        initProgressBar()
        binding.copyCredit.setOnClickListener { onCopyClicked(it) }
        binding.doneButton.setOnClickListener { onDoneClicked(it) }
        binding.btnClose.setOnClickListener { onCloseClicked(it) }
        binding.sendLaterButton.setOnClickListener { onSendLaterClicked(it) }
        binding.sendNowButton.setOnClickListener { onSendClicked(it) }

        // First link of the send chain; fires when the voucher has been sent.
        sendGiftCardViewModel.resultLiveData.observe(
            viewLifecycleOwner,
            Observer { result: GiftCardResponseModel? ->
                if (result != null) {
                    // Resetting before acting keeps a value redelivered to a new observer, for
                    // example after the view is recreated, from running the delivery steps twice.
                    sendGiftCardViewModel.resetState()
                    EventBus.getDefault().post(SortEvent(result))
                    val giftCardResponseModel = viewModel.resultLiveData.value as GiftCardResponseModel?
                    if (giftCardResponseModel != null && giftCardResponseModel.isNonWePod) {
                        binding.setIsNonWePod(true)

                        val dialog = BottomSheetFragment()
                        dialog.setCallback(SmsDialogCallback(this, result))
                        util.show(requireActivity(), dialog)
                    } else {
                        // Receivers without that flag get the gift as a chat message, starting
                        // with a thread lookup by phone number or user name.
                        createThreadForReceiver()
                    }
                }
            })

        createThreadViewModel.threadLiveData.observe(
            viewLifecycleOwner,
            Observer { th: Thread? -> if (th != null) sendGiftMessageToThread(th.id) })

        sendTextMessageViewModel.resultLiveData.observe(
            viewLifecycleOwner,
            Observer { result: ResultMessage? ->
                if (result != null) {
                    // The thread is read back from CreateThreadViewModel because the message
                    // result does not carry it; without a thread no snackbar or event is produced.
                    val thread = createThreadViewModel.threadLiveData.value as Thread?
                    if (thread != null) {
                        SnackbarUtil.show(
                            getString(StringRes.giftcardsent),
                            ColorRes2.circle_green
                        )
                        publishThread(thread)
                        // Clearing the thread after publishing stops a redelivered message result
                        // from posting the same ThreadEvent again.
                        createThreadViewModel.resetState()
                    }
                }
            })
    }

    private fun dismissDialog(alert: AlertDialog, view: View) {
        alert.cancel()
        closeFragment()
    }

    private fun onCopyClicked(view: View) {
        val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copies the code text shown in the binding, not a field of the model, so it matches what
        // the user sees.
        val clip = ClipData.newPlainText("WEPOD", binding.giftCode.text)
        clipboard.setPrimaryClip(clip)
        SnackbarUtil.show(getString(StringRes.messageCopy), ColorRes2.ic_tick)
    }

    private fun onDoneClicked(view: View) {
        closeFragment()
    }

    private fun onCloseClicked(view: View) {
        closeFragment()
    }

    private fun onSendLaterClicked(view: View) {
        showSendLaterDialog()
    }

    private fun onSendClicked(view: View) {
        sendGiftCard()
    }

    private fun initProgressBar() {
        timeRemaining = 0
        // Five seconds with a one-second interval; onFinish forces the bar to 100 in case the last
        // tick does not arrive before the end.
        countDownTimer = object : CountDownTimer(5000, 1000) {
            override fun onTick(l: Long) {
                // For example the third tick gives 3 * 100 / 5 = 60 percent.
                timeRemaining++
                binding.progress.progress = timeRemaining * 100 / 5
            }

            override fun onFinish() {
                timeRemaining++
                binding.progress.progress = 100
                // Cancels the timer as well, which is harmless after it has finished.
                hideProgressViews()
            }
        }.start()
    }

    private fun sendGiftCard() {
        val give = viewModel.resultLiveData.value as GiftCardResponseModel?
        if (give != null)
            sendGiftCardViewModel.sendGiftCard(
                give.voucher,
                give.receiverUserId,
                give.rowVersion
            )
    }

    private fun cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
    }

    private fun observeNetworkStatus() {
        sendGiftCardViewModel.statusLiveData.observe(
            viewLifecycleOwner,
            Observer { status: Int? ->
                if (status != null) {
                    // Sending the voucher only toggles loading; unlike the later steps, a failure
                    // here leaves the screen open.
                    if (status == RequestStatus.LOADING.get())
                        binding.setIsLoading(true)
                    else if (status == RequestStatus.CALL_SUCCESS.get())
                        binding.setIsLoading(false)
                    else if (status == RequestStatus.CALL_FAILURE.get())
                        binding.setIsLoading(false)
                }
            })

        createThreadViewModel.statusLiveData.observe(
            viewLifecycleOwner,
            Observer { status: Int? ->
                if (status != null) {
                    if (status == RequestStatus.LOADING.get())
                        binding.setIsLoading(true)
                    else if (status == RequestStatus.CALL_SUCCESS.get())
                        binding.setIsLoading(false)
                    else if (status == RequestStatus.CALL_FAILURE.get()) {
                        binding.setIsLoading(false)
                        // A failed thread creation ends the flow, since the message step cannot
                        // run without a thread.
                        closeFragment()
                    }
                }
            })

        sendTextMessageViewModel.statusLiveData.observe(
            viewLifecycleOwner,
            Observer { status: Int? ->
                if (status != null) {
                    if (status == RequestStatus.LOADING.get())
                        binding.setIsLoading(true)
                    else if (status == RequestStatus.CALL_SUCCESS.get()) {
                        // Success keeps the loading state for one more second before hiding it.
                        Handler(Looper.getMainLooper()).postDelayed(
                            {
                                binding.setIsLoading(false)
                            }, 1000
                        )
                    } else if (status == RequestStatus.CALL_FAILURE.get()) {
                        binding.setIsLoading(false)
                        closeFragment()
                    }
                }
            })
    }

    private fun createThreadForReceiver() {
        // When chat is disconnected, a thread request is already loading, or the card has no
        // receiver identifier, control falls through to closeFragment.
        if (podChatManager.isConnected()) {
            val status = createThreadViewModel.statusLiveData.value as Int?
            if (status == null || status != RequestStatus.LOADING.get()) {
                val giftCardResponseModel = viewModel.resultLiveData.value as GiftCardResponseModel?
                if (giftCardResponseModel != null) {
                    // The phone number takes priority; the SSO user name is used only when the
                    // number is null or empty.
                    if (giftCardResponseModel.receiverMobileNumber != null && giftCardResponseModel.receiverMobileNumber!!.isNotEmpty()) {
                        createThreadViewModel.createThreadByCellPhoneNumber(
                            giftCardResponseModel.receiverMobileNumber!!
                        )
                        return
                    } else if (giftCardResponseModel.receiverSsoUserName != null && giftCardResponseModel.receiverSsoUserName!!.isNotEmpty()) {
                        createThreadViewModel.createThreadBySsoUserName(
                            giftCardResponseModel.receiverSsoUserName!!
                        )
                        return
                    }
                }
            }
        }
        // Reached only when no thread request was started.
        closeFragment()
    }

    private fun hideProgressViews() {
        cancelTimer()
        binding.timerTitle.visibility = View.INVISIBLE
        binding.progress.visibility = View.INVISIBLE
    }

    private fun publishThread(thread: Thread) {
        EventBus.getDefault().post(
            ThreadEvent(
                AddressAdapter.threadType(thread),
                thread.id,
                false,
                true,
                thread.title,
                thread.image,
                thread.lastSeenMessageId,
                AddressAdapter.threadDescription(thread)
            )
        )
    }

    private fun sendGiftMessageToThread(threadId: Long) {
        val giftCardResponseModel = viewModel.resultLiveData.value as GiftCardResponseModel?
        if (giftCardResponseModel != null) {
            val text = giftCardResponseModel.text
            val jsonObject = JSONObject()
            try {
                val jsonObjectData = JSONObject()
                // actionType sits at the top level and the card fields sit under data; the plain
                // text is also passed as its own argument.
                jsonObject.put("actionType", MessageActionType.GIFT_CREDIT.get())
                jsonObjectData.put("amount", giftCardResponseModel.amount)
                jsonObjectData.put("imageId", giftCardResponseModel.imageId)
                jsonObjectData.put("text", giftCardResponseModel.text)
                jsonObjectData.put("id", giftCardResponseModel.id)
                jsonObjectData.put("imageUrl", giftCardResponseModel.imageUrl)
                jsonObjectData.put("expiryDateTime", giftCardResponseModel.expiryDateTime)
                jsonObjectData.put("voucher", giftCardResponseModel.voucher)
                jsonObjectData.put("receiverFullName", giftCardResponseModel.receiverFullName)
                jsonObjectData.put(
                    "receiverProfileImage",
                    giftCardResponseModel.receiverProfileImage
                )
                jsonObjectData.put("senderFullName", giftCardResponseModel.senderFullName)
                jsonObjectData.put("senderProfileImage", giftCardResponseModel.senderProfileImage)
                // A JSON error is swallowed, so a partly filled object may still be sent.
                jsonObject.put("data", jsonObjectData)
            } catch (jsonException: Exception) {
            }

            // A dropped connection between creating the thread and sending the message closes the
            // screen instead of queuing the message.
            if (podChatManager.isConnected()) {
                sendTextMessageViewModel.sendTextMessage(
                    threadId,
                    1,
                    text,
                    jsonObject
                )
            } else
                closeFragment()
        }
    }

    private fun showSendLaterDialog() {
        val dialogBuilder =
            AlertDialog.Builder(requireActivity())
        val inflater = layoutInflater
        val dialogView = inflater.inflate(LayoutRes.dialog_gift_card_sendlater, null)
        dialogBuilder.setView(dialogView)
        val alert = dialogBuilder.create()
        alert.setCanceledOnTouchOutside(false)
        alert.show()
        // The window exists only after show(), so the transparent background is set after that
        // call.
        alert.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Only the cancel view gets a listener; it both closes the dialog and closes the fragment.
        dialogView.findViewById<View>(IdRes.cancel).setOnClickListener { v ->
            dismissDialog(
                alert,
                v
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // True only after shareGiftCard ran, so coming back from the share target ends this
        // screen.
        if (isShareLaunched) {
            closeFragment()
        }
    }

    override fun onDestroyView() {
        cancelTimer()
        // Clears the shared card when the view goes away, so later screens on the same activity do
        // not see it.
        viewModel.reset()
        super.onDestroyView()
    }

    override fun onPause() {
        cancelTimer()
        super.onPause()
    }

    /**
     * Passed to the bottom sheet for isNonWePod receivers; it keeps the send result and a
     * reference to this fragment so it can share or close.
     */
    private class SmsDialogCallback constructor(
        val fragment: GiftSuccessFragment,
        val model: GiftCardResponseModel
    ) : BottomSheetFragment.Callback {
        override fun onSendSms() {
            // sentSmsText may be null; shareGiftCard then falls back to a default message.
            val title = model.sentSmsText
            val url = model.activationUrl
            fragment.shareGiftCard(title, url)
        }

        override fun onCancel() {
            // Dismissing the SMS sheet ends the flow without sharing.
            fragment.closeFragment()
        }
    }

    private fun shareGiftCard(title: String?, url: String) {
        // Shares the card view together with a text.
        ShareContentUtils.shareView(
            binding.giftCard,
            requireActivity(),
            "\u0627\u0634\u062a\u0631\u0627\u06a9 \u06af\u0630\u0627\u0631\u06cc",
            title ?: getString(StringRes.giftCard_share_msg_link) + "\r\n" + url
        )
        // Set after the share intent is started, so the next onResume closes the fragment.
        isShareLaunched = true
    }
}
