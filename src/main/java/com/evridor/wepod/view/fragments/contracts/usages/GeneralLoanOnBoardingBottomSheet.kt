/*
 * Bottom sheet that loads and shows the service detail for one service id. newInstance puts the id
 * in a Bundle passed to e2. U0 sets the style, creates ServiceDetailViewModel and requests the
 * detail. onCreateView inflates the layout and attaches two observers: one fills the list and
 * confirm text, the other drives the loading state. When the dialog is shown, the sheet is forced
 * open.
 */
package com.evridor.wepod.view.fragments.contracts.usages

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import binding.GeneralLoanOnboardingLayoutBinding
import com.evridor.wepod.model.response.ServiceDetailResponse
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.view.fragments.autologin.ServiceDetailAdapter
import com.evridor.wepod.view.fragments.autologin.viewmodel.ServiceDetailViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import res.AppResourceStyles
import res.LayoutRes

class GeneralLoanOnBoardingBottomSheet : BaseBottomSheet() {

    private lateinit var binding: GeneralLoanOnboardingLayoutBinding
    /**
     * This is lateinit and assigned only in U0, so bindView and configNetworkStatus throw
     * UninitializedPropertyAccessException if the view is created before U0 runs.
     */
    private lateinit var serviceDetailViewModel: ServiceDetailViewModel

    companion object {
        fun newInstance(serviceId: Long): GeneralLoanOnBoardingBottomSheet {
            val fragment = GeneralLoanOnBoardingBottomSheet()
            val args = Bundle()
            // This key must match the one read in loadServiceDetail.
            args.putLong("SERVICE_ID", serviceId)
            fragment.e2(args)
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast throws ClassCastException unless the base class returns a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Sheet setup waits until the dialog is shown; configureBottomSheet changes nothing if the
        // sheet view is not found.
        dialog.setOnShowListener { di: DialogInterface? ->
            configureBottomSheet(dialog, di)
        }
        return dialog
    }

    override fun U0(savedInstanceState: Bundle?) {
        super.U0(savedInstanceState)
        setStyle(STYLE_NORMAL, AppResourceStyles.BottomSheetDialogThemeTopRounded)
        // The ViewModel must be assigned first, because loadServiceDetail uses it on the next
        // line.
        serviceDetailViewModel = ViewModelProvider(this).get(ServiceDetailViewModel::class.java)
        loadServiceDetail()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutRes.general_loan_onboarding_layout,
            container,
            false
        )
        bindView()
        configNetworkStatus()
        return binding.root
    }

    private fun bindView() {
        val adapter = ServiceDetailAdapter()
        binding.recyclerView.adapter = adapter
        binding.confirmButton.setOnClickListener {
            u2()
        }
        // The observer captures this view's adapter; a null detail is skipped by the let below,
        // leaving the list and confirm text as they were.
        serviceDetailViewModel.getServiceDetailLiveData()
            .observe(y0()) { serviceDetail: ServiceDetailResponse? ->
                serviceDetail?.let {
                    adapter.setData(serviceDetail.longDescription.desc)
                    binding.setConfirmText(serviceDetail.longDescription.confirm.text)
                }
            }

    }

    private fun loadServiceDetail() {
        // If the argument is missing, the id falls back to 0L, and that value is still sent to
        // fetchServiceDetail.
        val serviceId = X1().getLong("SERVICE_ID", 0L)
        serviceDetailViewModel.fetchServiceDetail(serviceId)
    }

    /**
     * Null or unrecognized status codes match no branch and change nothing.
     */
    private fun configNetworkStatus() {
        serviceDetailViewModel.getStatusLiveData()
            .observe(y0()) { statusValue: Int? ->
                statusValue?.also { status ->
                    when {
                        status == RequestStatus.LOADING.get() -> binding.setLoading(true)
                        status == RequestStatus.CALL_SUCCESS.get() -> {
                            // Success only clears the loading flag; the content arrives through
                            // the detail observer in bindView.
                            binding.setLoading(false)
                        }
                        status == RequestStatus.CALL_FAILURE.get() -> {
                            // Failure makes the same u2 call as the confirm button and leaves the
                            // loading flag unchanged.
                            u2()
                        }
                    }
                }
            }
    }

    private fun configureBottomSheet(dialog: BottomSheetDialog, di: DialogInterface?) {
        val bottomSheet =
            dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        // findViewById returns null when the standard sheet id is absent, and the behavior is then
        // left untouched.
        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from<View>(bottomSheet)
            behavior.Q0(true)
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }
}
