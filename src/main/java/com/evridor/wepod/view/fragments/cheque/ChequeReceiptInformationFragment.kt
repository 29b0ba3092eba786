/*
 * Collects a cheque's Sayad id, by typing or barcode scan, and a destination deposit, then asks
 * for a transfer preview and navigates on its result. Three view models come from the activity
 * scope, so other screens can share them, while the preview view model belongs to this fragment.
 * onCreate creates every view model before onCreateView calls bindViews, which wires the listeners
 * and observers. The observers fill the fields that onConfirmClick checks before loadPreview runs.
 * Shared one-shot results (scan, selected deposit, preview) are reset once used so they do not
 * fire again when the view is rebuilt.
 */
package com.evridor.wepod.view.fragments.cheque

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.evridor.wepod.R
import com.evridor.wepod.model.response.DepositResponse
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.resource.bankinfo.BankInfoHandler
import com.evridor.wepod.system.util.NotificationUtil
import com.evridor.wepod.system.util.UserProfileHolder
import com.evridor.wepod.system.util.hideKeyboard
import com.evridor.wepod.ui.screens.cheque.viewmodel.ChequeAssignmentViewModel
import com.evridor.wepod.view.fragments.barcodescanner.handler.BarcodeScannerHandler
import com.evridor.wepod.view.fragments.barcodescanner.viewmodel.BarcodeViewModel
import com.evridor.wepod.view.fragments.cheque.viewmodel.ChequeTransferPreviewViewModel
import com.evridor.wepod.view.fragments.cheque.viewmodel.SelectedDepositViewModel
import s4.ChequeReceiptInformationBinding

@Suppress("NestedBlockDepth")
class ChequeReceiptInformationFragment : BaseFragment() {

    /**
     * Nullable because it exists only between onCreateView and onDestroyView; every access uses
     * safe calls, so a late callback does nothing.
     */
    private var binding: ChequeReceiptInformationBinding? = null
    private lateinit var receiptChequeViewModel: ChequeAssignmentViewModel
    private lateinit var selectedDepositViewModel: SelectedDepositViewModel
    private lateinit var barcodeViewModel: BarcodeViewModel

    private lateinit var chequeTransferPreviewViewModel: ChequeTransferPreviewViewModel

    /**
     * Mirrors the input text after every edit, and stays null until the first edit.
     */
    private var sayadId: String? = null
    /**
     * Set only by bindDepositInfo from the chosen deposit; when null it reaches loadPreview as an
     * empty string.
     */
    private var accountNumber: String? = null

