package com.evridor.wepod.view.fragments.contracts.microloan

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.evridor.wepod.system.customview.WepodToolbar
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.DialogHelper
import com.evridor.wepod.system.util.LoanChartHelper
import com.evridor.wepod.view.base.BaseFragment
import com.evridor.wepod.view.fragments.contracts.digitalexpense.loan.LoanEvent
import com.evridor.wepod.view.fragments.contracts.microloan.loan.MicroLoanEvent
import com.evridor.wepod.view.fragments.contracts.microloan.loan.MicroLoanTransactionListFragment
import com.evridor.wepod.view.fragments.contracts.microloan.viewmodel.ContractInfoViewModel
import com.evridor.wepod.view.fragments.contracts.microloan.viewmodel.LoanFinancialInfoViewModel
import com.evridor.wepod.view.fragments.contracts.microloan.viewmodel.MicroLoanRequestViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import binding.FragmentMicroLoanActivatedBinding
import res.R

/**
 * MicroLoanActivatedFragment is a View class (Fragment) that represents the UI for an activated micro loan status screen.
 * It should be used in context where a user has an ongoing micro loan contract.
 */
@AndroidEntryPoint
class MicroLoanActivatedFragment : BaseFragment() {

    /**
     * This flag lives on the fragment instance, not the view. financialInfo emits again on every
     * refresh and on view recreation, and the child fragment manager keeps the child, so the flag
     * stops a second add.
     */
    private var transactionListAdded = false

    // Track whether transaction list has been added

    private lateinit var binding: FragmentMicroLoanActivatedBinding

    private lateinit var contractInfoViewModel: ContractInfoViewModel
    private lateinit var loanFinancialInfoViewModel: LoanFinancialInfoViewModel
    private lateinit var microLoanRequestViewModel: MicroLoanRequestViewModel

    @Inject
    lateinit var util: DialogHelper

    /**
     * Adds the transaction list of the current contract to the loan list container, once.
     */
    @SuppressLint("CommitTransaction")
    private fun addLoanListFragment() {
        if (!transactionListAdded) {  // Check if the transaction list has already been added
            // Falls back to 0L if the contract has not been loaded when financial info arrives.
            val loanID = contractInfoViewModel.contract.value?.contractNo ?: 0L
            val microLoanTransactionListFragment =
                MicroLoanTransactionListFragment.newInstance(loanID)

            val transaction = childFragmentManager.beginTransaction()
            transaction.replace(
                R.id.container_loan_list,
                microLoanTransactionListFragment,
                "LoanListFragment"
            )
            // commit runs asynchronously, so the flag is set right away. Emissions that arrive
            // before the commit executes will then not queue a second transaction.
            transaction.commit()

            transactionListAdded = true
        }
    }

    /**
     * Sets up necessary observers and listeners for ViewModels and views.
     */
    private fun bindViewModels() {
        setupToolbar()
        // LiveData redelivers its last value to each new observer. Every recreated view therefore
        // re-issues both requests for the current contract.
        contractInfoViewModel.contract
            .observe(viewLifecycleOwner) {
                it?.let { contractModel ->
                    binding.toolbar.subtitle = contractModel.businessName.orEmpty()

                    // Request financial info
                    requestLoanFinancialInfo(false, contractModel.contractNo)

                    // Request microLoan status
                    requestMicroLoanStatus(contractModel.contractNo)
                }
            }

        loanFinancialInfoViewModel.financialInfo
            .observe(viewLifecycleOwner) {
                it?.let {
                    // The event handlers read contractId from this view model, so it must be
                    // copied here. Until the first financial info arrives, events use whatever
                    // value it already held.
                    loanFinancialInfoViewModel.contractId = contractInfoViewModel.contractId
                    binding.loanFinancialInfo = it
                    updateLoanChart(
                        it.totalAmount,
                        it.usedAmount
                    )
                    addLoanListFragment()
                }
            }

        binding.navigateButton.setOnClickListener { view ->
            navigateToContract(view)
        }
    }

    private fun navigateToContract(view: View) {
        // Resolved from the activity's nav host rather than from the fragment, so the navigation
        // runs on the activity-level graph.
        val navController = Navigation
            .findNavController(requireActivity(), R.id.nav_host_fragment)
        navController.navigate(
            LoanDirections.actionToContract(
                contractInfoViewModel.contractId
            )
        )
    }

    private fun requestMicroLoanStatus(contractNo: Long) {
        microLoanRequestViewModel.requestMicroLoan(
            false,
            contractNo,
            MicroLoanFragment.ContractStatus.ACTIVATED.get()
        )
    }

