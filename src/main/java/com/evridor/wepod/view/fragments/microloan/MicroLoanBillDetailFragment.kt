/*
 * Shows one micro loan bill's details and starts two actions on it, pay and sync. onCreate reads
 * the bill id from the navigation arguments, creates three view models scoped to the fragment and
 * starts loading financial info before any view exists. onCreateView inflates the binding, wires
 * both buttons and observes the view models' LiveData with the view lifecycle. Pressing pay asks
 * for a status check first, and only a validated result navigates to payment; sync results appear
 * in a result dialog.
 */
package com.evridor.wepod.view.fragments.microloan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.evridor.wepod.R
import com.evridor.wepod.model.LoanFinancialInfoModel
import com.evridor.wepod.model.MicroLoanUpdateStatusModel
import com.evridor.wepod.model.SyncMicroLoanResponse
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.DialogHelper
import com.evridor.wepod.system.util.ToastHelper
import com.evridor.wepod.view.fragments.microloan.viewmodel.BeforePayMicroLoanUpdateStatusViewModel
import com.evridor.wepod.view.fragments.microloan.viewmodel.LoanFinancialInfoViewModel
import com.evridor.wepod.view.fragments.microloan.viewmodel.SyncMicroLoanInstallmentViewModel
import databinding.FragmentMicroLoanBillDetailBinding
import dialog.ResultDialog
import javax.inject.Inject

class MicroLoanBillDetailFragment : BaseFragment2() {
    /**
     * Assigned in onCreate, so reading it earlier throws; every request uses its billId.
     */
    private lateinit var args: MicroLoanBillDetailFragmentArgs
    private lateinit var financialInfoViewModel: LoanFinancialInfoViewModel
    private lateinit var beforePayStatusViewModel: BeforePayMicroLoanUpdateStatusViewModel
    private lateinit var synMicroLoanInstallmentViewModel: SyncMicroLoanInstallmentViewModel
    /**
     * Assigned in onCreateView; callbacks that write to it are registered with viewLifecycleOwner,
     * so they stop when the view is destroyed.
     */
    private lateinit var binding: FragmentMicroLoanBillDetailBinding

