/*
 * Runs the one-time-code step of a transfer to a user in a bottom sheet built on
 * BaseVerificationBottomSheet. requestOtp clears the input and starts a transfer through
 * TransferToUserViewModel. A non-null response starts the SMS retriever and the countdown, while a
 * null one posts a failure event. submitCode sends the entered code to
 * ConfirmTransferToUserViewModel, and its response is posted on EventBus as a success or failure
 * event. Both view models report their request status to one shared observer that drives the
 * loading state.
 */
package com.evridor.wepod.view.fragments.chat.view.direct.transfer

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.hideKeyboard
import com.evridor.wepod.view.fragments.chat.view.direct.transfer.viewmodel.ConfirmTransferToUserViewModel
import com.evridor.wepod.view.fragments.chat.view.direct.transfer.viewmodel.TransferToUserViewModel
import events.TransferToUserWithLimitEvent
import events.TransferToUserWithLimitFailureEvent
import org.greenrobot.eventbus.EventBus

class TransferToUserVerificationBottomSheet : BaseVerificationBottomSheet() {

    private lateinit var confirmViewModel: ConfirmTransferToUserViewModel
    private lateinit var transferToUserViewModel: TransferToUserViewModel
    private lateinit var args: AddressOptionMenu

    // Shared by both request status streams
    private val statusObserver = Observer<Int?> {
        when (it) {
            RequestStatus.LOADING.get() -> {
                setLoading(true)
            }
            RequestStatus.CALL_SUCCESS.get(), RequestStatus.CALL_FAILURE.get() -> {
                setLoading(false)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = AddressOptionMenu.fromBundle(requireArguments())
        confirmViewModel = ViewModelProvider(this).get(ConfirmTransferToUserViewModel::class.java)
        transferToUserViewModel = ViewModelProvider(this).get(TransferToUserViewModel::class.java)
    }

    override fun submitCode() {
        // Nothing is sent when getOtpCode returns null.
        val code = getOtpCode() ?: return
        confirmViewModel.confirmTransfer(code)
    }

    override fun getTimeoutSeconds(): Long {
        val transferResponse = transferToUserViewModel.getResponse().value
        // If no transfer response has arrived yet, or it carries no remaining timeout, the timeout
        // from the navigation arguments is used.
        return transferResponse?.remainingOtpTimeoutInSecond ?: args.otpTimeoutInSecond
    }

    override fun observeResults() {
        confirmViewModel.getResponse().observe(viewLifecycleOwner, Observer {
            if (it != null) {
                dismissProgress()
                EventBus.getDefault().post(TransferToUserWithLimitEvent(it))
            } else {
                dismissProgress()
                EventBus.getDefault().post(TransferToUserWithLimitFailureEvent(null))
            }
        })

        transferToUserViewModel.getResponse().observe(viewLifecycleOwner, Observer {
            if (it != null) {
                smsReaderHandler?.startSmsRetriever()
                startCountDownTimer()
            } else {
                dismissProgress()
                EventBus.getDefault().post(TransferToUserWithLimitFailureEvent(null))
            }
        })
    }

    override fun observeStatus() {
        confirmViewModel.status.observe(viewLifecycleOwner, statusObserver)

        transferToUserViewModel.status.observe(viewLifecycleOwner, statusObserver)
    }

    override fun onSmsTextReceived(text: String?) {
        text?.let {
            // The first run of seven consecutive digits in the message is taken as the code; a
            // message without one is ignored.
            val number = "\\d{7}".toRegex().find(it)
            number?.value?.let { code ->
                splitNumber(normalizeCode(code))?.let { list ->
                    if (list.size != 7) return@let
                    // After normalizing and splitting, the code is used only when it gives exactly
                    // seven parts; these are joined back into the input text.
                    val codeDigits = joinDigits(list)
                    binding.otpInput.setText(codeDigits)
                    hideKeyboard()
                }
            }
        }
    }

    override fun requestOtp() {
        // The input is cleared before each new request, so a code typed for an earlier attempt
        // does not stay in the field.
        binding.otpInput.setText("")
        transferToUserViewModel.transfer(
            args.receiverId.orEmpty(),
            args.amount,
            ""
        )
    }

    override fun bindDescription() {
        binding.description = args.description
    }
}
