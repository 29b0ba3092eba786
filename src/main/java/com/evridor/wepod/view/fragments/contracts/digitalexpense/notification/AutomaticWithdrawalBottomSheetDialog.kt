/*
 * Shows a fully expanded bottom sheet with automatic debit withdrawal details from an
 * activity-scoped TimeLineViewModel. onCreate gets the view model, onCreateView inflates the
 * binding and starts the status observer, and onViewCreated binds date, remaining days and extend
 * type on each timeline emission. Request status sets the loading flag and cancelability, and
 * closes the sheet on failure.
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
import com.evridor.wepod.model.PoshtvanehTimeLineModel
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.DateFormatUtil
import com.evridor.wepod.view.fragments.contracts.digitalexpense.viewmodel.TimeLineViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dagger.hilt.android.AndroidEntryPoint

import com.evridor.wepod.databinding.AutomaticWithdrawalBottomSheetBinding

@AndroidEntryPoint
class AutomaticWithdrawalBottomSheetDialog() : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView before observeNetworkStatus runs, because both observers write to
     * it.
     */
    lateinit var binding: AutomaticWithdrawalBottomSheetBinding
    private lateinit var timeLineViewModel: TimeLineViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogThemeTopRounded)
        // Scoped to the hosting activity, so the sheet reads the timeline and status that
        // activity's other screens load. It must exist before onCreateView registers the status
        // observer.
        timeLineViewModel = ViewModelProvider(requireActivity())[TimeLineViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.automatic_withdrawal_bottom_sheet,
            container,
            false
        )
        observeNetworkStatus()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // design_bottom_sheet is the Material dialog's sheet container, and STATE_EXPANDED opens
        // it at full height instead of its peek height.
        with(dialog?.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout) {
            BottomSheetBehavior.from(this).state = BottomSheetBehavior.STATE_EXPANDED
        }

        binding.close.setOnClickListener { dismiss() }

        timeLineViewModel.getTimeLine().observe(viewLifecycleOwner, Observer { data: PoshtvanehTimeLineModel? ->
            data?.let {
                // A null model or null autoDebitWithdrawalInfo leaves the bound fields unchanged.
                // If the info is present but extendDays or extendType is null, the !! throws a
                // NullPointerException.
                data.autoDebitWithdrawalInfo?.let {
                    binding.withdrawalDate =
                        DateFormatUtil.formatDate(it.dateAutoDebitWithdrawal)
                    binding.remainDays = it.extendDays!!
                    binding.extendType = it.extendType!!

                }
            }
        })
    }

    /**
     * LOADING blocks back press and outside taps while loading shows. CALL_SUCCESS restores
     * cancelling and hides loading. CALL_FAILURE dismisses. Any other value, null included, stays
     * cancellable with loading shown.
     */
    private fun observeNetworkStatus() {
        timeLineViewModel.getStatus().observe(viewLifecycleOwner, Observer { status: Int? ->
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