    @Inject
    lateinit var appUtil: DialogHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = MicroLoanBillDetailFragmentArgs.fromBundle(requireArguments())
        // Scoped to this fragment, so the same instance comes back each time the fragment is
        // recreated under the same owner.
        financialInfoViewModel = ViewModelProvider(this).get(LoanFinancialInfoViewModel::class.java)
        beforePayStatusViewModel = ViewModelProvider(this).get(
            BeforePayMicroLoanUpdateStatusViewModel::class.java
        )
        synMicroLoanInstallmentViewModel = ViewModelProvider(this).get(
            SyncMicroLoanInstallmentViewModel::class.java
        )
        // The load runs once per fragment creation, not once per view. LiveData keeps its latest
        // value, so the observers attached later in onCreateView still receive a result that
        // arrived earlier.
        loadFinancialInfo(args.billId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_micro_loan_bill_detail,
            container,
            false
        )
        // Both calls use binding and viewLifecycleOwner, so they must run after the inflate above.
        setupListeners()
        observeViewModels()
        return binding.root
    }

    private fun loadFinancialInfo(billId: Int) {
        financialInfoViewModel.loadLoanFinancialInfo(true, billId)
    }

    private fun observeViewModels() {
        financialInfoViewModel.errorCode.observe(viewLifecycleOwner) {
            updateFinancialLoading(it)
        }

        beforePayStatusViewModel.errorCode.observe(viewLifecycleOwner) {
            updateBeforePayLoading(it)
        }
    }

    private fun updateFinancialLoading(code: Int?) {
        // Only the three known statuses change the flag; any other code, including null, leaves it
        // as it was. LOADING shows the spinner, and either CALL_SUCCESS or CALL_FAILURE hides it.
        when (code) {
            RequestStatus.LOADING.get() -> binding.loading = true
            RequestStatus.CALL_SUCCESS.get() -> binding.loading = false
            RequestStatus.CALL_FAILURE.get() -> {
                binding.loading = false
                // Failure also calls handleFailure here, while the before-pay flow below only
                // clears its flag.
                handleFailure()
            }
            else -> {
            }
        }
    }

    private fun updateBeforePayLoading(code: Int?) {
        when (code) {
            RequestStatus.LOADING.get() -> binding.beforePayLoading = true
            RequestStatus.CALL_SUCCESS.get(),
            RequestStatus.CALL_FAILURE.get() -> binding.beforePayLoading = false
            else -> {
            }
        }
    }

    private fun setupListeners() {
        binding.btnPay.setOnClickListener { onPayClicked(it) }

        // Results from the status check requested in onPayClicked arrive here.
        beforePayStatusViewModel.updateStatusResult.observe(viewLifecycleOwner) {
            handleUpdateStatus(it)
        }

        financialInfoViewModel.loanFinancialInfo.observe(viewLifecycleOwner) {
            handleFinancialInfo(it)
        }

        synMicroLoanInstallmentViewModel.syncResult.observe(viewLifecycleOwner) {
            showSyncResult(it)
        }

        binding.btnSync.setOnClickListener { onSyncClicked(it) }
    }

    private fun handleUpdateStatus(model: MicroLoanUpdateStatusModel?) {
        model?.let {
            // A null isValidated counts as not validated and shows the error dialog.
            if (it.isValidated == true) {
                // Payment opens only when both the minimum payment and the current credit are known
                val minPayment = financialInfoViewModel.loanFinancialInfo.value
                    ?.microLoanFinancialInfo?.minimumPayment ?: return
                val currentCredit = financialInfoViewModel.loanFinancialInfo.value
                    ?.microLoanFinancialInfo?.currentCredit ?: return
                // Payment and credit are converted to Float for the navigation arguments, and the
                // bill id is passed on. If financial info has not loaded yet, the return above
                // leaves the screen without any message.
                Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                    .navigate(
                        MicroLoanBillDetailDirections.toPayment(
                            minPayment.toFloat(),
                            currentCredit.toFloat(),
                            args.billId
                        )
                    )
            } else {
                // Missing title or description becomes an empty string, and the dialog also
                // receives the bill id.
                appUtil.show(
                    requireActivity(),
                    MessageDialog.newInstance(
                        it.errorTitle ?: "",
                        it.errorDescription ?: "",
                        args.billId
                    )
                )
            }
        }
    }

    private fun handleFinancialInfo(model: LoanFinancialInfoModel?) {
        model?.let {
            // Stays null when the V2 info is absent.
            binding.isPayable = it.microLoanFinancialInfoV2?.isPayable
            it.microLoanFinancialInfoV2?.isPayableErrorMessage?.let { message ->
                if (message.isNotEmpty()) {
                    // The toast appears only for a non-empty message.
                    ToastHelper.showToast(
                        message,
                        R.drawable.circle_orange
                    )
                }
            }
            // Each new emission builds a fresh adapter, which replaces the one from the previous
            // result.
            val adapter = MicroLoanBillDetailAdapter()
            binding.recyclerView.adapter = adapter
            // The list passed may be null when the V2 info is absent.
            adapter.setItems(it.microLoanFinancialInfoV2?.microLoanFinancialInfo)
        }
    }

    private fun showSyncResult(response: SyncMicroLoanResponse?) {
        response?.let {
            // Description is passed before title, and the dialog is marked with the response's
            // success flag.
            val dialog = ResultDialog.newInstance(
                it.description ?: "",
                it.title ?: "",
                getString(R.string.giftCard_warn_ok),
                it.isSuccess
            )
            appUtil.show(requireActivity(), dialog)
        }
    }

    private fun onPayClicked(view: View) {
        // The click does not navigate itself; navigation happens only through handleUpdateStatus
        // once the result arrives.
        requestBeforePayStatus(args.billId)
    }

    private fun onSyncClicked(view: View) {
        // The result of this request reaches showSyncResult through syncResult.
        requestSyncInstallment(args.billId)
    }

    private fun requestBeforePayStatus(billId: Int) {
        beforePayStatusViewModel.updateStatus(billId)
    }

    private fun requestSyncInstallment(billId: Int) {
        synMicroLoanInstallmentViewModel.syncInstallment(billId)
    }
}
