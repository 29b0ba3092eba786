/*
 * Shows a confirmation screen for sending an amount to a contact, then runs the transfer and
 * decides where to go next. The confirm button starts the request through TransferToUserViewModel,
 * and bindView observes the reply. If the returned amount differs, an error is shown. If
 * verification is needed, the OTP screen opens. Otherwise a chat message is sent, analytics are
 * logged and the receipt opens. A TransferToUserWithLimitEvent on the EventBus runs the same
 * success steps, but opens the receipt after a one-second delay. Arguments and view models are set
 * in onCreate, before onCreateView reads them.
 */
package com.evridor.wepod.view.fragments.chat.view.direct.transfer

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import analytics.EventHandler
import events.TransferToUserWithLimitEvent
import events.TransferToUserWithLimitFailureEvent
import binding.TransferToUserConfirmBinding
import com.evridor.wepod.podchat.system.PodChatManager
import com.evridor.wepod.system.analytics.Events
import com.evridor.wepod.system.analytics.params.MoneyTransferSubmitParams
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.AmountFormatter
import com.evridor.wepod.system.util.SnackbarUtil
import com.evridor.wepod.system.util.UserSession
import com.evridor.wepod.view.fragments.chat.enums.MessageActionType
import com.evridor.wepod.view.fragments.chat.view.direct.transfer.viewmodel.TransferToUserViewModel
import com.evridor.wepod.view.fragments.chat.viewmodel.SendTextMessageViewModel
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import res.ColorRes2
import res.IdRes
import res.LayoutRes
import res.StringRes

class TransferToUserConfirmFragment : BaseFragment() {

    lateinit var binding: TransferToUserConfirmBinding
    /**
     * Filled in onCreate from the fragment arguments and read by every later step.
     */
    lateinit var args: TransferToUserConfirmFragmentArgs

    @Inject
    lateinit var eventHandler: EventHandler

    @Inject
    lateinit var podChatManager: PodChatManager

