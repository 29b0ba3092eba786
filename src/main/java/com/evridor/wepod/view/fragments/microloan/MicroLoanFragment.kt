/*
 * Hosts the micro-loan contract screen. It loads the contract list through an activity-scoped view
 * model, loads details for the current contract id, and uses the returned status to put a child
 * fragment into container_contract, log a visit and enable or disable apply. Three errorCode
 * LiveData streams drive the binding's loading flags, and the content stays hidden until a
 * contracts failure or a delayed contract-info result reveals it. Apply runs a financial-level
 * check and then a pasargad-access check before navigating. From onStart until onDestroyView the
 * fragment listens on the default EventBus: ContractSelectedEvent requests the next contract,
 * whose id replaces contractId and reloads the info.
 */
package com.evridor.wepod.view.fragments.microloan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.evridor.wepod.R
import com.evridor.wepod.model.ContractModel
import com.evridor.wepod.model.response.RequestNextContractResponse
import com.evridor.wepod.system.analytics.Events
import com.evridor.wepod.system.analytics.params.MicroLoanFragmentVisitParams
import com.evridor.wepod.system.analytics.params.MicroLoanFragmentVisitStatusValues
import com.evridor.wepod.system.customview.WepodToolbar
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.ContractChangedEvent
import com.evridor.wepod.system.util.DialogHelper
import com.evridor.wepod.system.util.UserSession
import com.evridor.wepod.system.util.runDelayed
import com.evridor.wepod.view.fragments.microloan.viewmodel.ContractInfoViewModel
import com.evridor.wepod.view.fragments.microloan.viewmodel.ContractsViewModel
import com.evridor.wepod.view.fragments.microloan.viewmodel.MicroLoanRequestViewModel
import com.evridor.wepod.view.fragments.microloan.viewmodel.RequestNextContractViewModel
import d5.FinancialLevelDialogFragment
import d5.PasargadDialogFragment
import javax.inject.Inject
import m4.FragmentMicroLoanRefactorBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import u6.ConfirmWaitingEvent
import v4.EventHandler
import org.greenrobot.eventbus.ThreadMode

class MicroLoanFragment : MicroLoanBaseFragment2() {

    /**
     * Codes compared with ContractModel.contractStatus in setViewStatus. They are not contiguous:
     * WAITING is 11 and FINAL_REJECTED is 12, so a status of 6 to 10 matches no branch there and
     * only clears the toolbar actions.
     */
    enum class ContractStatus(private val intValue: Int) {
        UNSPECIFIED(0),
        READY_TO_APPLY(1),
        APPLIED(2),
        CONFIRMED(3),
        ACTIVATED(4),
        REJECTED(5),
        WAITING(11),
        FINAL_REJECTED(12);

        fun get(): Int = intValue
    }

    /**
     * Codes matched against contractOrder, which onContractInfoChanged passes as branchStatus;
     * only the APPLIED branch of setViewStatus reads them.
     */
    enum class BranchSelectionStatus(private val intValue: Int) {
        NOT_SELECTED(1),
        SELECTED(2);

        fun get(): Int = intValue
    }

    private lateinit var binding: FragmentMicroLoanRefactorBinding

    private lateinit var contractsViewModel: ContractsViewModel

    private lateinit var contractInfoViewModel: ContractInfoViewModel

    private lateinit var requestNextContractViewModel: RequestNextContractViewModel

    private lateinit var microLoanRequestViewModel: MicroLoanRequestViewModel

    private lateinit var args: MicroLoanFragmentArgs

    @Inject
    lateinit var eventHandler: EventHandler

    @Inject
    lateinit var util: DialogHelper

    /**
     * Starts from the navigation argument in onCreate and is replaced by each next-contract
     * response id; findCurrentContract compares it with contractNo.
     */
    private var contractId = 0

