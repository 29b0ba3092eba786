/*
 * Drives the micro-loan contract screen: creation fetches the contract list, and each list
 * delivered for the view loads details for the contract number from the navigation arguments. A
 * loaded contract fills the data-bound layout and, by its status and branch order, picks the child
 * fragment shown in the top container or navigates away. Three network-status streams set the
 * loading, loader, error and content flags on the binding. EventBus events, received from the
 * first resume until destruction, either request the next contract after a branch confirmation or
 * reload the current one. The apply button is gated by financial-level and Pasargad checks that
 * read the cached contract list.
 */
package com.evridor.wepod.view.fragments.contracts.microloan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import binding.FragmentMicroLoanRefactorBinding
import com.evridor.wepod.model.ContractModel
import com.evridor.wepod.system.analytics.Events
import com.evridor.wepod.system.analytics.params.MicroLoanFragmentVisitParams
import com.evridor.wepod.system.analytics.params.MicroLoanFragmentVisitStatusValues
import com.evridor.wepod.system.customview.WepodToolbar
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.DialogHelper
import com.evridor.wepod.system.util.RequestNextContractEvent
import com.evridor.wepod.system.util.UserSession
import com.evridor.wepod.system.util.postDelayed
import com.evridor.wepod.view.dialogs.DigitalCardRequestDialog
import com.evridor.wepod.view.dialogs.PasargadNumberDialog
import com.evridor.wepod.view.fragments.contracts.microloan.viewmodel.ContractInfoViewModel
import com.evridor.wepod.view.fragments.contracts.microloan.viewmodel.ContractsViewModel
import com.evridor.wepod.view.fragments.contracts.microloan.viewmodel.MicroLoanRequestViewModel
import com.evridor.wepod.view.fragments.contracts.microloan.viewmodel.RequestNextContractViewModel
import analytics.EventHandler
import events.ContractRefreshEvent
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import res.IdRes
import res.LayoutRes

class MicroLoanFragment : ContractBaseFragment() {

    @Inject
    lateinit var eventHandler: EventHandler

    @Inject
    lateinit var util: DialogHelper

    private lateinit var binding: FragmentMicroLoanRefactorBinding
    private lateinit var args: MicroLoanFragmentArgs
    /**
     * Starts as the argument's number and is replaced when a next contract arrives;
     * findSelectedContract and both eligibility checks match against the current value.
     */
    private var contractNo: Long = 0

    private lateinit var contractsViewModel: ContractsViewModel
    private lateinit var contractInfoViewModel: ContractInfoViewModel
    private lateinit var requestNextContractViewModel: RequestNextContractViewModel
    private lateinit var microLoanRequestViewModel: MicroLoanRequestViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = MicroLoanFragmentArgs.fromBundle(requireArguments())
        contractNo = args.contractNo

        // These three view models are activity-scoped, so any other fragment in the same activity
        // asking for the same class gets the same instance and its held data; the next-contract
        // model is scoped to this fragment and is dropped with it.
        contractsViewModel = ViewModelProvider(requireActivity()).get(ContractsViewModel::class.java)
        contractInfoViewModel = ViewModelProvider(requireActivity()).get(ContractInfoViewModel::class.java)
        requestNextContractViewModel = ViewModelProvider(this).get(RequestNextContractViewModel::class.java)
        microLoanRequestViewModel = ViewModelProvider(requireActivity()).get(MicroLoanRequestViewModel::class.java)

