/*
 * Shows a micro-loan's bill: it fetches the loan's financial info once when the fragment is
 * created, fills an installment list, and lets the user sync installments or check pre-payment
 * status. Three view models, built in onCreate, expose LiveData that onCreateView observes through
 * the view lifecycle, so args and view models must exist before the view is inflated. A validated
 * before-pay status opens a dialog carrying the minimum payment and current credit; any other
 * result shows an error dialog. Each request's status drives a loading flag on the binding.
 */
package com.evridor.wepod.view.fragments.contracts.microloan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import binding.MicroLoanBillDetailBinding
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.DialogHelper
import com.evridor.wepod.system.util.SnackbarUtil
import com.evridor.wepod.view.dialogs.MessageDialog2
import com.evridor.wepod.view.fragments.contracts.microloan.viewmodel.BeforePayMicroLoanUpdateStatusViewModel
import com.evridor.wepod.view.fragments.contracts.microloan.viewmodel.LoanFinancialInfoViewModel
import com.evridor.wepod.view.fragments.contracts.microloan.viewmodel.SyncMicroLoanInstallmentViewModel
import javax.inject.Inject
import res.ColorRes2
import res.IdRes
import res.LayoutRes
import res.StringRes

class MicroLoanBillDetailFragment : BaseFragment() {

    /**
     * Injected helper that shows every dialog this screen opens against the host activity.
     */
    @Inject
    lateinit var appUtil: DialogHelper
    private lateinit var binding: MicroLoanBillDetailBinding

    private lateinit var financialInfoViewModel: LoanFinancialInfoViewModel
    private lateinit var beforePayStatusViewModel: BeforePayMicroLoanUpdateStatusViewModel
    private lateinit var synMicroLoanInstallmentViewModel: SyncMicroLoanInstallmentViewModel

    /**
     * Parsed in onCreate; its loanId is passed to all three requests and to both dialogs.
     */
    private lateinit var args: MicroLoanBillDetailFragmentArgs

    private fun bindView() {
        binding.beforePayButton.setOnClickListener { requestBeforePayStatus(args.loanId) }

        // A null emission is ignored; an isValidated of null or false falls to the error dialog,
        // with missing title or description replaced by empty strings.
        beforePayStatusViewModel.updateStatus.observe(viewLifecycleOwner, Observer {
            it?.also { model ->
                if (model.isValidated == true) {
                    // Navigation only happens when both minimumPayment and currentCredit are
                    // non-null in the latest financial info; otherwise a validated status does
                    // nothing visible.
                    financialInfoViewModel.financialInfo.value?.microLoanFinancialInfo?.minimumPayment?.also {
                            minimumPayment ->
                        financialInfoViewModel.financialInfo.value?.microLoanFinancialInfo?.currentCredit?.also {
                                currentCredit ->
                            Navigation.findNavController(
                                requireActivity(),
                                IdRes.nav_host_fragment
                            ).navigate(
                                MicroLoanBillDetailFragmentDirections.actionToBeforePayDialog(
                                    financialInfoViewModel.financialInfo.value!!.microLoanFinancialInfo!!.minimumPayment.toFloat(),
                                    financialInfoViewModel.financialInfo.value!!.microLoanFinancialInfo!!.currentCredit.toFloat(),
                                    args.loanId
                                )
                            )
                        }
                    }
                } else
                    appUtil.show(
                        requireActivity(),
                        ErrorDialog.create(
                            model.errorTitle ?: "",
                            model.errorDescription ?: "",
                            args.loanId
                        )
                    )
            }
        })

        // Fires on each new financial info, and again with the last value when a recreated view
        // re-subscribes.
        financialInfoViewModel.financialInfo.observe(viewLifecycleOwner, Observer {
            it?.also { model ->
                binding.payable = model.microLoanFinancialInfoV2?.isPayable
                model.microLoanFinancialInfoV2?.also { microLoanFinancialInfoV2 ->
                    microLoanFinancialInfoV2.isPayableErrorMessage()?.also { errorMessage ->
                        if (errorMessage.isNotEmpty())
                            // Only a non-empty message produces an orange snackbar.
                            SnackbarUtil.show(errorMessage, ColorRes2.circle_orange)
                    }
                }
                // A fresh adapter is attached on every emission, replacing whatever list was shown
                // before.
                val adapter = InstallmentAdapter()
                binding.installmentList.adapter = adapter
                adapter.setItems(model.microLoanFinancialInfoV2?.microLoanFinancialInfo)
            }
        })

        synMicroLoanInstallmentViewModel.syncResponse.observe(
            viewLifecycleOwner,
            Observer {
                // The dialog receives the description first, then the title, and passes isSuccess
                // through unchanged.
                it?.also { model ->
                    appUtil.show(
                        requireActivity(),
                        MessageDialog2.create(
                            model.description ?: "",
                            model.title ?: "",
                            getString(StringRes.giftCard_warn_ok),
                            model.isSuccess
                        )
                    )
                }
            })

        binding.syncInstallmentButton.setOnClickListener { requestSyncInstallment(args.loanId) }
    }

    private fun configNetworkStatus() {
        // Statuses are compared to the values returned by RequestStatus get(); any other value
        // leaves the loading flag as it was.
        financialInfoViewModel.networkStatus.observe(viewLifecycleOwner, Observer {
            it?.also { status ->
                if (status == RequestStatus.LOADING.get())
                    binding.financialLoading = true
                else if (status == RequestStatus.CALL_SUCCESS.get())
                    binding.financialLoading = false
                else if (status == RequestStatus.CALL_FAILURE.get()) {
                    binding.financialLoading = false
                    // Only the financial-info request calls handleRequestFailure on failure.
                    handleRequestFailure()
                }
            }
        })

        beforePayStatusViewModel.requestStatus.observe(viewLifecycleOwner, Observer {
            it?.also { status ->
                if (status == RequestStatus.LOADING.get())
                    binding.beforePayLoading = true
                else if (status == RequestStatus.CALL_SUCCESS.get())
                    binding.beforePayLoading = false
                else if (status == RequestStatus.CALL_FAILURE.get())
                    // A before-pay failure only clears the spinner; no failure handler is called
                    // for it.
                    binding.beforePayLoading = false
            }
        })
    }

    private fun requestFinancialInfo(loanId: Long) {
        financialInfoViewModel.fetch(true, loanId)
    }

    private fun requestSyncInstallment(loanId: Long) {
        synMicroLoanInstallmentViewModel.sync(loanId)
    }

    private fun requestBeforePayStatus(loanId: Long) {
        beforePayStatusViewModel.fetch(loanId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Parsed before the fetch below, which needs loanId.
        args = MicroLoanBillDetailFragmentArgs.fromBundle(requireArguments())
        // Scoped to the fragment rather than its view, so the models and their data outlive view
        // recreation.
        financialInfoViewModel = ViewModelProvider(this)[LoanFinancialInfoViewModel::class.java]
        beforePayStatusViewModel =
            ViewModelProvider(this)[BeforePayMicroLoanUpdateStatusViewModel::class.java]
        synMicroLoanInstallmentViewModel =
            ViewModelProvider(this)[SyncMicroLoanInstallmentViewModel::class.java]

        // Runs once per fragment instance, not each time the view is rebuilt.
        requestFinancialInfo(args.loanId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container; the fragment manager adds the returned root.
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutRes.fragment_micro_loan_bill_detail,
            container,
            false
        )
        // Both calls use binding and viewLifecycleOwner, so they must come after inflation and
        // within onCreateView.
        bindView()
        configNetworkStatus()
        return binding.root
    }
}