    /**
     * Needs binding and view models to exist already; observers use viewLifecycleOwner, so they
     * are dropped with the view and added again each time onCreateView runs.
     */
    private fun bindViews() {
        setupToolbar()

        with(binding) {
            bApply.setOnClickListener { onApplyClick(it) }

            rvScoringSystemList.adapter = MicroLoanScoringSystemAdapter()
        }

        with(contractsViewModel) {
            contracts.observe(viewLifecycleOwner) { onContractsChanged(it) }
        }

        with(contractInfoViewModel) {
            contract.observe(viewLifecycleOwner) { onContractInfoChanged(it) }
        }

        with(requestNextContractViewModel) {
            nextContract.observe(viewLifecycleOwner) { onNextContractResponse(it) }
        }
    }

    private fun onApplyClick(view: View) {
        // The click event is logged and navigation happens only when both checks pass; otherwise
        // checkEligibilityThen shows a dialog and nothing is logged.
        checkEligibilityThen {
            eventHandler.logEvent(Events.MICRO_LOAN_FRAGMENT_CLICK_APPLY.value(), null, true, false)
            navigateToLoanRequest()
        }
    }

    private fun onContractsChanged(contracts: ArrayList<ContractModel>?) {
        // Any non-null list, even an empty one, triggers a non-refresh load of contractId's
        // details; the list itself is read later by findCurrentContract.
        contracts?.let {
            fetchContractInfo(false, contractId)
        }
    }

    private fun onContractInfoChanged(contract: ContractModel?) {
        contract?.let {
            // businessName is force-unwrapped, so a contract whose businessName is null throws
            // here.
            binding.toolbar.setSubtitle(it.businessName!!)
            // selectedPosition holds the contract number; navigateToLoanRequest,
            // refreshContractInfo and the ContractSelectedEvent handler all read it.
            contractInfoViewModel.selectedPosition = it.contractNo

            binding.contract = it
            binding.svContent.smoothScrollTo(0, 0)
            // Rebound for every loaded contract so the button always opens the contract currently
            // shown.
            bindContractButton(it.contractNo)
            // contractOrder is passed in as the branch-selection status.
            setViewStatus(it.contractStatus, it.contractOrder)
            (binding.rvScoringSystemList.adapter as MicroLoanScoringSystemAdapter)
                .submitScoringSystem(it.extraInfo?.scoringSystem)
        }
    }

    private fun onNextContractResponse(nextContract: RequestNextContractResponse?) {
        // A response without contractId is ignored. Otherwise ContractChangedEvent is posted, the
        // selection is reset, and details are reloaded with refresh true.
        nextContract?.contractId?.let {
            contractId = it
            EventBus.getDefault().post(ContractChangedEvent())
            contractInfoViewModel.resetSelection()
            fetchContractInfo(true, contractId)
        }
    }

    private fun fetchContractInfo(refresh: Boolean, contractId: Int) {
        contractInfoViewModel.loadContract(refresh, contractId)
    }

    /**
     * Non-refresh load, called once per fragment instance from onCreate.
     */
    private fun fetchContracts() = contractsViewModel.loadContracts(false)

    private fun requestNextContract(contractOrder: Int, contractNumber: String) {
        requestNextContractViewModel.requestNextContract(contractOrder, contractNumber)
    }

    private fun observeStatuses() {
        contractsViewModel.errorCode.observe(viewLifecycleOwner) { handleContractsStatus(it) }
        contractInfoViewModel.errorCode.observe(viewLifecycleOwner) { handleContractInfoStatus(it) }
        requestNextContractViewModel.errorCode.observe(viewLifecycleOwner) { handleNextContractStatus(it) }
    }

    private fun handleContractsStatus(errorCode: Int?) {
        // Null codes are ignored, and codes other than the three RequestStatus values fall to the
        // empty else.
        if (errorCode != null) {
            when (errorCode) {
                // After a success, isLoading is cleared by the contract-info handler after its own
                // success or failure; a failure here clears it and shows the screen.
                RequestStatus.LOADING.get() -> binding.isLoading = true
                RequestStatus.CALL_SUCCESS.get() -> {}
                RequestStatus.CALL_FAILURE.get() -> {
                    binding.isLoading = false
                    binding.isContentHidden = false
                }
                else -> {}
            }
        }
    }