    /**
     * Called when the fragment is first created. Initializes the ViewModels.
     *
     * @param savedInstanceState The saved state of the fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The contract and micro loan request view models are shared across the activity.
        // Financial info is scoped to this fragment, so its state ends with this instance.
        contractInfoViewModel =
            ViewModelProvider(requireActivity())
                .get(ContractInfoViewModel::class.java)

        loanFinancialInfoViewModel =
            ViewModelProvider(this)
                .get(LoanFinancialInfoViewModel::class.java)

        microLoanRequestViewModel =
            ViewModelProvider(requireActivity())
                .get(MicroLoanRequestViewModel::class.java)
    }

    /**
     * Inflates the layout for the fragment.
     *
     * @param inflater The LayoutInflater used to inflate the fragment's UI.
     * @param container The ViewGroup that this fragment should be attached to.
     * @param savedInstanceState The saved state of the fragment.
     * @return The root View of the fragment's layout.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = super.onCreateView(inflater, container, savedInstanceState).run {
        binding = DataBindingUtil
            .inflate(
                inflater,
                R.layout.fragment_micro_loan_activated,
                container,
                false
            )

        // The loading state is shown until observeNetworkStatus reports success or failure.
        binding.isLoading = true
        // This must run after the binding is inflated, because the observers and the click
        // listener write to the binding.
        bindViewModels()
        observeNetworkStatus()
        binding.root
    }

    /**
     * Called when the fragment is destroyed. Unregisters from the EventBus.
     */
    override fun onDestroy() {
        // Registration spans onResume to onDestroy. Events posted while the fragment is paused or
        // its view is destroyed still trigger requests.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Called when a MicroLoanEvent is posted to the event bus. Requests the financial information
     * for the current loan.
     *
     * @param microLoanEvent The posted MicroLoanEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(microLoanEvent: MicroLoanEvent) {
        requestLoanFinancialInfo(false, loanFinancialInfoViewModel.contractId)
    }

    /**
     * Called when the fragment is resumed. Registers to the EventBus.
     */
    override fun onResume() {
        super.onResume()
        // EventBus throws if a subscriber registers twice, and onResume runs on every return to
        // the screen, so the check is required.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    /**
     * Called when a LoanEvent is posted to the event bus. Requests the financial information
     * for the current loan with the refresh flag set.
     *
     * @param loanEvent The posted LoanEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(loanEvent: LoanEvent) {
        // Unlike MicroLoanEvent, a LoanEvent requests with the refresh flag set.
        requestLoanFinancialInfo(true, loanFinancialInfoViewModel.contractId)
    }

    /**
     * Requests the financial information for a specific loan, identified by the contract number.
     *
     * @param refresh Refresh flag passed on to the view model.
     * @param loanContractNo The unique identifier of the loan.
     */
    private fun requestLoanFinancialInfo(
        refresh: Boolean,
        loanContractNo: Long
    ) {
        loanFinancialInfoViewModel.requestFinancialInfo(
            refresh,
            loanContractNo
        )
    }

    /**
     * Set up a listener on the request status LiveData from the view model and updates the
     * loading state of the binding accordingly.
     */
    private fun observeNetworkStatus() {
        loanFinancialInfoViewModel.status
            .observe(viewLifecycleOwner) {
                // Any status other than these three leaves isLoading unchanged.
                it?.let { networkStatus ->
                    when (networkStatus) {
                        RequestStatus.LOADING.get() -> {
                            binding.apply {
                                isLoading =
                                    true
                            }
                        }

                        RequestStatus.CALL_SUCCESS.get() -> {
                            binding.apply {
                                isLoading =
                                    false
                            }
                        }

                        RequestStatus.CALL_FAILURE.get() -> {
                            binding.apply {
                                isLoading =
                                    false
                            }
                        }
                    }
                }
            }
    }

    /**
     * Updates the loan chart in the UI based on the total loan amount and the used amount.
     *
     * @param loanTotalAmount Total loan amount
     * @param loanUsedAmount Used loan amount
     */
    private fun updateLoanChart(loanTotalAmount: Double?, loanUsedAmount: Double?) {
        // If either amount is null, the chart is not redrawn and keeps its previous content.
        if (loanTotalAmount != null && loanUsedAmount != null) {
            LoanChartHelper.drawLoanChart(
                requireActivity(),
                binding.loanChart,
                loanTotalAmount,
                loanUsedAmount
            )
        }
    }

    /**
     * Sets up the toolbar's listener; its info click shows the micro loan score list
     * once a micro loan request is available.
     */
    private fun setupToolbar() {
        binding.toolbar.setToolbarListener(
            object : WepodToolbar.ToolbarListener {
                override fun onInfoClick(view: View) {

                    // A click before the micro loan request has loaded does nothing.
                    microLoanRequestViewModel.microLoanRequest
                        .value?.let {
                            util
                                .showDialog(
                                    requireActivity(),
                                    MicroLoanScoreListDialog.newInstance()
                                )
                        }
                }
            }
        )
    }
}
