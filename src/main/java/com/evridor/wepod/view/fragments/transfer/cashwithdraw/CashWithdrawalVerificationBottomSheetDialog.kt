/*
 * Shows an OTP verification sheet for a cash withdrawal that has already been built on the
 * confirmation path. onCreate reads the request and the first response from the arguments.
 * requestSettlement sends the request, and submitOtp confirms with that response's id and the
 * entered code. Both status streams share one observer that drives the loading state. Outcomes
 * leave the dialog as EventBus success, error or dismiss events, and the dialog closes after a
 * confirm result or a failed request.
 */
package com.evridor.wepod.view.fragments.transfer.cashwithdraw

import android.content.DialogInterface
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.model.CashWithDrawalRequestModel
import com.evridor.wepod.model.CashWithdrawalResponseModel
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.view.fragments.transfer.cashwithdraw.viewmodel.ConfirmSettlementViewModel
import com.evridor.wepod.view.fragments.transfer.cashwithdraw.viewmodel.RequestSettlementByToolIdViewModel
import org.greenrobot.eventbus.EventBus

class CashWithdrawalVerificationBottomSheetDialog : BaseBottomSheetDialog() {

    /**
     * Both are scoped to this dialog through ViewModelProvider(this), so they are not shared with
     * the fragment that opened it.
     */
    private lateinit var confirmSettlementViewModel: ConfirmSettlementViewModel
    private lateinit var requestSettlementViewModel: RequestSettlementByToolIdViewModel

    private lateinit var transferInfo: CashWithDrawalRequestModel
    private lateinit var transferResponse: CashWithdrawalResponseModel

    private lateinit var args: CashWithdrawalArgs
    /**
     * One observer instance is registered on both status streams, so loading from either request
     * toggles the same indicator.
     */
    private val statusObserver = Observer<Int> { onStatusChanged(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the dialog was created without arguments.
        args = CashWithdrawalArgs.fromBundle(requireArguments())
        transferInfo = args.transferInfo
        transferResponse = args.transferResponse
        confirmSettlementViewModel =
            ViewModelProvider(this).get(ConfirmSettlementViewModel::class.java)
        requestSettlementViewModel =
            ViewModelProvider(this).get(RequestSettlementByToolIdViewModel::class.java)
    }

    override fun submitOtp() {
        // Nothing is sent when getOtpCode returns null.
        getOtpCode()?.let {
            confirmSettlementViewModel.submitSettlement(transferResponse.id, it)
        }
    }

    override fun getOtpTimeoutSeconds(): Long = transferResponse.otpTimeOutInSeconds

    override fun observeResults() {
        confirmSettlementViewModel.getSettlementResult().observe(viewLifecycleOwner) {
            onConfirmResult(it)
        }
        requestSettlementViewModel.getSettlementResponse().observe(viewLifecycleOwner) {
            onRequestResult(it)
        }
    }

    override fun observeStatus() {
        confirmSettlementViewModel.getSettlementStatus().observe(viewLifecycleOwner, statusObserver)
        requestSettlementViewModel.getRequestStatus().observe(viewLifecycleOwner, statusObserver)
    }

    override fun requestSettlement() {
        requestSettlementViewModel.requestSettlement(transferInfo)
    }

    override fun showVerificationMessage() {
        getDialogBinding().message = transferResponse.verificationMessage
    }

    /**
     * Only user cancellation, such as back press or tapping outside, reaches here. The dismiss()
     * calls in the result handlers do not trigger onCancel.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        EventBus.getDefault().post(CashWithdrawalDismissEvent())
    }

    /**
     * CALL_FAILURE only stops the loading indicator; errors are reported by the result observers.
     * Statuses other than the three handled ones are ignored.
     */
    private fun onStatusChanged(status: Int?) = when (status) {
        RequestStatus.LOADING.get() -> setLoading(true)
        RequestStatus.CALL_SUCCESS.get(), RequestStatus.CALL_FAILURE.get() ->
            setLoading(false)
        else -> Unit
    }

    private fun onConfirmResult(result: Any?) {
        // Any result that is not a CashWithdrawalResponseModel, including null, is posted as an
        // error carrying that value. The dialog closes in both cases.
        if (result != null && result is CashWithdrawalResponseModel)
            EventBus.getDefault().post(CashWithdrawalSuccessEvent(result))
        else
            EventBus.getDefault().post(CashWithdrawalErrorEvent(result))
        dismiss()
    }

    private fun onRequestResult(result: CashWithdrawalResponseModel?) {
        // On a non-null response the dialog stays open for OTP entry. A null response posts an
        // error event carrying null and closes the dialog.
        if (result != null) {
            showRequestSuccess()
        } else {
            EventBus.getDefault().post(CashWithdrawalErrorEvent(result))
            dismiss()
        }
    }
}