    private fun handleContractInfoStatus(status: Int?) {
        status?.let {
            when (it) {
                // Apply is disabled while loading; only the READY_TO_APPLY branch of setViewStatus
                // enables it again.
                RequestStatus.LOADING.get() -> {
                    binding.isLoading = true
                    binding.isApplyEnabled = false
                }
                RequestStatus.CALL_SUCCESS.get() -> {
                    // Success and failure both clear the loader and reveal the content, each after
                    // runDelayed(300).
                    runDelayed(300) {
                        binding.isLoading = false
                        binding.isContentHidden = false
                    }
                }
                RequestStatus.CALL_FAILURE.get() -> {
                    runDelayed(300) {
                        binding.isLoading = false
                        binding.isContentHidden = false
                    }
                }
            }
        }
    }

    /**
     * Only toggles isRequestLoading; isLoading is set by the contract-info load that a successful
     * response starts.
     */
    private fun handleNextContractStatus(status: Int?) {
        status?.let {
            when (it) {
                RequestStatus.LOADING.get() -> binding.isRequestLoading = true
                RequestStatus.CALL_SUCCESS.get() -> binding.isRequestLoading = false
                RequestStatus.CALL_FAILURE.get() -> binding.isRequestLoading = false
            }
        }
    }

    /**
     * Linear scan for the entry whose contractNo equals contractId. It returns null when the list
     * is null, empty or has no match, and with duplicates the first match wins.
     */
    private fun findCurrentContract(): ContractModel? {
        contractsViewModel.contracts.value?.let {
            if (it.size > 0) {
                for (contract in it) {
                    if (contract.contractNo == contractId) {
                        return contract
                    }
                }
            }
        }
        return null
    }

    private fun navigateToHome() {
        Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
            .navigate(MicroLoanNavDirections.builder.toHome())
    }

    /**
     * Passes selectedPosition, the contract number stored in onContractInfoChanged, as the
     * loan-request argument.
     */
    private fun navigateToLoanRequest() =
        Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
            .navigate(MicroLoanNavDirections.builder
                .toLoanRequest(contractInfoViewModel.selectedPosition))

    /**
     * Returns false only when the current contract has onlyForPasargadUsers true and the session's
     * pasargadCustomerNumber is null or empty; a missing list or contract counts as no
     * restriction. Example: flag true and number null give !(true) || false = false, so the
     * pasargad dialog is shown.
     */
    private fun hasPasargadAccess(): Boolean {
        val hasPasargadAccount = !UserSession.current().pasargadCustomerNumber.isNullOrEmpty()
        val onlyPasargadAccess = contractsViewModel.contracts.value?.let {
            if (it.size > 0) {
                findCurrentContract()?.onlyForPasargadUsers
            } else null
        }
        return !(onlyPasargadAccess == true) || hasPasargadAccount
    }

    /**
     * Unlike hasPasargadAccess, a missing list or contract fails this check because minimumLevel
     * is then null. Example: level 2 against financialLevel 3 gives false and the financial-level
     * dialog, while level 3 passes.
     */
    private fun meetsFinancialLevel(): Boolean {
        val currentLevel = UserSession.current().financialLevelSrv.level
        val minimumLevel = contractsViewModel.contracts.value?.let {
            if (it.size > 0) findCurrentContract()?.financialLevel else null
        }
        return minimumLevel != null && currentLevel >= minimumLevel
    }

    private fun bindContractButton(contractNo: Int) {
        binding.bLastContract.setOnClickListener { onContractButtonClick(contractNo, it) }
    }

    private fun onContractButtonClick(contractNo: Int, view: View) {
        Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
            .navigate(MicroLoanNavDirections.builder.toContract(contractNo))
    }

