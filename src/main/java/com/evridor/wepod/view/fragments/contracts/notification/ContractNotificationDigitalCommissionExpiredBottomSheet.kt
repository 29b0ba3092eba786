/*
 * Shows a bottom sheet that can't be cancelled and asks the user to confirm that one contract's
 * digital commission has expired. newInstance stores the contract id in the arguments.
 * onCreateView inflates the layout, gets the view model and wires the listeners and observers. A
 * confirm click reads the id back and passes it to the view model. The view model's error stream
 * toggles the binding's loading flag, and its result stream closes the sheet.
 */
package com.evridor.wepod.view.fragments.contracts.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import binding.DialogPayInvoiceTimeFinishedBottomSheetBinding
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.view.fragments.contracts.digitalexpense.viewmodel.ConfirmDigitalCommissionExpireViewModel
import res.LayoutRes
import res.AppResourceStyles

class ContractNotificationDigitalCommissionExpiredBottomSheet : DestinationBankArgs() {

    private lateinit var binding: DialogPayInvoiceTimeFinishedBottomSheetBinding
    private lateinit var viewModel: ConfirmDigitalCommissionExpireViewModel

    companion object {
        fun newInstance(
            contractId: Long
        ): ContractNotificationDigitalCommissionExpiredBottomSheet {
            return ContractNotificationDigitalCommissionExpiredBottomSheet().apply {
                arguments = Bundle().apply {
                    // The key must match the one read in onConfirmClick; a missing key reads back
                    // as 0.
                    putLong("CONTRACT_ID", contractId)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, AppResourceStyles.BottomSheetDialogThemeTopRounded)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(
            inflater,
            LayoutRes.dialog_pay_invoice_time_finished_bottom_sheet,
            container,
            false
        )
        viewModel = ViewModelProvider(this)[ConfirmDigitalCommissionExpireViewModel::class.java]
        // Back presses and outside taps don't close the sheet, so a non-null result is the only
        // way to dismiss it here.
        isCancelable = false

        setupListeners()
        observeNetworkStatus()

        return binding.root
    }

    private fun setupListeners() {
        binding.confirmButton.setOnClickListener { onConfirmClick(it) }

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so dismiss
        // is not called on a sheet without a view.
        viewModel.result.observe(viewLifecycleOwner) { result ->
            if (result != null) {
                dismiss()
            }
        }
    }

    private fun observeNetworkStatus() {
        viewModel.error.observe(viewLifecycleOwner) {
            // LOADING turns the indicator on, and CALL_SUCCESS or CALL_FAILURE turn it off. Any
            // other value, null included, leaves it as it is.
            if (it != null && it == RequestStatus.LOADING.get()) {
                binding.setIsLoading(true)
            } else if (it == RequestStatus.CALL_SUCCESS.get()) {
                binding.setIsLoading(false)
            } else if (it != null && it == RequestStatus.CALL_FAILURE.get()) {
                binding.setIsLoading(false)
            }
        }
    }

    private fun onConfirmClick(view: View) {
        // requireArguments throws if the sheet was created without arguments instead of through
        // newInstance.
        val contractId = requireArguments().getLong("CONTRACT_ID")
        viewModel.expireCommission(contractId)
    }

}
