/*
 * Shows a fully expanded bottom sheet with a next contract amount passed through arguments and a
 * total amount from an activity-scoped DigitalExpenseFinancialInfoViewModel. Callers build it with
 * newInstance. onCreate gets the view model, onCreateView inflates the binding and starts the
 * status observer, and onViewCreated binds the argument and observes financial info. Request
 * status sets the loading flag and cancelability, and closes the sheet on failure.
 */
package com.evridor.wepod.view.fragments.contracts.digitalexpense.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.evridor.wepod.R
import com.evridor.wepod.model.LoanFinancialInfoModel
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.view.fragments.contracts.digitalexpense.viewmodel.DigitalExpenseFinancialInfoViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dagger.hilt.android.AndroidEntryPoint

import databinding.CreditReadyNotificationBottomSheetBinding

@AndroidEntryPoint
class CreditReadyNotificationBottomSheetDialog() : BottomSheetDialogFragment() {

    lateinit var binding: CreditReadyNotificationBottomSheetBinding
    private lateinit var financialInfoViewModel: DigitalExpenseFinancialInfoViewModel

    companion object {
        /**
         * The key is written only for a non-null amount. newInstance(2500.0) stores 2500.0, while
         * newInstance(null) attaches an empty bundle, so requireArguments still succeeds and
         * onViewCreated skips the binding.
         */
        fun newInstance(nextContractAmount: Double?): CreditReadyNotificationBottomSheetDialog {
            val dialog = CreditReadyNotificationBottomSheetDialog()
            val bundle = Bundle()
            nextContractAmount?.let {
                bundle.putDouble("next_contract_amount", it)
            }
            dialog.arguments = bundle
            return dialog
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogThemeTopRounded)
        // Shared with the hosting activity, so financial info and status come from whatever that
        // activity's other screens loaded.
        financialInfoViewModel = ViewModelProvider(requireActivity())[DigitalExpenseFinancialInfoViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.credit_ready_notification_bottom_sheet,
            container,
            false
        )
        observeNetworkStatus()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Opens the Material sheet container at full height instead of its peek height.
        with(dialog?.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout) {
            BottomSheetBehavior.from(this).state = BottomSheetBehavior.STATE_EXPANDED
        }

        // Without this check, a missing amount would be bound as getDouble's 0.0 default.
        // requireArguments throws if the fragment was created without newInstance or other
        // arguments.
        if (requireArguments().containsKey("next_contract_amount")) {
            binding.nextContractAmount = requireArguments().getDouble("next_contract_amount")
        }

        binding.close.setOnClickListener { dismiss() }
        // Each emission rebinds totalAmount, and a null model leaves the previous value in place.
        financialInfoViewModel.getFinancialInfo().observe(viewLifecycleOwner, Observer { data: LoanFinancialInfoModel? ->
            data?.let {
                binding.totalAmount = data.totalAmount
            }
        })
    }

    private fun observeNetworkStatus() {
        // LOADING makes the sheet non-cancellable while loading shows. CALL_SUCCESS re-enables
        // cancelling and hides loading. CALL_FAILURE dismisses. Any other value, null included,
        // stays cancellable with loading shown.
        financialInfoViewModel.getStatus().observe(viewLifecycleOwner, Observer { status: Int? ->
            when (status) {
                RequestStatus.LOADING.get() -> {
                    isCancelable = false
                    binding.isLoading = true
                }

                RequestStatus.CALL_SUCCESS.get() -> {
                    isCancelable = true
                    binding.isLoading = false
                }

                RequestStatus.CALL_FAILURE.get() -> {
                    dismiss()
                    binding.isLoading = true
                }

                else -> {
                    isCancelable = true
                    binding.isLoading = true
                }
            }
        })
    }
}