    /**
     * Reloads details for selectedPosition with refresh true and scrolls to the top once
     * runDelayed(300) fires.
     */
    private fun refreshContractInfo() {
        with(contractInfoViewModel) {
            fetchContractInfo(true, selectedPosition)
            runDelayed(300) {
                binding.svContent.smoothScrollTo(0, 0)
            }
        }
    }

    /**
     * replace removes whatever child sits in container_contract, so only one status child is shown
     * at a time; the tag passed is the new instance's own tag, which is null until it is added.
     */
    private fun showChildFragment(fragment: Fragment) =
        childFragmentManager.beginTransaction().apply {
            replace(R.id.container_contract, fragment, fragment.tag)
        }.commit()

    private fun navigateToSupport() = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                .navigate(MicroLoanNavDirections.builder.toSupport())

    /**
     * Logs MICRO_LOAN_FRAGMENT_VISIT with a bundle that holds the visit status under the STATUS
     * key.
     */
    private fun logVisit(status: Int) {
        Bundle().apply {
            putInt(MicroLoanFragmentVisitParams.STATUS.get(), status)
        }.let {
            eventHandler.logEvent(Events.MICRO_LOAN_FRAGMENT_VISIT.value(), it, true, false)
        }
    }

    // Shows the child screen matching the contract status and logs the visit
    private fun setViewStatus(contractStatus: Int?, branchStatus: Int?) {
        // Toolbar actions are cleared on every call and shown again only for APPLIED.
        binding.toolbar.clearActions()
        contractStatus?.let { status ->
            when {
                status == ContractStatus.UNSPECIFIED.get() -> {
                    logVisit(MicroLoanFragmentVisitStatusValues.UNSPECIFIED.get())
                    showChildFragment(ContractSelectionFragment.newInstance())
                    binding.isApplyEnabled = false
                }
                status == ContractStatus.READY_TO_APPLY.get() -> {
                    logVisit(MicroLoanFragmentVisitStatusValues.READY_TO_APPLY.get())
                    showChildFragment(ContractSelectionFragment.newInstance())
                    binding.isApplyEnabled = true
                }
                status == ContractStatus.APPLIED.get() -> {
                    binding.toolbar.showActions()
                    // For APPLIED, branchStatus picks the child: NOT_SELECTED shows
                    // ContractStatusFragment and disables apply, SELECTED shows
                    // BranchSelectionFragment, and any other value adds no child but leaves the
                    // actions shown.
                    if (branchStatus == BranchSelectionStatus.NOT_SELECTED.get()) {
                        logVisit(MicroLoanFragmentVisitStatusValues.APPLIED.get())
                        val statusFragment = ContractStatusFragment.newInstance()
                        showChildFragment(statusFragment)
                        // The listener is attached once runDelayed(300) fires rather than at once;
                        // its click logs the request-loan event and opens support.
                        runDelayed(300) {
                            statusFragment.setOnRequestLoanListener(object: ContractStatusFragment.OnRequestLoanListener {
                                override fun onRequestLoan() {
                                    eventHandler.logEvent(Events.MICRO_LOAN_FRAGMENT_CLICK_REQUEST_LOAN.value(), null, true, false)
                                    navigateToSupport()
                                }
                            })
                        }
                        binding.isApplyEnabled = false
                    } else if (branchStatus == BranchSelectionStatus.SELECTED.get()) {
                        logVisit(MicroLoanFragmentVisitStatusValues.BRANCH_SELECTED.get())
                        showChildFragment(BranchSelectionFragment.newInstance())
                    }
                }
                // CONFIRMED, REJECTED, WAITING and FINAL_REJECTED all show BranchSelectionFragment
                // and differ only in the logged visit value; none of them changes isApplyEnabled.
                status == ContractStatus.CONFIRMED.get() -> {
                    logVisit(MicroLoanFragmentVisitStatusValues.BRANCH_CONFIRMED_WAITING_TO_GET_CARD.get())
                    showChildFragment(BranchSelectionFragment.newInstance())
                }
                status == ContractStatus.REJECTED.get() -> {
                    logVisit(MicroLoanFragmentVisitStatusValues.BRANCH_REJECTED.get())
                    showChildFragment(BranchSelectionFragment.newInstance())
                }
                status == ContractStatus.WAITING.get() -> {
                    logVisit(MicroLoanFragmentVisitStatusValues.WAITING.get())
                    showChildFragment(BranchSelectionFragment.newInstance())
                }
                status == ContractStatus.FINAL_REJECTED.get() -> {
                    logVisit(MicroLoanFragmentVisitStatusValues.FINAL_REJECTED.get())
                    showChildFragment(BranchSelectionFragment.newInstance())
                }
                // ACTIVATED leaves this screen for home instead of showing a child.
                status == ContractStatus.ACTIVATED.get() -> {
                    logVisit(MicroLoanFragmentVisitStatusValues.ACTIVATED_CARD_RECEIVED.get())
                    navigateToHome()
                }
            }
        }
    }

