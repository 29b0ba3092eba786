/*
 * Shows a cheque transfer preview passed in as a navigation argument, has the user tick two
 * confirmations, and submits a transfer request. Preview fields go straight into the binding. Bank
 * details come from the IBAN held by the activity-scoped ChequeAssignmentViewModel. On submit,
 * values from the preview, that shared view model and the two checkbox flags go to the
 * fragment-scoped TransferChequeRequestViewModel. Its transferState drives the loading flag, and a
 * non-null transferResult leads to the success screen. onCreate must run before onCreateView
 * because args and both view models are lateinit.
 */
package com.evridor.wepod.view.fragments.cheque

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.evridor.wepod.IdRes
import com.evridor.wepod.model.response.ChequeTransferPreviewResponse
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.resource.bankinfo.BankInfoHandler
import com.evridor.wepod.ui.screens.cheque.viewmodel.ChequeAssignmentViewModel
import com.evridor.wepod.view.fragments.cheque.viewmodel.TransferChequeRequestViewModel
import java.util.Locale
import databinding.ChequeReceiptPreviewBinding

class ChequeReceiptPreviewFragment : ChequeReceiptPreviewBaseFragment() {

    /**
     * Nullable so the view hierarchy is not held after onDestroyView; every access uses safe
     * calls, so nothing happens when no view exists.
     */
    private var binding: ChequeReceiptPreviewBinding? = null
    private lateinit var transferViewModel: TransferChequeRequestViewModel
    private lateinit var receiptViewModel: ChequeAssignmentViewModel
    private lateinit var args: ChequeReceiptPreviewArgs

    /**
     * The checkbox states are kept here rather than read back from the views, start as false, and
     * are sent unchanged on submit.
     */
    private var firstCheckChecked = false
    private var secondCheckChecked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The activity scope shares filter and selection state with the earlier cheque screens,
        // while the transfer view model below belongs to this fragment alone.
        receiptViewModel = ViewModelProvider(requireActivity()).get(ChequeAssignmentViewModel::class.java)
        transferViewModel = ViewModelProvider(this).get(TransferChequeRequestViewModel::class.java)

        args = ChequeReceiptPreviewArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ChequeReceiptPreviewBinding.inflate(inflater, container, false)

        bindViews()
        observeNetworkStatus()
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun bindViews() {
        val preview = args.preview

        binding?.sayadId = preview.sayadId
        binding?.chequeNumber = preview.chequeNumber
        binding?.chequeSeriesNumber = preview.chequeSeriesNumber
        // A null amount is shown as 0.0.
        binding?.chequeAmount = preview.chequeAmount?.toDouble() ?: 0.0
        binding?.chequeDate = preview.chequeDate
        binding?.branchCode = preview.branchCode
        binding?.depositNumber = preview.depositNumber
        binding?.depositOwner = preview.depositOwner
        binding?.previewNote = preview.previewNoteForChequePaper

        // Read once at bind time and not observed, so a later change does not refresh the bank
        // info.
        val depositResponse = receiptViewModel.transferResult.value

        // The bank is looked up by the lower-cased IBAN without its "ir" prefix
        depositResponse?.iban?.takeIf { it.isNotEmpty() }?.let {
            val lowercaseIban = it.lowercase(Locale.ROOT)
            val formattedIban = lowercaseIban.removePrefix("ir")
            binding?.bankInfo = BankInfoHandler.getBankInfo(formattedIban)
        }

        binding?.submitButton?.setOnClickListener {
            onSubmitClick(preview, it)
        }

        binding?.firstCheck?.setOnCheckedChangeListener { compoundButton, b ->
            onFirstCheckChanged(b)
        }

        binding?.secondCheck?.setOnCheckedChangeListener { compoundButton, b ->
            onSecondCheckChanged(b)
        }

        // A null result is ignored; a non-null one first clears the shared filters and then is
        // passed to the success destination.
        transferViewModel.transferResult.observe(viewLifecycleOwner) {
            it?.let {
                receiptViewModel.resetFilters()
                Navigation
                    .findNavController(requireActivity(), IdRes.nav_host_fragment)
                    .navigate(ChequeReceiptPreviewFragmentDirections.actionSuccess(it))
            }
        }
    }

    private fun onFirstCheckChanged(checked: Boolean) {
        firstCheckChecked = checked
    }

    private fun onSecondCheckChanged(checked: Boolean) {
        secondCheckChecked = checked
    }

    private fun onSubmitClick(preview: ChequeTransferPreviewResponse, view: View) {
        // Missing text values become empty strings, but the nation code and reason code are passed
        // on as they are, null included.
        val sayadId = preview.sayadId ?: ""
        val depositNumber = preview.depositNumber ?: ""
        val purposeCode = receiptViewModel.saved.value ?: ""
        val receiptNumber = receiptViewModel.receipts.value ?: ""
        val ownerNationCode = receiptViewModel.nationCode.value
        val reasonCode = receiptViewModel.reasons.value?.code

        transferViewModel.requestTransfer(
            sayadId,
            depositNumber,
            purposeCode,
            receiptNumber,
            firstCheckChecked,
            secondCheckChecked,
            ownerNationCode,
            reasonCode
        )
    }

    /**
     * Only these three states change the loading flag; any other value leaves it as it was, and a
     * failure only hides the loading state.
     */
    private fun observeNetworkStatus() {
        transferViewModel.transferState.observe(viewLifecycleOwner) {
            when (it) {
                RequestStatus.LOADING.get() -> binding?.loading = true

                RequestStatus.CALL_SUCCESS.get() -> binding?.loading = false

                RequestStatus.CALL_FAILURE.get() -> binding?.loading = false
            }
        }
    }
}
