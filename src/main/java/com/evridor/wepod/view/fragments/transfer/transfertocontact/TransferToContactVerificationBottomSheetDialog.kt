/*
 * OTP bottom sheet that confirms a contact transfer through two view models, one that sends the
 * transfer request and one that confirms the entered code. The base dialog calls the overridden
 * hooks, and these start the transfer, submit the code and register observers tied to the view
 * lifecycle. Both status streams share one observer that toggles loading. Results leave through
 * EventBus: a confirm result is posted and the sheet dismissed, while a failed transfer posts a
 * failure event and dismisses. A cancel posts TransferCancelEvent.
 */
package com.evridor.wepod.view.fragments.transfer.transfertocontact

import android.content.DialogInterface
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.model.response.TransferToUserWithLimitResponse
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.view.fragments.transfer.transfertocontact.viewmodel.ConfirmTransferToUserViewModel
import com.evridor.wepod.view.fragments.transfer.transfertocontact.viewmodel.TransferToUserWithLimitViewModel
import org.greenrobot.eventbus.EventBus
import transfer.ConfirmTransferToUserEvent
import transfer.TransferCancelEvent
import transfer.TransferFailureEvent
import transfer.TransferToContactVerificationArgs

class TransferToContactVerificationBottomSheetDialog : BaseOtpBottomSheetDialog() {

    private lateinit var args: TransferToContactVerificationArgs
    private lateinit var confirmViewModel: ConfirmTransferToUserViewModel
    private lateinit var transferToUserViewModel: TransferToUserWithLimitViewModel

    /**
     * A single observer instance is registered on both view models' status streams.
     */
    private val requestStatusObserver = Observer<Int> { t -> onRequestStatusChanged(t) }

    /**
     * LOADING turns loading on, while CALL_SUCCESS and CALL_FAILURE turn it off. Null and any
     * other status leave the loading state unchanged.
     */
    private fun onRequestStatusChanged(t: Int?) {
        val isWaitingForResponse = t != null
                && (t == RequestStatus.LOADING.get()
                || t == RequestStatus.CALL_SUCCESS.get()
                || t == RequestStatus.CALL_FAILURE.get())

        if (isWaitingForResponse) {
            setLoading(
                t == RequestStatus.LOADING.get()
            )
        }
    }

    /**
     * Either branch dismisses the sheet. On the null branch the failure event carries that null
     * response.
     */
    private fun onConfirmResponse(confirmResponse: TransferToUserWithLimitResponse?) {
        if (confirmResponse != null) {
            EventBus.getDefault()
                .post(ConfirmTransferToUserEvent(confirmResponse))
        } else {
            EventBus.getDefault()
                .post(TransferFailureEvent(confirmResponse))
        }
        dismiss()
    }

    /**
     * A non-null response hands over to onTransferSucceeded and keeps the sheet open, while a null
     * one posts a failure and dismisses.
     */
    private fun onTransferResponse(transferResponse: TransferToUserWithLimitResponse?) {
        if (transferResponse != null) {
            onTransferSucceeded()
        } else {
            EventBus.getDefault()
                .post(TransferFailureEvent(transferResponse))
            dismiss()
        }
    }


    //region override methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        args =
            TransferToContactVerificationArgs.fromBundle(requireArguments())

        // Scoping the view models to this dialog keeps them across configuration changes until the
        // dialog itself is destroyed.
        confirmViewModel =
            ViewModelProvider(this).get(ConfirmTransferToUserViewModel::class.java)

        transferToUserViewModel =
            ViewModelProvider(this).get(TransferToUserWithLimitViewModel::class.java)
    }

    override fun submitVerificationCode() {
        // When no code is available, nothing is sent.
        val token = getVerificationCode() ?: return

        confirmViewModel.confirm(token)
    }

    override fun getOtpTimeout(): Long {
        // The timeout value comes from the navigation arguments, in seconds.
        return args.verificationInfo.otpTimeoutInSecond
    }

    override fun observeConfirmResults() {
        // Observing with viewLifecycleOwner removes these observers when the dialog's view is
        // destroyed, so this must be called once the view exists.
        confirmViewModel!!.response.observe(
            viewLifecycleOwner
        ) { onConfirmResponse(it) }

        transferToUserViewModel!!.response.observe(
            viewLifecycleOwner
        ) { onTransferResponse(it) }
    }

    override fun observeRequestStatus() {
        confirmViewModel!!.status.observe(
            viewLifecycleOwner,
            requestStatusObserver
        )

        transferToUserViewModel.status.observe(
            viewLifecycleOwner,
            requestStatusObserver
        )
    }

    override fun startTransferRequest() {
        // Sends the request model that arrived in the navigation arguments.
        transferToUserViewModel.transfer(args.request)
    }

    override fun showVerificationMessage() {
        otpView.setMessage(args.verificationInfo.verificationMessage)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // The cancel event is posted after the base class has handled the cancel.
        EventBus.getDefault().post(TransferCancelEvent())
    }
}