    private fun setupToolbar() {
        binding.toolbar.setToolbarListener(object : WepodToolbar.ToolbarListener {
            override fun onSupportClick(view: View) {
                // The support dialog opens only when microLoanRequest already holds a value; a
                // click before that does nothing.
                microLoanRequestViewModel.microLoanRequest.value?.let {
                    util.showDialog(requireActivity(), SupportNavDestinations.dialog.newInstance())
                }
            }
        })
    }

    private fun checkEligibilityThen(onEligible: () -> Unit) {
        // Checks run in order, so a user who fails both sees only the financial-level dialog.
        when {
            !meetsFinancialLevel() -> {
                val financialLevelDialog = FinancialLevelDialogFragment.newInstance()
                util.showDialog(requireActivity(), financialLevelDialog)
            }
            !hasPasargadAccess() -> {
                val pasargadDialog = PasargadDialogFragment.newInstance()
                util.showDialog(requireActivity(), pasargadDialog)
            }
            else -> onEligible()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are read only here; later contractId changes come from next-contract
        // responses.
        args = MicroLoanFragmentArgs.fromBundle(requireArguments())
        contractId = args.contractId

        // Three view models are activity-scoped, so they outlive this fragment and any fragment of
        // the same activity gets the same instances; RequestNextContractViewModel is scoped to
        // this fragment.
        contractsViewModel = ViewModelProvider(requireActivity())[ContractsViewModel::class.java]
        contractInfoViewModel = ViewModelProvider(requireActivity())[ContractInfoViewModel::class.java]
        requestNextContractViewModel = ViewModelProvider(this)[RequestNextContractViewModel::class.java]
        microLoanRequestViewModel = ViewModelProvider(requireActivity())[MicroLoanRequestViewModel::class.java]

        // Loading starts before the view exists; the result reaches the screen once bindViews
        // observes contracts.
        fetchContracts()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil
            .inflate(inflater, R.layout.fragment_micro_loan_refactor, container, false)
        bindViews()
        observeStatuses()
        // Content stays hidden until a contracts failure or a contract-info result reveals it.
        binding.isContentHidden = true
        return binding.root
    }

    override fun onDestroyView() {
        // Because unregistering happens here rather than in onStop, events still arrive while the
        // fragment is stopped but its view exists; the isRegistered checks keep register and
        // unregister from running twice.
        EventBus.getDefault().apply {
            if (isRegistered(this@MicroLoanFragment)) {
                unregister(this@MicroLoanFragment)
            }
        }
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().apply {
            if (!isRegistered(this@MicroLoanFragment)) {
                register(this@MicroLoanFragment)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ContractSelectedEvent) {
        eventHandler.logEvent(Events.MICRO_LOAN_FRAGMENT_CLICK_CONFIRM_BRANCH.value(), null, true, false)
        requestNextContract(contractInfoViewModel.selectedPosition, event.contract.number)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ConfirmWaitingEvent) {
        // Reloads details for the selected contract with refresh true, then schedules a scroll to
        // the top.
        refreshContractInfo()
        runDelayed(300) {
            binding.svContent.smoothScrollTo(0, 0)
        }
    }

}