        // Fetched in onCreate rather than onCreateView, so recreating only the view does not fetch
        // again; the contracts observer in bindView receives the held list instead.
        loadContracts()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate<FragmentMicroLoanRefactorBinding>(inflater,
            LayoutRes.fragment_micro_loan_refactor,
            container,
            false)
        bindView()
        configNetworkStatus()
        // Set after the observers are registered and cleared only by a contracts failure or, 300
        // ms later, by a contract-info success or failure.
        binding.showLoader = true
        return binding.root
    }

    override fun onDestroy() {
        // Registration lasts from the first onResume to onDestroy, so events also arrive while
        // paused or stopped; the isRegistered checks matter because EventBus throws when one
        // subscriber is registered twice.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun bindView() {
        setupToolbar()
        // The apply action runs only when checkEligibility finds both checks passed; otherwise a
        // dialog is shown and nothing is logged.
        binding.applyButton.setOnClickListener {
            checkEligibility {
                eventHandler.logEvent(Events.MICRO_LOAN_FRAGMENT_CLICK_APPLY.value(), null, true, false)
                navigateToContractInfo()
            }
        }

        // Set before the contractInfo observer is added, which casts this adapter back to
        // MicroLoanScoringSystemAdapter.
        binding.scoringRecycler.adapter = MicroLoanScoringSystemAdapter()

        // Any non-null list, even an empty one, triggers a non-refresh load of the current
        // contractNo; because the list lives in the activity-scoped model, a recreated view gets
        // it again and reloads.
        contractsViewModel.contracts.observe(viewLifecycleOwner) {
            if (it != null) {
                loadContractInfo(false, contractNo)
            }
        }

        contractInfoViewModel.contractInfo.observe(viewLifecycleOwner) { contract ->
            if (contract != null) {
                binding.toolbar.subtitle = contract.businessName!!
                // Stores the shown contract's number in the view model before the view is updated.
                contractInfoViewModel.setContractNo(contract.contractNo)

                binding.contract = contract
                binding.scrollView.smoothScrollTo(0, 0)
                // Rebinding the listener on every delivery keeps the detail button tied to the
                // contract now on screen.
                setDetailClickListener(contract.contractNo)
                applyViewStatus(contract.contractStatus, contract.contractOrder)

                val adapter = binding.scoringRecycler.adapter as MicroLoanScoringSystemAdapter
                adapter.setItems(contract.extraInfo?.scoringSystem)
            }
        }

        // Only a result with a non-null contractId acts: it becomes the current number,
        // RequestNextContractEvent is posted to other subscribers, and the info model is refreshed
        // before a refresh load of that contract.
        requestNextContractViewModel.nextContract.observe(viewLifecycleOwner) {
            if (it?.contractId != null) {
                contractNo = it.contractId!!
                EventBus.getDefault().post(RequestNextContractEvent())
                contractInfoViewModel.refresh()
                loadContractInfo(true, contractNo)
            }
        }
    }

    private fun configNetworkStatus() {
        contractsViewModel.networkStatus.observe(viewLifecycleOwner) {
            if (it != null) {
                when (it) {
                    RequestStatus.LOADING.get() -> {
                        binding.loading = true
                    }

                    // Left empty because the contract-info load that follows a delivered list
                    // clears the loading flags.
                    RequestStatus.CALL_SUCCESS.get() -> {

                    }

                    RequestStatus.CALL_FAILURE.get() -> {
                        binding.loading = false
                        binding.showLoader = false
                        binding.errorVisible = true
                    }
                }
            }
        }

        contractInfoViewModel.networkStatus.observe(viewLifecycleOwner) {
            if (it != null) {
                when (it) {
                    RequestStatus.LOADING.get() -> {
                        binding.loading = true
                        // Content stays hidden after this until applyViewStatus sets
                        // contentVisible again; statuses it does not cover leave it false.
                        binding.contentVisible = false
                    }

                    RequestStatus.CALL_SUCCESS.get() -> {
                        postDelayed(vDelay = 300) {
                            binding.loading = false
                            binding.showLoader = false
                        }
                    }

                    RequestStatus.CALL_FAILURE.get() -> {
                        postDelayed(vDelay = 300) {
                            binding.loading = false
                            binding.showLoader = false
                        }
                    }
                }
            }
        }

        requestNextContractViewModel.networkStatus.observe(viewLifecycleOwner) {
            if (it != null) {
                when (it) {
                    RequestStatus.LOADING.get() -> {
                        binding.loading = true
                    }

                    // Success clears only the error; the loading flag is cleared by the
                    // contract-info load that the nextContract observer starts.
                    RequestStatus.CALL_SUCCESS.get() -> {
                        binding.errorVisible = false
                    }

                    RequestStatus.CALL_FAILURE.get() -> {
                        binding.loading = false
                        binding.errorVisible = true
                    }
                }
            }
        }

    }

    /**
     * Linear scan returning the first contract whose contractNo equals the current one; a null
     * list, an empty list or no match all give null.
     */
    private fun findSelectedContract(): ContractModel? {
        var result: ContractModel? = null
        val contracts = contractsViewModel.contracts.value
        if (contracts != null && contracts.size > 0) {
            val size = contracts.size
            for (i in 0 until size) {
                if (contracts[i].contractNo == contractNo) {
                    result = contracts[i]
                    break
                }
            }
        }
        return result
    }

    private fun navigateToActivated() {
        Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment)
            .navigate(MicroLoanFragmentDirections.actionToActivated())
    }

    private fun navigateToContractInfo() {
        val navController =
            Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment)
        navController.navigate(MicroLoanFragmentDirections
            .actionToContractInfo(contractInfoViewModel.getSelectedContractNo()))
    }

    /**
     * Eligible unless the selected contract is found, is marked onlyForPasargadUsers, and the
     * session's customer number is null or empty; a contract missing from the list counts as
     * eligible.
     */
    private fun isPasargadEligible(): Boolean {
        val empty = UserSession.getInstance().pasargadCustomerNumber
        var onlyPasargad: Boolean? = null
        if (contractsViewModel.contracts.value != null && contractsViewModel.contracts.value!!.size > 0) {
            onlyPasargad = findSelectedContract()?.onlyForPasargadUsers
        }
        return onlyPasargad == null || !onlyPasargad || !empty.isNullOrEmpty()
    }

    /**
     * Unlike the Pasargad check, a missing contract or a null financialLevel makes the user
     * ineligible; for example user level 2 against contract level 3 gives false, and so does level
     * 2 with no matching contract.
     */
    private fun isFinancialLevelEligible(): Boolean {
        val userLevel: Int = UserSession.getInstance().financialLevelSrv.level
        var contractLevel: Int? = null
        if (contractsViewModel.contracts.value != null && contractsViewModel.contracts.value!!.size > 0) {
            contractLevel = findSelectedContract()?.financialLevel
        }
        return contractLevel != null && userLevel >= contractLevel
    }

    private fun setDetailClickListener(contractNo: Long) {
        binding.detailButton.setOnClickListener { view ->
            Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment)
                .navigate(MicroLoanFragmentDirections.actionToContractDetail(contractNo))
        }
    }

    private fun refreshContractInfo() {
        // A refresh load of the selected number, with the scroll to top deferred 300 ms so it runs
        // after the current frame's work.
        contractInfoViewModel.loadContractInfo(true, contractInfoViewModel.getSelectedContractNo())
        postDelayed(vDelay = 300) { binding.scrollView.smoothScrollTo(0, 0) }
    }

    private fun showChildFragment(fragment: Fragment) {
        // Replace removes whatever child sits in container_top, so only one status fragment is
        // shown at a time; the commit is asynchronous.
        childFragmentManager.beginTransaction()
            .replace(IdRes.container_top, fragment, fragment.getTag())
            .commit()
    }

    private fun navigateToRequestLoan() {
        Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment)
            .navigate(MicroLoanFragmentDirections.actionToRequestLoan())
    }

    /**
     * The visit event carries a single integer under the STATUS key, taken from
     * MicroLoanFragmentVisitStatusValues.
     */
    private fun logVisitStatus(status: Int) {
        val bundle = Bundle()
        bundle.putInt(MicroLoanFragmentVisitParams.STATUS.get(), status)
        eventHandler.logEvent(Events.MICRO_LOAN_FRAGMENT_VISIT.value(), bundle, true, false)
    }

    /**
     * Logs the visit and shows the screen that matches the contract status
     * and, for applied contracts, the branch selection order.
     */
    private fun applyViewStatus(status: Int?, order: Int?) {
        // Toolbar actions are cleared on every call and shown again only for APPLIED contracts.
        binding.toolbar.clearActions()
        if (status != null) {
            if (status == ContractStatus.UNSPECIFIED.get()) {
                logVisitStatus(MicroLoanFragmentVisitStatusValues.UNSPECIFIED.get())
                // UNSPECIFIED and READY_TO_APPLY show the same child and differ only in whether
                // the main content stays visible.
                showChildFragment(MicroLoanReadyToApplyFragment.newInstance())
                binding.contentVisible = false
            } else if (status == ContractStatus.READY_TO_APPLY.get()) {
                logVisitStatus(MicroLoanFragmentVisitStatusValues.READY_TO_APPLY.get())
                showChildFragment(MicroLoanReadyToApplyFragment.newInstance())
                binding.contentVisible = true
            } else if (status == ContractStatus.APPLIED.get()) {
                binding.toolbar.showActions()
                // For status 2 (APPLIED), order 1 (NOT_SELECTED) shows the applied fragment and
                // order 2 (SELECTED) the investigation fragment; a null or other order logs
                // nothing and keeps the previous child.
                if (order != null && order == BranchSelectionStatus.NOT_SELECTED.get()) {
                    logVisitStatus(MicroLoanFragmentVisitStatusValues.APPLIED.get())
                    val fragment = MicroLoanAppliedFragment.newInstance()
                    showChildFragment(fragment)
                    // The listener is attached 300 ms after the replace is committed, not at once;
                    // until then a validation in the child reaches no listener.
                    postDelayed(vDelay = 300) {
                        fragment.setListener(object : MicroLoanAppliedFragment.Listener {
                            override fun onValidated() {
                                eventHandler.logEvent(Events.MICRO_LOAN_FRAGMENT_CLICK_REQUEST_LOAN.value(), null, true, false)
                                navigateToRequestLoan()
                            }
                        })
                    }
                    binding.contentVisible = false
                } else if (order != null && order == BranchSelectionStatus.SELECTED.get()) {
                    logVisitStatus(MicroLoanFragmentVisitStatusValues.BRANCH_SELECTED.get())
                    showChildFragment(MicroLoanInvestigationFragment.newInstance())
                }
            } else if (status == ContractStatus.CONFIRMED.get()) {
                logVisitStatus(MicroLoanFragmentVisitStatusValues.BRANCH_CONFIRMED_WAITING_TO_GET_CARD.get())
                showChildFragment(MicroLoanInvestigationFragment.newInstance())
            } else if (status == ContractStatus.REJECTED.get()) {
                logVisitStatus(MicroLoanFragmentVisitStatusValues.BRANCH_REJECTED.get())
                showChildFragment(MicroLoanInvestigationFragment.newInstance())
            } else if (status == ContractStatus.WAITING.get()) {
                logVisitStatus(MicroLoanFragmentVisitStatusValues.WAITING.get())
                showChildFragment(MicroLoanInvestigationFragment.newInstance())
            } else if (status == ContractStatus.FINAL_REJECTED.get()) {
                logVisitStatus(MicroLoanFragmentVisitStatusValues.FINAL_REJECTED.get())
                showChildFragment(MicroLoanInvestigationFragment.newInstance())
            } else if (status == ContractStatus.ACTIVATED.get()) {
                logVisitStatus(MicroLoanFragmentVisitStatusValues.ACTIVATED_CARD_RECEIVED.get())
                // An activated contract leaves this screen instead of showing a child.
                navigateToActivated()
            }
        }
    }

    /**
     * Financial level is checked first, so a user failing both checks sees only the digital card
     * dialog.
     */
    private fun checkEligibility(action: () -> Unit) {
        when {
            !isFinancialLevelEligible() -> {
                util.show(requireActivity(), DigitalCardRequestDialog.newInstance())
            }
            !isPasargadEligible() -> {
                util.show(requireActivity(), PasargadNumberDialog.newInstance())
            }
            else -> action.invoke()
        }
    }

    private fun loadContracts() {
        contractsViewModel.fetchContracts(false)
    }

    private fun loadContractInfo(isRefresh: Boolean, contractNo: Long) {
        contractInfoViewModel.loadContractInfo(isRefresh, contractNo)
    }

    private fun requestNextContract(number: Long, contractNo: String) {
        // The result arrives through nextContract and networkStatus on the same view model,
        // observed in bindView and configNetworkStatus.
        requestNextContractViewModel.fetchNextContract(number, contractNo)
    }

    private fun setupToolbar() {
        binding.toolbar.toolbarListener = object : WepodToolbar.ToolbarListener {
            override fun onInfoClick(view: View) {
                // The score list opens only once the shared request model holds a value; before
                // that the info click does nothing.
                if (microLoanRequestViewModel.request.value != null) {
                    util.show(requireActivity(), MicroLoanScoreListDialog.newInstance())
                }
            }
        }
    }

    /**
     * get returns the integer compared with contract.contractStatus; codes 6 to 10 and any other
     * unlisted value match no branch, so applyViewStatus only clears the toolbar actions.
     */
    enum class ContractStatus(private val intValue: Int) {
        UNSPECIFIED(0), READY_TO_APPLY(1), APPLIED(2), CONFIRMED(3), ACTIVATED(4), REJECTED(5),
        WAITING(11), FINAL_REJECTED(12);

        fun get(): Int = intValue

    }

    /**
     * Compared with contract.contractOrder only when the status is APPLIED.
     */
    enum class BranchSelectionStatus(private val intValue: Int) {
        NOT_SELECTED(1), SELECTED(2);

        fun get(): Int = intValue

    }

    /**
     * Logs the confirm click and asks for the next contract using the view model's selected number
     * and the event's contract number string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BranchConfirmEvent) {
        eventHandler.logEvent(Events.MICRO_LOAN_FRAGMENT_CLICK_CONFIRM_BRANCH.value(), null, true, false)
        requestNextContract(contractInfoViewModel.getSelectedContractNo(), event.contract.number)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ContractRefreshEvent) {
        refreshContractInfo()
        // Together with the scroll scheduled inside refreshContractInfo, this queues a second
        // scroll to top after the same 300 ms delay.
        postDelayed(vDelay = 300) { binding.scrollView.smoothScrollTo(0, 0) }
    }

}