    private fun bindViews() {

        binding?.sayadIdInput?.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
                sayadId = s?.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding?.confirmButton?.setOnClickListener { onConfirmClick(it) }

        binding?.scanButton?.setOnClickListener { onScanClick(it) }

        binding?.nextButton?.setOnClickListener { onNextClick(it) }

        // availableTransferResult lives in the activity-scoped view model, so a deposit chosen
        // earlier is shown again each time the view is created.
        receiptChequeViewModel.availableTransferResult.observe(viewLifecycleOwner) { response ->
            bindDepositInfo(response)
        }

        // Restores the input from the value pushSayadId stored before leaving; a null value clears
        // the field.
        receiptChequeViewModel.availableErrorMessage.observe(viewLifecycleOwner) {
            binding?.sayadIdInput?.setText(it ?: "")
        }

        // A deposit picked on another screen is copied into availableTransferResult, which drives
        // bindDepositInfo, then reset so the same pick is not applied twice.
        selectedDepositViewModel.selectedDeposit.observe(viewLifecycleOwner) { response ->

            if (response != null) {
                receiptChequeViewModel.availableTransferResult.value = response
                selectedDepositViewModel.reset()
            }
        }
        // An unreadable code clears the field and warns instead of keeping the old id; the result
        // is reset in both cases so returning here does not parse it again.
        barcodeViewModel.scanResult.observe(viewLifecycleOwner) { data ->
            if (data != null) {
                val parsed = BarcodeScannerHandler.parseSayadId(data)
                if (parsed != null) {
                    binding?.sayadIdInput?.setText(parsed)
                } else {
                    binding?.sayadIdInput?.setText("")
                    NotificationUtil.show(
                        getString(R.string.invalid_sayad_id_barcode), R.drawable.circle_orange
                    )
                }
                barcodeViewModel.reset()
            }
        }

        // The preview is reset before navigating so the same response does not navigate again when
        // this view is recreated. An empty bank code, or one BankInfoHandler accepts, leads to the
        // result screen; any other code leads to the bank info screen.
        chequeTransferPreviewViewModel.preview.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                // Saves the id first so the input is refilled on return.
                pushSayadId()
                chequeTransferPreviewViewModel.reset()
                if (response.bankCode.isNullOrEmpty() || BankInfoHandler.isValidBankCode(response.bankCode)) {

                    Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).navigate(
                        ChequeNavigationDirections.actionToResult()
                    )
                } else {
                    Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).navigate(
                        ChequeNavigationDirections.actionToBankInfo()
                    )
                }
            }
        }
    }

    /**
     * Checks run in order: presence, length, then a chosen deposit, and the preview is requested
     * only when all pass. For example, a 15-character id shows invalid_sayad_id even if a deposit
     * is chosen.
     */
    private fun onConfirmClick(
        @Suppress("unused") it: View
    ) {
        if (!sayadId.isNullOrEmpty()) {
            // A Sayad id is expected to be exactly 16 characters long
            if (sayadId!!.length == 16) {
                if (receiptChequeViewModel.availableTransferResult.value != null) {
                    submitTransferPreview(sayadId, accountNumber)
                } else {
                    NotificationUtil.show(
                        getString(R.string.destination_Account_required), R.drawable.circle_orange
                    )
                }
            } else {
                NotificationUtil.show(
                    getString(R.string.invalid_sayad_id), R.drawable.circle_red
                )
            }
        } else {
            NotificationUtil.show(
                getString(R.string.sayadi_number_required), R.drawable.circle_orange
            )
        }
    }

    private fun onScanClick(
        @Suppress("unused") it: View
    ) {
        hideKeyboard(this)
        Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).navigate(
            ChequeNavigationDirections.actionToScan(
                getString(
                    R.string.scan_sayad_id
                )
            )
        )
    }

    /**
     * Saves the typed id before leaving so the input's observer restores it when the user comes
     * back.
     */
    private fun onNextClick(
        @Suppress("unused") it: View
    ) {
        hideKeyboard(this)
        pushSayadId()
        Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).navigate(
            ChequeNavigationDirections.actionToNext()
        )
    }

    private fun submitTransferPreview(
        sayadId: String?,
        accountNumber: String?
    ) {
        chequeTransferPreviewViewModel.loadPreview(sayadId ?: "", accountNumber ?: "")
    }

    private fun observeNetworkStatus() {
        chequeTransferPreviewViewModel.previewState.observe(viewLifecycleOwner) { status ->

            when (status) {

                // Any status other than these three leaves the loading flag unchanged.
                RequestStatus.LOADING.get() -> {
                    binding?.loading = true
                }
                RequestStatus.CALL_SUCCESS.get(), RequestStatus.CALL_FAILURE.get() -> {
                    binding?.loading = false
                }
            }
        }
    }

    /**
     * Goes through availableErrorMessage, whose observer writes the value back into the input.
     */
    private fun pushSayadId() {
        receiptChequeViewModel.availableErrorMessage.value = sayadId
    }

    private fun bindDepositInfo(response: DepositResponse?) {
        if (response != null) {
            accountNumber = response.accountNumber
            binding?.accountNumber = response.accountNumber
            // The full name comes from the cached user profile, not from the deposit response, and
            // is null if no profile is held.
            binding?.fullName = UserProfileHolder.userProfile?.fullName()
        } else {
            accountNumber = null
            binding?.accountNumber = null
            binding?.fullName = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Activity-scoped view models outlive this fragment and are shared with the screens it
        // navigates to; the preview one uses this fragment's scope and is dropped with it.
        barcodeViewModel = ViewModelProvider(requireActivity()).get(BarcodeViewModel::class.java)
        selectedDepositViewModel =
            ViewModelProvider(requireActivity()).get(SelectedDepositViewModel::class.java)
        receiptChequeViewModel =
            ViewModelProvider(requireActivity()).get(ChequeAssignmentViewModel::class.java)
        chequeTransferPreviewViewModel =
            ViewModelProvider(this).get(ChequeTransferPreviewViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = ChequeReceiptInformationBinding.inflate(inflater, container, false)
        // Runs after inflation so the listeners attach to real views, and after onCreate so the
        // lateinit view models are already set.
        bindViews()
        observeNetworkStatus()

        return binding?.root
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy; observers tied to viewLifecycleOwner stop at the same
        // point.
        binding = null
    }
}
