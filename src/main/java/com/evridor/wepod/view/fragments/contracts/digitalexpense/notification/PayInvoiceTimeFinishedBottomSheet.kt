/*
 * A bottom sheet that asks the user to confirm that the digital commission period for one contract
 * has expired. newInstance stores the contract id in the arguments. The confirm button sends that
 * id to ConfirmDigitalCommissionExpireViewModel. The sheet closes itself once the view model posts
 * a non-null confirm result. Meanwhile, the view model's network status drives the binding's
 * loading flag.
 */
package com.evridor.wepod.view.fragments.contracts.digitalexpense.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.R
import com.evridor.wepod.databinding.DialogPayInvoiceTimeFinishedBottomSheetBinding
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.view.fragments.contracts.digitalexpense.viewmodel.ConfirmDigitalCommissionExpireViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injection is needed for the view model obtained through ViewModelProvider in onCreateView.
 */
@AndroidEntryPoint
class PayInvoiceTimeFinishedBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: DialogPayInvoiceTimeFinishedBottomSheetBinding
    private lateinit var viewModel: ConfirmDigitalCommissionExpireViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is created, so the rounded top theme
        // applies.
        setStyle(
            BottomSheetDialogFragment.STYLE_NORMAL,
            R.style.BottomSheetDialogThemeTopRounded
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_pay_invoice_time_finished_bottom_sheet,
            container,
            false
        )
        // The view model is scoped to this fragment, so it is shared by the click handler and both
        // observers.
        viewModel = ViewModelProvider(this).get(ConfirmDigitalCommissionExpireViewModel::class.java)
        // The back button and outside taps cannot close the sheet, so only a confirm result
        // dismisses it.
        this.isCancelable = false
        setupViews()
        observeNetworkStatus()
        return binding.root
    }

    private fun setupViews() {
        binding.btnConfirm.setOnClickListener {
            // requireArguments throws if the sheet was created without arguments. A missing
            // "contract_id" key reads as 0.
            viewModel.confirmDigitalCommissionExpire(
                requireArguments().getLong("contract_id")
            )
        }

        // Observing with viewLifecycleOwner ties the observer to the view, so it stops when the
        // view is destroyed.
        viewModel.getConfirmResult().observe(viewLifecycleOwner,
            Observer {
                // A null result leaves the sheet open, and only a non-null result closes it.
                if (it != null) {
                    this.dismiss()
                }
            })
    }

    private fun observeNetworkStatus() {
        val loadingStateObserver =
            Observer<Int?> {
                // Any status other than these three is ignored and leaves the loading flag
                // unchanged.
                when {
                    it == RequestStatus.LOADING.get() -> {
                        binding.setIsLoading(true)
                    }
                    it == RequestStatus.CALL_SUCCESS.get() -> {
                        binding.setIsLoading(false)
                    }
                    // A failed call only clears the loading state, so the sheet stays open and the
                    // button can be pressed again.
                    it == RequestStatus.CALL_FAILURE.get() -> {
                        binding.setIsLoading(false)
                    }
                }
            }
        viewModel.getNetworkStatus().observe(viewLifecycleOwner, loadingStateObserver)
    }

    companion object {
        fun newInstance(contractId: Long): PayInvoiceTimeFinishedBottomSheet {
            val payInvoiceTimeFinishedBottomSheet = PayInvoiceTimeFinishedBottomSheet()
            val bundle = Bundle()
            // The key must match the one read in setupViews.
            bundle.putLong("contract_id", contractId)
            payInvoiceTimeFinishedBottomSheet.arguments = bundle
            return payInvoiceTimeFinishedBottomSheet
        }
    }
}