    private lateinit var transferToUserViewModel: TransferToUserViewModel
    private lateinit var sendTextMessageViewModel: SendTextMessageViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // This must come before onCreateView, which binds args fields and observes both view
        // models. Both view models are scoped to this fragment.
        args = TransferToUserConfirmFragmentArgs.fromBundle(requireArguments())
        transferToUserViewModel = ViewModelProvider(this).get(TransferToUserViewModel::class.java)
        sendTextMessageViewModel =
            ViewModelProvider(this).get(SendTextMessageViewModel::class.java)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutRes.fragment_transfer_to_user_confirm,
            container,
            false
        )
        binding.title = args.title
        binding.contactName = args.contactName
        // Converted to Double only for display; amount comparisons elsewhere use the unconverted
        // args.amount.
        binding.amount = args.amount.toDouble()
        binding.userName = UserSession.getUserId()
        // Both observers use viewLifecycleOwner, so they stop delivering once this fragment's view
        // is destroyed.
        bindView()
        configNetworkStatus()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Unregistering happens only in onDestroy, so onStart can run again while still
        // registered; EventBus register would throw on a second registration.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
        super.onDestroy()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConfirmTransferToUserEvent(event: TransferToUserWithLimitEvent) {
        // On an amount mismatch only the error is shown: no chat message, no analytics and no
        // navigation, and loading is left as it was.
        if (args.amount != event.response.amount)
            SnackbarUtil.showError(
                getString(StringRes.error_processing_transaction),
                ColorRes2.circle_red
            )
        else {
            sendChatMessage(event.response.id)
            logSubmitEventFor()
            binding.loading = true
            // The receipt opens 1000 ms later, and only if the fragment is still added and this
            // screen is still the current destination. If the user has moved on by then, nothing
            // happens.
            Handler(Looper.getMainLooper()).postDelayed({
                if (isAdded && Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment)
                        .currentDestination?.id == IdRes.transferToUserConfirmFragment
                )
                    openReceipt(event.response.date, event.response.referenceNumber)
            }, 1000)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTransferToUserWithLimitFailureEvent(event: TransferToUserWithLimitFailureEvent?) {
        SnackbarUtil.showError(
            getString(StringRes.error_happened),
            ColorRes2.circle_red
        )
        binding.loading = false
    }

    private fun transfer() {
        // A null uniqueId is sent as an empty string, and the invoice number is always empty.
        transferToUserViewModel.transfer(
            uniqueId = args.uniqueId ?: "",
            amount = args.amount,
            invoiceNumber = ""
        )
    }

    private fun openOtpVerify(remainingTime: Long, message: String?) {
        val navController =
            Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment)
        // Only navigate while this screen is still the current destination
        if (navController.currentDestination?.id == IdRes.transferToUserConfirmFragment) {
            // The OTP screen receives the remaining timeout taken from the response, in seconds as
            // the response field name gives it, along with the same destination user, amount and
            // uniqueId.
            Navigation.findNavController(
                requireActivity(),
                IdRes.nav_host_fragment
            ).navigate(
                TransferToUserConfirmFragmentDirections.actionToOtpVerify(
                    destUserId = args.destUserId,
                    amount = args.amount,
                    uniqueId = args.uniqueId,
                    otpRemainingTime = remainingTime,
                    verificationMessage = message
                )
            )
        }
    }

    private fun openReceipt(date: String?, refNumber: String?) {
        // Navigates without checking the current destination; the delayed event path does that
        // check before calling here.
        Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment).navigate(
            TransferToUserConfirmFragmentDirections.actionToReceipt(
                destUserId = args.destUserId,
                amount = args.amount,
                title = args.title,
                date = date,
                refNumber = refNumber
            )
        )
    }

    private fun sendChatMessage(responseId: Long) {
        // The text is built from four space-separated parts: the transfer label, the amount label,
        // args.amount formatted in full without shortening, and the currency unit.
        val messageText: String = requireActivity().getString(StringRes.moneyTransfer) + " " +
                requireActivity().getString(StringRes.amountStr) + " " +
                AmountFormatter.format(
                    AmountFormatter.toNumber(args.amount),
                    useShorten = false
                ) + " " +
                AmountFormatter.unit()
        // Resulting shape: {"actionType": ..., "data": {"id", "amount", "state": 5,
        // "destUserId"}}. An exception inside the try leaves difMetadata partly filled, and the
        // message is still sent with it.
        val difMetadata = JSONObject()
        try {
            val metaDataObj = JSONObject()
            difMetadata.put("actionType", MessageActionType.TRANSFER_TO_CONTACT.get())
            metaDataObj.put("id", responseId)
            metaDataObj.put("amount", args.amount)
            metaDataObj.put("state", 5)
            metaDataObj.put("destUserId", args.destUserId)
            difMetadata.put("data", metaDataObj)
        } catch (e: Exception) {
        }

        // When chat is not ready the message is skipped without notice, and the caller still goes
        // on to log and open the receipt.
        if (podChatManager.isChatReady()) {
            sendTextMessageViewModel.sendTextMessage(
                args.threadId,
                messageType = 1,
                messageBody = messageText,
                metaDataObj = difMetadata
            )
        }

    }

    private fun logSubmitEventFor() {
        Bundle().apply {
            // Logged with type 2 and bypassCheckRepetitive set, so each successful transfer
            // produces its own event.
            putInt(MoneyTransferSubmitParams.TYPE.get(), 2)
            eventHandler.sendEvent(
                Events.MONEY_TRANSFER_SUBMIT.value(),
                this,
                bypassCheckRepetitive = true,
                false
            )
        }
    }

    fun bindView() {
        // Each click starts a new transfer request.
        binding.confirmButton.setOnClickListener { transfer() }

        transferToUserViewModel.response.observe(viewLifecycleOwner, Observer { response ->
            if (response != null) {
                val responseAmount = response.amount
                val responseId = response.id
                val responseRefNumber = response.referenceNumber
                val responseDate = response.date
                val responseRemainingOtpTimeoutInSecond = response.remainingOtpTimeoutInSecond
                val responseVerificationMessage = response.verificationMessage
                val responseNeedVerify = response.needVerify

                // The amount in the response is checked against the requested amount before
                // anything else.
                if (args.amount != responseAmount)
                    SnackbarUtil.showError(
                        getString(StringRes.error_processing_transaction),
                        ColorRes2.circle_red
                    )
                else {
                    // Loading is not set here; the OTP screen continues the flow.
                    if (responseNeedVerify) {
                        openOtpVerify(
                            remainingTime = responseRemainingOtpTimeoutInSecond,
                            message = responseVerificationMessage
                        )
                    } else {
                        // Same steps as the success event, except the receipt opens at once
                        // instead of after a delay.
                        binding.loading = true
                        sendChatMessage(responseId)
                        logSubmitEventFor()
                        openReceipt(responseDate, responseRefNumber)
                    }
                }
            } else {
                // A null response is treated as the end of the request and clears the spinner.
                binding.loading = false
            }
        })
    }

    private fun configNetworkStatus() {
        // Loading is true only while status equals LOADING; null or any other status hides it.
        // Because this can also overwrite the loading value set in the response observer, the two
        // observers together decide what the spinner shows.
        transferToUserViewModel.status.observe(viewLifecycleOwner, Observer { status ->
            binding.loading = status != null && status == RequestStatus.LOADING.get()
        })
    }

}
